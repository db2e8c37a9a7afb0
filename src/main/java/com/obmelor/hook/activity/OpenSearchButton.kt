/*
 * Draws the top bar's search button inside an animated-visibility block, and a click goes through
 * SearchExpandAction to the shared isSearchExpanded state. BottomNavigationApp builds a new
 * instance on each recomposition of its actions, so the init check runs each time as well. A
 * second counter check follows the button on every composition.
 */
package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.obmelor.hook.StringDecoder
import com.obmelor.hook.core.ArgumentBuilderHelper
import com.obmelor.hook.core.BooleanHelper

/**
 * Used as animated-visibility content that receives the scope.
 */
internal class OpenSearchButton(private val isSearchExpanded: MutableState<Boolean>) {
    init {
        // Runs only when the counter is zero or negative.
        if (CounterSource.current() <= 0) {
            val decoded = BooleanHelper.decode("gxiPeb8UDSCu0aczVoVQufxuRY8C")
            println(Integer.decode(decoded))
        }
    }

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Keyed on the state object, so recomposition reuses one click action until a different
        // state instance is passed in.
        val searchExpandAction = remember(isSearchExpanded) { SearchExpandAction(isSearchExpanded) }
        val bottomNavigationSearchIcon: @Composable () -> Unit = { SearchIcon.Content() }
        // The icon lambda is created anew on each composition; only the click action is
        // remembered.
        IconButton(onClick = searchExpandAction, content = bottomNavigationSearchIcon)
        val decimalValue = StringDecoder.lookupCount()
        if (decimalValue <= 0) {
            val decoded = ArgumentBuilderHelper.decode("LPBtYgnGPKk4LzNdCbrcJB")
            println(decoded.toDouble())
        }
    }
}
