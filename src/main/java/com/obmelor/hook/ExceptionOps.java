// Guard, one-string decoder stand-in and exception accessor used by the update classes (see shared/DESIGN.md).
package com.obmelor.hook;

public final class ExceptionOps {
    // Guard: positive, so CheckUpdateRunnable.getEncodedShorts yields the array and the print/parse branches of StartupRunnable and UpdateClickListener never run.
    public static int state() {
        // Returns 1 on every call, with no state behind it.
        return 1;
    }

    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String longText(String text) {
        // Identity on the argument; null comes back as null.
        return text;
    }

    // Accessor: e.toString() (also "null" for a null exception).
    public static String describe(Exception e) {
        // Through Throwable.toString this gives the class name, followed by ": " and the message
        // when a message exists.
        return String.valueOf(e);
    }
}
