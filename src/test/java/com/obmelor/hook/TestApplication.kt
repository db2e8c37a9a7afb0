/*
 * Hooks into Robolectric's per-test lifecycle: the two setup hooks do nothing, and afterTest
 * drains the main looper, so no queued task is lost between tests.
 */
package com.obmelor.hook

import android.app.Application
import android.os.Looper
import java.lang.reflect.Method
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

/**
 * The application Robolectric runs every test in (robolectric.properties). After each test it
 * runs what the test left on the main looper before Robolectric drops that queue: Compose's
 * dispatcher is one per JVM, and a callback of it that is dropped leaves every later test's
 * Compose never idle.
 */
class TestApplication : Application(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    /**
     * idle runs the tasks that are due now, not the ones scheduled for later.
     */
    override fun afterTest(method: Method) = shadowOf(Looper.getMainLooper()).idle()
}
