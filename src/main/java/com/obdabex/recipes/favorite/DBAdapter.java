/*
 * Wraps one SQLite table of favourites behind a helper that creates the table when the database
 * file is first opened. openDB must run before add or deleteRowByUrl, since both use the database
 * handle it stores. closeDB closes the helper's connection. Rows get an autoincrement _id, and
 * nothing stops the same recipe being added twice.
 */
package com.obdabex.recipes.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Favourite recipes in a device SQLite table: title, image and recipe key per row.
 */
public class DBAdapter {

    private static final String DB_NAME = "favorites.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "favorites";
    private static final String TITLE = "title";
    private static final String IMAGE = "image";
    private static final String RECIPE_KEY = "recipe_key";

    private final DBHelper helper;
    private SQLiteDatabase db;

    public DBAdapter(Context context) {
        helper = new DBHelper(context);
    }

    public void openDB() {
        db = helper.getWritableDatabase();
    }

    public void closeDB() {
        helper.close();
    }

    /**
     * Values are stored as given; the columns carry no NOT NULL or UNIQUE rule, so null or
     * repeated values are accepted.
     */
    public void add(String title, String image, String key) {
        ContentValues values = new ContentValues();
        values.put(TITLE, title);
        values.put(IMAGE, image);
        values.put(RECIPE_KEY, key);
        db.insert(TABLE, null, values);
    }

    /**
     * Removes every row whose image address equals image.
     */
    public void deleteRowByUrl(String image) {
        // The image is bound to the ? placeholder, so its text is compared as a value and never
        // read as SQL.
        db.delete(TABLE, IMAGE + " = ?", new String[]{image});
    }

    private static class DBHelper extends SQLiteOpenHelper {

        DBHelper(Context context) {
            // With version 1, SQLiteOpenHelper calls onCreate only when the database file does not
            // exist yet.
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + TITLE + " TEXT, " + IMAGE + " TEXT, " + RECIPE_KEY + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
