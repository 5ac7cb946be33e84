// Stand-in for Room's insertion adapter: compiles the entity's INSERT, binds one value and runs it.
package androidx.room;

import android.database.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> {
    private final RoomDatabase database;

    public EntityInsertionAdapter(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    protected abstract void bind(SupportSQLiteStatement statement, T value);

    public final void a(T value) {
        // Compiles and closes a new statement on every call, where Room reuses one statement.
        try (SQLiteStatement statement = database.a_5.database().compileStatement(createQuery())) {
            bind(new SupportSQLiteStatement(statement), value);
            statement.executeInsert();
        }
    }
}
