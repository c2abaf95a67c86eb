/*
 * Checks two shared pieces: an event published by the background code reaches a subscriber of
 * EventBus, and LLog writes a line to its file only while the file level lets it through. The
 * After hook sets file logging to Off so a level set here does not carry into later tests.
 */
package com.pelmerio.mdm.backoffice

import app.backoffice.EventBus
import com.pelmerio.mdm.backoffice.RxEvent.ReturnWifiResult as WifiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPiecesTest {

    @After
    fun fileLoggingOff() {
        LLog.setLogLevelToFile(LLog.Level.Off)
    }

    @Test
    fun wifiResultPublishedByTheBackgroundCodeReachesTheDashboardsListener() {
        // DashboardManager observes EventBus for WifiResult; the captive check publishes on RxBus
        val received = mutableListOf<WifiResult>()
        // The subscription is disposed right after publishing, so the event must arrive before
        // runBlocking returns.
        val subscription = EventBus.observeEvent(WifiResult::class.java).subscribe { received.add(it) }

        runBlocking { publishWifiResultTrue() }
        subscription.dispose()

        assertEquals(listOf(WifiResult(true)), received)
    }

    @Test
    fun logLinesReachTheUploadedFileOnlyWhileThePolicyLevelLetsThemThrough() {
        // the policy's debug_log names the level, as Helper.isDebugLogLevelOn sets it
        LLog.setLogLevelToFile(LLog.Level.valueOf("Debug"))
        // The assertion expects this line tagged with the test class's name.
        Logger.debug(Logger.callerTag(), "kept line")
        LLog.V(LLog.GetLogCategory(), "too detailed")

        LLog.setLogLevelToFile(LLog.Level.valueOf("Off"))
        // With the level at Off, even this line must stay out of the file.
        LLog.E(LLog.GetLogCategory("Logging"), "dropped line")

        val text = LLog.GetLogFile().readText()
        assertTrue(text.contains("D/SharedPiecesTest: kept line"))
        assertFalse(text.contains("too detailed"))
        assertFalse(text.contains("dropped line"))
    }
}
