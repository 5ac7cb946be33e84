/*
 * Supplies the schema steps for the Camera table: creating it, dropping it, and checking an
 * existing table against the expected columns. It also writes back into
 * TrafficCamerasDatabase_Impl, storing db in its a_5 field and initializing its invalidation
 * tracker in d. Both d and c pass db to each entry of that object's g list.
 */
package com.prisalin.atlantatraffic;

import a.p.a.b_2;

import androidx.room.RoomOpenHelper;
import androidx.room.b.a_2;

import java.util.HashMap;
import java.util.HashSet;

class CameraDatabaseCallback extends RoomOpenHelper.Delegate {
  final TrafficCamerasDatabase_Impl database;

  /**
   * version goes straight to the superclass, and TrafficCamerasDatabase_Impl supplies 2.
   */
  CameraDatabaseCallback(TrafficCamerasDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  @Override
  public void d(b_2 db) {
    // Stores db on the database first, then initializes its invalidation tracker, then calls b(db)
    // on each g entry in list order. A null g list is skipped.
    database.a_5 = db;
    database.internalInitInvalidationTracker(db);
    if (database.g != null) {
      for (int i = 0, size = database.g.size(); i < size; i++) {
        database.g.get(i).b(db);
      }
    }
  }

  @Override
  protected void c(b_2 db) {
    // Calls a(db) on each g entry in order, and does nothing when g is null.
    if (database.g != null) {
      for (int i = 0, size = database.g.size(); i < size; i++) {
        database.g.get(i).a(db);
      }
    }
  }

  @Override
  public void b(b_2 db) {
    db.b("DROP TABLE IF EXISTS `Camera`");
  }

  @Override
  public void a(b_2 db) {
    // id is TEXT NOT NULL and the primary key, and is_favorite, latitude and longitude are NOT
    // NULL, while the rest accept null. IF NOT EXISTS lets this run against a file that already
    // has the table.
    db.b("CREATE TABLE IF NOT EXISTS `Camera` (`id` TEXT NOT NULL, `description` TEXT, `group_name` TEXT, `rtmpt_url` TEXT, `hls_url` TEXT, `route_order` TEXT, `route` TEXT, `is_favorite` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
    db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps a single row with id 42, and the hash text equals the first hash
    // passed to RoomOpenHelper in TrafficCamerasDatabase_Impl.
    db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"77b2ef1c78e11692f2b881bc67db68e4\")");
  }

  @Override
  protected void e(b_2 db) {
    // Ten entries, one per column of the CREATE statement. The true flags match the NOT NULL
    // columns, and 1 appears only for id, the primary key.
    final HashMap<String, a_2.a_3> _columnsCamera = new HashMap<String, a_2.a_3>(10);
    _columnsCamera.put("id", new a_2.a_3("id", "TEXT", true, 1));
    _columnsCamera.put("description", new a_2.a_3("description", "TEXT", false, 0));
    _columnsCamera.put("group_name", new a_2.a_3("group_name", "TEXT", false, 0));
    _columnsCamera.put("rtmpt_url", new a_2.a_3("rtmpt_url", "TEXT", false, 0));
    _columnsCamera.put("hls_url", new a_2.a_3("hls_url", "TEXT", false, 0));
    _columnsCamera.put("route_order", new a_2.a_3("route_order", "TEXT", false, 0));
    _columnsCamera.put("route", new a_2.a_3("route", "TEXT", false, 0));
    _columnsCamera.put("is_favorite", new a_2.a_3("is_favorite", "INTEGER", true, 0));
    _columnsCamera.put("latitude", new a_2.a_3("latitude", "REAL", true, 0));
    _columnsCamera.put("longitude", new a_2.a_3("longitude", "REAL", true, 0));
    final HashSet<a_2.b_2> _foreignKeysCamera = new HashSet<a_2.b_2>(0);
    final HashSet<a_2.d_2> _indicesCamera = new HashSet<a_2.d_2>(0);
    final a_2 _infoCamera = new a_2("Camera", _columnsCamera, _foreignKeysCamera, _indicesCamera);
    // Reads the table description from db and compares it with the expected one. Any difference
    // throws IllegalStateException listing both.
    final a_2 _existingCamera = a_2.a(db, "Camera");
    if (! _infoCamera.equals(_existingCamera)) {
      throw new IllegalStateException("Migration didn't properly handle Camera(com.prisalin.atlantatraffic.Camera).\n"
              + " Expected:\n" + _infoCamera + "\n"
              + " Found:\n" + _existingCamera);
    }
  }
}
