// Stand-in for Room's entry point (shrunk name androidx.room.f_2): starts a database builder.
package androidx.room;

import android.content.Context;

public final class f_2 {
    public static <T extends RoomDatabase> RoomDatabase.a_2<T> a(Context context, Class<T> type, String name) {
        return new RoomDatabase.a_2<>(context, type, name);
    }
}
