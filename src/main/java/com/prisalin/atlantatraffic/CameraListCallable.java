/*
 * Runs a prepared camera query and maps its rows to Camera objects when called, serving as the
 * deferred body behind CameraDaoImpl.observeAll. It queries through the DAO's database field and
 * keeps the statement it was given. Each call to call therefore reruns the same statement with the
 * same column mapping as CameraDaoImpl.getAll.
 */
package com.prisalin.atlantatraffic;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CameraListCallable implements Callable<List<Camera>> {
  final CameraDaoImpl dao;
  /**
   * Held by this callable once observeAll hands it over: call never gives it b(), only finalize
   * does.
   */
  final RoomSQLiteQuery query;

  CameraListCallable(CameraDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  // Releases the pooled query once this callable is no longer referenced.
  @Override
  protected void finalize() {
    query.b();
  }

  @Override
  public List<Camera> call() {
    // Each call opens a fresh cursor, so a later resubscription rereads the current rows.
    final Cursor cursor = dao.database.query(query);
    try {
      // Columns are resolved by name once, and a missing column throws before any row is read.
      final int columnIndexOrThrow = cursor.getColumnIndexOrThrow("id");
      final int columnIndexOrThrow_1 = cursor.getColumnIndexOrThrow("description");
      final int columnIndexOrThrow_2 = cursor.getColumnIndexOrThrow("group_name");
      final int columnIndexOrThrow_3 = cursor.getColumnIndexOrThrow("rtmpt_url");
      final int columnIndexOrThrow_4 = cursor.getColumnIndexOrThrow("hls_url");
      final int columnIndexOrThrow_5 = cursor.getColumnIndexOrThrow("route_order");
      final int columnIndexOrThrow_6 = cursor.getColumnIndexOrThrow("route");
      final int columnIndexOrThrow_7 = cursor.getColumnIndexOrThrow("is_favorite");
      final int columnIndexOrThrow_8 = cursor.getColumnIndexOrThrow("latitude");
      final int columnIndexOrThrow_9 = cursor.getColumnIndexOrThrow("longitude");
      final List<Camera> _result = new ArrayList<Camera>(cursor.getCount());
      while(cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = cursor.getString(columnIndexOrThrow);
        final String _tmpDescription;
        _tmpDescription = cursor.getString(columnIndexOrThrow_1);
        final String _tmpGroupName;
        _tmpGroupName = cursor.getString(columnIndexOrThrow_2);
        final String _tmpRtmptUrl;
        _tmpRtmptUrl = cursor.getString(columnIndexOrThrow_3);
        final String _tmpHlsUrl;
        _tmpHlsUrl = cursor.getString(columnIndexOrThrow_4);
        final String _tmpRouteOrder;
        _tmpRouteOrder = cursor.getString(columnIndexOrThrow_5);
        final String _tmpRoute;
        _tmpRoute = cursor.getString(columnIndexOrThrow_6);
        final double _tmpLatitude;
        _tmpLatitude = cursor.getDouble(columnIndexOrThrow_8);
        final double _tmpLongitude;
        _tmpLongitude = cursor.getDouble(columnIndexOrThrow_9);
        // is_favorite is left out of the constructor and set below from its stored int, with
        // nonzero meaning true.
        final Camera _item = new Camera(_tmpId,_tmpDescription,_tmpGroupName,_tmpRtmptUrl,_tmpHlsUrl,_tmpRouteOrder,_tmpRoute,_tmpLatitude,_tmpLongitude);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = cursor.getInt(columnIndexOrThrow_7);
        _tmpIsFavorite = _tmp != 0;
        _item.favorite = _tmpIsFavorite;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed, so the statement stays usable for later calls.
      cursor.close();
    }
  }
}
