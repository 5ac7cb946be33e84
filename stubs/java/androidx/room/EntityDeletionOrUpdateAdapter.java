// Stand-in for Room's delete/update adapter: compiles the entity's statement, binds one value and runs it.
package androidx.room;

import android.database.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> {
    private final RoomDatabase database;

    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    protected abstract void bind(SupportSQLiteStatement statement, T value);

    // Returns the number of rows changed.
    public final int handle(T value) {
        // Compiles and closes a statement on each call; Room reuses one cached statement.
        try (SQLiteStatement statement = database.a_5.database().compileStatement(createQuery())) {
            bind(new SupportSQLiteStatement(statement), value);
            return statement.executeUpdateDelete();
        }
    }
}
