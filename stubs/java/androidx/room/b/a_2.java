// Stand-in for Room's table info (shrunk name androidx.room.b.a_2): a table's columns, foreign keys and indices, as read from SQLite's pragmas.
package androidx.room.b;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public record a_2(String name, Map<String, a_3> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
    public static a_2 a(a.p.a.b_2 db, String table) {
        SQLiteDatabase database = db.database();
        Map<String, a_3> columns = new HashMap<>();
        try (Cursor c = pragma(database, "table_info", table)) {
            while (c.moveToNext()) {
                columns.put(c.getString(1), new a_3(c.getString(1), c.getString(2), c.getInt(3) != 0, c.getInt(5)));
            }
        }
        Map<Integer, b_2> foreignKeys = new HashMap<>();
        try (Cursor c = pragma(database, "foreign_key_list", table)) {
            while (c.moveToNext()) {
                b_2 key = foreignKeys.computeIfAbsent(c.getInt(0),
                        id -> new b_2(c.getString(2), c.getString(6), c.getString(5), new ArrayList<>(), new ArrayList<>()));
                // Column pairs keep the cursor's row order and the seq column is ignored, where
                // Room sorts them by seq.
                key.columnNames().add(c.getString(3));
                key.referenceColumnNames().add(c.getString(4));
            }
        }
        Set<d_2> indices = new HashSet<>();
        try (Cursor c = pragma(database, "index_list", table)) {
            while (c.moveToNext()) {
                if ("c".equals(c.getString(3))) {
                    List<String> indexColumns = new ArrayList<>();
                    try (Cursor info = pragma(database, "index_info", c.getString(1))) {
                        while (info.moveToNext()) {
                            // Keeps the cursor's row order and ignores seqno, where Room orders
                            // index columns by seqno.
                            indexColumns.add(info.getString(2));
                        }
                    }
                    indices.add(new d_2(c.getString(1), c.getInt(2) != 0, indexColumns));
                }
            }
        }
        return new a_2(table, columns, new HashSet<>(foreignKeys.values()), indices);
    }

    private static Cursor pragma(SQLiteDatabase database, String pragma, String name) {
        return database.rawQuery("PRAGMA " + pragma + "(`" + name + "`)", null);
    }

    public record a_3(String name, String type, boolean notNull, int primaryKeyPosition) {
        public a_3 {
            type = type.toUpperCase(Locale.US);
        }
    }

    public record b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
            List<String> referenceColumnNames) {
    }

    public record d_2(String name, boolean unique, List<String> columns) {
    }
}
