package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState
import com.obmelor.hook.ColorSchemeAccessor
import com.obmelor.hook.core.ActivationStrings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the home screen's LaunchedEffect: loads the module activation status
 * and the LSPosed version of [mainActivity] into the given states.
 */
internal class HomeScreenEffect(
    private val moduleActivationStatus: MutableState<Any?>,
    private val mainActivity: MainActivity,
    private val lsposedVersion: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        // The body has no suspension point and never advances label, so any nonzero value means
        // this instance's state was altered elsewhere; it fails rather than rerun the loads.
        if (label != 0) {
            throw IllegalStateException(ColorSchemeAccessor.decode(encodedMessage, 0, -291 xor ColorConstants.value, 1051))
        }
        // Rethrows a failure delivered on resume. The start path from invoke always passes
        // success, so it passes through there.
        result.getOrThrow()
        moduleActivationStatus.value = ActivityDoubleHelper.status(mainActivity)
        lsposedVersion.value = ActivationStrings.version(mainActivity)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each launch gets a new instance with label 0, sharing the same captured states.
        return HomeScreenEffect(moduleActivationStatus, mainActivity, lsposedVersion, completion as Continuation<Any?>?) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as HomeScreenEffect).invokeSuspend(Result.success(Unit))
    }

    companion object {
        // Encoded message thrown when the coroutine is resumed in an unexpected state.
        private val encodedMessage = shortArrayOf(1144, 1146, 1143, 1143, 1083, 1135, 1140, 1083, 1084, 1129, 1150, 1128, 1134,
            1142, 1150, 1084, 1083, 1145, 1150, 1149, 1140, 1129, 1150, 1083, 1084, 1138, 1141, 1133, 1140, 1136, 1150,
            1084, 1083, 1132, 1138, 1135, 1139, 1083, 1144, 1140, 1129, 1140, 1134, 1135, 1138, 1141, 1150)
    }
}
