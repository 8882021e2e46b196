package com.renlevia.k53.southafrica;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.renlevia.k53.southafrica.DataRoom.DataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

/** Shared steps of the tests: each AsyncTask runs at once, and each test starts on the shipped data. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The database is a process-wide singleton: close it so that the next test opens a new copy. */
    @After
    public void closeDatabase() throws Exception {
        Field field = DataBase.class.getDeclaredField("instance");
        field.setAccessible(true);
        DataBase db = (DataBase) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }

    /** The drawable resource that a view's background was made from. */
    static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The drawable resource that an ImageView shows. */
    static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
