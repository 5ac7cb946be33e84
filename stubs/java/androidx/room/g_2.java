// Stand-in for Room's database base class under its shrunk name; RoomDatabase holds the code.
package androidx.room;

public abstract class g_2 extends RoomDatabase {
}
