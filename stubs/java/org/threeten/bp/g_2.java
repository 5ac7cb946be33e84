// Stand-in for ThreeTen's Instant (shrunk name org.threeten.bp.g_2): hands on to java.time.Instant.
package org.threeten.bp;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import org.threeten.bp.temporal.b_2;

public record g_2(Instant instant) {
    public static g_2 O() {
        return new g_2(Instant.now());
    }

    public static g_2 a(long epochMilli) {
        return new g_2(Instant.ofEpochMilli(epochMilli));
    }

    // Minus amount of unit.
    public g_2 a(long amount, b_2 unit) {
        return new g_2(instant.minus(amount, ChronoUnit.valueOf(unit.name())));
    }

    // Is before other.
    public boolean b(g_2 other) {
        return instant.isBefore(other.instant);
    }
}
