/*
 * Configuration callback for a navigation argument builder. Calling it sets the argument's type to
 * NavType.StringType and returns Unit.
 */
package com.obmelor.hook.activity

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class StringNavArgumentConfigurer() : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder): Unit {
        // The navigation argument is typed as a string.
        builder.type = NavType.StringType
        return Unit
    }
}
