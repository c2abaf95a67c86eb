/*
 * Runs the screen that moves a device from an older MDM client to this one. It checks the entered
 * credentials, prepares the old client (upgrading it first when its version code is below 31), and
 * moves to the rules screen once the Knox step reports success. A login click runs the local
 * checks and the credentials test off the main thread. Results come back either by calling
 * manageUI directly or as EventBus events, which the three subscriptions held while the fragment
 * is resumed route to onReturnUiChange, onNextTask and onKnoxActivationResult. Posting an event is
 * therefore how one migration step hands off to the next, and every message shown to the user goes
 * through manageUI.
 */
package com.pelmerio.mdm.ui.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.backoffice.EventBus
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.RxEvent.ReturnKnoxActivationResult as KnoxActivationResult
import com.pelmerio.mdm.backoffice.RxEvent.ReturnNextTask
import com.pelmerio.mdm.backoffice.RxEvent.ReturnUIChange as ReturnUiChange
import com.pelmerio.mdm.backoffice.workers.AppsManager
import app.backoffice.workers.CredentialsManager
import com.pelmerio.mdm.backoffice.workers.DownManager
import com.pelmerio.mdm.network.ServerUrls
import com.pelmerio.mdm.backoffice.workers.MigrationManager
import app.model.UserDetailsEntity
import app.ui.binding.SetupMigrationBinding
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.backoffice.receivers.DevAdminReceiver
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The layout's views under the names this screen uses
private val SetupMigrationBinding.migrationButton get() = btnCheckForMigration
private val SetupMigrationBinding.migrationInProgressText get() = tvMigrationInProgress
private val SetupMigrationBinding.errorText get() = tvExpErrorMigration

class SetupFragmentMigration : Fragment() {
    /**
     * Created in onAttach rather than onCreateView, so each time onCreateView runs while the
     * fragment stays attached it returns the same view tree.
     */
    lateinit var binding: SetupMigrationBinding
    /**
     * These three subscriptions are made anew in every onResume and disposed in onPause, so events
     * posted while the screen is paused are not handled here.
     */
    lateinit var notificationManager: Disposable
    lateinit var taskExecutor: Disposable
    lateinit var knoxRePermissionResult: Disposable

    override fun onAttach(context: Context) {
        super.onAttach(context)
        binding = SetupMigrationBinding.inflate(layoutInflater)
        Logger.error(Logger.callerTag(), "ATTACHED MIGRATION")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        Logger.error(Logger.callerTag(), "PAUSED MIGRATION")
        // Each disposal has its own try so that one failure cannot skip the others. The empty
        // catch also covers onPause running before onResume ever assigned the field, because
        // reading an unassigned lateinit property throws.
        try {
            if (!notificationManager.isDisposed) {
                notificationManager.dispose()
            }
        } catch (e: Exception) {
        }
        try {
            if (!taskExecutor.isDisposed) {
                taskExecutor.dispose()
            }
        } catch (e: Exception) {
        }
        try {
            if (!knoxRePermissionResult.isDisposed) {
                knoxRePermissionResult.dispose()
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.error(Logger.callerTag(), "RESUMED MIGRATION")
        // Setting a listener replaces the previous one, so assigning them on every resume does not
        // stack duplicate handlers.
        binding.etUsernameMigration.setOnFocusChangeListener { view, b -> onUsernameFocusChange(view, b) }
        binding.etPasswordMigration.setOnFocusChangeListener { view, b -> onPasswordFocusChange(view, b) }
        binding.migrationButton.setOnClickListener { v -> onLoginClick(v) }

        notificationManager = EventBus.observeEvent(ReturnUiChange::class.java)
            .subscribe {
                onReturnUiChange(it)
            }
        taskExecutor = EventBus.observeEvent(ReturnNextTask::class.java).subscribe {
            onNextTask(it)
        }
        knoxRePermissionResult = EventBus.observeEvent(KnoxActivationResult::class.java).subscribe {
            onKnoxActivationResult(it)
        }
    }

    /**
     * Undoes the in-progress state that onLoginClick sets: the button is enabled again, its
     * background drawable is replaced only from API 21, and the progress text is hidden. manageUI
     * calls this whenever a step reports an error.
     */
    fun resetButton() {
        (binding.migrationButton).isEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (binding.migrationButton).background = PelmerioApp.instance.getDrawable(R.drawable.btn_round_stroke_accent)
        }
        (binding.migrationButton).o()

        binding.migrationInProgressText.visibility = android.view.View.GONE
    }
    /**
     * Each call launches a new coroutine on the main dispatcher, so worker threads, download
     * callbacks and bus handlers can all call it directly; the returned Job is never awaited. The
     * isAdded check drops updates that arrive after the fragment has left its activity, where
     * getString would throw. For example, manageUI(true, "CREDENTIALS_CHECK_STATUS", 1) resets the
     * button and shows the wrongCredentials text.
     */
    fun manageUI(error: Boolean, reason: String, status: Int) =
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAdded) return@launch
            if (error) {
                resetButton()
            }
            // A reason or status with no matching branch leaves the previous text unchanged, yet
            // the error view is still made visible below. For instance, ("OLD_MDM_CLIENT_STATUS",
            // 0) shows whatever message was there before.
            when (reason) {
                "MDM_BRIDGE_CONNECTION_RESULT" -> when (status) {
                    0 -> binding.errorText.setText(getString(R.string.migrationBridgeConnectionFailed))
                    1 -> binding.errorText.setText(getString(R.string.migrationBridgeConnectionEstablished))
                    2 -> binding.errorText.setText(getString(R.string.migrationBridgeTransferFailed))
                    3 -> binding.errorText.setText(getString(R.string.migrationBridgeTransferFailedReboot))
                }
                "OLD_MDM_CLIENT_STATUS" -> when (status) {
                    1 -> binding.errorText.setText(getString(R.string.oldMdmInvalid))
                }
                "CREDENTIALS_CHECK_STATUS" -> when (status) {
                    0 -> binding.errorText.setText(getString(R.string.oldMDMConnectingProgress))
                    1 -> binding.errorText.setText(getString(R.string.wrongCredentials))
                    2 -> binding.errorText.setText(getString(R.string.missingCredentials))
                }
                "UPGRADE_CLIENT_INSTALL_RESULT" -> when (status) {
                    0 -> binding.errorText.setText(getString(R.string.upgradeClientInstallSuccess))
                    1 -> binding.errorText.setText(getString(R.string.upgradeClientInstallFailed))
                }
                "NEW_MDM_ADMIN_STATUS" -> when (status) {
                    1 -> binding.errorText.setText(getString(R.string.newMdmNotAdmin))
                }
                "UNINSTALL_OLD_MDM_ACTION" -> when (status) {
                    0 -> binding.errorText.setText(getString(R.string.oldMDMUninstallFail))
                    1 -> binding.errorText.setText(getString(R.string.oldMDMUninstallSuccess))
                }
                "KNOX_IN_PROGRESS_ACTION" -> when (status) {
                    0 -> binding.errorText.setText(getString(R.string.migrationStatusComplete))
                }
                "OLD_MDM_VERSION_CHECK_RESULT" -> when (status) {
                    0 -> binding.errorText.setText(getString(R.string.upgradeClientInstalled))
                    1 -> binding.errorText.setText(getString(R.string.upgradeClientDownloading))
                    2 -> binding.errorText.setText(getString(R.string.upgradeClientDownloadComplete))
                    3 -> binding.errorText.setText(getString(R.string.upgradeClientDownloadFailed))
                }
            }
            binding.errorText.visibility = android.view.View.VISIBLE
    }
    /**
     * Focusing either field hides the last message, so stale feedback disappears while the user
     * retypes.
     */
    fun onUsernameFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.errorText.visibility = android.view.View.GONE
        }
    }
    fun onPasswordFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.errorText.visibility = android.view.View.GONE
        }
    }
    /**
     * The button stays disabled until resetButton runs on an error, which prevents a second
     * attempt from starting while one is in progress. The checks themselves run inside the lambda
     * passed to p.
     */
    fun onLoginClick(v: View) {
        binding.migrationInProgressText.visibility = android.view.View.VISIBLE
        binding.errorText.visibility = android.view.View.GONE
        v.isEnabled = false
        (binding.migrationButton).p({
            // Empty fields are checked first, then whether an old client package is found. Only
            // when both checks pass is the credentials test started.
            val scope = CoroutineScope(Dispatchers.Default)
            scope.launch {
                if (binding.etUsernameMigration.text.length == 0 || binding.etPasswordMigration.text.length == 0) {
                    manageUI(true, "CREDENTIALS_CHECK_STATUS", 2)
                } else if (Helper().getOldClientPackageName() == null) {
                    manageUI(true, "OLD_MDM_CLIENT_STATUS", 1)
                } else {
                    // This is a separate scope rather than a child of the outer one, so the
                    // scope.cancel() below does not stop the credentials test or its callbacks.
                    CoroutineScope(Dispatchers.IO).launch {
                        val login = binding.etUsernameMigration.text.toString().trim()
                        val password = binding.etPasswordMigration.text.toString().trim()
                        CredentialsManager().credentialsTester(
                            login,
                            password,
                            object : CredentialsManager.AuthCallback {
                                // When status is true, the credentials are stored under id 2 in
                                // both branches. The next step then depends on whether the old
                                // client is still an active device admin.
                                override fun onResult(status: Boolean) {
                                    if (status) {
                                        if (!DevAdminReceiver.isPackageAdminActive) {
                                            Logger.debug(
                                                Logger.tagFor("Migration"), "Old mdm client is not a active admin or was already deactivated. Continue with uninstall!"
                                            )
                                            //save credentials
                                            AppDatabase.usersRepository.addUser(UserDetailsEntity(2, login, password))
                                            // These go through the bus rather than straight to
                                            // manageUI: the status message returns through
                                            // onReturnUiChange, and the task reaches onNextTask,
                                            // which removes the old client.
                                            EventBus.postEvent(ReturnUiChange(false, "CREDENTIALS_CHECK_STATUS", 0))
                                            EventBus.postEvent(ReturnNextTask("UNINSTALL_OLD_MDM_ACTION", null))
                                        } else {
                                            Logger.debug(
                                                Logger.tagFor("Migration"), "Old mdm client is active admin and we need to deactivate it first!"
                                            )
                                            //save credentials
                                            AppDatabase.usersRepository.addUser(UserDetailsEntity(2, login, password))
                                            // longVersionCode exists only from API 28; older
                                            // versions widen the int versionCode to Long. The !!
                                            // depends on the old client lookup still returning a
                                            // name, as it did before the test started.
                                            val currVersionCode: Long =
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                                    PelmerioApp.instance.packageManager.getPackageInfo(Helper().getOldClientPackageName()!!, 0).longVersionCode
                                                } else {
                                                    PelmerioApp.instance.packageManager.getPackageInfo(Helper().getOldClientPackageName()!!, 0).versionCode.toLong()
                                                }
                                            Logger.error(
                                                Logger.callerTag(), "Current mdm client version: $currVersionCode"
                                            )

                                            // Example: version code 30 shows "downloading" (status
                                            // 1), fetches the upgrade extension, and then either
                                            // reports status 2 and posts UPGRADE_OLD_MDM_ACTION
                                            // with the saved file, or reports error status 3,
                                            // which resets the button. Version code 31 or higher
                                            // connects to the old client immediately. The else-if
                                            // condition is always true when reached.
                                            if (currVersionCode < 31) {
                                                // The download path places the app's package name
                                                // between File.separator characters inside the
                                                // server address.
                                                val path =
                                                    ServerUrls.of("https://downloads.example/dl/mdm/${File.separator}${PelmerioApp.instance.packageName}${File.separator}upgradeExtension/stable/upgradeExtension.apk")
                                                manageUI(false, "OLD_MDM_VERSION_CHECK_RESULT", 1)
                                                DownManager().download(
                                                    path, "upgradeClient.apk", object : DownManager.DownManagerCallback {
                                                        // Download progress is ignored, so the only feedback
                                                        // is the status message set before the download
                                                        // starts.
                                                        override fun onChange(value: Int) {}
                                                        override fun onResponse(status: Boolean, filePath: File?) {
                                                            if (status) {
                                                                manageUI(false, "OLD_MDM_VERSION_CHECK_RESULT", 2)
                                                                EventBus.postEvent(ReturnNextTask("UPGRADE_OLD_MDM_ACTION", filePath))
                                                            } else {
                                                                manageUI(true, "OLD_MDM_VERSION_CHECK_RESULT", 3)
                                                            }
                                                        }
                                                    })
                                            } else if (currVersionCode >= 31) {
                                                manageUI(false, "OLD_MDM_VERSION_CHECK_RESULT", 0)
                                                MigrationManager().connectToOldClient()
                                            }
                                        }
                                    } else {
                                        // Rejected credentials are posted with the error flag set,
                                        // so manageUI resets the button and the user can try
                                        // again.
                                        EventBus.postEvent(ReturnUiChange(true, "CREDENTIALS_CHECK_STATUS", 1))
                                    }
                                }
                            }
                        )
                    }
                }
                // Cancels only the Default scope once its branch has run or handed work to the
                // independent IO scope.
                scope.cancel()
            }
        })
    }
    fun onReturnUiChange(c: ReturnUiChange) {
        Logger.error(Logger.callerTag(), "Error: ${c.err}; Reason: ${c.reason}; Status: ${c.status}!")
        manageUI(c.err, c.reason, c.status)
    }
    /**
     * Dispatches by task name; any task string not listed here is ignored.
     */
    fun onNextTask(u: ReturnNextTask) {
        when (u.task) {
            "UNINSTALL_OLD_MDM_ACTION" -> {
                MigrationManager().removeOldMDMClient()
            }
            "UPGRADE_OLD_MDM_ACTION" -> {
                // u.path is the file passed from the download callback in onLoginClick. A
                // successful install waits before reconnecting; a failure shows error status 1 and
                // resets the button.
                AppsManager().installApk(u.path, true, object : AppsManager.InstallCallback {
                    override fun onResult(status: Boolean) {
                        Logger.debug(Logger.callerTag(), "Install upgrade client status: $status")
                        if (status) {
                            manageUI(false, "UPGRADE_CLIENT_INSTALL_RESULT", 0)
                            // delay suspends without blocking the main thread. This coroutine is
                            // not tied to the fragment's lifecycle, so the connection attempt
                            // still happens if the screen pauses during the five seconds.
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(5000)
                                MigrationManager().connectToOldClient()
                            }
                        } else {
                            manageUI(true, "UPGRADE_CLIENT_INSTALL_RESULT", 1)
                        }
                    }
                })
            }
            "CONTINUE_MDM_RULES_APPLY_ACTION" -> {
                // Shows the completion message first, then runs activateCore and
                // activateKnox(true) in that order on the Default dispatcher.
                manageUI(false, "KNOX_IN_PROGRESS_ACTION", 0)

                CoroutineScope(Dispatchers.Default).launch {
                    Helper().activateCore()
                    Helper().activateKnox(true)
                }
            }
        }
    }
    /**
     * For type 0, success triggers activateBackwardsCompatibleKnox(false) on the IO dispatcher,
     * and failure is only logged. For type 1, success finishes the migration and leaves the
     * screen, while failure is reported as bridge status 3 with the error flag set, which resets
     * the button. Any other type is ignored.
     */
    fun onKnoxActivationResult(r: KnoxActivationResult) {
        when (r.type) {
            0 -> if (r.result) {
                CoroutineScope(Dispatchers.IO).launch {
                    Helper().activateBackwardsCompatibleKnox(false)
                }
            } else {
                Logger.error(Logger.callerTag(), "Error while reactivating knox license after old mdm uninstall")
            }
            1 -> if (r.result) {
                Helper().filteringCredentialsRegistered = true
                // A failure in activateCore or setProxy is only logged, so the migration flag is
                // still stored and navigation still happens.
                try {
                    Helper().activateCore()
                    Helper().setProxy(false, 0)
                } catch (e: Exception) {
                    Logger.error(Logger.callerTag(), "Error while setting proxy")
                }
                Helper().setTempValue("migrationStatus", "yes")
                // This runs only while the event subscription is alive, between onResume and
                // onPause, so the fragment is still shown in its navigation host.
                findNavController().navigate(R.id.action_global_fragmentSetupSetRules)
            } else {
                EventBus.postEvent(ReturnUiChange(true, "MDM_BRIDGE_CONNECTION_RESULT", 3))
            }
        }
    }
}
