/*
 * Polling helpers: waitFor idles the main looper and tests a condition until it holds or the
 * deadline passes, and nextStartedActivity uses it to wait for a queued activity start before
 * taking it.
 */
package com.pelmerio.mdm

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [done] holds, waiting up to [seconds] for work that the jobs hand to other threads. */
fun waitFor(what: String, seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The condition is tested before the deadline, so one that holds on the last pass still
        // succeeds; fail throws and ends the loop.
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Waits for the next activity that [app] was asked to start, and takes it. */
fun nextStartedActivity(app: Application): Intent {
    // Peeking leaves the intent queued, so the read below still finds it and removes it.
    waitFor("a started activity") { shadowOf(app).peekNextStartedActivity() != null }
    return shadowOf(app).nextStartedActivity
}
