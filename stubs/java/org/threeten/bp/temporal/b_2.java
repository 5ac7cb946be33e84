// Stand-in for ThreeTen's ChronoUnit (shrunk name org.threeten.bp.temporal.b_2): the units the app names, as java.time's ChronoUnit constants.
package org.threeten.bp.temporal;

public enum b_2 {
    HOURS
}
