/*
 * Builds the fade-in that the navigation host plays for each entering destination, with its length
 * read from AutoFillHelper.
 */
package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import com.obmelor.hook.killall.AutoFillHelper

// Fade-in enter transition for bottom navigation destinations.
object NavHostEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        // The fade duration is recomputed from AutoFillHelper on each transition, in milliseconds,
        // so later changes to that field take effect.
        val durationMs = AutoFillHelper.fadeInDurationMask xor 0x327
        // With no easing given, tween uses FastOutSlowInEasing; the Float type matches the alpha
        // value that fadeIn animates.
        val tweenForFade = tween<Float>(durationMillis = durationMs)
        return fadeIn(animationSpec = tweenForFade)
    }
}
