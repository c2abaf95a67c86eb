/*
 * Drives the updates, temporary-disable, build-type, security-warning and master-login screens
 * under Robolectric against a local HTTP server started for each test on a free port, whose
 * address reaches the app through the ServerUrls system property. Before each test, a fresh
 * database gets three things: a remote config pointing the proxy, the config server and the update
 * endpoint at that server, an AppDetails row, and the default policy config. Tests then click
 * views directly. They use waitFor for work a screen finishes after the click returns. They check
 * the server's recorded requests, stored rows, started intents, dialogs and toasts.
 */
package com.pelmerio.mdm.ui

import com.pelmerio.mdm.openFreshDatabase
import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.model.AppConfigFromRemote
import app.model.AppDetails
import app.model.UpdatesEntity
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.Preferences
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import com.pelmerio.mdm.network.ServerUrls
import com.pelmerio.mdm.ui.activities.MasterLogin
import com.pelmerio.mdm.ui.activities.SecurityWarning
import com.pelmerio.mdm.ui.activities.SetAppBuildType
import com.pelmerio.mdm.ui.activities.SetupManager
import com.pelmerio.mdm.ui.activities.TempDisableCodeInput
import com.pelmerio.mdm.ui.activities.UpdateAlert
import com.pelmerio.mdm.ui.activities.UpdatePopUp
import com.pelmerio.mdm.waitFor
import java.io.File
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** The other screens (updates, temporary disable, build type, security warning, master login), each opened as the app opens it, on the rows the first run and group_api store. */
@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    /**
     * A per-test folder that is deleted afterwards: the local server serves the files under its
     * files subfolder and reads proxy-users.txt from its root.
     */
    @get:Rule
    val data = TemporaryFolder()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var standIn: StandInServer
    private lateinit var server: String

    @Before
    fun storedStateAndStandIn() {
        // The repositories are statics that outlive a test's application: put this test's database under them
        openFreshDatabase(app)

        // Port 0 lets the server bind any free port; standIn.port then gives the port actually
        // bound, used for every URL below.
        standIn = StandInServer(0, data.root).apply { start() }
        server = "http://127.0.0.1:${standIn.port}"
        // The app's server lookups take this property, so requests in these tests go to the local
        // server.
        System.setProperty(ServerUrls.PROPERTY, server)
        val port = standIn.port.toString()
        // proxy main_host/main_port, config server main_cfg_path/port and update_app_endpoint: the stand-in
        val config = AppConfigFromRemote(1, "127.0.0.1", port, null, null, "127.0.0.1", port, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, "k", false, "beta", "stable", "alpha",
            null, null, null, null, null, null, "$server/dl/mdm/", null, null)
        // join() waits for the config insert to finish, so no screen started later reads an empty
        // config table.
        runBlocking {
            AppDatabase.configRepository.insertRepo(config).join()
            // The 123456 in this row is the code the temporary-disable test enters successfully,
            // and that test expects it to be replaced once used.
            AppDatabase.deviceRuleDao.insertDetails(AppDetails("", 0L, "imei-1", null, "uk", "pk", null, "123456", "sk",
                false, "stable", null, false))
        }
        // Screens that read the policy config find the app's defaults rather than no row.
        AppDatabase.configRepositoryOne.insertPolicyConfig(Preferences.getDefaultPolicyConfig())
    }

    @After
    fun stopStandIn() {
        // Clearing the property keeps a later test from sending requests to this test's stopped
        // server.
        System.clearProperty(ServerUrls.PROPERTY)
        standIn.stop()
    }

    /**
     * True once any request recorded so far has a target containing part, such as "/report".
     * Targets may be plain paths or absolute URLs, so this matches by substring.
     */
    private fun requested(part: String) = standIn.received().any { it.target().contains(part) }

    @Test
    fun updateAlertTellsWhetherTheStoredUpdateIsNewerThanTheAppThenOpensThePopUp() {
        // The installed build's version code, for example 1. Then the stored "2.apk" counts as
        // newer and "1.apk" does not.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
        AppDatabase.updatesRepository.insert(UpdatesEntity("p", "stable", "${version + 1}.apk"))
        val alert = Robolectric.buildActivity(UpdateAlert::class.java).setup()
        val notification = alert.get().findViewById<TextView>(R.id.tv_update_alert_notification)
        // The label is polled because the screen fills it in after setup returns.
        waitFor("update available") { notification.text == app.getString(R.string.tv_update_software) }

        // the same version as the app's: checked again on resume
        AppDatabase.updatesRepository.insert(UpdatesEntity("p", "stable", "$version.apk"))
        // Pausing and resuming makes the screen compare the rows now stored against the app's
        // version again.
        alert.pause().resume()
        waitFor("no update") { notification.text == app.getString(R.string.tv_update_software_not_needed) }

        alert.get().findViewById<TextView>(R.id.btn_check_for_update).performClick()
        // The check button only starts UpdatePopUp, read here from the application shadow's
        // started intents.
        assertEquals(UpdatePopUp::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun updatePopUpDownloadsTheStoredUpdateFromTheEndpointWithProgress() {
        AppDatabase.updatesRepository.insert(UpdatesEntity("p", "stable", "7.apk"))
        // Placed where the configured endpoint ($server/dl/mdm/), followed by the package name,
        // the row's channel and its file name, finds it under the server's files folder.
        val served = File(data.root, "files/dl/mdm/${app.packageName}/stable/7.apk")
        served.parentFile!!.mkdirs()
        // 20000 bytes counting 0 to 255 over and over, so any dropped, repeated or reordered chunk
        // changes the byte comparison.
        served.writeBytes(ByteArray(20000) { it.toByte() })

        val popUp = Robolectric.buildActivity(UpdatePopUp::class.java).setup().get()
        // The download is expected in the app's external files dir, under the row's file name.
        val saved = File(app.getExternalFilesDir(null), "7.apk")
        // Waiting on the saved length as well as the bar keeps the byte comparison from running on
        // a partly written file.
        waitFor("download") { popUp.progressBar.progress == 100 && saved.length() == served.length() }
        assertArrayEquals(served.readBytes(), saved.readBytes())
        // No dialog appeared, so the error path of the next test was not taken.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun updatePopUpWithNoUpdateStoredShowsTheErrorDialogAndClosingItEndsTheScreen() {
        val popUp = Robolectric.buildActivity(UpdatePopUp::class.java).setup().get()
        // With no update row stored there is nothing to download, and setup alone already shows
        // the error dialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // AlertDialog posts its button handling to the main looper; idling runs it, so the finish
        // has happened before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(popUp.isFinishing)
    }

    @Test
    fun tempDisableCodeWrongThenRightPausesFilteringAndReEnableTurnsItBackOn() {
        val screen = Robolectric.buildActivity(TempDisableCodeInput::class.java).setup().get()
        val binding = screen.binding
        // Activate is shown while the temporary disable is off; it flips to Deactivate once a code
        // is accepted.
        assertEquals(app.getString(R.string.tv_activate), binding.btnToggle.text)

        binding.disableContentCodeField.setText("654321")
        binding.btnToggle.performClick()
        // Idling lets any posted reaction to the wrong code run before checking that the flag
        // stayed false and the label unchanged.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, Helper().getProxyDisabledTemporary())
        assertEquals(app.getString(R.string.tv_activate), binding.btnToggle.text)

        // The stored code with spaces around it is accepted, so the input is trimmed before
        // comparing.
        binding.disableContentCodeField.setText(" 123456 ")
        binding.btnToggle.performClick()
        // Read without waiting: the flag and label change within the click itself.
        assertEquals(true, Helper().getProxyDisabledTemporary())
        assertEquals(app.getString(R.string.tv_deactivate), binding.btnToggle.text)
        // the keys report goes out, and the used code is replaced by a new one
        waitFor("keys report") { requested("/report") }
        // Both are polled because the report and the replacement of the used code finish after the
        // click returns.
        waitFor("new debug code") { Helper().getDebugCode() != "123456" }

        // re-enable; its policy update stops at Firebase's instance id here (no FirebaseApp in this build)
        binding.btnToggle.performClick()
        // The third click turns the flag and label back at once, without waiting for the policy
        // update that follows it.
        assertEquals(false, Helper().getProxyDisabledTemporary())
        assertEquals(app.getString(R.string.tv_activate), binding.btnToggle.text)
    }

    @Test
    fun buildTypeChoiceIsStoredAndClosesTheScreen() {
        val screen = Robolectric.buildActivity(SetAppBuildType::class.java).setup().get()
        // Stable starts checked, and clicking Beta unchecks it, so only one build type is chosen
        // at a time.
        assertTrue(screen.binding.swStable.isChecked)
        screen.binding.swBeta.performClick()
        assertFalse(screen.binding.swStable.isChecked)
        screen.binding.btnApplyBuildType.performClick()
        // The choice is written asynchronously, so the row is polled until it holds beta.
        waitFor("build type stored") { AppDatabase.deviceRuleDao.appDetails.build_type == "beta" }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun securityWarningAcceptAndCloseEndItAndInfoOpensTheSetPasswordScreen() {
        // Each button gets a fresh activity, since a click finishes the one it is on; each lambda
        // picks its button from that instance's binding.
        for (button in listOf<(SecurityWarning) -> TextView>({ it.binding.acceptButton }, { it.binding.closeButton })) {
            val warning = Robolectric.buildActivity(SecurityWarning::class.java).setup().get()
            button(warning).performClick()
            assertTrue(warning.isFinishing)
        }
        val warning = Robolectric.buildActivity(SecurityWarning::class.java).setup().get()
        warning.binding.infoButton.performClick()
        // Info does not finish the screen; it opens the system's set-new-password screen.
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun masterLoginIsAcceptedOrRefusedByTheUpstreamProxyAndSkipGoesToSetup() {
        // The server's user list, one user:password per line; only family with secret is accepted.
        File(data.root, "proxy-users.txt").writeText("family:secret\n")
        File(data.root, "files").mkdirs()
        // Gives the server's own files folder a page to return.
        File(data.root, "files/index.html").writeText("alive")
        val login = Robolectric.buildActivity(MasterLogin::class.java).setup().get()
        login.binding.etUsernameSetup.setText("family")
        login.binding.etPasswordSetup.setText("secret")
        login.binding.btnSetupSignin.performClick()
        // the fixed endpoint, asked of the stored proxy (main_host:main_port) in absolute form
        val auth = "Basic " + Base64.getEncoder().encodeToString("family:secret".toByteArray())
        // startsWith(server) matches the absolute-form target a client sends to a proxy, rather
        // than a plain path.
        waitFor("proxied HEAD") {
            standIn.received().any { it.method() == "HEAD" && it.target().startsWith(server) && it.header("Authorization") == auth }
        }
        // accepted: the credentials are stored and marked registered
        // (the user is written on an IO coroutine, so wait for the row as well as the flag)
        waitFor("credentials registered") {
            Helper().filteringCredentialsRegistered && AppDatabase.usersRepository.filteringUser.username == "family"
        }

        // refused: the proxy's 407 is shown, and nothing is registered
        Helper().filteringCredentialsRegistered = false
        login.binding.etPasswordSetup.setText("wrong")
        login.binding.btnSetupSignin.performClick()
        // The toast is polled because the refusal comes back from the server after the click
        // returns.
        waitFor("refusal shown") { ShadowToast.getTextOfLatestToast() == "Username or password incorrect" }
        // The flag was reset before this attempt, so false shows that the refused login did not
        // set it again.
        assertFalse(Helper().filteringCredentialsRegistered)

        // Skip leaves without credentials: it starts SetupManager and finishes this screen.
        login.binding.btnSetupSkip.performClick()
        assertEquals(SetupManager::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(login.isFinishing)
    }
}
