// Exception accessor used by UpdateCheckTask.
package com.obmelor.hook;

public final class FlowSeedE {
    // Accessor: e.toString().
    public static String describe(Exception e) {
        // A null e yields the four characters null instead of throwing.
        return String.valueOf(e);
    }
}
