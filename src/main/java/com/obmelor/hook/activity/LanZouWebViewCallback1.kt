package com.obmelor.hook.activity

import android.webkit.WebView

/** Empty callback that ignores the given WebView. */
private object LanZouWebViewCallback1 : Function1<WebView, Unit> {
    /**
     * Calling this has no effect; the WebView is neither read nor changed.
     */
    override fun invoke(view: WebView) {
    }
}
