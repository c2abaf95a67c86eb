/*
 * Runs the app's network code against a StandInServer on a loopback port: config and policy
 * fetches, reports, update checks, downloads, log upload, the credentials test, Core's local
 * proxy, the uninstall check and the VPN service. setUp starts the server, sets
 * ServerUrls.PROPERTY to its origin, opens a fresh database, clears cached Retrofit instances and
 * writes the files the server answers from; tearDown stops the server and clears the property.
 * Tests call the app's managers and workers directly, then read the server's log of received
 * requests to check paths, query strings, form fields and auth headers. Callbacks and bus events
 * may arrive on other threads, so they are collected in synchronized lists and polled with
 * waitFor. Most tests first call setUpDevice, which stores the config, device details and
 * filtering user that the calls need.
 */
package com.pelmerio.mdm.network

import com.pelmerio.mdm.openFreshDatabase
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.ParcelFileDescriptor
import android.widget.ProgressBar
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.backoffice.workers.ConfigManager
import app.backoffice.workers.CredentialsManager
import app.backoffice.workers.StorageManager
import app.backoffice.workers.UpdateChecker
import app.model.AppDetails
import app.model.UpdatesEntity
import app.model.UserDetailsEntity
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.LLog
import com.pelmerio.mdm.backoffice.RemoteConfigManager
import com.pelmerio.mdm.backoffice.RxBus
import com.pelmerio.mdm.backoffice.RxEvent
import com.pelmerio.mdm.backoffice.SslCertificateDownloadCallback
import com.pelmerio.mdm.backoffice.services.Core
import com.pelmerio.mdm.backoffice.workers.CertificateManager
import com.pelmerio.mdm.backoffice.workers.DownloadWorker
import com.pelmerio.mdm.backoffice.workers.NetworkManager
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.network.interfaces.RetrieverUninstallPolicy
import com.pelmerio.mdm.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import standin.StandInServer
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import java.util.Base64
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/** The network jobs (server APIs, local proxy, VPN) against the stand-in server on loopback (stubs/standin), as the app's own code makes the calls. */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    /**
     * A new folder per test, so reply files written by one test never reach the next.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val pkg get() = ctx.packageName
    private lateinit var data: File
    private lateinit var server: StandInServer
    /**
     * The Basic header built from the filtering user that setUpDevice stores and that
     * proxy-users.txt lists; every authenticated request is compared with it.
     */
    private val basicAuth = "Basic " + Base64.getEncoder().encodeToString("fuser:fpass".toByteArray())

    @Before
    fun setUp() {
        // data must be set before startServer, which passes it to the server.
        data = tmp.root
        startServer()
        // The database and its repositories are statics: open this test's database and point them at it
        openFreshDatabase(ctx)
        // Retrofit holders built by earlier tests keep their base URL: drop them
        for (holder in listOf(RFitAppConfigurationEndpoint::class.java, RFitUpdatesEndpoint::class.java)) {
            // Each holder keeps its Retrofit instance in a static field; setting that field to
            // null makes the next call build an instance with this test's port.
            holder.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, null)
        }
        // An app config with every host and port on the server, encryption off, and the update
        // endpoint under /dl/mdm/. getAppConfig and initiateDB fetch it from group_api.php.
        write("group_api.json", """{"data":{"proxy_type":1,"main_host":"127.0.0.1","main_port":"${server.port}",
            "main_cfg_path":"127.0.0.1","main_cfg_port":"${server.port}","t_encrypt":false,
            "update_app_channel_stable":"stable","update_app_channel_beta":"stable","update_app_channel_alpha":"stable","update_app_endpoint":"http://127.0.0.1:${server.port}/dl/mdm/"}}""")
        // The user the server's upstream proxy accepts, one name:password pair per line.
        write("proxy-users.txt", "fuser:fpass\n")
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing the property keeps a later test from reaching this stopped server's port. File
        // logging is switched off again after the log upload test turns it on.
        System.clearProperty(ServerUrls.PROPERTY)
        LLog.setLogLevelToFile(LLog.Level.Off)
    }

    private fun startServer() {
        // Port 0 lets the server take a free port; the URL is built from server.port only after
        // start.
        server = StandInServer(0, data).apply { start() }
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:${server.port}")
    }

    private fun write(name: String, text: String) = File(data, name).apply { parentFile!!.mkdirs() }.writeText(text)

    /**
     * Matches the path before any query string by its ending, so "report" and "apps" select those
     * endpoints whatever the imei parameter is.
     */
    private fun received(pathEnd: String) = server.received().filter { it.target().split("?")[0].endsWith(pathEnd) }

    /**
     * Parses a URL-encoded body. Splitting on the first "=" keeps any "=" inside a value, and a
     * missing field throws from first.
     */
    private fun form(body: String, field: String) = body.split("&").map { it.split("=", limit = 2) }
        .first { it[0] == field }.let { URLDecoder.decode(it[1], "UTF-8") }

    /** The app as its first run sets it up (StorageManager.initiateDB: app config fetched, defaults and keys), with a filtering user. */
    private fun setUpDevice(): AppDetails = runBlocking {
        // initiateDB fetches group_api.json and stores the config, defaults and the device's keys.
        // The added user, with account type 2, becomes the filtering user.
        StorageManager().initiateDB()
        AppDatabase.usersRepository.addUser(UserDetailsEntity(2, "fuser", "fpass")).join()
        // Returned so tests can compare instanceID, uKey and sKey with what the requests carry.
        AppDatabase.deviceRuleDao.appDetails
    }

    @Test
    fun appConfigIsFetchedAndStoredAndAfterSetupKeepsTheStoredServers() {
        // The device is not yet set up, so the whole fetched config is stored.
        runBlocking { ConfigManager().getAppConfig() }
        val request = received("group_api.php").single()
        // The config is requested with the group_name form field "jnet_cfg".
        assertEquals("jnet_cfg", form(request.bodyText(), "group_name"))
        val stored = AppDatabase.configRepository.appConfig
        assertEquals("127.0.0.1", stored.main_host)
        assertEquals(server.port.toString(), stored.main_cfg_port)

        // Once set up, a new config keeps the servers the device uses and takes the rest
        Helper().setupComplete = true
        // The hosts and ports in this reply are unreachable, and only the channel should be taken
        // from it.
        write("group_api.json", """{"data":{"main_host":"other.invalid","main_port":"1","main_cfg_path":"other.invalid",
            "main_cfg_port":"1","update_app_channel_stable":"new"}}""")
        runBlocking { ConfigManager().getAppConfig() }
        val kept = AppDatabase.configRepository.appConfig
        assertEquals("127.0.0.1", kept.main_host)
        assertEquals(server.port.toString(), kept.main_cfg_port)
        assertEquals("new", kept.update_app_channel_stable)
    }

    @Test
    fun policyIsFetchedStoredAndItsProxyRulesBuilt() {
        val device = setUpDevice()
        write("get-configuration.json", """{"_domain_block_exception":["blocked.invalid"],
            "_domain_bypass_exception":["direct.invalid"],"iptables_bypass_exceptions":["203.0.113.0/24"]}""")
        // getPolicyConfig returns true once the policy is fetched and stored.
        assertTrue(runBlocking { ConfigManager().getPolicyConfig("check") })
        val request = received("get-configuration").single()
        assertEquals(basicAuth, request.header("Authorization"))
        // A GET carrying the device's instanceID and the reason passed to the call.
        assertEquals("/pelmerio/api/android/get-configuration?imei=${device.instanceID}&reason=check", request.target())
        assertEquals(listOf("blocked.invalid"), AppDatabase.configRepositoryOne.policyConfigWithID._domain_block_exception)

        // Builds the pattern and address rules from the policy just stored.
        RemoteConfigManager.createRules()
        // A subdomain of the blocked domain matches its pattern.
        assertTrue(RemoteConfigManager.getBlockedDomainPatterns().any { it.matcher("www.blocked.invalid").matches() })
        assertTrue(RemoteConfigManager.getBypassedDomainPatterns().any { it.matcher("direct.invalid").matches() })
        // The blocked domain does not appear among the bypass patterns.
        assertFalse(RemoteConfigManager.getBypassedDomainPatterns().any { it.matcher("blocked.invalid").matches() })
        val bypassed = RemoteConfigManager.getBypassedAddressRules()
        assertTrue(bypassed.any { it.Matches(InetAddress.getByName("203.0.113.7"), 80) })
        assertTrue(bypassed.any { it.Matches(InetAddress.getByName("192.168.1.1"), 80) })
        // An address in neither range is not bypassed.
        assertFalse(bypassed.any { it.Matches(InetAddress.getByName("198.51.100.7"), 80) })
    }

    @Test
    fun keysAndAppsReportsArePostedWithTheDevicesValues() {
        val device = setUpDevice()
        // The status files set the server's answer for the report and apps endpoints to 200.
        write("report.status", "200")
        write("apps.status", "200")
        runBlocking { NetworkManager().sendUniqueKeys() }
        val keys = received("report").single()
        assertEquals(basicAuth, keys.header("Authorization"))
        assertEquals("/pelmerio/api/android/report?imei=${device.instanceID}", keys.target())
        // The events field holds a JSON array whose first object carries the device's keys, its
        // imei and isMdm 2.
        val events = org.json.JSONArray(form(keys.bodyText(), "events")).getJSONObject(0)
        assertEquals(device.uKey, events.getString("uninstallKey"))
        assertEquals(device.sKey, events.getString("serverChangeKey"))
        assertEquals(device.instanceID, events.getString("current_imei"))
        assertEquals(2, events.getInt("isMdm"))

        assertTrue(runBlocking { Helper().sendAppsToServer() })
        val apps = received("apps").single()
        assertEquals("/pelmerio/api/android/apps?imei=${device.instanceID}&current_imei=${device.instanceID}", apps.target())
        // system_apps holds a JSON object whose values array lists the apps.
        assertTrue(form(apps.bodyText(), "system_apps").startsWith("{\"values\":["))
        // A refused report is not counted as sent
        File(data, "apps.status").delete()
        // With apps.status gone, the server no longer answers 200, and sendAppsToServer returns
        // false.
        assertFalse(runBlocking { Helper().sendAppsToServer() })
    }

    @Test
    fun updateIsFoundAndNotFound() {
        setUpDevice()
        val local = Helper().versionCode
        // A main version one above the local version code counts as an update; an equal one does
        // not.
        for ((main, found) in listOf("${local + 1}.0" to true, "$local.0" to false)) {
            write("getupdates-stable.json", """{"provider":"$pkg","build":"stable","main":"$main"}""")
            val results = mutableListOf<Boolean>()
            // The callback may come on another thread, hence the synchronized list polled by
            // waitFor.
            UpdateChecker().checkForUpdates(object : UpdateChecker.UpdateCallback {
                override fun onCheckDone(success: Boolean) {}
                override fun onUpdateFound(found: Boolean) { synchronized(results) { results.add(found) } }
            })
            waitFor("the update check") { synchronized(results) { results.isNotEmpty() } }
            assertEquals(listOf(found), results)
            // isUpdateNeeded agrees with what the last check reported.
            assertEquals(found, Helper().isUpdateNeeded())
        }
        // The check is posted with the app's package as its provider field.
        assertEquals(pkg, form(received("getupdates.php").last().bodyText(), "provider"))
    }

    @Test
    fun certificateAndApkAreDownloaded() {
        setUpDevice()
        // The ssl build's reply names the certificate file, which is served under the package's
        // ssl folder.
        write("getupdates-ssl.json", """{"provider":"$pkg","build":"ssl","main":"device.crt"}""")
        write("files/dl/mdm/$pkg/ssl/device.crt", "CERTIFICATE")
        CertificateManager().checkCertificatePath(SslCertificateDownloadCallback())
        val cert = File(ctx.getExternalFilesDir(null), "certificate.crt")
        // The wait checks the contents as well as existence, since the file can exist before the
        // download ends.
        waitFor("the certificate") { cert.exists() && cert.readText() == "CERTIFICATE" }

        // The stable row's main field names the APK that initUpdate downloads.
        AppDatabase.updatesRepository.insert(UpdatesEntity(pkg, "stable", "upgrade.apk"))
        write("files/dl/mdm/$pkg/stable/upgrade.apk", "APK BYTES")
        Helper().initUpdate(ProgressBar(ctx))
        val apk = File(ctx.getExternalFilesDir(null), "upgrade.apk")
        waitFor("the APK") { apk.exists() && apk.readText() == "APK BYTES" }
        // The APK download is authenticated as the filtering user.
        assertEquals(basicAuth, received("upgrade.apk").single().header("Authorization"))
    }

    @Test
    fun certificateDownloadedByTheWorkerIsOpenedByTheInstallerThroughTheFileProvider() {
        setUpDevice()
        write("files/dl/mdm/$pkg/ssl/device.crt", "CERTIFICATE")
        // The worker is built with the certificate type and a URL passed through ServerUrls.of,
        // while the property from setUp is set.
        val worker = TestListenableWorkerBuilder.from(ctx, DownloadWorker::class.java).setInputData(workDataOf(
            DownloadWorker.KEY_DOWNLOAD_TYPE to DownloadWorker.TYPE_CERTIFICATE,
            DownloadWorker.KEY_DOWNLOAD_URL to ServerUrls.of("https://files.example/dl/mdm/$pkg/ssl/device.crt"))).build()
        // doWork runs on this thread and must return success.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val install = shadowOf(ctx as Application).nextStartedActivity
        // The installer intent grants read access to its URI and starts in a new task.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK, install.flags)
        // Its data URI is readable through the content resolver and holds the downloaded bytes.
        ctx.contentResolver.openInputStream(install.data!!)!!.use { assertEquals("CERTIFICATE", it.reader().readText()) }
    }

    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS, which the stand-in's server side needs
    fun logsAreUploadedWithSuccessReadFromTheReply() {
        // UploadManager opens an HttpsURLConnection: the stand-in speaks TLS with a key made here, trusted for the test
        val store = File(data, "tls.p12")
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val made = ProcessBuilder(keytool, "-genkeypair", "-keyalg", "RSA", "-alias", "standin", "-dname", "CN=127.0.0.1",
            "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12", "-keystore", store.path,
            "-storepass", "changeit").redirectErrorStream(true).start()
        // keytool must exit with 0, or the server would have no key to serve TLS with.
        assertEquals(0, made.waitFor())
        write("tls.pass", "changeit")
        server.stop()
        // Restarted so that the new server instance starts with the key store and password now
        // present in data.
        startServer()
        // The same store is loaded as the trust store, so its self-signed certificate is the only
        // root the context trusts.
        val trust = KeyStore.getInstance("PKCS12").apply { FileInputStream(store).use { load(it, "changeit".toCharArray()) } }
        val tls = SSLContext.getInstance("TLS").apply {
            init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }.trustManagers, null)
        }
        val defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        // Made the default for HttpsURLConnection and restored in finally, so later tests get the
        // previous factory back.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        System.setProperty(ServerUrls.PROPERTY, "https://127.0.0.1:${server.port}")
        // Debug logging to file makes LLog.D write the line that sendLogs uploads.
        LLog.setLogLevelToFile(LLog.Level.Debug)
        LLog.D(LLog.GetLogCategory(), "a line to upload")
        try {
            for ((reply, success) in listOf("""{"success":true}""" to true, """{"success":false}""" to false)) {
                write("log_upload.json", reply)
                val results = mutableListOf<RxEvent.ReturnLogsResult>()
                // Subscribed before sendLogs so the result event cannot be missed, and disposed
                // each round so the second round's list gets only its own result.
                val subscription = RxBus.listen(RxEvent.ReturnLogsResult::class.java).subscribe { synchronized(results) { results.add(it) } }
                runBlocking { Helper().sendLogs().join() }
                waitFor("the upload's result") { synchronized(results) { results.isNotEmpty() } }
                subscription.dispose()
                // The reply's success field becomes the event's value: true in the first round,
                // false in the second.
                assertEquals(listOf(RxEvent.ReturnLogsResult(success)), results)
            }
            val upload = received("log_upload.php").last()
            // The uploaded body holds the line logged above.
            assertTrue(upload.bodyText().contains("a line to upload"))
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory)
        }
    }

    @Test
    fun credentialsTestIsAcceptedAndRefusedByTheUpstreamProxy() {
        setUpDevice()
        write("files/android-alive.html", "alive")
        // The right password is accepted by the upstream proxy and a wrong one is refused.
        for ((password, accepted) in listOf("fpass" to true, "wrong" to false)) {
            val results = mutableListOf<Boolean>()
            CredentialsManager().credentialsTester("fuser", password, object : CredentialsManager.AuthCallback {
                override fun onResult(success: Boolean) { synchronized(results) { results.add(success) } }
            })
            waitFor("the credentials test") { synchronized(results) { results.isNotEmpty() } }
            assertEquals(listOf(accepted), results)
        }
        val viaProxy = server.received().filter { it.target().endsWith("/android-alive.html") && it.target().startsWith("http://") }
        assertTrue(viaProxy.any { it.header("Proxy-Authorization") == basicAuth })
    }

    /** Runs [check] while Core's local proxy (127.0.0.1:23435) runs, on a set-up device. */
    private fun withLocalProxy(check: (Core) -> Unit) {
        // Core needs the stored config and filtering user before it starts.
        setUpDevice()
        val core = Robolectric.buildService(Core::class.java).create().startCommand(0, 1)
        try {
            // Connects repeatedly until the port accepts, since the proxy may start listening
            // after startCommand returns.
            waitFor("the local proxy") { runCatching { Socket("127.0.0.1", 23435).close() }.isSuccess }
            check(core.get())
        } finally {
            // Destroyed even if the check fails. The wait below lasts until the port refuses
            // connections, so the following test can bind the same port.
            core.destroy()
        }
        waitFor("the proxy to stop") { runCatching { Socket("127.0.0.1", 23435).close() }.isFailure }
    }

    /** Sends one request for [target] through the local proxy and returns the whole answer. */
    private fun ask(target: String, host: String, headers: String = ""): String = Socket("127.0.0.1", 23435).use { socket ->
        socket.soTimeout = 10_000
        // Connection: close makes the proxy end the stream, so readBytes returns the whole answer,
        // bounded by the 10 second read timeout. Each extra header must end in \r\n.
        socket.getOutputStream().write("GET $target HTTP/1.1\r\nHost: $host\r\n${headers}Connection: close\r\n\r\n".toByteArray())
        String(socket.getInputStream().readBytes())
    }

    @Test
    fun localProxyBypassesBlocksAndForwardsWithTheFilteringCredentials() = withLocalProxy {
        // The policy and rules are loaded while Core runs, so the proxy uses the new block list.
        write("get-configuration.json", """{"_domain_block_exception":["blocked.invalid"]}""")
        runBlocking { ConfigManager().getPolicyConfig("check") }
        RemoteConfigManager.createRules()
        write("files/direct.txt", "direct")

        // Loopback is bypassed: sent straight to the server, in origin form, without proxy credentials
        val origin = "127.0.0.1:${server.port}"
        // The answer is the server's 200 with the file's body at its end.
        assertTrue(ask("http://$origin/direct.txt", origin).let { it.startsWith("HTTP/1.1 200") && it.endsWith("direct") })
        val direct = received("direct.txt").single()
        // An origin-form target shows the proxy sent the request straight to the server.
        assertEquals("/direct.txt", direct.target())
        assertNull(direct.header("Proxy-Authorization"))

        // A blocked domain is closed without an answer and never leaves the device
        assertEquals("", ask("http://www.blocked.invalid/", "www.blocked.invalid"))
        // No request for the blocked host reached the server in any form.
        assertTrue(server.received().none { it.target().contains("blocked.invalid") })

        // Anything else goes to the upstream proxy with the filtering user (its target can't be reached here: 502)
        assertTrue(ask("http://filtered.invalid/page", "filtered.invalid").startsWith("HTTP/1.1 502"))
        // single requires exactly one upstream request for the page, and that request carries the
        // filtering user.
        val forwarded = server.received().single { it.target() == "http://filtered.invalid/page" }
        assertEquals(basicAuth, forwarded.header("Proxy-Authorization"))
    }

    /**
     * The proxy's listening socket must be bound to the loopback address, not to a wildcard.
     */
    @Test
    fun localProxyListensOnTheLoopbackAddressOnly() = withLocalProxy { core ->
        assertEquals("127.0.0.1", core.getHttpProxy()!!.serverListenSocket.inetAddress.hostAddress)
    }

    @Test
    fun localProxyRoutesByTheHostHeaderNotByAnotherHeaderEndingInHost() = withLocalProxy {
        // X-Forwarded-Host names a bypassed (loopback) host: the request still goes upstream for its own host
        val reply = ask("http://filtered.invalid/page", "filtered.invalid", "X-Forwarded-Host: 127.0.0.1:${server.port}\r\n")
        assertTrue(reply.startsWith("HTTP/1.1 502"))
        // The upstream request for the page shows the routing used Host, not X-Forwarded-Host.
        val forwarded = server.received().single { it.target() == "http://filtered.invalid/page" }
        assertEquals(basicAuth, forwarded.header("Proxy-Authorization"))
    }

    @Test
    fun captivePortalProbeAnsweredWithAClientErrorIsAWalledGarden() {
        // a portal asking for its sign-in: 511 Network Authentication Required
        write("generate_204.status", "511")
        // A 511 answer to the connectivity probe counts as a walled garden.
        assertTrue(NetworkManager().isWalledGardenConnection())
    }

    @Test
    fun dnsServersWithNoActiveNetworkAreAnEmptyList() {
        // Clears the active network so that getDnsServers has no network to read servers from.
        shadowOf(ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // The result is an empty list rather than null or an exception.
        assertEquals(emptyList<InetAddress>(), Util.getDnsServers(ctx))
    }

    @Test
    fun uninstallCheckAnswersAllowWrongCredentialsAndDenied() {
        // DashboardFragmentUninstall's call with no code entered: RFitPolicyConfig + RetrieverUninstallPolicy
        val device = setUpDevice()
        // Each status the server is told to give must come back unchanged as the response code.
        for (status in listOf(200, 401, 404)) {
            write("check-disableable-imei.status", status.toString())
            val api = RFitPolicyConfig.retrofitInstance!!.create(RetrieverUninstallPolicy::class.java)
            // connAuth is passed as the auth header, and the device's instanceID as the imei.
            assertEquals(status, api.getPolicyUninstall(Helper().connAuth, AppDatabase.deviceRuleDao.appDetails.instanceID!!).execute().code())
        }
        val request = received("check-disableable-imei").last()
        // The last request carries the imei query and the filtering user's Basic auth.
        assertEquals("/pelmerio/api/android/check-disableable-imei?imei=${device.instanceID}", request.target())
        assertEquals(basicAuth, request.header("Authorization"))
    }

    @Test
    fun vpnTunnelIsHandedToTheNativeLibraryAndStopped() {
        // VpnService.Builder can't run here (it calls InetAddress.parseNumericAddress, Android's only):
        // the tunnel is a pipe; onCreate, startTunnel, the "stop" action and onDestroy call the native stand-in
        val vpn = Robolectric.buildService(VpnOnDemand::class.java).create()
        // A pipe supplies a real file descriptor for the tunnel; its other end is closed at the
        // end of the test.
        val (tunnel, otherEnd) = ParcelFileDescriptor.createPipe()
        vpn.get().tunnel = tunnel
        vpn.get().startTunnel(tunnel)
        // The "stop" action clears the service's tunnel field.
        vpn.withIntent(Intent("stop")).startCommand(0, 1)
        assertNull(vpn.get().tunnel)
        // onDestroy runs after the stop, with no tunnel left.
        vpn.destroy()
        otherEnd.close()
    }
}
