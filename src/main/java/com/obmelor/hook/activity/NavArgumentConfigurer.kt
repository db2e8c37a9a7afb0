/*
 * Configures a navigation argument as an optional nullable string.
 */
package com.obmelor.hook.activity

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

private object NavArgumentConfigurer : (NavArgumentBuilder) -> Unit {
    override operator fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        // Needed so the null default below is accepted when the argument is built.
        builder.nullable = true
        builder.defaultValue = null
    }
}
