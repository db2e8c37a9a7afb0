package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState
import com.obmelor.hook.core.ActivationStrings
import kotlinx.coroutines.CoroutineScope

// Fills the home screen state with the module activation status and the LSPosed version.
internal class HomeScreenEffect(
    private val moduleActivationStatus: MutableState<Any?>,
    private val mainActivity: MainActivity,
    private val lsposedVersion: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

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
        moduleActivationStatus.value = ActivityDoubleHelper.moduleStatus(mainActivity)
        lsposedVersion.value = ActivationStrings.lsposedVersion(mainActivity)
    }
}
