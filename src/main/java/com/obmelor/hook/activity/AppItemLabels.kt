// Accessor: the label shown for an adapted app (its name).
package com.obmelor.hook.activity

object AppItemLabels {
    fun labelOf(app: AppItem): String = app.name
}
