/*
 * Exercises the app's background side under Robolectric: WorkManager jobs, broadcast receivers,
 * the Core service, push messages, the content provider and the bridge to the older client. setUp
 * starts a local HTTP server on a free port and points ServerUrls at it through a system property.
 * It then opens a fresh database, installs a synchronous test WorkManager, stores an app config
 * with known intervals and runs initiateDB for the first-run defaults. Each test triggers one
 * component and asserts on what it leaves behind: unique work, started services or activities, the
 * Knox global proxy, EventBus events, notifications, rows, or requests the server received.
 * tearDown removes the property, stops the server and closes the work database.
 */
package com.pelmerio.mdm.jobs

import com.pelmerio.mdm.openFreshDatabase
import android.app.Application
import android.app.NotificationManager
import android.app.admin.DeviceAdminReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.backoffice.EventBus
import app.backoffice.workers.JobScheduler
import app.backoffice.workers.StorageManager
import app.model.AppConfigFromRemote
import app.model.AppInfo
import com.google.firebase.messaging.RemoteMessage
import com.pelmerio.IActionsController
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.RxEvent
import com.pelmerio.mdm.backoffice.receivers.ReceiverMessaging
import com.pelmerio.mdm.backoffice.receivers.ReceiverPackages
import com.pelmerio.mdm.backoffice.services.Core
import com.pelmerio.mdm.backoffice.workers.MigrationManager
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import com.pelmerio.mdm.network.ServerUrls
import com.pelmerio.mdm.ui.activities.DashboardManager
import com.pelmerio.mdm.waitFor
import com.samsung.android.knox.EnterpriseDeviceManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import repository.SetupRepository
import standin.StandInServer
import java.net.Socket
import java.time.Duration
import java.util.concurrent.TimeUnit

/** What runs without a screen: scheduled jobs, receivers, services, push messages, provider, migration bridge. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    /**
     * The folder is the server's file root and holds the APK file; JUnit deletes it after each
     * test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase
    private lateinit var server: StandInServer
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port; getPort() reports the one it got.
        server = StandInServer(0, folder.newFolder("standin")).apply { start() }
        // Set before any code under test builds a request, so every server URL resolves to the
        // local server.
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:" + server.getPort())
        // The database and its static repositories outlive each test's application: open this test's afresh
        db = openFreshDatabase(app)
        // With SynchronousExecutor, enqueue calls finish their bookkeeping before they return, so
        // work info can be read right after scheduling.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        workManager = WorkManager.getInstance(app)
        // The app config the server hands out (its config host is the stand-in), intervals: check 20,
        // report 120, retry 60, sync 45 minutes; then the first-run defaults, as Splash stores them
        runBlocking {
            // The scheduling test expects these interval fields to produce 20 minutes for the
            // configuration job, 45 for the report job, 120 for the update job and 60 for the
            // policy job.
            AppDatabase.configRepository.insertRepo(AppConfigFromRemote(1, "127.0.0.1", "3128", null, null, "127.0.0.1",
                server.getPort().toString(), null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, "k", false, null, null, null, "120", "20", null, null, null, null, null, 60, 45)).join()
            StorageManager().initiateDB()
        }
        // Runs the main-thread work queued by the inserts and by initiateDB.
        shadowOf(Looper.getMainLooper()).idle()
        // Each read of nextStartedActivity pops one intent, so the empty loop drains them all;
        // later asserts then see only activities the test itself starts.
        while (shadowOf(app).nextStartedActivity != null) { /* the setup screen the first run opens */ }
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerUrls.PROPERTY)
        // The server is stopped per test because setUp starts a new one on a new port.
        server.stop()
        WorkManagerTestInitHelper.closeWorkDatabase()
    }

    private fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        // The broadcast is delivered on the main looper; idling it makes sure the receivers have
        // run before the helper returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Unique work names give at most one entry here. The helper returns null when nothing was
     * enqueued and throws if there is more than one.
     */
    private fun work(name: String): WorkInfo? = workManager.getWorkInfosForUniqueWork(name).get().singleOrNull()

    /**
     * The Knox global proxy's settings, or null when no proxy is set.
     */
    private fun proxy() = EnterpriseDeviceManager.getInstance(app).globalProxy.globalProxy

    // ---- Scheduled jobs ----

    @Test
    fun theDelayedSchedulerEnqueuesEachPeriodicJobAtTheIntervalTheAppConfigGives() {
        // With a null argument only the delayed start job is enqueued, with a 180 minute initial
        // delay; the periodic jobs do not exist yet.
        JobScheduler().initScheduler(null)
        val scheduler = work("TAG_MDM_DELAY_START_JOB")!!
        assertEquals(TimeUnit.MINUTES.toMillis(180), scheduler.initialDelayMillis)
        assertNull(work("TAG_MDM_CLIENT_REPORT_JOB"))

        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        // Marking the constraints and the delay as met makes the test driver run the worker at
        // once, and it finishes as SUCCEEDED.
        driver.setAllConstraintsMet(scheduler.id)
        driver.setInitialDelayMet(scheduler.id)
        assertEquals(WorkInfo.State.SUCCEEDED, work("TAG_MDM_DELAY_START_JOB")!!.state)

        JobScheduler().initPresenceUpdate(ExistingPeriodicWorkPolicy.REPLACE)
        // Turns a job's period into (repeat, flex) in minutes. The four config-driven jobs get
        // flex equal to their repeat, while the stop-report job (30) and the presence job (60)
        // both keep a 10 minute flex.
        fun minutes(name: String) = work(name)!!.periodicityInfo!!.let {
            TimeUnit.MILLISECONDS.toMinutes(it.repeatIntervalMillis) to TimeUnit.MILLISECONDS.toMinutes(it.flexIntervalMillis)
        }
        // Flex is clamped to the repeat interval
        assertEquals(mapOf(
            "TAG_MDM_CLIENT_CONFIGURATION_JOB" to (20L to 20L),
            "TAG_MDM_CLIENT_REPORT_JOB" to (45L to 45L),
            "TAG_MDM_CLIENT_UPDATE_JOB" to (120L to 120L),
            "TAG_MDM_POLICY_CONFIG_JOB" to (60L to 60L),
            "TAG_MDM_CLIENT_STOP_REPORT_JOB" to (30L to 10L),
            "TAG_MDM_PRESENCE_START_JOB" to (60L to 10L),
        ), listOf("TAG_MDM_CLIENT_CONFIGURATION_JOB", "TAG_MDM_CLIENT_REPORT_JOB", "TAG_MDM_CLIENT_UPDATE_JOB",
            "TAG_MDM_POLICY_CONFIG_JOB", "TAG_MDM_CLIENT_STOP_REPORT_JOB", "TAG_MDM_PRESENCE_START_JOB").associateWith(::minutes))
    }

    @Test
    fun reporterPostsTheDevicesKeysToTheServer() {
        // Builds the worker directly, outside WorkManager; startWork().get() blocks until its
        // Result is ready.
        val reporter = TestListenableWorkerBuilder.from(app, WorkMdmClientReporter::class.java).build()
        assertEquals(ListenableWorker.Result.success(), reporter.startWork().get())
        // Polled, since the request can reach the server after the worker has reported success.
        waitFor("the report") { server.received().any { it.target().contains("/report") } }
        val report = server.received().first { it.target().contains("/report") }
        // The stored device keys: the request target must carry the instanceID as imei, and the
        // body must carry the uKey.
        val keys = AppDatabase.deviceRuleDao.appDetails
        assertTrue(report.target().contains("imei=" + keys.instanceID))
        // The body is form-encoded; Uri.decode leaves '+' alone, so plus signs are turned into
        // spaces first, then the JSON fields are searched.
        val events = Uri.decode(report.bodyText().replace('+', ' '))
        assertTrue(events, events.contains("\"uninstallKey\":\"" + keys.uKey + "\"") && events.contains("\"isMdm\":2"))
    }

    @Test
    fun presenceReArmsTheSamsungProxyUnlessFilteringIsTemporarilyOff() {
        ShadowBuild.setBrand("samsung")
        // With the temporary-disable flag set, the presence run leaves no global proxy.
        Helper().setProxyDisabledTemporary(true)
        TestListenableWorkerBuilder.from(app, WorkPresence::class.java).build().startWork().get()
        assertNull(proxy())

        Helper().setProxyDisabledTemporary(false)
        assertEquals(ListenableWorker.Result.success(), TestListenableWorkerBuilder.from(app, WorkPresence::class.java).build().startWork().get())
        assertEquals("127.0.0.1", proxy()!!.hostname)
        assertEquals(23435, proxy()!!.portNumber)
    }

    // ---- Broadcast receivers ----

    @Test
    fun bootStartsCoreAndReArmsTheJobsOnlyOnceCredentialsAreRegistered() {
        // Before credentials are registered, boot starts no service and enqueues no presence job.
        broadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull(shadowOf(app).nextStartedService)
        assertNull(work("TAG_MDM_PRESENCE_START_JOB"))

        Helper().filteringCredentialsRegistered = true
        broadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(Core::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(WorkInfo.State.ENQUEUED, work("TAG_MDM_PRESENCE_START_JOB")!!.state)
        // After boot, the delayed start job's initial delay is below 120 minutes, unlike the 180
        // minutes that initScheduler(null) sets.
        assertTrue(work("TAG_MDM_DELAY_START_JOB")!!.initialDelayMillis < TimeUnit.MINUTES.toMillis(120))
    }

    @Test
    fun onlyTheDialCodeOpensTheDashboard() {
        // An ordinary number starts nothing; only the exact code in the next broadcast opens
        // DashboardManager.
        broadcast(Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "0501234567"))
        assertNull(shadowOf(app).nextStartedActivity)
        broadcast(Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "*#*#82558324#*#*"))
        assertEquals(DashboardManager::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun knoxLicenceFailuresAreShownOrReportedAsNotActivated() {
        val results = mutableListOf<RxEvent.ReturnKnoxActivationResult>()
        val subscription = EventBus.observeEvent(RxEvent.ReturnKnoxActivationResult::class.java).subscribe { results.add(it) }
        // Error 201 on this action shows the invalid-licence toast and posts no event: the list
        // below ends up holding a single event.
        broadcast(Intent("com.samsung.android.knox.intent.action.KNOX_LICENSE_STATUS")
            .putExtra("com.samsung.android.knox.intent.extra.KNOX_LICENSE_ERROR_CODE", 201))
        assertEquals(app.getString(R.string.err_licence_invalid_license), ShadowToast.getTextOfLatestToast())
        // Code 999 on the other licence action posts one (false, 1) activation result.
        broadcast(Intent("com.samsung.android.knox.intent.action.LICENSE_STATUS")
            .putExtra("com.samsung.android.knox.intent.extra.LICENSE_ERROR_CODE", 999))
        subscription.dispose()
        assertEquals(listOf(RxEvent.ReturnKnoxActivationResult(false, 1)), results)
    }

    @Test
    fun apkInstallRequestIsInstalledThroughKnoxAndItsStatusBroadcast() {
        ShadowBuild.setBrand("samsung")
        // An empty file is enough for the receiver to run the install; the status broadcast then
        // reports success for the named package.
        val apk = folder.newFile("store.apk")
        broadcast(Intent("com.pelmerio.mdm.ACTION_APK_INSTALL")
            .putExtra("com.pelmerio.mdm.EXTRA_APK_PACKAGE_NAME", "com.example.store")
            .putExtra("com.pelmerio.mdm.EXTRA_APK_FULL_PATH", apk.path))
        val status = shadowOf(app).broadcastIntents.single { it.action == "com.pelmerio.mdm.ACTION_APK_INSTALL_STATUS" }
        assertEquals("com.example.store", status.getStringExtra("com.pelmerio.mdm.EXTRA_APK_PACKAGE_NAME"))
        assertTrue(status.getBooleanExtra("com.pelmerio.mdm.EXTRA_STATUS", false))
    }

    @Test
    fun deviceAdminEnabledAndDisabledAreStoredInTheSetupSettings() {
        val settings = SetupRepository(db.updateDao())
        // Each admin broadcast rewrites device_admin on the single settings row that initiateDB
        // stored.
        broadcast(Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED))
        assertEquals(true, settings.settingsList.single().device_admin)
        broadcast(Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED))
        assertEquals(false, settings.settingsList.single().device_admin)
    }

    @Test
    fun packageEventsAreHandled() {
        // This app replaced by a newer version: recorded in the update history
        broadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        // Polled, because the history record is written asynchronously.
        waitFor("the NEW_APK record") { AppDatabase.updatesHistoryRepository.entityByName("NEW_APK") != null }
        assertEquals(true, AppDatabase.updatesHistoryRepository.entityByName("NEW_APK")!!.updatestatus)

        // Added/removed are registered at run time by the core service
        Robolectric.buildService(Core::class.java).create()
        waitFor("the package receiver") { shadowOf(app).registeredReceivers.any { it.broadcastReceiver is ReceiverPackages } }
        Helper().setupComplete = true
        runBlocking { AppDatabase.appsRepository.insertApp(AppInfo("com.example.game", true, "Game", "1", 0)).join() }
        // Counts the Apps rows for the game's package: 1 before the removal broadcast, 0 once the
        // receiver has deleted it.
        fun stored() = db.query("SELECT packageName FROM Apps WHERE packageName = ?", arrayOf("com.example.game")).use { it.count }
        assertEquals(1, stored())
        // The package name travels in the package: URI's scheme-specific part.
        broadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")))
        waitFor("the removed app to leave the database") { stored() == 0 }
    }

    // ---- Core service ----

    @Test
    fun coreRunsTheLocalProxyUntilDestroyed() {
        // A successful connect to port 23435 means the proxy accepts connections; a refusal counts
        // as not listening.
        fun listening() = try { Socket("127.0.0.1", 23435).close(); true } catch (e: Exception) { false }
        // Flags 0 and start id 1; the proxy starts after create and startCommand and stops after
        // destroy.
        val core = Robolectric.buildService(Core::class.java).create().startCommand(0, 1)
        waitFor("the proxy to listen") { listening() }
        core.destroy()
        waitFor("the proxy to stop") { !listening() }
    }

    // ---- Push messages ----

    @Test
    fun pushActionsReachTheirCode() {
        ShadowBuild.setBrand("samsung")
        val messaging = Robolectric.setupService(ReceiverMessaging::class.java)
        // Each push passes the action and body as data keys straight to onMessageReceived, with no
        // real delivery.
        fun push(action: String, body: String) =
            messaging.onMessageReceived(RemoteMessage.Builder("server").addData("action", action).addData("body", body).build())

        // This moves the Knox global proxy to port 23445.
        push("blockReq", "blockNetwork")
        assertEquals(23445, proxy()!!.portNumber)

        // This removes the proxy and sets the temporary-disable flag.
        push("tempDisable", "tempDisable=true")
        assertNull(proxy())
        assertEquals(true, Helper().getProxyDisabledTemporary())

        // The body is split into host and port and stored as main_host and main_port; it is polled
        // because the store is asynchronous.
        push("srv", "10.0.0.9:8081")
        waitFor("the new proxy server") { AppDatabase.configRepository.appConfig.main_port == "8081" }
        assertEquals("10.0.0.9", AppDatabase.configRepository.appConfig.main_host)

        // A plain message is posted as the single notification, with the body as its text.
        push("msg", "Your plan ends soon")
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Your plan ends soon", shadowOf(notification).contentText)
    }

    // ---- Content provider ----

    @Test
    fun providerReturnsTheAppsRepositoryUrl() {
        val uri = Uri.parse("content://com.pelmerio.mdm.contentprovider.infoprovider/url_info")
        app.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("https://uidemo.example/mdm/api/android/catalog", it.getString(it.getColumnIndexOrThrow("apps_repo_url")))
        }
    }

    // ---- Migration bridge ----

    /** Installs the old client with [oldClient] as its bound service, then lets the bridge run its course. */
    private fun runBridgeAgainst(oldClient: IActionsController.Stub) {
        // Registers the package so the bridge finds the old client installed; binding to the
        // ActionsController component then hands back oldClient.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.pelmerio"
            applicationInfo = ApplicationInfo().apply { packageName = "com.pelmerio" }
        })
        val component = ComponentName("com.pelmerio", "com.pelmerio.androliv.ActionsController")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(component), component, oldClient)
        MigrationManager().connectToOldClient()
        // Moves the main looper clock on 16 seconds, so steps the bridge posts with delays up to
        // that long run before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
    }

    @Test
    fun migrationBridgeAsksTheOldClientToLetGo() {
        val calls = mutableListOf<String>()
        // Each override records its name, and calls.add returns true, so every step reports
        // success.
        val oldClient = object : IActionsController.Stub() {
            override fun removeUninstallProtection() = calls.add("removeUninstallProtection")
            override fun removeDevAdminProtection() = calls.add("removeDevAdminProtection")
            override fun removeDevAdmin() = calls.add("removeDevAdmin")
        }
        val next = mutableListOf<RxEvent.ReturnNextTask>()
        val subscription = EventBus.observeEvent(RxEvent.ReturnNextTask::class.java).subscribe { next.add(it) }

        runBridgeAgainst(oldClient)
        subscription.dispose()
        assertEquals(listOf("removeUninstallProtection", "removeDevAdminProtection", "removeDevAdmin"), calls)
        // All three calls succeed, in this order, and the bridge then posts one ReturnNextTask
        // with UNINSTALL_OLD_MDM_ACTION.
        assertEquals(listOf(RxEvent.ReturnNextTask("UNINSTALL_OLD_MDM_ACTION", null)), next)
    }

    @Test
    fun migrationBridgeReportsAFailureWhenTheOldClientKeepsItsDeviceAdmin() {
        val oldClient = object : IActionsController.Stub() {
            override fun removeUninstallProtection() = true
            // With this call returning false, the bridge posts two ReturnUIChange events, (false,
            // 1) and then (true, 2), instead of a next task.
            override fun removeDevAdminProtection() = false
            override fun removeDevAdmin() = true
        }
        val changes = mutableListOf<RxEvent.ReturnUIChange>()
        val subscription = EventBus.observeEvent(RxEvent.ReturnUIChange::class.java).subscribe { changes.add(it) }

        runBridgeAgainst(oldClient)
        subscription.dispose()
        assertEquals(listOf(RxEvent.ReturnUIChange(false, "MDM_BRIDGE_CONNECTION_RESULT", 1),
            RxEvent.ReturnUIChange(true, "MDM_BRIDGE_CONNECTION_RESULT", 2)), changes)
    }
}
