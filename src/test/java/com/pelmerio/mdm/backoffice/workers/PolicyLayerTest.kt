/*
 * Stores a policy in the shared database, sets the device brand through ShadowBuild, runs the
 * policy or app-mode job, and reads the outcome back from the vendor SDK objects, Knox's
 * EnterpriseDeviceManager or the single LGMDMManager. Further tests check the certificate install
 * per brand by the ReturnSSLCertInstall events it publishes, the Knox licence step as
 * FragmentSetupDeviceApi sees it, and the blocking of one app's components. The database is not
 * reset here, so tests clear or overwrite the rows they depend on.
 */
package com.pelmerio.mdm.backoffice.workers

import android.content.ComponentName
import android.content.pm.PackageInfo
import androidx.fragment.app.FragmentActivity
import app.backoffice.EventBus
import app.model.ManagedApp
import app.model.PolicyConfig
import app.model.SetupSettings
import com.google.gson.Gson
import com.lge.mdm.LGMDMManager
import com.pelmerio.mdm.FragmentSetupDeviceApi
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.RxEvent.ReturnKnoxActivationResult
import com.pelmerio.mdm.backoffice.RxEvent.ReturnSSLCertInstall
import com.pelmerio.mdm.backoffice.RxEvent.ReturnShowToastResult
import com.pelmerio.mdm.backoffice.handlers.KManager
import com.pelmerio.mdm.backoffice.receivers.DevAdminReceiver
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import com.pelmerio.mdm.waitFor
import com.samsung.android.knox.EnterpriseDeviceManager
import com.samsung.android.knox.net.firewall.Firewall
import com.samsung.android.knox.net.firewall.FirewallRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A stored policy reaches the device through the vendor SDK the brand calls for. */
@RunWith(RobolectricTestRunner::class)
class PolicyLayerTest {

    /**
     * The application object the tests install packages into and write files under.
     */
    private val app = PelmerioApp.getInstance()

    private fun brand(name: String) {
        // Brand and manufacturer get the same name, so either field gives it.
        ShadowBuild.setBrand(name)
        ShadowBuild.setManufacturer(name)
    }

    /** Stored as ConfigManager stores the server's answer (Gson body); absent fields stay null. */
    private fun storePolicy(json: String) {
        AppDatabase.configRepositoryOne.insertPolicyConfig(Gson().fromJson(json, PolicyConfig::class.java))
    }

    private fun installUserApp(packageName: String) {
        // No flags are set, so FLAG_SYSTEM is absent and the package is a user app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = android.content.pm.ApplicationInfo().apply { this.packageName = packageName }
        })
    }

    private fun knox() = EnterpriseDeviceManager.getInstance(app)

    /** The setup's device-admin step done: the policy's platform calls need an active admin. */
    private fun activeAdmin() {
        shadowOf(DevAdminReceiver.devicePolicyManager).setActiveAdmin(DevAdminReceiver.adminComponent)
    }

    @Test
    fun policyOnSamsungReachesKnoxWithThePolicysValues() {
        brand("samsung")
        activeAdmin()
        // Turns off adb and safe mode, blocks one package from starting, marks a token user and
        // adds one allow and one deny firewall rule; each is checked below as Knox holds it.
        storePolicy("""{"_debug_log":"Off","app_mode":"uninstall","app_install_allow_rules":[],"app_install_block_rules":[],"_blist":[],"allow_adb":false,"_allow_safe_mode":false,
            "_prevent_start":["com.example.game"],"_duplicate_imei":true,"_global_proxy_off":false,
            "_fireallow":["0|192.0.2.10|443|1|*|*|1|0"],"_firedeny":["1|2001:db8::7|*|*|com.example.game|1|*|1"],
            "_fireredirect":[],"_fireredirectexception":[]}""")

        // The reads below follow at once, so applyConfig has set everything by the time it
        // returns.
        PolicyManager().applyConfig()

        val restrictions = knox().restrictionPolicy
        assertFalse(restrictions.isUsbDebuggingEnabled)
        assertFalse(restrictions.isSafeModeAllowed)
        assertEquals(listOf("com.example.game"), knox().applicationPolicy.packagesFromPreventStartBlackList)
        // a token user (_duplicate_imei) gets the loopback proxy's second port
        val proxy = knox().globalProxy.globalProxy
        // Host and port are compared as one pair so a failure shows both.
        assertEquals("127.0.0.1" to 23445, proxy.hostname to proxy.portNumber)
        val firewall = knox().firewall
        assertTrue(firewall.isEnabled)
        // Destructuring takes the first two rules, which must be the allow rule and then the deny
        // rule.
        val (allow, deny) = firewall.rules
        // Each rule's fields are compared as a single list so a mismatch shows the whole rule.
        assertEquals(listOf(FirewallRule.RuleType.ALLOW, "192.0.2.10", "443", Firewall.PortLocation.REMOTE,
            Firewall.Direction.OUTPUT, Firewall.Protocol.TCP),
            listOf(allow.ruleType, allow.ipAddress, allow.portNumber, allow.portLocation, allow.direction, allow.protocol))
        assertEquals(listOf(FirewallRule.RuleType.DENY, "2001:db8::7", "com.example.game",
            Firewall.NetworkInterface.WIFI_DATA_ONLY, Firewall.Protocol.UDP),
            listOf(deny.ruleType, deny.ipAddress, deny.application.toString(), deny.networkInterface, deny.protocol))
    }

    @Test
    fun policyOnLgReachesTheLgMdmManager() {
        brand("lge")
        activeAdmin()
        // the LG manager is one per JVM: start it from the allowed state a fresh device has
        val lg = LGMDMManager.getInstance()
        // Both are switched on first, so the false values read later can only come from this
        // policy.
        lg.setAllowUSBDebugging(null, true)
        lg.setAllowHotspot(null, true)
        // No token user here, and the expected proxy port below differs from the Knox test's.
        storePolicy("""{"_debug_log":"Off","app_mode":"uninstall","app_install_allow_rules":[],"app_install_block_rules":[],"_blist":[],"allow_adb":false,"_allow_hotspot":false,
            "_duplicate_imei":false,"_global_proxy_off":false}""")

        PolicyManager().applyConfig()

        assertFalse(lg.getAllowUSBDebugging(null))
        assertFalse(lg.getAllowHotspot(null))
        val proxy = lg.getEnforceGlobalProxy(null)
        assertEquals("127.0.0.1" to 23435, proxy.host to proxy.port)
    }

    @Test
    fun certificateOnAnotherBrandGoesToThePlatformHandler() {
        brand("google")
        // Subscribed before the install so the published result is caught.
        val results = mutableListOf<ReturnSSLCertInstall>()
        val subscription = EventBus.observeEvent(ReturnSSLCertInstall::class.java).subscribe { results.add(it) }

        // The file's text is not a certificate; writing it under filesDir gives the handler a real
        // file to read.
        Helper().installCertificate(File(app.filesDir, "certificate.crt").apply { writeText("pem") })
        // Disposed right after the call, so the result must be published before installCertificate
        // returns.
        subscription.dispose()

        // GManager reports success; the Knox and LG handlers would refuse this file (not X.509)
        assertEquals(listOf(ReturnSSLCertInstall(true)), results)
    }

    @Test
    fun certificateRefusedByTheLgManagerIsReportedAsFailed() {
        brand("lge")
        val results = mutableListOf<ReturnSSLCertInstall>()
        val subscription = EventBus.observeEvent(ReturnSSLCertInstall::class.java).subscribe { results.add(it) }

        // not X.509: the LG manager answers 0
        Helper().installCertificate(File(app.filesDir, "certificate.crt").apply { writeText("pem") })
        subscription.dispose()

        // The refusal arrives as a false install event rather than as an exception.
        assertEquals(listOf(ReturnSSLCertInstall(false)), results)
    }

    @Test
    fun knoxLicenceRefusalIsShownAndTheSetupStepKeepsTheDeviceApiOff() {
        brand("samsung")
        // privacy and device admin done, device API off (the database is shared by the tests of a run)
        AppDatabase.setupRepository.insert(SetupSettings(0, true, true, false, 0, false, false))
        // A bare FragmentActivity hosts the setup step; commitNow attaches the fragment at once,
        // so it listens before activateKnox runs.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FragmentSetupDeviceApi()).commitNow()
        val results = mutableListOf<Any>()
        // Both event types go into one list so the test can wait on their total count.
        val knoxResults = EventBus.observeEvent(ReturnKnoxActivationResult::class.java).subscribe { results.add(it) }
        val toasts = EventBus.observeEvent(ReturnShowToastResult::class.java).subscribe { results.add(it) }

        // no key stored: the step hears the failure, keeps the device API off and asks for a toast
        runBlocking { Helper().activateKnox(true) }
        waitFor("both results") { results.size == 2 }
        // Compared as sets because the two events are not bound to arrive in order.
        assertEquals(setOf(ReturnKnoxActivationResult(false, 2), ReturnShowToastResult("Error while fetching Knox license!")), results.toSet())

        // a stored key: the licence server refuses it, and the receiver shows why
        results.clear()
        Helper().setTempValue("kl", "stored-key")
        runBlocking { Helper().activateKnox(true) }
        waitFor("a toast") { ShadowToast.getTextOfLatestToast() != null }
        knoxResults.dispose()
        toasts.dispose()

        assertEquals(app.getString(R.string.err_licence_invalid_license), ShadowToast.getTextOfLatestToast())
        // None of the second run's events may report a successful activation.
        assertTrue(results.none { it is ReturnKnoxActivationResult && it.result })
        // The stored settings still hold internal_api false after both attempts.
        assertEquals(false, AppDatabase.setupRepository.settings.internal_api)
    }

    @Test
    fun whitelistModeLeavesOnlyTheAllowedAppsEnabled() {
        brand("samsung")
        // One package on the allow rules and one not.
        installUserApp("com.example.allowed")
        installUserApp("com.example.other")
        storePolicy("""{"app_mode":"whitelist","app_install_allow_rules":["com.example.allowed"],
            "app_install_block_rules":[],"_blist":[]}""")

        AppsManager().applyAppMode()

        // By the assertions, the false argument lists packages in the disabled state.
        val disabled = knox().applicationPolicy.getApplicationStateList(false).toList()
        assertTrue(disabled.contains("com.example.other"))
        assertFalse(disabled.contains("com.example.allowed"))
        // The app's own package stays enabled though the allow rules do not name it.
        assertFalse(disabled.contains(app.packageName))
        // The policy's mode is kept as Helper's stored appMode.
        assertEquals("whitelist", Helper().appMode)
    }

    @Test
    fun uninstallModeDisablesTheBlockListAndRevivesAppsNoLongerOnIt() {
        brand("samsung")
        installUserApp("com.example.other")
        // The table is emptied so only the row inserted next counts.
        AppDatabase.appDao.removeAllManagedApps()
        // blocked by an earlier policy
        AppDatabase.appDao.insertManagedApp(ManagedApp("com.example.once", false))
        // Disabled in Knox as well, matching the stored row, so the job has to enable it again.
        knox().applicationPolicy.setDisableApplication("com.example.once")
        storePolicy("""{"app_mode":"uninstall","app_install_allow_rules":[],
            "app_install_block_rules":["com.example.blocked"],"_blist":[]}""")

        AppsManager().applyAppMode()

        // Exact equality: the old package is enabled again, the newly blocked one disabled, and
        // the unlisted installed app left enabled.
        assertEquals(listOf("com.example.blocked"), knox().applicationPolicy.getApplicationStateList(false).toList())
    }

    @Test
    fun policyWithoutAnAppModeKeepsTheStoredModeAndStillRevivesApps() {
        brand("samsung")
        // The policy below has no app_mode, so it parses to null and the job has no new mode to
        // take.
        Helper().appMode = "whitelist"
        AppDatabase.appDao.removeAllManagedApps()
        AppDatabase.appDao.insertManagedApp(ManagedApp("com.example.once", false))
        knox().applicationPolicy.setDisableApplication("com.example.once")
        storePolicy("""{"app_install_allow_rules":[],"app_install_block_rules":[],"_blist":[]}""")

        AppsManager().applyAppMode()

        // The package disabled earlier is enabled again even though no mode came with the policy.
        assertFalse(knox().applicationPolicy.getApplicationStateList(false).contains("com.example.once"))
        assertEquals("whitelist", Helper().appMode)
    }

    @Test
    fun groupMeMediaSearchIsDisabledWhileItsComponentsAreEnabled() {
        brand("samsung")
        installUserApp("com.groupme.android")

        // With false, every component below must read as disabled.
        KManager().manageGroupMeSearch(false)

        val policy = knox().applicationPolicy
        // Five component names are built from the package prefix and a suffix, and each state must
        // be false.
        assertEquals(listOf(false, false, false, false, false), listOf("chat.attachment.media_search",
            "image.picker.media_search.bing", "image.picker.media_search.giphy",
            "chat.attachment.media_search.AttachMediaSearchActivity", "image.picker.media_search.MediaSearchActivity")
            .map { policy.getApplicationComponentState(ComponentName("com.groupme.android", "com.groupme.android.$it")) })
    }
}
