/*
 * Shows the apps stored through the view model as a selectable list and lets the user email
 * support about the ones picked. onResume empties the apps table, refills it on a background
 * coroutine from Helper().getApps, and observes the full list. Each time that list emits, three
 * stored Helper settings choose one of twelve filtered LiveData queries, and showApps rebuilds the
 * adapter from it. Typing in the search bar swaps in searchApps results instead. Tapping a row
 * toggles its package in selectedPackages, an observable list whose callbacks show the floating
 * button only while something is selected; that button sends the email.
 */
package com.pelmerio.mdm.ui.fragments

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.backoffice.EventBus
import com.pelmerio.mdm.backoffice.Helper
import app.backoffice.HideCredentialsResult
import app.model.AppInfo
import app.ui.binding.AppsManagerBinding
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.jnet.R
import com.otaliastudios.elements.Adapter
import com.otaliastudios.elements.Presenter
import com.otaliastudios.elements.Source
import com.pelmerio.mdm.backoffice.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.viewmodel.DashboardFragmentAppsManagerViewModel

class DashboardFragmentAppsManager : Fragment() {

    /**
     * @property rootView Root view of the ui
     * @property recyclerView RecyclerView to show the apps
     * @property progressBar Progress bar to show the loading of the apps
     */
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null

    /**
     * @property binding Binding of the apps manager fragment. Contains all the views
     * @property selectedPackages List of selected packages
     * @property appsViewModel Apps view model to access the apps database
     * @property  packageManager Package manager to get the app icon
     */
    private lateinit var binding: AppsManagerBinding
    /**
     * Holds package names rather than AppInfo objects, so a selection made on one row survives
     * when the adapter is rebuilt or views are recycled.
     */
    private var selectedPackages: ObservableList<String> = ObservableArrayList()
    private val appsViewModel: DashboardFragmentAppsManagerViewModel by viewModels()
    /**
     * Read once when the fragment is constructed, from the application context, so it does not
     * depend on the fragment being attached.
     */
    private var packageManager: PackageManager = PelmerioApp.applicationContext().packageManager

    //--------------------------------------------------------------------

    /**
     * Apply the filter to the apps list
     * @param shouldFilter Should the filter be applied
     * @param filter Filter to apply
     */
    private fun applyFilter(shouldFilter: Boolean, filter: String?) {
        // The search path shows searchApps results directly and skips the three-setting selection
        // in observeAppList.
        if (shouldFilter) {
            val searchResult = appsViewModel.searchApps(filter)
            showApps(searchResult)
            binding.appsList.adapter?.notifyDataSetChanged()
        } else {
            // The observer's value is not used for display; each emission only re-runs the
            // setting-based choice of which query to show.
            appsViewModel.getAllApps().observe(this) {
                observeAppList(it)
            }
        }
    }

    /**
     * Observe the app list and filter it
     * @param allApps All apps
     */
    private fun observeAppList(allApps: List<AppInfo>?) {
        // The three settings are read on every emission, so a change made in the application
        // settings screen takes effect the next time the full list emits.
        val appMode = Helper().getAppsManagerVisibleApps()
        val orderBy = Helper().getAppsManagerOrderBy()
        val orderByDisplay = Helper().getAppsManagerOrderByDisplay()
        val finalFilter: LiveData<List<AppInfo>>

        // Nested choice over (appMode, orderBy, orderByDisplay). For example (1, 0, 1) reaches
        // getUserApps and (2, 1, 0) reaches getWhitelistedApps. A value outside 0..2 for the first
        // setting or outside 0..1 for the others returns early, leaving the current adapter and
        // the loader as they are.
        when (appMode) {
            0 -> {
                when (orderBy) {
                    0 -> {
                        when (orderByDisplay) {
                            0 -> {
                                finalFilter = appsViewModel.getEnabledApps()
                            }
                            1 -> {
                                finalFilter = appsViewModel.getBlockedApps()
                            }
                            else -> {
                                return
                            }
                        }
                    }
                    1 -> {
                        when (orderByDisplay) {
                            0 -> {
                                finalFilter = appsViewModel.getAllowedApps()
                            }
                            1 -> {
                                finalFilter = appsViewModel.getPendingApps()
                            }
                            else -> {
                                return
                            }
                        }
                    }
                    else -> {
                        return
                    }
                }
            }
            1 -> {
                when (orderBy) {
                    0 -> {
                        when (orderByDisplay) {
                            0 -> {
                                finalFilter = appsViewModel.getInstalledApps()
                            }
                            1 -> {
                                finalFilter = appsViewModel.getUserApps()
                            }
                            else -> {
                                return
                            }
                        }
                    }
                    1 -> {
                        when (orderByDisplay) {
                            0 -> {
                                finalFilter = appsViewModel.getSystemApps()
                            }
                            1 -> {
                                finalFilter = appsViewModel.getUpdatedApps()
                            }
                            else -> {
                                return
                            }
                        }
                    }
                    else -> {
                        return
                    }
                }
            }
            2 -> {
                when (orderBy) {
                    0 -> {
                        when (orderByDisplay) {
                            0 -> {
                                finalFilter = appsViewModel.getHiddenApps()
                            }
                            1 -> {
                                finalFilter = appsViewModel.getDisabledApps()
                            }
                            else -> {
                                return
                            }
                        }
                    }
                    1 -> {
                        when (orderByDisplay) {
                            0 -> {
                                finalFilter = appsViewModel.getWhitelistedApps()
                            }
                            1 -> {
                                finalFilter = appsViewModel.getBlacklistedApps()
                            }
                            else -> {
                                return
                            }
                        }
                    }
                    else -> {
                        return
                    }
                }
            }
            else -> {
                return
            }
        }

        // Reached only when all three settings matched a branch, so finalFilter is always assigned
        // here.
        showApps(finalFilter)
    }

    /**
     * Open the application settings
     * @param v View
     */
    private fun openApplicationSettings(v: View) {
        findNavController().navigate(R.id.action_dashboardFragmentAppsManager_to_applicationSettings)
    }

    /**
     * Send the support contact email with the selected packages
     * @param v View
     */
    private fun sendSupportEmail(v: View) {
        // With nothing selected, a toast is shown and no email is built.
        if (selectedPackages.isEmpty()) {
            Toaster.show(PelmerioApp.applicationContext(), "No apps selected")
        } else {
            val user = Helper().getFilteringUsername()
            // One package per line. For example, selecting "a.b" and then "c.d" gives
            // "a.b\nc.d\n", in the order the packages were added.
            var packageList = ""
            for (packageName in selectedPackages) {
                packageList += "$packageName\n"
            }

            val emailBody = "The following applications are having issues:\n\n$packageList\nPlease assist."
            val emailSubject = getString(R.string.title_support_email_apps) + " - User: $user"

            // The support address comes from the support info for this app's own package name. The
            // !! throws a NullPointerException if that info has no email.
            Helper().sendEmail(Helper().getSupportInfo(PelmerioApp.applicationContext().packageName).email!!, emailSubject, emailBody)
        }
    }

    /**
     * Show the apps list from the given live data
     * @param finalFilter Final filter to apply
     */
    private fun showApps(finalFilter: LiveData<List<AppInfo>>) {
        // Every call builds a new adapter from the given LiveData and attaches it to appsList,
        // replacing the previous one.
        Adapter.builder(this)
            .addSource(Source.fromLiveData(finalFilter))
            .addPresenter(Presenter.simple(PelmerioApp.applicationContext(), R.layout.lv_apps_appinfo, 0) { view: View, o: AppInfo ->
                bindItem(view, o)
            })
            .into(binding.appsList)
    }

    /**
     * Sample item binding
     * @param view View
     * @param item App item
     */
    private fun bindItem(view: View, item: AppInfo) {
        val logo = view.findViewById<ImageView>(R.id.iv_apps_app_logo)
        // getApplicationIcon throws NameNotFoundException when the package is not installed on the
        // device; the default activity icon is shown then.
        logo.setImageDrawable(
            try {
                packageManager.getApplicationIcon(item.packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                packageManager.defaultActivityIcon
            }
        )
        val appName = view.findViewById<CheckedTextView>(R.id.tv_apps_app_name)
        // A null app name falls back to a fixed placeholder text.
        appName.text = item.appName ?: "Name not found"

        // The checked state is taken from selectedPackages and not kept in the view, so recycled
        // rows and rebuilt adapters show the right selection.
        appName.isChecked = selectedPackages.contains(item.packageName)

        val packageName = view.findViewById<TextView>(R.id.tv_apps_package_name)
        packageName.text = item.packageName

        // The click listener is set again on every bind, so a recycled view always toggles the
        // item it currently shows.
        view.setOnClickListener {
            toggleSelection(view, item)
        }

        // The list becomes visible and the loader is hidden only once a row is bound. If the
        // chosen query is empty, the loader set up in onCreateView stays visible.
        binding.appsList.visibility = View.VISIBLE
        binding.appsLoader.visibility = View.INVISIBLE
    }

    /**
     * Toggle the selection of the current view with the respective app selection
     * @param view View
     * @param item App item
     */
    private fun toggleSelection(view: View, item: AppInfo) {
        // The CheckedTextView's state decides the direction of the toggle. bindItem keeps it in
        // step with selectedPackages, so the two agree.
        val appName = view.findViewById<CheckedTextView>(R.id.tv_apps_app_name)
        if (appName.isChecked) {
            selectedPackages.remove(item.packageName)
            appName.isChecked = false
        } else {
            selectedPackages.add(item.packageName)
            appName.isChecked = true
        }
    }

    //--------------------------------------------------------------------

    /**
     * Called to have the fragment instantiate its user interface view.
     * @param inflater Inflater
     * @param container Container of the view
     * @param savedInstanceState Saved instance state of the view
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The list and the floating button start hidden and the loader starts visible until
        // bindItem shows the first row.
        binding = AppsManagerBinding.inflate(layoutInflater)
        progressBar = binding.appsLoader

        binding.appsList.visibility = View.INVISIBLE
        binding.floatingActionButton.visibility = View.INVISIBLE
        progressBar?.visibility = View.VISIBLE

        return binding.root
    }

    /**
     * Called when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Only progressBar is assigned in the code shown; the null checks simply clear whichever
        // references are set.
        if (rootView != null) {
            rootView = null
        }
        if (recyclerView != null) {
            recyclerView = null
        }
        if (progressBar != null) {
            progressBar = null
        }
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     */
    override fun onResume() {
        super.onResume()
        // Request Check credentials
        EventBus.postEvent(HideCredentialsResult(false))

        // Clear apps table
        appsViewModel.clearTable()

        // Apps are loaded and inserted off the main thread. This runs alongside the observation
        // started below, so the observed list may emit several times while the table fills.
        GlobalScope.launch(Dispatchers.IO) {
            val systemApps: List<AppInfo> = Helper().getApps(0)
            // getApps(0) is always included. The stored system-background setting chooses whether
            // getApps(2) or getApps(1) is added to it.
            val userApps: List<AppInfo> = if (Helper().getAppsManagerShowSystemBackground()) {
                Helper().getApps(2)
            } else {
                Helper().getApps(1)
            }

            // Both lists are concatenated and every entry is inserted one by one; no duplicate
            // check is made here.
            val allApps = systemApps + userApps

            for (app in allApps) {
                appsViewModel.insert(app)
            }
        }
        // Starts in the unfiltered mode whatever the search bar holds.
        applyFilter(false, null)

        // The callbacks tie the floating button's visibility to the selection: an insertion shows
        // it, and a removal hides it only when the list has become empty.
        selectedPackages.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<String>>() {
            @Suppress("TYPE_MISMATCH")
            override fun onItemRangeRemoved(
                sender: ObservableList<String>,
                positionStart: Int,
                itemCount: Int
            ) {
                // Checked after the removal, so removing the last selected package hides the
                // button while removing one of several leaves it shown.
                if (selectedPackages.size < 1) {
                    binding.floatingActionButton.visibility = View.INVISIBLE
                }
            }

            override fun onChanged(sender: ObservableList<String>) {}
            override fun onItemRangeChanged(
                sender: ObservableList<String>?, positionStart: Int, itemCount: Int
            ) {
                TODO("Not yet implemented")
            }

            override fun onItemRangeInserted(
                sender: ObservableList<String>, positionStart: Int, itemCount: Int
            ) {
                // Insertions always leave the list non-empty, so the button is shown on each add.
                if (selectedPackages.size > 0) {
                    binding.floatingActionButton.visibility = View.VISIBLE
                }
            }

            @Suppress("TYPE_MISMATCH")
            override fun onItemRangeMoved(
                sender: ObservableList<String>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                TODO("Not yet implemented")
            }
        })

        binding.settingsIcon.setOnClickListener { v -> openApplicationSettings(v) }
        binding.floatingActionButton.setOnClickListener { v -> sendSupportEmail(v) }

        // The button and search listeners are attached on each resume, after the views exist from
        // onCreateView.
        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs before afterTextChanged for the same edit, so each keystroke applies the filter
            // twice. When the text becomes empty, this first shows searchApps("") and
            // afterTextChanged then switches back to the full observed list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                applyFilter(true, s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text returns to the setting-based list. Any other text repeats the search
                // done in onTextChanged.
                if (s.toString().isEmpty()) {
                    applyFilter(false, null)
                } else {
                    applyFilter(true, s.toString())
                }
            }
        })

    }
}
