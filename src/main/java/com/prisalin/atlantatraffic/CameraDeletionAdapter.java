/*
 * Supplies Room with the SQL and binding for deleting a Camera row by its id. The id fills the
 * single placeholder, and a null id binds NULL, which matches no row because `id = NULL` is never
 * true in SQL.
 */
package com.prisalin.atlantatraffic;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

class CameraDeletionAdapter extends EntityDeletionOrUpdateAdapter<Camera> {
    final CameraDaoImpl database;

    CameraDeletionAdapter(CameraDaoImpl database, RoomDatabase db) {
        super(db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Camera` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Camera value) {
        if (value.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.id);
        }
    }
}
