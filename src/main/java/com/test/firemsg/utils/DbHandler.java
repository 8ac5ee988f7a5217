/*
 * Stores the favourite songs in a local SQLite table called favorite, with one row per song. query
 * turns cursor rows into MusicDB objects by column position, and both read methods go through it.
 * AddtoFavorite writes all six fields. RemoveFav matches on id only.
 */
package com.test.firemsg.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.test.firemsg.model.MusicDB;

import java.util.ArrayList;
import java.util.List;

/** The favourite songs, one row each, keyed by the song's raw resource id. */
public class DbHandler extends SQLiteOpenHelper {
    private static final String TABLE = "favorite";

    public DbHandler(Context context) {
        // Schema version 1. Raising it makes onUpgrade run.
        super(context, "favorite.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here fixes the indexes 0 to 5 that query reads. The id primary key
        // allows only one row per song.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, title TEXT, speed REAL, best INTEGER, stars INTEGER, fave TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every saved favourite and starts again with an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Every favourite. */
    public List<MusicDB> getAllData() {
        // A null selection with null arguments returns every row.
        return query(null, null);
    }

    /** The rows of one song: one when it is a favourite, none otherwise. */
    public List<MusicDB> getFavRow(int id) {
        return query("id = ?", new String[]{String.valueOf(id)});
    }

    private List<MusicDB> query(String selection, String[] args) {
        List<MusicDB> list = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, selection, args, null, null, null)) {
            while (cursor.moveToNext()) {
                list.add(new MusicDB(cursor.getInt(0), cursor.getString(1), cursor.getFloat(2),
                        cursor.getInt(3), cursor.getInt(4), cursor.getString(5)));
            }
        }
        return list;
    }

    public void AddtoFavorite(MusicDB music) {
        ContentValues values = new ContentValues();
        values.put("id", music.getId());
        values.put("title", music.getTitle());
        values.put("speed", music.getSpeed());
        values.put("best", music.getBest());
        values.put("stars", music.getStars());
        values.put("fave", music.getFave());
        // SQLiteDatabase.insert returns -1 rather than throwing when the id already exists. A
        // repeated add therefore leaves the one existing row in place.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void RemoveFav(MusicDB music) {
        // Only the id is matched. Deleting an id that is not stored removes nothing.
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(music.getId())});
    }
}
