// Stand-in for androidx.sqlite's statement: binds arguments to android's SQLiteStatement.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

/**
 * Cannot bind blobs or execute itself, unlike the real interface.
 */
public record SupportSQLiteStatement(SQLiteStatement statement) {
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }
}
