/*
 * Supplies Room with the update statement for a Camera, rewriting all ten columns of the row whose
 * id matches. UPDATE OR ABORT makes a constraint failure abort the statement. A camera whose id is
 * not stored changes no row, unlike the insertion adapter's INSERT OR REPLACE, which would add it.
 */
package com.prisalin.atlantatraffic;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

class CameraUpdateAdapter extends EntityDeletionOrUpdateAdapter<Camera> {
    final CameraDaoImpl database;

    CameraUpdateAdapter(CameraDaoImpl database, RoomDatabase db) {
        super(db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // Eleven placeholders: 1 to 10 carry the new column values and 11 is the id in the WHERE
        // clause.
        return "UPDATE OR ABORT `Camera` SET `id` = ?,`description` = ?,`group_name` = ?,`rtmpt_url` = ?,`hls_url` = ?,`route_order` = " +
                "?,`route` = ?,`is_favorite` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Camera value) {
        if (value.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.id);
        }
        if (value.description == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.description);
        }
        if (value.groupName == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.groupName);
        }
        if (value.rtmptUrl == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.rtmptUrl);
        }
        if (value.hlsUrl == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.hlsUrl);
        }
        if (value.routeOrder == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.routeOrder);
        }
        if (value.route == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.route);
        }
        final int _tmp;
        // As in the insertion adapter, favorite becomes 1 or 0 because SQLite stores no booleans.
        _tmp = value.favorite ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindDouble(9, value.latitude);
        stmt.bindDouble(10, value.longitude);
        // The id is bound again at position 11 to select the row; since position 1 gets the same
        // value, the primary key itself stays unchanged.
        if (value.id == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.id);
        }
    }
}
