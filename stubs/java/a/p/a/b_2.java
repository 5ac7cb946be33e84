// Stand-in for androidx.sqlite's database (shrunk name a.p.a.b_2): wraps android's SQLiteDatabase.
package a.p.a;

import android.database.sqlite.SQLiteDatabase;

public record b_2(SQLiteDatabase database) {
    public void b(String sql) {
        database.execSQL(sql);
    }
}
