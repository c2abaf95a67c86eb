/*
 * Gives access to the setup settings table: a LiveData taken once at construction, an insert, the
 * raw list, and a single settings value that takes the first row or, on an empty table,
 * Preferences.defaultSetupSettings.
 */
package repository

import androidx.lifecycle.LiveData
import com.pelmerio.mdm.backoffice.Preferences
import app.config.dao.SetupSettingsDao
import app.model.SetupSettings

class SetupRepository(
    private val setupSettingsDao: SetupSettingsDao
) {
    /**
     * The element type is nullable, so observers must handle null.
     */
    val setupSettingsLiveData: LiveData<SetupSettings?> = setupSettingsDao.observe()

    fun insert(settings: SetupSettings) {
        return setupSettingsDao.insert(settings)
    }

    // Use a default if there are no settings yet, so something is returned for config.
    val settings: SetupSettings
        get() = setupSettingsDao.getAll().getOrNull(0) ?: Preferences.defaultSetupSettings

    /**
     * Unlike settings, this can be empty and never falls back to the defaults.
     */
    val settingsList: List<SetupSettings>
        get() {
            return setupSettingsDao.getAll()
        }
}
