// Stand-in for Room's invalidation tracker: nothing observes table changes, so it only names the tables.
package androidx.room;

public class InvalidationTracker {
    /**
     * The tables are ignored, unlike Room, which tracks changes to them.
     */
    public InvalidationTracker(RoomDatabase database, String... tables) {
    }
}
