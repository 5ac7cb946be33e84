/*
 * Supplies Room with the insert statement for a Camera and binds the entity's fields to it in
 * column order. Because the statement is INSERT OR REPLACE, a camera whose id is already stored
 * replaces that row completely, so every column, including the favorite flag, comes from the
 * object passed in.
 */
package com.prisalin.atlantatraffic;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

class CameraInsertionAdapter extends EntityInsertionAdapter<Camera> {
    final CameraDaoImpl database;

    CameraInsertionAdapter(CameraDaoImpl database, RoomDatabase db) {
        super(db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // Placeholders 1 to 10 follow this column list, and bind must use the same positions, so
        // adding or moving a column means changing both places.
        return "INSERT OR REPLACE INTO `Camera`(`id`,`description`,`group_name`,`rtmpt_url`,`hls_url`,`route_order`,`route`,`is_favorite`,`latitude`,`longitude`) VALUES (?,?,?,?," +
                "?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Camera value) {
        // Each nullable string field binds SQL NULL when absent and its text otherwise.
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
        // SQLite has no boolean type, so favorite is stored as 1 for true and 0 for false.
        _tmp = value.favorite ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Coordinates are written as given; cameras built in CamerasCallback carry -1 for both
        // when the feed had no coordinate pair.
        stmt.bindDouble(9, value.latitude);
        stmt.bindDouble(10, value.longitude);
    }
}
