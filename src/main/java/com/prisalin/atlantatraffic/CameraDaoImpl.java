/*
 * Reads and writes Camera rows through the Room database passed in. The three write methods each
 * hand one camera to an adapter built in the constructor. Each call is bracketed by database.b()
 * before it, database.j() after it returns normally, and database.d() in a finally block. getAll
 * and getFavorites query synchronously and map every cursor row to a Camera in the same way.
 * observeAll defers that same query and mapping to CameraListCallable, which reads this class's
 * package-private database field.
 */
package com.prisalin.atlantatraffic;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public final class CameraDaoImpl implements CameraDao {
  /**
   * Package-private so CameraListCallable can run its query through dao.database.
   */
  final RoomDatabase database;

  private final EntityInsertionAdapter<Camera> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<Camera> updateAdapter;

  private final EntityDeletionOrUpdateAdapter<Camera> deleteAdapter;

  /**
   * Each adapter is built once from this DAO and the database, and every later write reuses it.
   */
  public CameraDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new CameraInsertionAdapter(this, database);
    this.deleteAdapter = new CameraDeletionAdapter(this, database);
    this.updateAdapter = new CameraUpdateAdapter(this, database);
  }

  @Override
  public void insertOrReplace(Camera camera) {
    database.b();
    try {
      insertAdapter.a(camera);
      // Reached only when the adapter call did not throw, while d() below runs on both success and
      // exception.
      database.j();
    } finally {
      database.d();
    }
  }

  /**
   * Uses the same b/j/d bracketing as insertOrReplace, with the deletion adapter's handle doing
   * the work.
   */
  @Override
  public void delete(Camera camera) {
    database.b();
    try {
      deleteAdapter.handle(camera);
      database.j();
    } finally {
      database.d();
    }
  }

  /**
   * Uses the same b/j/d bracketing as insertOrReplace, with the update adapter's handle doing the
   * work.
   */
  @Override
  public void update(Camera camera) {
    database.b();
    try {
      updateAdapter.handle(camera);
      database.j();
    } finally {
      database.d();
    }
  }

  @Override
  public List<Camera> getAll() {
    final String _sql = "SELECT * FROM camera";
    // Zero bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor cursor = database.query(_statement);
    try {
      // Indices are looked up by name once, before the loop, so the column order of SELECT * does
      // not matter. A missing column throws IllegalArgumentException here rather than partway
      // through the rows.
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
      // Presized from the row count, so an empty table yields an empty list, not null.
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
        // The constructor takes nine values and is_favorite is not among them, so it is assigned
        // to the field afterwards.
        final Camera _item = new Camera(_tmpId,_tmpDescription,_tmpGroupName,_tmpRtmptUrl,_tmpHlsUrl,_tmpRouteOrder,_tmpRoute,_tmpLatitude,_tmpLongitude);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = cursor.getInt(columnIndexOrThrow_7);
        // Any nonzero stored value counts as favorite: 1 gives true and 0 gives false.
        _tmpIsFavorite = _tmp != 0;
        _item.favorite = _tmpIsFavorite;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed on every path before the statement's
      // b() is called.
      cursor.close();
      _statement.b();
    }
  }

  /**
   * Same mapping as getAll, restricted to rows whose is_favorite equals exactly 1.
   */
  @Override
  public List<Camera> getFavorites() {
    final String _sql = "SELECT * FROM camera WHERE is_favorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor cursor = database.query(_statement);
    try {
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
      cursor.close();
      _statement.b();
    }
  }

  /**
   * Acquires the statement now but runs nothing yet. The query and mapping happen in
   * CameraListCallable.call each time the Single is subscribed. The statement is handed to that
   * callable rather than given b() here.
   */
  @Override
  public Single<List<Camera>> observeAll() {
    final String _sql = "SELECT * FROM camera";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new CameraListCallable(this, _statement));
  }
}
