package com.renlevia.k53.southafrica.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps each test's score on the device, keyed by test id and category name.
 */
public class ScoreData {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("scores", Context.MODE_PRIVATE);
    }

    /** The kept score as a string, "0" when there is none. */
    public static String getscore(Context context, String id, String cat) {
        return prefs(context).getString(cat + "/" + id, "0");
    }

    public static void savescore(Context context, String id, String cat, String score) {
        prefs(context).edit().putString(cat + "/" + id, score).apply();
    }
}
