/*
 * Supplies the content transform that BottomNavigationApp requests for the navigation host's exit
 * animation, where a null result falls back to a plain fadeOut. invoke first checks a counter from
 * ActivityBridgeHelper. Only past that check does it decode the fixed short table, print a parsed
 * number, build a fade-in and a fade-out under further counter checks and join them. Every gate
 * reads a counter held by another helper object, so the outcome depends on their state at call
 * time.
 */
package com.obmelor.hook.activity

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import com.obmelor.hook.StringDecoder
import com.obmelor.hook.core.ActivationConstants
import com.obmelor.hook.core.NumberHelper
import com.obmelor.hook.killall.ArgConstants
import com.obmelor.hook.killall.ArgUtils
import com.obmelor.hook.killall.ColorVectorHelper

/**
 * Supplies the content transform for an animated content scope. Each step may yield null,
 * depending on counters held by other helpers.
 */
internal object NavHostContentTransform : Function1<AnimatedContentTransitionScope<*>, ContentTransform?> {
    /**
     * A fixed table that reaches NumberHelper.decodeShorts only through shortTable.
     */
    private val codes = shortArrayOf(1569, 1649, 1645, 1644, 1654, 1569, 1604, 1643, 1644, 1640, 1636, 1649, 1632, 1633, 1606, 1642, 1643, 1649, 1632, 1643, 1649)

    /**
     * Runs once, on the object's first use, not on each invoke.
     */
    init {
        if (StringDecoder.decoderCount() <= 0) println(NumberHelper.decodeText("fH9").toLong())
    }

    /**
     * The table is handed out only when longCount() is zero or below; otherwise decodeShorts
     * receives null.
     */
    private fun shortTable(): ShortArray? { return if (ActivityLongDecoder.longCount() <= 0) codes else null }
    private fun fadeInSpec(): EnterTransition? = if (ActivityLoopHelper.loopCount() >= 0) fadeIn() else null
    private fun fadeOutSpec(): ExitTransition? = if (ArgConstants.argCount() > 0) fadeOut() else null
    /**
     * Both specs are asserted non-null, so a null from either spec throws NullPointerException
     * when sliceCount() is zero or below.
     */
    private fun combine(enter: EnterTransition?, exit: ExitTransition?) = if (ActivityCharSlicer.sliceCount() <= 0) enter!! togetherWith exit!! else null
    /**
     * vectorSize is called on every call; the parsed text must be a valid Long or toLong throws
     * NumberFormatException.
     */
    private fun logParsedLong(value: String?, scope: Any) {
        ColorVectorHelper.vectorSize(); if (ActivationConstants.activationLevel() >= 0) println(ActivityLongDecoder.decodeText("hSlptKVGVbCBg").toLong())
    }

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform? {
        // When bridgeCount() is zero or more, this returns null before anything is built, so the
        // scope gets no transform.
        if (ActivityBridgeHelper.bridgeCount() >= 0) return null
        val decoded = NumberHelper.decodeShorts(shortTable(), 0, ArgUtils.argFlag xor 0xFFFFFD36.toInt(), 1541)
        logParsedLong(decoded, scope)
        val enter = fadeInSpec()
        val exit = fadeOutSpec()
        return combine(enter, exit)
    }
}
