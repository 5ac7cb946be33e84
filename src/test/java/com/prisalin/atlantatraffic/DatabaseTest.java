/*
 * Checks the app's schema upgrade. version1 replaces the database file with a hand-built version-1
 * schema holding one favorite camera, and app.onCreate reopens it so the upgrade runs. A matching
 * old table must end at version 2 with the camera kept as a favorite and given -1 coordinates. A
 * column that differs only in nullability must make the schema check throw.
 */
package com.prisalin.atlantatraffic;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import com.android.billingclient.api.d_2;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The application upgrades a version-1 database and checks the result. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    AtlantaTrafficApplication app = AtlantaTrafficApplication.getInstance();

    @Before
    public void setUp() {
        d_2.ownForTest();
    }

    /** Replaces the app's database by a version-1 one whose Camera table has the given favorite column. */
    void version1(String favoriteColumn) {
        app.getDatabase().a_5.database().close();
        // Deleting the file means the next open starts from the schema written below.
        app.deleteDatabase("atlanta_traffic_database");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("atlanta_traffic_database"), null);
        // favoriteColumn is spliced in so that each test varies only that column's definition.
        db.execSQL("CREATE TABLE Camera (id TEXT NOT NULL, description TEXT, group_name TEXT, rtmpt_url TEXT, hls_url TEXT,"
                + " route_order TEXT, route TEXT, " + favoriteColumn + ", PRIMARY KEY(id))");
        // The trailing 1 fills the favorite column, so after the upgrade the camera is returned by
        // getFavorites.
        db.execSQL("INSERT INTO Camera VALUES ('cam-1', 'I-85 at Lenox Rd', 'Fulton - Interstate', NULL, 'h', '1', 'I-85', 1)");
        // Version 1 is what makes the next open treat the file as needing the upgrade to 2.
        db.setVersion(1);
        db.close();
    }

    @Test
    public void version1IsUpgraded() {
        version1("is_favorite INTEGER NOT NULL");
        // Calling onCreate again is what reopens the database over the replaced file in these
        // tests.
        app.onCreate();
        assertEquals(2, app.getDatabase().a_5.database().getVersion());
        List<Camera> cameras = app.getDatabase().cameraDao().getFavorites();
        assertEquals(1, cameras.size());
        Camera camera = cameras.get(0);
        assertEquals("I-85 at Lenox Rd", camera.description);
        // The version-1 table has no position columns, and the upgraded row is expected to carry
        // -1 for both.
        assertEquals(-1, camera.latitude, 0);
        assertEquals(-1, camera.longitude, 0);
    }

    @Test
    public void aTableThatDoesNotMatchFailsTheCheck() {
        // Without NOT NULL the table no longer matches what the upgrade expects, so onCreate must
        // throw.
        version1("is_favorite INTEGER");
        IllegalStateException e = assertThrows(IllegalStateException.class, app::onCreate);
        assertTrue(e.getMessage(), e.getMessage().startsWith("Migration didn't properly handle Camera"));
    }
}
