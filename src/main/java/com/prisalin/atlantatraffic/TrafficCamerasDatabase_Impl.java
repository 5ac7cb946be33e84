/*
 * Concrete Room database for the Camera table. It lazily creates one shared CameraDaoImpl and
 * names Camera for invalidation tracking. It builds the open helper from the configuration, using
 * CameraDatabaseCallback at version 2.
 */
package com.prisalin.atlantatraffic;

import a.p.a.c_2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

public final class TrafficCamerasDatabase_Impl extends TrafficCamerasDatabase {
  /**
   * volatile so a DAO built under the lock is visible to threads taking the unlocked fast path.
   */
  private volatile CameraDao cameraDaoInstance;

  @Override
  public CameraDao cameraDao() {
    if (cameraDaoInstance != null) {
      return cameraDaoInstance;
    } else {
      synchronized(this) {
        // Rechecked under the lock, so two threads that both saw null still create only one
        // instance.
        if(cameraDaoInstance == null) {
          cameraDaoInstance = new CameraDaoImpl(this);
        }
        return cameraDaoInstance;
      }
    }
  }

  @Override
  protected InvalidationTracker c() {
    return new InvalidationTracker(this, "Camera");
  }

  @Override
  protected c_2 a(final DatabaseConfiguration configuration) {
    // The first hash equals the identity_hash that CameraDatabaseCallback writes into
    // room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new CameraDatabaseCallback(this, 2), "77b2ef1c78e11692f2b881bc67db68e4", "20de70f437aec2021e936b1fa507b5dc");
    final c_2.b_2.a_2 _builder = c_2.b_2.a(configuration.b);
    _builder.a(configuration.c);
    _builder.a(_openCallback);
    return configuration.a.a(_builder.a());
  }
}
