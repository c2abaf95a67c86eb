package com.pelmerio.mdm.ui

import com.pelmerio.mdm.openFreshDatabase
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model.AppConfigFromRemote
import app.model.SetupSettings
import com.google.gson.Gson
import com.pelmerio.mdm.FragmentSetupDeviceApi
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.receivers.DevAdminReceiver
import com.pelmerio.mdm.databinding.FragmentSetupApiPermissionBinding
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import com.pelmerio.mdm.network.ServerUrls
import com.pelmerio.mdm.ui.activities.DashboardManager
import com.pelmerio.mdm.ui.activities.NoInternetPopUp
import com.pelmerio.mdm.ui.activities.NotSupportedDevice
import com.pelmerio.mdm.ui.activities.SetupManager
import com.pelmerio.mdm.ui.activities.Splash
import com.pelmerio.mdm.ui.fragments.SetupFragmentDevAdmin
import com.pelmerio.mdm.ui.fragments.SetupFragmentPrivacy
import com.pelmerio.mdm.locationRow
import com.pelmerio.mdm.nextStartedActivity
import com.pelmerio.mdm.waitFor
import com.samsung.android.knox.EnterpriseDeviceManager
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
import org.robolectric.shadows.ShadowBuild
import standin.StandInServer
import java.io.File

/** The start from Splash (as the start runner reaches it) and the setup wizard, clicked as a person would. */
@RunWith(RobolectricTestRunner::class)
class SetupFlowTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // AppDatabase's instance and static repositories outlive the previous test's application: open this one's
        openFreshDatabase(app)
        // Splash's first start fetches the app config (group_api.php) from the stand-in server
        val data = folder.newFolder("data")
        File(data, "group_api.json").writeText("""{"data":{"id":0,"main_host":"127.0.0.1","privacy_policy":"Stand-in policy"}}""")
        server = StandInServer(0, data)
        server.start()
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:${server.port}")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServerUrls.PROPERTY)
        EnterpriseDeviceManager.setAPILevel(30)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Launches the manifest's launcher activity (Splash) and returns the intent of the activity it starts. */
    private fun startApp(): Intent {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Splash::class.java.name, launch.component!!.className)
        Robolectric.buildActivity(Splash::class.java, launch).setup()
        return nextStartedActivity(app)
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun SetupManager.step(): Fragment {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_setup_manager_fragments_holder) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun SetupManager.onStep(id: Int) = waitFor("step ${resources.getResourceEntryName(id)}") { navController.currentDestination?.id == id }

    private fun View.shows(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })

    private fun samsung() {
        ShadowBuild.setBrand("samsung")
        ShadowBuild.setManufacturer("samsung")
    }

    /** Checks the refusal screen's message, then taps the empty area above it, where a touch closes the screen. */
    private fun Activity.showsAndClosesOnATapAbove(message: String) {
        idle()
        assertEquals(message, findViewById<TextView>(R.id.tv_noNet_warning).text.toString())
        val top = findViewById<View>(R.id.ll_noNet_screen_empty_top)
        val at = IntArray(2).also { top.getLocationInWindow(it) }
        val x = at[0] + top.width / 2f
        val y = at[1] + top.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        idle()
        assertTrue(isFinishing)
    }

    @Test
    fun firstStartWithoutNetworkShowsNoInternetPopUp() {
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        connectivity.setActiveNetworkInfo(null)
        connectivity.setDefaultNetworkActive(false)
        open(NoInternetPopUp::class.java, startApp()).showsAndClosesOnATapAbove("No internet connection")
    }

    @Test
    fun samsungBelowKnox17ShowsNotSupportedDevice() {
        samsung()
        EnterpriseDeviceManager.setAPILevel(16)
        open(NotSupportedDevice::class.java, startApp()).showsAndClosesOnATapAbove("This device is not supported")
    }

    @Test
    fun firstStartGoesThroughPrivacyAndDeviceAdminAndTheLicenceStepRefuses() {
        samsung()
        val setup = open(SetupManager::class.java, startApp())
        val next = setup.binding.btnNext
        // Privacy: Next waits for the consent
        setup.onStep(R.id.fragmentSetupPrivacy)
        assertFalse(next.isEnabled)
        (setup.step() as SetupFragmentPrivacy).binding.cbPrivacy.performClick()
        waitFor("privacy consent to enable Next") { next.isEnabled }
        next.performClick()
        // Device admin: the app asks the system; a refusal keeps Next disabled, a grant enables it
        setup.onStep(R.id.fragmentSetupDevAdmin)
        assertFalse(next.isEnabled)
        val admin = setup.step() as SetupFragmentDevAdmin
        admin.binding.cbDevadmin.performClick()
        val ask = shadowOf(setup).nextStartedActivityForResult.intent
        assertEquals("android.app.action.ADD_DEVICE_ADMIN", ask.action)
        shadowOf(setup).receiveResult(ask, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(admin.binding.cbDevadmin.isChecked)
        assertFalse(next.isEnabled)
        admin.binding.cbDevadmin.performClick()
        shadowOf(DevAdminReceiver.devicePolicyManager).setActiveAdmin(DevAdminReceiver.adminComponent)
        shadowOf(setup).receiveResult(shadowOf(setup).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitFor("device admin to enable Next and check its box") { next.isEnabled && admin.binding.cbDevadmin.isChecked }
        next.performClick()
        // Device API: activating Knox is refused, so the step stays undone and Next disabled
        setup.onStep(R.id.fragmentSetupDeviceApi)
        assertFalse(next.isEnabled)
        val api = (setup.step() as FragmentSetupDeviceApi).binding as FragmentSetupApiPermissionBinding
        api.cbAdditionalApi.performClick()
        // No licence key is served here, so activation ends refused: told on screen, stored as not done
        waitFor("the licence refusal") { setup.window.decorView.shows("Error while fetching Knox license!") }
        assertEquals(View.GONE, api.pbKnoxActivation.visibility)
        assertEquals(false, AppDatabase.getUpdateDao().settings.internalApi)
        assertTrue("the box can be ticked again", api.cbAdditionalApi.isEnabled)
        assertFalse(next.isEnabled)
        assertFalse(Helper().setupComplete)
        // The step keeps its subscription to Knox results past its screen: end it, or later tests' results reach this test's closed database
        (setup.step() as FragmentSetupDeviceApi).disposable.dispose()
    }

    /** Clicks Next on the three steps stored as done, up to the set-rules step. */
    private fun passTheDoneStepsToSetRules(setup: SetupManager) {
        val next = setup.binding.btnNext
        for (id in listOf(R.id.fragmentSetupPrivacy, R.id.fragmentSetupDevAdmin, R.id.fragmentSetupDeviceApi)) {
            setup.onStep(id)
            val step = setup.step()
            waitFor("Next on a done step") { next.isEnabled }
            next.performClick()
            (step as? FragmentSetupDeviceApi)?.disposable?.dispose()
        }
        setup.onStep(R.id.fragmentSetupSetRules)
    }

    @Test
    fun runBehindTheLicenceStepEndsOnTheDashboardWithSetupComplete() {
        // The first three steps stored as done, as a device whose licence was accepted would have them
        AppDatabase.getUpdateDao().insert(SetupSettings(0, true, true, true, 0, false, false))
        val setup = open(SetupManager::class.java, startApp())
        // No old client installed: the migration step is skipped and set rules finishes the setup
        passTheDoneStepsToSetRules(setup)
        assertEquals("no", Helper().getTempValue("migrationStatus"))
        open(DashboardManager::class.java, nextStartedActivity(app))
        assertTrue(setup.isFinishing)
        assertTrue(Helper().setupComplete)
    }

    @Test
    fun setRulesStepPausedAndResumedStartsTheDashboardOnce() {
        AppDatabase.getUpdateDao().insert(SetupSettings(0, true, true, true, 0, false, false))
        val controller = Robolectric.buildActivity(SetupManager::class.java, startApp()).setup()
        passTheDoneStepsToSetRules(controller.get())
        assertEquals(DashboardManager::class.java.name, nextStartedActivity(app).component!!.className)
        controller.pause().resume()
        Thread.sleep(2000)
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun locationStepKeepsThePickedRegionWhenItStartsAgainAndMarksOnlyTheDetectedOne() {
        Helper().location = "Europe"
        val controller = Robolectric.buildActivity(SetupManager::class.java, startApp()).setup()
        val setup = controller.get()
        // The step applies a region to the app config, which a device has stored before it
        runBlocking { AppDatabase.configRepository.insertRepo(Gson().fromJson("""{"main_host":"127.0.0.1"}""", AppConfigFromRemote::class.java)).join() }
        // The .gt flavours' route to the step; this build's wizard skips it
        setup.navController.navigate(R.id.action_global_fragmentSetupLocation)
        setup.onStep(R.id.fragmentSetupLocation)
        idle()
        val shown = setup.findViewById<TextView>(R.id.tv_location_recomandation)
        assertEquals("Europe", shown.text.toString())
        val list = setup.findViewById<RecyclerView>(R.id.rv_locations_list)
        locationRow(list, "Canada").performClick()
        assertEquals("Canada", Helper().getCurrentServerCountry())
        // Away from the app and back: the step starts again and keeps the pick
        controller.pause().stop().restart().start().resume()
        idle()
        assertEquals("Canada", shown.text.toString())
        assertEquals("Canada", Helper().getCurrentServerCountry())
        // The detected region's row, recycled for another region, no longer says recommended
        val europe = locationRow(list, "Europe")
        assertEquals(View.VISIBLE, europe.findViewById<View>(R.id.tv_country_recommended).visibility)
        list.adapter!!.bindViewHolder(list.getChildViewHolder(europe), 1)
        assertEquals(View.GONE, europe.findViewById<View>(R.id.tv_country_recommended).visibility)
    }

    @Test
    fun secondStartGoesStraightToTheDashboard() {
        assertEquals(SetupManager::class.java.name, startApp().component!!.className)
        Helper().setupComplete = true
        open(DashboardManager::class.java, startApp())
    }
}
