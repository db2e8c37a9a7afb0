// Flow key (the state string's hashCode) and one-string decoder stand-in (see shared/DESIGN.md).
package com.obmelor.hook;

public final class StateKeys {
    // Stand-in for a one-string decoder: returns the given string unchanged; only called in a print/parse branch that the guards keep from running.
    public static String integerText(String text) {
        // Identity on the argument.
        return text;
    }

    // Flow key: the state string's hashCode().
    public static int keyOf(String state) {
        // String.hashCode is defined by the Java spec, so keys stay the same across runs; distinct
        // strings may collide, and a null state throws NullPointerException.
        return state.hashCode();
    }
}
