package com.obmelor.hook.activity

/**
 * Click action that reports the chosen [screen] to [onScreenSelected].
 */
internal class ScreenSelectionAction(
    private val onScreenSelected: (Screen) -> Unit,
    private val screen: Screen,
) : () -> Unit {

    /**
     * Reports the screen fixed at construction; repeated clicks report it again.
     */
    override fun invoke() {
        onScreenSelected(screen)
    }
}
