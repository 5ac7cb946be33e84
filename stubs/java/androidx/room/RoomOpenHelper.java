// Stand-in for Room's open-helper callback: creates or migrates the schema through the generated delegate and checks its identity hash.
package androidx.room;

import a.p.a.b_2;
import a.p.a.c_2;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

public class RoomOpenHelper extends c_2.Callback {
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(b_2 db) {
        delegate.a(db);
        writeIdentityHash(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(b_2 db, int oldVersion, int newVersion) {
        List<androidx.room.a.a_2> path = migrationPath(oldVersion, newVersion);
        if (path != null) {
            for (androidx.room.a.a_2 migration : path) {
                migration.a(db);
            }
            delegate.e(db);
        } else {
            // With no migration path this drops and recreates every table, unlike Room, which
            // throws unless destructive fallback was enabled.
            delegate.b(db);
            delegate.a(db);
        }
        writeIdentityHash(db);
    }

    @Override
    public void onOpen(b_2 db) {
        SQLiteDatabase database = db.database();
        if (DatabaseUtils.queryNumEntries(database, "sqlite_master", "type = 'table' AND name = 'room_master_table'") > 0) {
            try (Cursor cursor = database.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)) {
                String hash = cursor.moveToFirst() ? cursor.getString(0) : null;
                if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
                    throw new IllegalStateException("The stored schema hash " + hash + " does not match " + identityHash
                            + ": the schema changed without a new version number.");
                }
            }
        }
        delegate.d(db);
    }

    // Chains migrations from oldVersion to newVersion, or null when some step is missing.
    private List<androidx.room.a.a_2> migrationPath(int version, int newVersion) {
        List<androidx.room.a.a_2> path = new ArrayList<>();
        while (version < newVersion) {
            androidx.room.a.a_2 step = null;
            for (androidx.room.a.a_2 migration : configuration.migrations) {
                // Takes the first matching migration in list order, where Room takes the one
                // reaching the highest version not past newVersion.
                if (migration.startVersion == version && migration.endVersion <= newVersion) {
                    step = migration;
                    break;
                }
            }
            if (step == null) {
                return null;
            }
            path.add(step);
            version = step.endVersion;
        }
        return path;
    }

    private void writeIdentityHash(b_2 db) {
        db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.database().execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {identityHash});
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        // Creates all tables.
        protected abstract void a(b_2 db);

        // Drops all tables.
        protected abstract void b(b_2 db);

        // Runs after the tables are first created.
        protected abstract void c(b_2 db);

        // Runs each time the database opens.
        protected abstract void d(b_2 db);

        // Checks the schema after a migration.
        protected abstract void e(b_2 db);
    }
}
