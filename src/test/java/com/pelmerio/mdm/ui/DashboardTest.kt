/*
 * Opens DashboardManager under Robolectric on the state a completed setup leaves. That state is an
 * app config pointing at a StandInServer, device details, a filtering user, a policy, and the
 * SETUP_COMPLETE and CREDENTIALS_REGISTERED preferences. Tests drive the screens by clicking
 * views, then read the outcome from the NavController's destination, toasts, snackbars, started
 * activities and services, the database, and the server's log of received requests. click waits
 * until the view has a listener and idles the main looper afterwards, so navigation has finished
 * before the next assertion. Work done on other threads is polled with waitFor, and the apps
 * manager tests install packages into the shadow package manager and use a tall screen so every
 * row is laid out.
 */
package com.pelmerio.mdm.ui

import com.pelmerio.mdm.openFreshDatabase
import com.pelmerio.mdm.nextStartedActivity
import com.pelmerio.mdm.locationRow
import com.pelmerio.mdm.waitFor
import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model.AppConfigFromRemote
import app.model.AppDetails
import app.model.PolicyConfig
import app.model.UpdatesHistoryEntity
import app.model.UserDetailsEntity
import app.prefs.GlobalPreferences
import com.google.android.material.R as MaterialR
import com.google.gson.Gson
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.services.Core
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import com.pelmerio.mdm.network.ServerUrls
import com.pelmerio.mdm.network.VpnOnDemand
import com.pelmerio.mdm.ui.activities.DashboardManager
import com.pelmerio.mdm.ui.activities.FilteringLogin
import com.pelmerio.mdm.ui.activities.SecurityWarning
import com.pelmerio.mdm.ui.activities.TempDisableCodeInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import standin.StandInServer
import java.io.File

/** The dashboard as the app opens it (setup complete stored), its cards and screens. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * A new folder per test, holding the files the server answers from.
     */
    @get:Rule val tmp = TemporaryFolder()
    /**
     * The test application is the app's own application class.
     */
    private val app: PelmerioApp = ApplicationProvider.getApplicationContext()
    private lateinit var data: File
    private lateinit var server: StandInServer
    private lateinit var activity: DashboardManager
    private lateinit var nav: NavController

    @Before
    fun openDashboard() {
        // The database statics must point at this test's database before anything is stored.
        openFreshDatabase(app)
        // Robolectric holds no icon for the app's own package, which the apps manager lists
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable())
        // The server's folder holds an alive page, used by the credentials check, and the one user
        // its upstream proxy accepts.
        data = tmp.newFolder("standin")
        File(data, "files").mkdirs()
        File(data, "files/android-alive.html").writeText("alive")
        File(data, "proxy-users.txt").writeText("user:pass\n")
        server = StandInServer(0, data).apply { start() }
        val origin = "http://127.0.0.1:${server.port}"
        // Set before any code builds a server URL.
        System.setProperty(ServerUrls.PROPERTY, origin)
        // Both servers point at the test server. additional_cfg_path_uk is the host the server
        // change test expects to be stored as main_cfg_path after choosing Europe.
        val config = Gson().fromJson("""{"main_host":"127.0.0.1","main_port":"${server.port}","main_cfg_path":"127.0.0.1",
            "main_cfg_port":"${server.port}","additional_cfg_path_uk":"localhost","update_app_endpoint":"$origin/",
            "update_app_channel_stable":"stable"}""", AppConfigFromRemote::class.java)
        // uKey 1234 is the code the uninstall test accepts, and sKey 5678 is the server change
        // code. instanceID is the imei sent to the server.
        val details = Gson().fromJson("""{"androidID":"a","instanceID":"inst-1","uKey":"1234","sKey":"5678","build_type":"stable"}""",
            AppDetails::class.java)
        runBlocking {
            AppDatabase.configRepository.insertRepo(config).join()
            AppDatabase.deviceRuleDao.insertDetails(details)
            // Account type 2 makes this the filtering user, matching the upstream proxy's list.
            AppDatabase.usersRepository.addUser(UserDetailsEntity(2, "user", "pass")).join()
        }
        // Credential changes are not allowed unless a test stores another policy.
        storePolicy("""{"allow_change_credentials":false}""")
        // commit writes synchronously, so the activity reads both flags when it starts.
        prefs().putBoolean("SETUP_COMPLETE", true).putBoolean("CREDENTIALS_REGISTERED", true).commit()
        // setup creates, starts and resumes the activity.
        activity = Robolectric.buildActivity(DashboardManager::class.java).setup().get()
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard)
        // Runs the work the start posted to the main looper.
        idle()
    }

    @After
    fun stop() {
        System.clearProperty(ServerUrls.PROPERTY)
        // The property is cleared so a later test cannot reach this stopped server.
        server.stop()
    }

    /**
     * Returns an editor; callers must commit for the write to take effect.
     */
    private fun prefs() = GlobalPreferences.sharedPreferences.edit()

    /**
     * Stored through the same repository the dashboard observes.
     */
    private fun storePolicy(json: String) = AppDatabase.configRepositoryOne.insertPolicyConfig(Gson().fromJson(json, PolicyConfig::class.java))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Clicks once the view has its listener (the home cards get theirs when the policy LiveData first emits). */
    private fun click(id: Int) {
        waitFor("a listener on ${activity.resources.getResourceEntryName(id)}") { activity.findViewById<View>(id)?.hasOnClickListeners() == true }
        // performClick returns true only when a listener ran.
        assertTrue(activity.findViewById<View>(id).performClick())
        idle()
    }

    /**
     * null when no snackbar is shown.
     */
    private fun snackbarText(): String? =
        activity.findViewById<TextView?>(MaterialR.id.snackbar_text)?.text?.toString()

    private fun waitForSnackbar(text: String) = waitFor("snackbar \"$text\"") { snackbarText() == text }

    private fun waitForToast(text: String) = waitFor("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Matches the path before any query string by its ending.
     */
    private fun requests(last: String) = server.received().filter { it.target.substringBefore('?').endsWith(last) }

    /** The dialog destination shown by the dashboard's nav host. */
    private fun shownDialog() = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
        .filterIsInstance<DialogFragment>().first().requireDialog()

    // ---- home: cards

    @Test
    fun everyHomeCardOpensItsScreen() {
        // The bottom navigation (dash_bottom_navbar) carries no menu in the tree, so only the cards navigate.
        val cards = mapOf(
            R.id.dashCardAppsStore to R.id.dashboardFragmentAppsStore,
            R.id.dashCardUninstall to R.id.dashboardFragmentUninstall,
            R.id.dashCardAppsManager to R.id.dashboardFragmentAppsManager,
            R.id.dashCardDeviceInfo to R.id.dashboardFragmentDevInfo,
            R.id.dashCardInfoAbout to R.id.dashboardFragmentAbout,
            R.id.dashCardInfoHelp to R.id.dashboardFragmentHelp,
            R.id.dashCardWifiManager to R.id.dashboardFragmentWifiManager,
        )
        // Each card must open its own destination; popping back returns to home before the next
        // card is clicked.
        for ((card, destination) in cards) {
            click(card)
            // The card's resource name is the assertion's failure message.
            assertEquals(activity.resources.getResourceEntryName(card), destination, nav.currentDestination?.id)
            nav.popBackStack()
            idle()
            assertEquals(R.id.dashboardFragmentHome, nav.currentDestination?.id)
        }
        // The debug card's destination is an activity
        click(R.id.dashCardDebug)
        // This click starts TempDisableCodeInput instead of navigating.
        assertEquals(TempDisableCodeInput::class.java.name, nextStartedActivity(app).component?.className)
    }

    @Test
    fun vpnCardAsksForVpnPermissionThenStartsTheVpn() {
        // A non-null prepare result means the user must consent first.
        val consent = Intent("com.android.vpndialogs.ConfirmDialog")
        ShadowVpnService.setPrepareResult(consent)
        click(R.id.dashCardVPNManager)
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(consent.action, asked.intent.action)
        // No service is started before the consent screen answers.
        assertNull(shadowOf(app).nextStartedService)

        // A RESULT_OK answer starts VpnOnDemand with the "start" action.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        waitFor("the VPN service started") { shadowOf(app).peekNextStartedService() != null }
        val vpn = shadowOf(app).nextStartedService
        assertEquals(VpnOnDemand::class.java.name, vpn.component?.className)
        assertEquals("start", vpn.action)
    }

    // ---- credentials panel and account actions

    @Test
    fun policyUpdateButtonRunsAManualPolicyUpdateAgainstTheServer() {
        click(R.id.button_update_policy)
        waitFor("the policy request", 20) { requests("get-configuration").isNotEmpty() }
        // The request's query carries reason=manualpolicyupdate.
        assertTrue(requests("get-configuration").first().target.contains("reason=manualpolicyupdate"))
        // let the rest of the cycle (the server holds no policy here) end before the next test
        Thread.sleep(2000)
        idle()
    }

    @Test
    fun policyUpdateButtonAsksToLogInWithoutRegisteredCredentials() {
        // Without registered credentials, the button only shows a toast.
        prefs().putBoolean("CREDENTIALS_REGISTERED", false).commit()
        click(R.id.button_update_policy)
        waitForToast("Please login before updating policy")
        // No snackbar is shown in that case.
        assertNull(snackbarText())
    }

    @Test
    fun credentialsCheckFromAccountActionsAcceptedAndRefused() {
        // Account actions open as a destination of the same nav host.
        click(R.id.button_account_actions)
        assertEquals(R.id.dashboardFragmentAccountActions, nav.currentDestination?.id)

        // With changes not allowed, the button tests the stored credentials against the upstream
        // proxy.
        click(R.id.btn_credentials_change)
        waitForSnackbar("Credentials correct!")
        // The check went through the proxy with credentials attached.
        assertTrue(server.received().any { it.header("Proxy-Authorization") != null })

        // Adding another account type 2 user replaces the stored one, now with a wrong password.
        runBlocking { AppDatabase.usersRepository.addUser(UserDetailsEntity(2, "user", "wrong")).join() }
        click(R.id.btn_credentials_change)
        waitForSnackbar("Invalid credentials! Please reach support!")
    }

    /**
     * Fills both fields and presses login; the result arrives asynchronously.
     */
    private fun logIn(screen: FilteringLogin, user: String, pass: String) {
        screen.findViewById<EditText>(R.id.et_username_filtering_login).setText(user)
        screen.findViewById<EditText>(R.id.et_password_filtering_login).setText(pass)
        screen.findViewById<View>(R.id.btn_login).performClick()
    }

    /**
     * The stored filtering user's name and password joined by ":".
     */
    private fun storedFilteringUser() = AppDatabase.usersRepository.filteringUser.let { "${it.username}:${it.password}" }

    @Test
    fun changedCredentialsAcceptedOnASecuredDeviceAreStoredRegisteredAndFetchTheCertificate() {
        // The new pair is added to the users the upstream proxy accepts.
        File(data, "proxy-users.txt").appendText("new:secret\n")
        // A secure lock lets the login go ahead; the next test shows a device without one gets
        // SecurityWarning instead.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        // Allowing changes makes the button open FilteringLogin instead of testing the
        // credentials.
        storePolicy("""{"allow_change_credentials":true}""")
        click(R.id.button_account_actions)
        click(R.id.btn_credentials_change)
        val login = nextStartedActivity(app)
        assertEquals(FilteringLogin::class.java.name, login.component?.className)

        // Cleared so the test can see the login register the credentials again.
        prefs().putBoolean("CREDENTIALS_REGISTERED", false).commit()
        // The login screen is built from the intent the dashboard started.
        val controller = Robolectric.buildActivity(FilteringLogin::class.java, login).setup()
        val screen = controller.get()
        logIn(screen, "new", "secret")
        // An accepted login starts Core.
        waitFor("the core service started") { shadowOf(app).peekNextStartedService() != null }
        assertEquals(Core::class.java.name, shadowOf(app).nextStartedService.component?.className)
        waitFor("the login screen closed") { screen.isFinishing }
        // The new pair replaces the stored user, and the registered flag is set.
        waitFor("the new user stored and registered") { storedFilteringUser() == "new:secret" && Helper().filteringCredentialsRegistered }
        // After registering, the certificate is requested on the ssl build.
        waitFor("the certificate request") { requests("getupdates.php").any { it.bodyText().contains("build=ssl") } }
        // Destroyed so the activity does not outlive the test.
        controller.destroy()
    }

    @Test
    fun filteringLoginWithoutASecureLockOpensTheSecurityWarningAndARefusedPairStoresNothing() {
        File(data, "proxy-users.txt").appendText("new:secret\n")
        // Not registered, so the login screen behaves as on a first login.
        prefs().putBoolean("CREDENTIALS_REGISTERED", false).commit()
        val controller = Robolectric.buildActivity(FilteringLogin::class.java).setup()
        val screen = controller.get()
        // The upstream proxy refuses this pair: the refusal shows in a snackbar on the login
        // screen, and nothing is stored.
        logIn(screen, "new", "wrong")
        waitFor("the refusal") { screen.findViewById<TextView?>(MaterialR.id.snackbar_text)?.text?.toString() == "Invalid credentials! Please try again!" }
        assertEquals("user:pass", storedFilteringUser())

        // The pair is accepted, but the device has no secure lock, so SecurityWarning opens.
        logIn(screen, "new", "secret")
        assertEquals(SecurityWarning::class.java.name, nextStartedActivity(app).component?.className)
        // Still nothing is stored or registered.
        assertEquals("user:pass", storedFilteringUser())
        assertFalse(Helper().filteringCredentialsRegistered)
        controller.destroy()
    }

    // ---- apps manager

    private fun install(pkg: String, label: String, withIcon: Boolean = true) {
        // nonLocalizedLabel is the label the package manager reports as the app's name.
        val info = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info; versionName = "1" })
        // Without this, the package manager has no icon for the package, which the default icon
        // test relies on.
        if (withIcon) shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable())
    }

    /**
     * Only the rows the RecyclerView has laid out are its children, hence the h3000dp qualifier on
     * the tests that use this.
     */
    private fun appRows(): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_apps_info)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Keeps only the two test apps, since the list also holds the device's other apps, such as the
     * app's own package.
     */
    private fun shownApps(): List<String>? = appRows().map { it.findViewById<TextView>(R.id.tv_apps_app_name).text.toString() }
        .filter { it.startsWith("Zeta") || it.startsWith("Alpha") }

    private fun waitForApps(expected: List<String>) = waitFor("apps shown as $expected") { shownApps() == expected }

    @Test
    @Config(qualifiers = "h3000dp")
    fun appsManagerListsTheDevicesAppsInTheSettingsOrderWithSearch() {
        install("com.example.zeta", "Zeta Notes")
        install("com.example.alpha", "Alpha Mail")
        click(R.id.dashCardAppsManager)
        // The default order is by name, ascending.
        waitForApps(listOf("Alpha Mail", "Zeta Notes"))

        // Name, descending: set in ApplicationSettings' preference, read on the next open
        prefs().putInt("APPMANAGER_ORDER_BY_DISPLAY", 1).commit()
        // Leaving and reopening the manager makes it read the new order.
        nav.popBackStack()
        idle()
        click(R.id.dashCardAppsManager)
        waitForApps(listOf("Zeta Notes", "Alpha Mail"))

        // The search view's first child is its EditText.
        val search = (activity.findViewById<ViewGroup>(R.id.search_apps_manager)).getChildAt(0) as EditText
        search.setText("mail")
        // "mail" finds "Alpha Mail" despite the case difference.
        waitForApps(listOf("Alpha Mail"))
        search.setText("")
        // Clearing the search brings both apps back, still in descending order.
        waitForApps(listOf("Zeta Notes", "Alpha Mail"))
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun appsManagerShowsAnAppWhoseIconCannotBeLoadedWithADefaultIcon() {
        install("com.example.zeta", "Zeta Notes", withIcon = false)
        click(R.id.dashCardAppsManager)
        waitForApps(listOf("Zeta Notes"))
        val row = appRows().first { it.findViewById<TextView>(R.id.tv_apps_app_name).text == "Zeta Notes" }
        // An app without an icon is shown with a default drawable instead of an empty image.
        assertNotNull(row.findViewById<ImageView>(R.id.iv_apps_app_logo).drawable)
    }

    // ---- device info

    @Test
    fun updateCheckReportsAnUpdateFoundAndUpToDate() {
        click(R.id.dashCardDeviceInfo)
        // A main version of 0.0.0 is not newer than the installed one, so the check reports up to
        // date and names the channel.
        File(data, "getupdates-stable.json").writeText("""{"provider":"p","build":"stable","main":"0.0.0"}""")
        click(R.id.btn_dash_check_update)
        waitForToast("Up to date! (Channel: stable)")

        // A far larger main version is shown as an update found in the version field.
        File(data, "getupdates-stable.json").writeText("""{"provider":"p","build":"stable","main":"999999.0.0"}""")
        click(R.id.btn_dash_check_update)
        val shown = activity.findViewById<TextView>(R.id.tv_app_version_value)
        waitFor("update found") { shown.text.toString() == activity.getString(R.string.update_found) }
    }

    @Test
    fun updateInfoDialogShowsTheStoredHistory() {
        runBlocking {
            // Records are keyed by type, and the dialog shows each type's time followed by success
            // or fail.
            AppDatabase.updatesHistoryRepository.insertRecord(UpdatesHistoryEntity("POLICY_CONFIG", "Jan 01 2025 10:00 AM", "manualpolicyupdate", true)).join()
            AppDatabase.updatesHistoryRepository.insertRecord(UpdatesHistoryEntity("APP_CONFIG", "Jan 02 2025 11:00 AM", null, false)).join()
        }
        click(R.id.dashCardDeviceInfo)
        // The title opens the update info dialog.
        click(R.id.tv_current_server_title)
        assertEquals(R.id.dashboardFragmentUpdateInfoDialog, nav.currentDestination?.id)
        val dialog = shownDialog()
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        assertEquals("Jan 01 2025 10:00 AM - success", text(R.id.tv_policyconfig_value))
        assertEquals("Jan 02 2025 11:00 AM - fail", text(R.id.tv_appconfig_value))
        // A type with no record reads "never".
        assertEquals("never", text(R.id.tv_apkupdate_value))

        // A new entry refreshes the open dialog
        runBlocking { AppDatabase.updatesHistoryRepository.insertRecord(UpdatesHistoryEntity("NEW_APK", "Jan 03 2025 09:00 AM", null, true)).join() }
        // The open dialog observes the history, so the new record replaces "never" without the
        // dialog being reopened.
        waitFor("the new entry") { text(R.id.tv_apkupdate_value) == "Jan 03 2025 09:00 AM - success" }
    }

    // ---- uninstall

    @Test
    fun uninstallWithAWrongCodeTheRightCodeAndTheServersDenial() {
        click(R.id.dashCardUninstall)
        val code = activity.findViewById<EditText>(R.id.et_uninstall_code)
        // A code other than the stored uKey shows the wrong code toast and starts nothing.
        code.setText("9999")
        click(R.id.btn_dash_uninstall)
        assertEquals(activity.getString(R.string.uninst_permission_denied_wrong_code), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // No code: the server decides (404 denies)
        File(data, "check-disableable-imei.status").writeText("404")
        // An empty code leaves the decision to the server.
        code.setText("")
        click(R.id.btn_dash_uninstall)
        waitFor("the uninstall check") { requests("check-disableable-imei").isNotEmpty() }
        val check = requests("check-disableable-imei").first()
        // The check names the device's instanceID and carries the stored user's Basic auth.
        assertTrue(check.target.contains("inst-1"))
        assertEquals("Basic dXNlcjpwYXNz", check.header("Authorization"))
        // Gives the 404 reply time to arrive and its handler time to run before checking that
        // nothing started.
        Thread.sleep(1000)
        idle()
        assertNull(shadowOf(app).nextStartedActivity)

        // The stored uKey starts the system uninstall for the app's own package.
        code.setText("1234")
        click(R.id.btn_dash_uninstall)
        val uninstall = nextStartedActivity(app)
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.action)
        assertEquals("package:" + app.packageName, uninstall.dataString)
    }

    @Test
    fun uninstallCodeFieldIgnoresAnEditorActionOtherThanDone() {
        click(R.id.dashCardUninstall)
        val code = activity.findViewById<EditText>(R.id.et_uninstall_code)
        code.setText("1234")
        // Only the done action submits the code, so "next" starts nothing.
        code.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // ---- server change

    @Test
    fun serverChangeWithAWrongCodeThenTheRightOne() {
        click(R.id.dashCardDeviceInfo)
        // A long click on the version row opens the server change code dialog.
        assertTrue(activity.findViewById<View>(R.id.lv_app_version).performLongClick())
        idle()
        assertEquals(R.id.serverLocationAuthDialog, nav.currentDestination?.id)
        fun dialogView(id: Int): View = shownDialog().findViewById(id)
        (dialogView(R.id.tv_change_server_code) as TextView).text = "0000"
        // A code other than the stored sKey shows a toast, and the dialog stays open.
        dialogView(R.id.btn_srv_change_login).performClick()
        waitForToast("Incorrect code")
        assertEquals(R.id.serverLocationAuthDialog, nav.currentDestination?.id)

        (dialogView(R.id.tv_change_server_code) as TextView).text = "5678"
        // The stored sKey opens the location selector.
        dialogView(R.id.btn_srv_change_login).performClick()
        idle()
        assertEquals(R.id.serverLocationSelector, nav.currentDestination?.id)

        // locationRow lays the list out and returns Europe's row.
        locationRow(activity.findViewById(R.id.rv_locations_list), "Europe").performClick()
        idle()
        // applyCountrySettings: the region's config host is stored and the selector closes
        waitFor("the region's config host stored") { AppDatabase.configRepository.appConfig.main_cfg_path == "localhost" }
        // After the host is stored, the selector returns to device info.
        assertEquals(R.id.dashboardFragmentDevInfo, nav.currentDestination?.id)
    }

    // ---- support

    @Test
    fun supportActionsFireTheirIntents() {
        // Support has no home card, so it is opened through its nav action.
        nav.navigate(R.id.action_dashboardFragmentHome_to_dashboardFragmentSupport)
        idle()
        // With the call permission granted, the button places the call directly.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        click(R.id.btn_dash_support_call)
        val call = nextStartedActivity(app)
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:800-555-0101", call.dataString)

        click(R.id.btn_dash_support_email)
        // The email button opens a chooser wrapping the mail intent, which carries one recipient.
        val chooser = nextStartedActivity(app)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals("support@provider-one.example", mail?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.single())

        // The chat is wired only for the gt package: this package's button says so and starts nothing
        assertTrue(!activity.findViewById<View>(R.id.btn_dash_support_chat).hasOnClickListeners())
        // This package's chat button shows the coming_soon text, and pressing nothing starts any
        // activity.
        assertEquals(activity.getString(R.string.coming_soon), activity.findViewById<TextView>(R.id.btn_dash_support_chat).text.toString())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
