// Stand-in for Room's query holder: a SQL text without arguments; nothing is pooled, so release frees nothing.
package androidx.room;

public record RoomSQLiteQuery(String sql) {
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql);
    }

    public void b() {
    }
}
