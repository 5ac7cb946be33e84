/*
 * Adds latitude and longitude columns to the camera table; because both are NOT NULL, every
 * existing row gets -1 in each.
 */
package com.prisalin.atlantatraffic;

import a.p.a.b_2;

import androidx.room.a.a_2;

final class AddCameraLocationMigration extends a_2 {

  AddCameraLocationMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public void a(b_2 database) {
    database.b("ALTER TABLE camera ADD COLUMN latitude REAL NOT NULL DEFAULT -1");
    database.b("ALTER TABLE camera ADD COLUMN longitude REAL NOT NULL DEFAULT -1");
  }
}
