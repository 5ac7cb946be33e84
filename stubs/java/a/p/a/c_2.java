// Stand-in for androidx.sqlite's open helper (shrunk name a.p.a.c_2): opens the database through android's SQLiteOpenHelper.
package a.p.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class c_2 extends SQLiteOpenHelper {
    private final Callback callback;

    c_2(b_2 config) {
        super(config.context(), config.name(), null, config.callback().version);
        callback = config.callback();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new a.p.a.b_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new a.p.a.b_2(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new a.p.a.b_2(db));
    }

    // What runs as the database is created, upgraded to version, or opened.
    public abstract static class Callback {
        final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(a.p.a.b_2 db);

        public abstract void onUpgrade(a.p.a.b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(a.p.a.b_2 db);
    }

    public record b_2(Context context, String name, Callback callback) {
        public static a_2 a(Context context) {
            return new a_2(context);
        }

        public static final class a_2 {
            private final Context context;
            private String name;
            private Callback callback;

            a_2(Context context) {
                this.context = context;
            }

            public a_2 a(String name) {
                this.name = name;
                return this;
            }

            public a_2 a(Callback callback) {
                this.callback = callback;
                return this;
            }

            /**
             * Builds without checking for a callback. The androidx.sqlite configuration builder
             * throws IllegalArgumentException when none is set; here a missing callback first
             * fails in c_2's constructor.
             */
            public b_2 a() {
                return new b_2(context, name, callback);
            }
        }
    }

    public static final class Factory {
        public c_2 a(b_2 config) {
            return new c_2(config);
        }
    }
}
