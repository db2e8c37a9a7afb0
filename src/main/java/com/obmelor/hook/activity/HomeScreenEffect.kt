package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState
import com.obmelor.hook.ColorSchemeAccessor
import com.obmelor.hook.core.ActivationStrings
import kotlinx.coroutines.CoroutineScope

// Fills the home screen state with the module activation status and the LSPosed version.
internal class HomeScreenEffect(
    private val moduleActivationStatus: MutableState<Any?>,
    private val mainActivity: MainActivity,
    private val lsposedVersion: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    private var label = 0

    init {
        // Prints a decoded number when the check value is not positive
        val jj = ActivityDoubleDecoder.next()
        if (jj <= 0) {
            println(Integer.parseInt(ActivityDoubleDecoder.decode("6twwuBSVrUnwRDgn6V")))
        }
    }

    /**
     * The scope argument is unused; both values are read through mainActivity and written into the
     * states, so Compose readers of those states recompose with them.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The body has no suspension point and never advances label, so any nonzero value means
        // this instance's state was altered elsewhere; it fails rather than rerun the loads.
        if (label != 0) {
            throw IllegalStateException(ColorSchemeAccessor.decode(encodedMessage, 0, -291 xor ColorConstants.value, 1051))
        }
        moduleActivationStatus.value = ActivityDoubleHelper.moduleStatus(mainActivity)
        lsposedVersion.value = ActivationStrings.lsposedVersion(mainActivity)
    }

    companion object {
        // Encoded message thrown when the coroutine is resumed in an unexpected state.
        private val encodedMessage = shortArrayOf(1144, 1146, 1143, 1143, 1083, 1135, 1140, 1083, 1084, 1129, 1150, 1128, 1134,
            1142, 1150, 1084, 1083, 1145, 1150, 1149, 1140, 1129, 1150, 1083, 1084, 1138, 1141, 1133, 1140, 1136, 1150,
            1084, 1083, 1132, 1138, 1135, 1139, 1083, 1144, 1140, 1129, 1140, 1134, 1135, 1138, 1141, 1150)
    }
}
