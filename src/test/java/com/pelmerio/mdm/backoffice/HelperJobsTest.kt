/*
 * Runs Helper's jobs end to end against a fresh database for each test and, where a job goes out
 * over the network, a StandInServer serving files written into a temporary folder. The server's
 * address goes into the ServerUrls.PROPERTY system property and the stored app config row, so
 * Helper reaches it. Each test seeds what earlier app steps would have stored, runs one job, then
 * checks the database, the published events, the requests the server recorded or the activities
 * started. The After hook stops the server and clears the property so nothing of one test's server
 * carries into the next.
 */
package com.pelmerio.mdm.backoffice

import com.pelmerio.mdm.openFreshDatabase
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.model.AppConfigFromRemote
import com.pelmerio.mdm.backoffice.receivers.DevAdminReceiver
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.network.ServerUrls
import com.pelmerio.mdm.ui.activities.DashboardManager
import com.pelmerio.mdm.ui.activities.NoInternetPopUp
import com.pelmerio.mdm.ui.activities.NotSupportedDevice
import com.pelmerio.mdm.ui.activities.SetupManager
import com.pelmerio.mdm.waitFor
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File

/** The shared jobs run through com.pelmerio.mdm.backoffice.Helper, against the stand-in server where they go out. */
@RunWith(RobolectricTestRunner::class)
class HelperJobsTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private var standIn: StandInServer? = null

    @Before
    fun freshDatabase() {
        // The repositories are statics bound at class load to the first test's database: rebind them to this test's
        openFreshDatabase(app)
    }

    @After
    fun stopStandIn() {
        standIn?.stop()
        System.clearProperty(ServerUrls.PROPERTY)
    }

    private fun startStandIn(files: Map<String, String>): Int {
        val data = tmp.newFolder("standin")
        for ((name, text) in files) {
            File(data, name).apply { parentFile!!.mkdirs() }.writeText(text)
        }
        val server = StandInServer(0, data)
        server.start()
        standIn = server
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:${server.port}")
        return server.port
    }

    /** The app config as group_api delivers it: main proxy and config server, with the UK and Israel regions. */
    private fun storeAppConfig(host: String, port: String) = runBlocking {
        // join waits for the launched insert, so the row is stored before the test goes on.
        AppDatabase.configRepository.insertRepo(AppConfigFromRemote(1, host, port, null, null, host, port,
            "us.example", null, "uk.example", null, "il.example", "8081", null, "8082", null, "8083",
            "cfg-us.example", null, "cfg-uk.example", null, "cfg-il.example", "k", false, "beta", "stable", "alpha",
            null, null, null, null, null, null, null, null, null)).join()
    }

    @Test
    fun firstRunStoresTheKeysAndTheRefreshesChangeOnlyTheirCode() {
        runBlocking {
            // as StorageManager seeds the details before storing the keys
            AppDatabase.deviceRuleDao.insertDetails(Preferences.getDefaultAppDetails())
            // The reads below follow without waiting, so the keys must be in the details row once
            // this block returns.
            Helper().storeKeys()
        }
        val stored = AppDatabase.deviceRuleDao.appDetails
        // The patterns pin only each value's shape: a lowercase hex instanceID of 1 to 12 digits,
        // decimal uKey, pKey and dKey of 8, 4 and 6 digits, and an sKey of 4 or 5 digits.
        assertTrue(stored.instanceID!!.matches(Regex("[0-9a-f]{1,12}")))
        assertTrue(stored.uKey!!.matches(Regex("\\d{8}")))
        assertTrue(stored.pKey!!.matches(Regex("\\d{4}")))
        assertTrue(stored.dKey!!.matches(Regex("\\d{6}")))
        assertTrue(stored.sKey!!.matches(Regex("\\d{4,5}")))
        assertEquals("stable", stored.build_type)
        assertTrue(stored.androidID!!.isNotEmpty())

        // The test polls for a dKey that differs from the first run's rather than reading the row
        // right after the call.
        Helper().refreshDk()
        waitFor("a new debug code") { AppDatabase.deviceRuleDao.appDetails.dKey != stored.dKey }
        Helper().refreshSk()
        waitFor("a new server-change code") { AppDatabase.deviceRuleDao.appDetails.sKey != stored.sKey }
        val refreshed = AppDatabase.deviceRuleDao.appDetails
        assertEquals(refreshed.dKey, Helper().getDebugCode())
        // The refreshes leave the other values alone: uKey, pKey and instanceID keep their
        // first-run values.
        assertEquals(stored.uKey, refreshed.uKey)
        assertEquals(stored.pKey, refreshed.pKey)
        assertEquals(stored.instanceID, refreshed.instanceID)
    }

    @Test
    fun filteringCredentialsFallBackUntilStoredThenReadBack() {
        val helper = Helper()
        assertEquals("filtering_user", helper.getFilteringUsername())
        assertEquals("filtering_password", helper.getFilteringPassword())
        helper.storeFilteringCredentials("kid", "secret")
        // The test polls for the stored user rather than reading it at once; the password must be
        // readable by then.
        waitFor("the stored user") { helper.getFilteringUsername() == "kid" }
        assertEquals("secret", helper.getFilteringPassword())
    }

    @Test
    fun credentialsCheckPublishesWhetherTheUpstreamProxyAcceptsThem() {
        // The server is given one accepted user and an alive page; the check's request for that
        // page is what the last assertion inspects.
        val port = startStandIn(mapOf("proxy-users.txt" to "kid:secret\n", "files/android-alive.html" to "alive"))
        storeAppConfig("127.0.0.1", port.toString())
        val results = mutableListOf<RxEvent.ReturnCredentialsResult>()
        // Subscribed before the checks so no result is missed; results are appended in arrival
        // order.
        val subscription = RxBus.listen(RxEvent.ReturnCredentialsResult::class.java).subscribe { results.add(it) }
        try {
            Helper().checkCredentials("kid", "secret", false)
            waitFor("the accepted result") { results.isNotEmpty() }
            Helper().checkCredentials("kid", "wrong", false)
            // Waiting for a second result, not for a false one, lets the list comparison below
            // also check the order.
            waitFor("the refused result") { results.size > 1 }
        } finally {
            // Disposed in finally so a timeout does not leave the subscription adding to the list.
            subscription.dispose()
        }
        assertEquals(listOf(RxEvent.ReturnCredentialsResult(true), RxEvent.ReturnCredentialsResult(false)), results)
        assertTrue(standIn!!.received().any { it.target().endsWith("/android-alive.html") && it.header("Proxy-Authorization") != null })
    }

    @Test
    fun policyCycleSendsKeysAndAppsThenStoresTheServedPolicy() {
        // the server's policy: the default one with a block list of its own
        val served = JSONObject(Gson().toJson(Preferences.getDefaultPolicyConfig())).put("_blist", JSONArray(listOf("blocked.example")))
        // The three files give the server its replies to the report, apps and configuration
        // requests.
        val port = startStandIn(mapOf("report.status" to "200", "apps.status" to "200", "get-configuration.json" to served.toString()))
        storeAppConfig("127.0.0.1", port.toString())
        runBlocking {
            // the first run's defaults (StorageManager)
            AppDatabase.deviceRuleDao.insertDetails(Preferences.getDefaultAppDetails())
            AppDatabase.configRepositoryOne.insertPolicyConfig(Preferences.getDefaultPolicyConfig())
            Helper().storeKeys()
        }
        val instanceId = AppDatabase.deviceRuleDao.appDetails.instanceID!!
        // the setup wizard has made the app a device admin, which applying the policy needs
        shadowOf(DevAdminReceiver.devicePolicyManager).setActiveAdmin(DevAdminReceiver.adminComponent)

        // The server log is read right after this call with no waiting, so all three requests are
        // done by the time it returns.
        Helper().updateAndApplyPolicy("test")

        // Query strings are cut so only paths are compared, in order: report, then apps, then
        // configuration.
        val paths = standIn!!.received().map { it.target().substringBefore('?') }
        assertEquals(listOf("/pelmerio/api/android/report", "/pelmerio/api/android/apps", "/pelmerio/api/android/get-configuration"), paths)
        val keys = standIn!!.received()[0]
        assertTrue(keys.bodyText().contains(AppDatabase.deviceRuleDao.appDetails.uKey!!))
        assertTrue(standIn!!.received()[2].target().contains("imei=$instanceId"))
        val policy = AppDatabase.configRepositoryOne.policyConfigWithID
        // The stored block list now equals the one the server served in place of the default's.
        assertEquals(listOf("blocked.example"), policy._blist)
    }

    @Test
    fun switchingTheRegionStoresItsServerFromTheAppConfig() {
        storeAppConfig("main.example", "8080")
        val helper = Helper()
        // The test polls for the region's host rather than reading it right after the call.
        helper.updateCurrentServer("Europe")
        waitFor("the European server") { helper.getProxyServer() == "uk.example" }
        // The port is stored as the text 8082 in the config row and comes back here as the Int
        // 8082.
        assertEquals(8082, helper.getProxyPort())
        assertEquals("cfg-uk.example", helper.getConfigServer())
        assertEquals("Europe", helper.getCurrentServerCountry())

        helper.updateCurrentServer("Israel")
        waitFor("the Israeli server") { helper.getProxyServer() == "il.example" }
        assertEquals(8083, helper.getProxyPort())
        assertEquals("Israel", helper.getCurrentServerCountry())
    }

    @Test
    fun appsListSeparatesUserAppsFromLaunchableSystemApps() {
        val packages = shadowOf(app.packageManager)
        // Local helper: each package gets version 1.0 and the given ApplicationInfo flags, where
        // FLAG_SYSTEM marks a system app.
        fun install(name: String, flags: Int) = packages.installPackage(PackageInfo().apply {
            packageName = name
            versionName = "1.0"
            applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
        })
        install("com.example.game", 0)
        install("com.example.dialer", ApplicationInfo.FLAG_SYSTEM)
        install("com.example.service", ApplicationInfo.FLAG_SYSTEM)
        val launcher = ComponentName("com.example.dialer", "com.example.dialer.Main")
        packages.addActivityIfNotPresent(launcher)
        // The MAIN action with the LAUNCHER category gives the dialer a launcher activity; the
        // service has none.
        packages.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        // By the assertions, 0 asks for user apps and 1 for system apps that have a launcher
        // activity.
        val user = Helper().getApps(0).map { it.packageName }
        val system = Helper().getApps(1).map { it.packageName }
        assertTrue(user.contains("com.example.game"))
        assertFalse(user.contains("com.example.dialer"))
        assertEquals(listOf("com.example.dialer"), system)
    }

    @Test
    fun screenRoutingStartsEachScreen() {
        val helper = Helper()
        val routes = listOf(
            Runnable { helper.goToDashboard() } to DashboardManager::class.java,
            Runnable { helper.goToSetupProcess() } to SetupManager::class.java,
            Runnable { helper.goToNoInternet() } to NoInternetPopUp::class.java,
            Runnable { helper.goToNotSupported() } to NotSupportedDevice::class.java)
        for ((go, screen) in routes) {
            go.run()
            // Taking the intent removes it, so each pass reads the start made by its own call.
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun storedFlagsReadFalseOnceFalseIsStored() {
        val helper = Helper()
        // Each flag is written true and read back, then false and read back, so a getter stuck at
        // either value fails.
        helper.setupComplete = true
        helper.showedCredentials = true
        helper.filteringCredentialsRegistered = true
        assertTrue(helper.setupComplete && helper.showedCredentials && helper.filteringCredentialsRegistered)
        helper.setupComplete = false
        helper.showedCredentials = false
        helper.filteringCredentialsRegistered = false
        assertFalse(helper.setupComplete || helper.showedCredentials || helper.filteringCredentialsRegistered)
    }
}
