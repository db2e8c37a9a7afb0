package com.obmelor.hook.activity

import android.webkit.WebView

/** Empty callback that ignores the given WebView. */
private object LanZouWebViewCallback4 : Function1<WebView, Unit> {
    /**
     * As an object, one stateless instance serves all callers; invoking it changes nothing.
     */
    override fun invoke(view: WebView) {
    }
}
