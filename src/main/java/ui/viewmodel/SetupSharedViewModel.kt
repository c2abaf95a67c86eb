/*
 * Shares setup flow state between the setup screens and decides which navigation action follows
 * each screen. SetupSettings are read and stored through a SetupRepository over the database's
 * updateDao, and the remote app config comes from configDao. resolveNextDestination branches on
 * the running package name, on the setup status from Helper and on whether Helper reports an old
 * client package. When no old client exists it records migrationStatus "no" as a side effect
 * before returning the set rules action. Settings writes are launched in viewModelScope, while
 * getSettings reads the repository property on the calling thread.
 */
package ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Helper
import app.model.AppConfigFromRemote
import app.model.SetupSettings
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import com.pelmerio.mdm.db.repository.AppConfigRepository
import repository.SetupRepository as SetupSettingsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SetupSharedViewModel(application: Application) : AndroidViewModel(application) {

	private val settingsRepository: SetupSettingsRepository =
		SetupSettingsRepository(AppDatabase.Companion.getInstance(application).updateDao())
	private val deviceStatusRepository: AppConfigRepository =
		AppConfigRepository(AppDatabase.Companion.getInstance(application).configDao())

	/**
	 * Both the LiveData and its value are nullable, so observers must handle either being null.
	 */
	fun observeSettings(): LiveData<SetupSettings?>? {
		return settingsRepository.setupSettingsLiveData
	}

	fun getDeviceStatus(): LiveData<AppConfigFromRemote> {
		return deviceStatusRepository.appConfigLiveData
	}

	fun insertSettings(settings: SetupSettings): Job {
		return viewModelScope.launch {
			settingsRepository.insert(settings)
		}
	}
	fun getSettings(): SetupSettings {
		return settingsRepository.settings
	}

    // Maps the current setup screen to the navigation action for the next step;
    // unknown screens map to themselves.
    fun resolveNextDestination(currentScreen: Int): Int {
        // Example: from fragmentSetupDeviceApi on the tandt package the result is the missing
        // permissions action; on an unlisted package with no old client, migrationStatus is set to
        // no and the set rules action is returned.
        val next = when (currentScreen) {
            R.id.fragmentSetupDeviceApi -> {
                when (PelmerioApp.getInstance().packageName) {
                    "com.pelmerio.mdm.gt" -> R.id.action_global_fragmentSetupLocation
                    "com.pelmerio.mdm.gtsafe" -> R.id.action_global_fragmentSetupLocation
                    "com.pelmerio.mdm.tandt" -> R.id.action_global_fragmentSetupMissingPermissions
                    else -> {
                        // A new Helper is created for the check and another for the write; an old
                        // client package sends setup to migration, otherwise the rules step is
                        // chosen.
                        if (Helper().getOldClientPackageName() != null) R.id.action_global_setupFragmentMigration
                        else { Helper().setTempValue("migrationStatus", "no"); R.id.action_global_fragmentSetupSetRules }
                    }
                }
            }
            R.id.fragmentSetupDevAdmin -> {
                // With privacy, device admin and device API done, gt and tandt skip the device API
                // step. Other packages go on to it as usual.
                if (Helper.getSetupStatus() == 3) {
                    // gtsafe is not listed here, so at status 3 it falls to else and still goes to
                    // the device API step.
                    when (PelmerioApp.getInstance().packageName) {
                        "com.pelmerio.mdm.gt" -> R.id.action_global_fragmentSetupLocation
                        "com.pelmerio.mdm.tandt" -> R.id.action_global_fragmentSetupMissingPermissions
                        else -> R.id.action_fragmentSetupDevAdmin_to_fragmentSetupDeviceApi
                    }
                } else {
                    R.id.action_fragmentSetupDevAdmin_to_fragmentSetupDeviceApi
                }
            }
            // Both screens rejoin the shared path with the same migration rule as the device API
            // branch above.
            R.id.fragmentSetupLocation, R.id.fragmentSetupMissingPermissions -> {
                if (Helper().getOldClientPackageName() != null) R.id.action_global_setupFragmentMigration
                else { Helper().setTempValue("migrationStatus", "no"); R.id.action_global_fragmentSetupSetRules }
            }
            R.id.fragmentSetupPrivacy -> {
                R.id.action_fragmentSetupPrivacy_to_fragmentSetupDevAdmin
            }
            else -> currentScreen
        }

        return next
    }
}
