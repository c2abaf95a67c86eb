/*
 * Runs the dashboard screen: it inflates the view binding, hosts the dashboard navigation graph
 * behind a toolbar and bottom bar, and on first creation either opens the login screen or finishes
 * a post-migration policy update. While the activity is resumed it subscribes to the event bus,
 * and each handler turns an event into a snackbar, a visibility change or a navigation step. The
 * subscriptions are disposed again in onPause. The navigation controller and binding set in
 * onCreate are shared by every handler. onResume must run before onPause, because onPause reads
 * each subscription field that onResume assigns.
 */
package com.pelmerio.mdm.ui.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.RxEvent.ReturnCredentialsResult as CredentialsResult
import app.backoffice.EventBus
import app.backoffice.HideCredentialsResult
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.RxEvent.ReturnLogsResult as LogsResult
import com.pelmerio.mdm.backoffice.RxEvent.ReturnMinimiseApp as MinimiseAppEvent
import com.pelmerio.mdm.backoffice.RxEvent.ReturnPolicyNotification as PolicyNotification
import com.pelmerio.mdm.backoffice.RxEvent.ReturnPolicyResult as PolicyResult
import com.pelmerio.mdm.backoffice.RxEvent.ReturnSSLCertInstall as ResultEvent
import app.backoffice.SendLogsStatus
import com.pelmerio.mdm.backoffice.RxEvent.ReturnSSLCertPresent as SslCertPresent
import com.pelmerio.mdm.backoffice.RxEvent.ReturnSSLCertStatus as SslCertStatus
import com.pelmerio.mdm.backoffice.RxEvent.ReturnVerifyCredentialsResult as VerifyCredentialsResult
import com.pelmerio.mdm.backoffice.RxEvent.ReturnWifiResult as WifiResult
import app.backoffice.WifiStatusResult
import com.pelmerio.mdm.databinding.ActivityDashboardBinding
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.backoffice.Toaster
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import viewmodel.DashboardViewModel
import io.reactivex.disposables.Disposable
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The lifecycle order matters here: onCreate fills binding and navController, onResume fills every
 * Disposable field, and onPause disposes all thirteen of them.
 */
class DashboardManager : AppCompatActivity() {
    private lateinit var navController: NavController
    /**
     * Like the twelve fields below it, this is reassigned with a fresh subscription on every
     * onResume, and reading it before the first onResume throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var verifyCredentialsResult: Disposable
    private lateinit var hideCredentialsResult: Disposable
    private lateinit var testCredentialsResult: Disposable
    private lateinit var policyUpdateResult: Disposable
    private lateinit var policyUpdateNotification: Disposable
    private lateinit var sslCertStatus: Disposable
    private lateinit var sslInstallResult: Disposable
    private lateinit var sslCertPresent: Disposable
    private lateinit var captiveNetworkResult: Disposable
    private lateinit var logsResult: Disposable
    private lateinit var sendLogsStatus: Disposable
    private lateinit var captiveWifiStatus: Disposable
    private lateinit var minimiseApp: Disposable
    private lateinit var binding: ActivityDashboardBinding
    /**
     * Scoped to this activity through the activity-ktx viewModels delegate; its plans LiveData
     * feeds the plan label.
     */
    private val viewModel: DashboardViewModel by viewModels()

    /**
     * Reads the registered-credentials flag once; only when it is true does a policy update start,
     * and otherwise the user just gets a toast.
     */
    fun updatePolicy(v: View) {
        //Check if we are logged in or not before policy update! else if not logged in, show error
        Helper().filteringCredentialsRegistered.apply {
            if (this) {
                // Posting the notification first means this activity, while subscribed, shows the
                // "in progress" snackbar before any PolicyResult can arrive.
                EventBus.postEvent(PolicyNotification(true))
                // The update runs on a new plain thread, so the click handler returns without
                // waiting for it; its outcome comes back only as a PolicyResult event.
                thread(start = true) {
                    Helper().updateAndApplyPolicy("manualpolicyupdate")
                }
            } else {
                Toaster.show(
                    PelmerioApp.getInstance(),
                    "Please login before updating policy"
                )
            }
        }
    }

    /**
     * Opens the server URL in whatever app handles ACTION_VIEW; any failure, such as no app being
     * able to open it, is only printed, and the user sees nothing.
     */
    fun openPolicyUrl(v: View) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Helper().getServerUrl())))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openAccountActions(v: View) {
        // Uses a global action, so it works from whichever dashboard destination is current.
        navController.navigate(R.id.action_global_dashboardFragmentAccountActions)
    }


    fun showComingSoon(v: View) {
        Toast.makeText(PelmerioApp.getInstance(), "Coming soon!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Only shows feedback; unlike onCredentialsResult it neither activates anything nor uses the
     * same failure wording.
     */
    private fun onVerifyCredentialsResult(resultEvent: VerifyCredentialsResult) {
        if (!resultEvent.result) {
            Helper().showSnackBar(
                this@DashboardManager,
                "Invalid credentials! Please reach support!",
                Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextRed
            )
        } else {
            Helper().showSnackBar(
                this@DashboardManager, "Credentials correct!",
                Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextWhite
            )
        }
    }

    /**
     * Handles the result of entering credentials: a false result shows a red retry message and a
     * true result shows confirmation.
     */
    private fun onCredentialsResult(resultEvent: CredentialsResult) {
        if (!resultEvent.result) {
            Helper().showSnackBar(
                this@DashboardManager,
                "Invalid credentials! Please try again!",
                Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextRed
            )
        } else {
            Helper().showSnackBar(
                this, "Credentials correct!",
                Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextWhite
            )
            // Activation happens only on a successful credentials event, after the snackbar is
            // requested.
            Helper().activateCore()
        }
    }

    private fun onPolicyResult(pr: PolicyResult) {
        // Maps the numeric result code to a message: 0 and 1 show white text and 2 and 3 show red.
        // Any other value falls through the when, and nothing is shown.
        when (pr.result) {
            0 -> {
                Helper().showSnackBar(
                    this@DashboardManager, "New Policy Received",
                    Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextWhite
                )
            }
            1 -> {
                Helper().showSnackBar(
                    this@DashboardManager, "Same Policy Received",
                    Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextWhite
                )
            }
            2 -> {
                Helper().showSnackBar(
                    this@DashboardManager, "Update Policy failed!",
                    Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextRed
                )
            }
            3 -> {
                Helper().showSnackBar(
                    this@DashboardManager, "Bad configuration Received!",
                    Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextRed
                )
            }
        }
    }

    /**
     * The event's contents are ignored; any PolicyNotification, including the one updatePolicy
     * posts, shows the long in-progress message.
     */
    private fun onPolicyNotification(pn: PolicyNotification) {
        Helper().showSnackBar(
            this@DashboardManager, "Update policy in progress...",
            Snackbar.LENGTH_LONG, R.color.colorPrimary, R.color.colorTextWhite
        )
    }

    /**
     * A true result means the install finished and is shown in white; false is shown in red.
     */
    private fun onSslInstallResult(rs: ResultEvent) {
        if (rs.result) {
            Helper().showSnackBar(
                this@DashboardManager, "SSL certificate install complete!",
                Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextWhite
            )
        } else {
            Helper().showSnackBar(
                this@DashboardManager,
                "SSL certificate install failed!",
                Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextRed
            )
        }
    }

    /**
     * Here true means a certificate is already present and is shown in white; false is shown in
     * red and announces an install instead.
     */
    private fun onSslCertPresentResult(cp: SslCertPresent) {
        if (cp.result) {
            Helper().showSnackBar(
                this@DashboardManager, "SSL certificate already installed!",
                Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextWhite
            )
        } else {
            Helper().showSnackBar(
                this@DashboardManager, "SSL certificate will be installed!",
                Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextRed
            )
        }
    }

    private fun onWifiResult(wr: WifiResult) {
        // A false result means no captive network was found, which is reported in white without
        // any navigation.
        if (!wr.result) {
            Helper().showSnackBar(
                this@DashboardManager, "No captive network detected!",
                Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextWhite
            )
        } else {
            // A detected captive network shows in red and also switches to the wifi screen, from
            // whichever screen is shown.
            Helper().showSnackBar(
                this@DashboardManager, "Captive network detected!",
                Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextRed
            )
            //Go to wifi screen
            navController.navigate(R.id.dashboardFragmentWifi)
        }
    }

    /**
     * Only the enabled state shows anything; the indefinite snackbar stays up until a later
     * snackbar, such as the one from onLogsResult, takes its place or it is dismissed.
     */
    private fun onSendLogsStatus(sls: SendLogsStatus) {
        if (sls.enabled) {
            Helper().showSnackBar(
                this@DashboardManager, "Please wait, sending logs...",
                Snackbar.LENGTH_INDEFINITE, R.color.colorPrimary, R.color.colorTextWhite
            )
        }
    }

    /**
     * The emitted list is not used; the label is always re-read from the model's plans.
     */
    private fun onPlanChanged(plan: List<*>) {
        updatePlanLabel()
    }

    /**
     * VISIBLE and GONE are the only two outcomes, and GONE also frees the layout space the
     * credentials block used.
     */
    private fun onHideCredentialsResult(hcr: HideCredentialsResult) {
        if (hcr.result) {
            binding.layoutCredentials.root.visibility = View.VISIBLE
        } else {
            binding.layoutCredentials.root.visibility = View.GONE
        }
    }

    /**
     * Failure is shown in red; success is shown in the accent colour rather than white.
     */
    private fun onLogsResult(lrs: LogsResult) {
        if (!lrs.result) {
            Helper().showSnackBar(
                this@DashboardManager, "Logs could not be sent!",
                Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextRed
            )
        } else {
            Helper().showSnackBar(
                this@DashboardManager, "Logs sent successfully!",
                Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorAccent
            )
        }
    }

    /**
     * Shown only while status is true, with an indefinite duration that waits for a following
     * snackbar, such as the WifiResult message, to take its place.
     */
    private fun onWifiStatus(sn: WifiStatusResult) {
        if (sn.status) {
            Helper().showSnackBar(
                this@DashboardManager, "Please wait, checking network...",
                Snackbar.LENGTH_INDEFINITE, R.color.colorPrimary, R.color.colorTextWhite
            )
        }
    }

    /**
     * Same pattern as onWifiStatus: a false status is ignored and a true status keeps the message
     * up until something replaces it.
     */
    private fun onSslCertStatus(sn: SslCertStatus) {
        if (sn.status) {
            Helper().showSnackBar(
                this@DashboardManager, "Please wait, installing SSL certificate...",
                Snackbar.LENGTH_INDEFINITE, R.color.colorPrimary, R.color.colorTextWhite
            )
        }
    }

    /**
     * The event's contents are ignored. The block runs on the main dispatcher, so navigation and
     * finish happen on the UI thread whichever thread emitted the event.
     */
    private fun onMinimiseRequested(minimiseApp: MinimiseAppEvent) {
        GlobalScope.launch(Dispatchers.Main) {
            // The steps run in order: pop one destination, finish this activity, then send the
            // whole task to the background without destroying it.
            navController.navigateUp()
            this@DashboardManager.finish()
            moveTaskToBack(true)
        }
    }

    /**
     * Lets the toolbar title and up arrow follow the current destination; pressing up then reaches
     * onSupportNavigateUp.
     */
    private fun setupActionBar(nc: NavController) {
        NavigationUI.setupActionBarWithNavController(this, nc)
    }

    /**
     * findViewById returns null when the inflated layout lacks this view, and the bottom bar is
     * then simply left unbound instead of crashing.
     */
    private fun setupBottomNav(nc: NavController) {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.dash_bottom_navbar)
        if (bottomNavigationView != null) {
            NavigationUI.setupWithNavController(bottomNavigationView, nc)
        }
    }

    private fun updatePlanLabel() {
        // Without registered credentials, the label keeps whatever it already shows. No plan
        // (nothing supplies the model's plans) is shown as "Basic".
        if (Helper().filteringCredentialsRegistered) {
            // For example, plans ["Pro", "Family"] shows "Pro", while a null value or an empty
            // list shows "Basic".
            binding.layoutCredentials.textPlan.text = viewModel.plans.value?.firstOrNull()?.toString() ?: "Basic"
        }
    }

    /**
     * binding must be assigned before updatePlanLabel, and the content view must be set before the
     * nav host can be found. The support action bar must exist before NavigationUI can attach to
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityDashboardBinding.inflate(layoutInflater).apply {
            binding = this
        }.also {
            setContentView(it.root)
        }
        // At this point the label reflects whatever plans value the model already holds; onResume
        // refreshes it again.
        updatePlanLabel()
        // Get the navigation controller of the dashboard host fragment
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_dashboard)
        //Setup bottom navigation
        setupBottomNav(navController)
        //Setting the toolbar
        setSupportActionBar(findViewById<Toolbar>(R.id.dashboard_toolbar))
        //Pass nav controller to toolbar
        setupActionBar(navController)

        Logger.debug(Logger.tag, "Checking migration status for showing message...")
        // A failing read is treated as "no", so the default first-run path is taken.
        val migrationStatus: String =
            try {
                Helper().getTempValue("migrationStatus")
            } catch (e: Exception) { "no" }
        Logger.debug(Logger.tag, "Migration status: $migrationStatus")
        Helper().applyAppLanguage(this)
        // For "no", the login screen opens only once, because the persisted showedCredentials flag
        // is set right after navigating.
        if(migrationStatus == "no"){
            if (!Helper().showedCredentials) {
                navController.navigate(R.id.dashboardFilteringLogin)
                Helper().showedCredentials = true //Set preference value
            }
        }
        else if (migrationStatus == "yes"){
            Logger.debug(Logger.tag, "We had a migration. Lets show a nice screen")
            // Runs the policy update on a background coroutine that nothing here waits for or
            // cancels.
            CoroutineScope(Dispatchers.Default).launch {
                Helper().updateAndApplyPolicy("migrationComplete")
            }
            // Set immediately, without waiting for the update, so later launches see "gone" and
            // take neither branch.
            Helper().setTempValue("migrationStatus", "gone")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        val inflater = menuInflater
        inflater.inflate(R.menu.toolbar_items, menu)
        return true
    }

    /**
     * The toolbar up arrow pops the navigation stack; false means there was nothing to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    /**
     * Menu items whose ids match a navigation destination are navigated to first. The alert icon
     * gets extra handling, and anything unhandled goes to the default implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var re = false
        // Handle item selection
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_dashboard)
        re = NavigationUI.onNavDestinationSelected(item, navController)
        if (item.itemId == R.id.alert_icon) {
            // With no update needed, the user only gets a toast; otherwise the UpdateAlert
            // activity is started.
            if (!Helper().isUpdateNeeded()) {
                Toaster.show(PelmerioApp.getInstance(), "No new notifications!")
            } else {
                val upt = Intent(PelmerioApp.getInstance(), UpdateAlert::class.java)
                startActivity(upt)
            }
        }
        // true when NavigationUI handled the item; otherwise the superclass decides.
        return re || super.onOptionsItemSelected(item)
    }

    /**
     * Events posted while the activity is paused are not handled here, because every bus
     * subscription is dropped until the next onResume.
     */
    public override fun onPause() {
        super.onPause()
        Logger.debug(Logger.tag, "Dashboard on pause!")
        //Dispose event subscriptions
        if (!testCredentialsResult.isDisposed)
            testCredentialsResult.dispose()
        if (!verifyCredentialsResult.isDisposed)
            verifyCredentialsResult.dispose()
        if (!hideCredentialsResult.isDisposed)
            hideCredentialsResult.dispose()
        if (!policyUpdateResult.isDisposed)
            policyUpdateResult.dispose()
        if (!policyUpdateNotification.isDisposed)
            policyUpdateNotification.dispose()
        if (!sslCertStatus.isDisposed)
            sslCertStatus.dispose()
        if (!sslInstallResult.isDisposed)
            sslInstallResult.dispose()
        if (!sslCertPresent.isDisposed)
            sslCertPresent.dispose()
        if (!captiveNetworkResult.isDisposed)
            captiveNetworkResult.dispose()
        if (!logsResult.isDisposed)
            logsResult.dispose()
        if (!sendLogsStatus.isDisposed)
            sendLogsStatus.dispose()
        if (!captiveWifiStatus.isDisposed)
            captiveWifiStatus.dispose()
        if (!minimiseApp.isDisposed)
            minimiseApp.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only for request code 111 is the exit animation replaced, using slide_stay and
        // slide_down.
        if (requestCode == 111) {
            overridePendingTransition(R.anim.slide_stay, R.anim.slide_down)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1234) {
            // Only the first grant result is checked. An empty array, as when the request is
            // cancelled, counts as a denial and shows the toast.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Logger.debug(Logger.tag, "We are allowed to check calls")
            } else {
                Toast.makeText(PelmerioApp.getInstance(), "Permission denied", Toast.LENGTH_SHORT)
                    .show()
            }
            return
        }
    }

    /**
     * Re-attaches everything that onPause released: the plans observer, all thirteen bus
     * subscriptions and the four button listeners.
     */
    public override fun onResume() {
        super.onResume()
        Logger.debug(Logger.tag, "Dashboard on resume!")
        // Removing this owner's observers first keeps a single plans observer from this activity
        // across repeated resumes.
        if (viewModel.plans.hasActiveObservers())
            viewModel.plans.removeObservers(this)

        viewModel.plans.observe(this) { plan ->
            onPlanChanged(plan)
        }

        // Refreshes the label straight away, so a change to registered credentials made while
        // paused shows without waiting for a new plans value.
        updatePlanLabel()

        // Each subscription replaces the field holding the one disposed in the last onPause; no
        // scheduler is set, so handlers run on whatever thread the bus emits on.
        hideCredentialsResult = EventBus.observeEvent(HideCredentialsResult::class.java)
            .subscribe {
                onHideCredentialsResult(it)
            }

        verifyCredentialsResult = EventBus.observeEvent(VerifyCredentialsResult::class.java)
            .subscribe {
                onVerifyCredentialsResult(it)
            }

        testCredentialsResult = EventBus.observeEvent(CredentialsResult::class.java)
            .subscribe {
                onCredentialsResult(it)
            }

        policyUpdateResult = EventBus.observeEvent(PolicyResult::class.java)
            .subscribe {
                onPolicyResult(it)
            }
        policyUpdateNotification = EventBus.observeEvent(PolicyNotification::class.java)
            .subscribe {
                onPolicyNotification(it)
            }

        sslInstallResult = EventBus.observeEvent(ResultEvent::class.java)
            .subscribe {
                onSslInstallResult(it)
            }

        sslCertPresent = EventBus.observeEvent(SslCertPresent::class.java)
            .subscribe {
                onSslCertPresentResult(it)
            }

        captiveNetworkResult = EventBus.observeEvent(WifiResult::class.java)
            .subscribe {
                onWifiResult(it)
            }

        sendLogsStatus = EventBus.observeEvent(SendLogsStatus::class.java)
            .subscribe {
                onSendLogsStatus(it)
            }

        logsResult = EventBus.observeEvent(LogsResult::class.java)
            .subscribe {
                onLogsResult(it)
            }

        captiveWifiStatus = EventBus.observeEvent(WifiStatusResult::class.java)
            .subscribe {
                onWifiStatus(it)
            }

        sslCertStatus = EventBus.observeEvent(SslCertStatus::class.java)
            .subscribe {
                onSslCertStatus(it)
            }

        minimiseApp = EventBus.observeEvent(MinimiseAppEvent::class.java)
            .subscribe {
                onMinimiseRequested(it)
            }
        // setOnClickListener replaces any previous listener, so setting these again on every
        // resume does not stack duplicate handlers.
        binding.layoutCredentials.buttonUpdatePolicy.setOnClickListener {
            updatePolicy(it)
        }
        binding.layoutCredentials.buttonPolicyUrl.setOnClickListener {
            openPolicyUrl(it)
        }
        binding.layoutCredentials.buttonAccountActions.setOnClickListener {
            openAccountActions(it)
        }
        binding.layoutCredentials.buttonComingSoon.setOnClickListener {
            showComingSoon(it)
        }
    }
}
