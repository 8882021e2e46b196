package com.renlevia.k53.southafrica.DataRoom;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's one database, opened from the prepackaged asset k53.db on first use. Quiz and Result
 * query it on the UI thread, so main-thread queries are allowed.
 */
@Database(entities = {DataItem.class, SignCategory.class, Sign.class}, version = 1)
public abstract class DataBase extends RoomDatabase {
    private static DataBase instance;

    public abstract DataItemDao DataItemDao();

    public static synchronized DataBase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DataBase.class, "k53.db")
                    .createFromAsset("k53.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
