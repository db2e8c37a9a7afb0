// Accessor: the sort order that the user-app list's sort radio entry applies.
package com.obmelor.hook;

import com.obmelor.hook.activity.SortOrder;

public final class HookValues {
    // Accessor: the order the sort radio stands for (the default order, SortOrder.NAME).
    public static SortOrder current() {
        // Always returns SortOrder.NAME; nothing here reads the current selection.
        return SortOrder.NAME;
    }
}
