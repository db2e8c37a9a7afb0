package com.obmelor.hook.activity

/** Empty callback that ignores the given Boolean flag. */
private object LanZouWebViewCallback2 : Function1<Boolean, Unit> {
    /**
     * True and false are handled alike: the call returns Unit immediately.
     */
    override fun invoke(p1: Boolean) {
    }
}
