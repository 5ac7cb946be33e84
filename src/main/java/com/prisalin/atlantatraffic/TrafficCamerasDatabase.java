/*
 * Room database declaring one accessor, cameraDao, for reading and writing camera rows.
 */
package com.prisalin.atlantatraffic;

import androidx.room.RoomDatabase;

public abstract class TrafficCamerasDatabase extends RoomDatabase {
  public abstract CameraDao cameraDao();
}
