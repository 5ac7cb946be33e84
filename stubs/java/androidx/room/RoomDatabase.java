// Stand-in for Room's database base class: builds the generated _Impl, opens it and runs its transactions and queries.
package androidx.room;

import a.p.a.b_2;
import a.p.a.c_2;
import android.content.Context;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RoomDatabase {
    public b_2 a_5;
    public List<Callback> g;

    protected abstract InvalidationTracker c();

    protected abstract c_2 a(DatabaseConfiguration configuration);

    // Nothing observes table changes, so there is nothing to set up.
    public void internalInitInvalidationTracker(b_2 db) {
    }

    public void b() {
        a_5.database().beginTransaction();
    }

    public void j() {
        a_5.database().setTransactionSuccessful();
    }

    public void d() {
        a_5.database().endTransaction();
    }

    public Cursor query(RoomSQLiteQuery query) {
        // Runs the SQL with no arguments bound, unlike Room, which binds the query's arguments.
        return a_5.database().rawQuery(query.sql(), null);
    }

    public interface Callback {
        void a(b_2 db);

        void b(b_2 db);
    }

    public static final class a_2<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> type;
        private final String name;
        private final List<androidx.room.a.a_2> migrations = new ArrayList<>();

        a_2(Context context, Class<T> type, String name) {
            this.context = context;
            this.type = type;
            this.name = name;
        }

        public a_2<T> a(androidx.room.a.a_2... migrations) {
            Collections.addAll(this.migrations, migrations);
            return this;
        }

        public T a() {
            T db;
            try {
                db = type.cast(Class.forName(type.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("No generated implementation for " + type.getName(), e);
            }
            DatabaseConfiguration configuration = new DatabaseConfiguration(new c_2.Factory(), context, name, migrations);
            // Opens the database during build, unlike Room, which opens it on first use.
            db.a_5 = new b_2(db.a(configuration).getWritableDatabase());
            return db;
        }
    }
}
