/*
 * Runs one of several suspending bodies, chosen by an integer tag: the constructor stores a
 * receiver and a tag, and invoke casts the receiver to the type that tag expects and runs that
 * body in the caller's coroutine. Most branches suspend on a flow collection, a channel loop or a
 * delegated suspend call, so they return only when that work ends or the coroutine is cancelled.
 * Branch 7 returns the callback's result and every other branch returns Unit. A receiver of the
 * wrong type for its tag throws ClassCastException at the cast.
 */
package coil.compose

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.`SuspendAnimationKt$animate$3`
import androidx.compose.foundation.DefaultDebugIndication.DefaultDebugIndicationInstance
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.`ImageKt$Image$1$1`
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl
import androidx.compose.foundation.relocation.scrollIntoView
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$2$1$2`
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.material3.ThumbNode
import androidx.compose.material3.`ThumbNode$onAttach$1$1`
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import coil.`RealImageLoader$execute$2$job$1`
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.`InterruptibleKt$runInterruptible$2`
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapLatest
import okhttp3.`Handshake$peerCertificates$2`

/**
 * Shared coroutine body for several launched blocks; [classId] selects which block runs
 * and [receiver] is the object that block works on.
 */
class `AsyncImagePainter$onRemembered$1`(
    private val receiver: Any?,
    private val classId: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * The unchecked casts are the function-type casts in branches 0, 5 and 7, which the runtime
     * cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any tag other than 0 to 7, negative values included, falls to the pointer-input branch,
        // so the when never leaves a tag unhandled.
        when (classId) {
            0 -> {
                val painter = receiver as AsyncImagePainter
                // Map each snapshot value with the latest-only transform and hand the results to the painter.
                snapshotFlow(`Handshake$peerCertificates$2`(12, painter))
                    .mapLatest(`RealImageLoader$execute$2$job$1`(painter, null, 28) as suspend (Any?) -> Any?)
                    .collect(`AsyncImagePainter$onRemembered$1$3`(painter))
            }
            1 -> {
                val state = receiver as SeekableTransitionState<*>
                state.runAnimations()
            }
            2 -> {
                val instance = receiver as DefaultDebugIndicationInstance
                // The three counters are created on each invoke call, so two launches of this body
                // never share counts.
                val firstCount = Ref.IntRef()
                val secondCount = Ref.IntRef()
                val thirdCount = Ref.IntRef()
                instance.interactionSource.interactions.collect(
                    `CoreTextFieldKt$CoreTextField$2$1$2`(firstCount, secondCount, thirdCount, instance, 1)
                )
            }
            3 -> {
                val node = receiver as FocusableNode
                node.scrollIntoView(null)
            }
            4 -> {
                val node = receiver as MagnifierNode
                // The first receive suspends until the first draw signal arrives; with a null
                // channel the call is skipped and the loop starts at once.
                node.drawSignalChannel?.receive()
                // After each draw signal, wait for the next frame and refresh the magnifier content.
                while (true) {
                    // With no magnifier, the frame wait and content update are skipped, but the
                    // loop still waits for the next signal.
                    if (node.magnifier != null) {
                        coroutineContext.monotonicFrameClock.withFrameNanos(
                            `SuspendAnimationKt$animate$3`(`ImageKt$Image$1$1`.`INSTANCE$2`, 2)
                        )
                        (node.magnifier as PlatformMagnifierImpl?)?.updateContent()
                    }
                    node.drawSignalChannel?.receive()
                }
            }
            5 -> {
                val state = receiver as CursorAnimationState
                // coroutineScope returns only after the block and every child it launches have
                // finished.
                coroutineScope(`InterruptibleKt$runInterruptible$2`(state, null, 1) as suspend CoroutineScope.() -> Any?)
            }
            6 -> {
                val node = receiver as ThumbNode
                val count = Ref.IntRef()
                // The counter is fresh per collection, and the collector gets the node so it can
                // act on it.
                node.interactionSource.interactions.collect(`ThumbNode$onAttach$1$1`(count, 0, node))
            }
            7 -> {
                // Wait roughly one frame, then pass the current time to the callback.
                delay(16L)
                // For example, a callback that returns its argument yields the nanoTime read after
                // the delay.
                val callback = receiver as (Long) -> Any?
                return callback.invoke(System.nanoTime())
            }
            else -> {
                val impl = receiver as SuspendingPointerInputModifierNodeImpl
                // The handler is passed the node itself as its argument.
                impl._pointerInputHandler.invoke(impl)
            }
        }
        return Unit
    }
}
