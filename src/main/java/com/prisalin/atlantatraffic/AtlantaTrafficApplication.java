/*
 * Application subclass that builds the Room database for the traffic cameras at startup and
 * exposes it through a static instance. onCreate registers the 1-to-2 migration before building,
 * then publishes instance, so getInstance().getDatabase() works once onCreate has run; before that
 * getInstance() returns null.
 */
package com.prisalin.atlantatraffic;

import android.app.Application;

import androidx.room.RoomDatabase;
import androidx.room.f_2;

public class AtlantaTrafficApplication extends Application {

    public static AtlantaTrafficApplication instance;
    private TrafficCamerasDatabase database;

    // Define migration from version 1 to version 2
    static final androidx.room.a.a_2 migration1to2 = new AddCameraLocationMigration(1, 2);

    public static AtlantaTrafficApplication getInstance() {
        return instance;
    }

    public TrafficCamerasDatabase getDatabase() {
        return database;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        RoomDatabase.a_2 builder = f_2.a(getApplicationContext(),
                TrafficCamerasDatabase.class, "atlanta_traffic_database");
        builder.a(migration1to2);
        database = (TrafficCamerasDatabase) builder.a();
        instance = this;
        b.c.a.a_2.a( this );
    }
}
