// Accessor: the module activation status text that the activity reports.
package com.obmelor.hook.activity

object ActivityDoubleHelper {
    /**
     * Forwards to MainActivity.getModuleStatus on every call, so nothing is cached here.
     */
    fun moduleStatus(activity: MainActivity): String = activity.getModuleStatus()
}
