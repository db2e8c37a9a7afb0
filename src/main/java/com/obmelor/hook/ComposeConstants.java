// Accessor, masked numbers and a guard used by the Compose pieces (see shared/DESIGN.md).
package com.obmelor.hook;

import android.content.Context;
import com.obmelor.hook.activity.MainViewModel;

public final class ComposeConstants {
    // Accessor: (re)loads the view model's adapted-app list from the shipped data file.
    public static void bind(MainViewModel viewModel, Context context) {
        // No caching here: every call reaches loadApps with the given context.
        viewModel.loadApps(context);
    }

    // wanted = 3: default mask of AppsFabMenuScrollToBottomAction's launch call (context and start defaulted).
    public static int startIndex = 3 ^ -659;

    // wanted = 5: vertical padding in dp of SystemAppLabel's label, as on its twin label in ScreensSingleton8.
    public static int verticalPaddingBits = 5 ^ 0xfffffd6d;
}
