/*
 * Wraps AppDetailsDao with a LiveData of the details taken once at construction, a list and a
 * single row queried again on every read, and a suspending insert.
 */
package repository

import androidx.lifecycle.LiveData
import com.pelmerio.mdm.db.daos.AppDetailsDao
import app.model.AppDetails

class DeviceRuleDao(private val appDetailsDao: AppDetailsDao) {

    /**
     * Read once in the constructor, so every observer of this property shares the same LiveData.
     */
    val appDetailsLiveData: LiveData<AppDetails> = appDetailsDao.getDetailsLD()

    /**
     * No backing field: every read calls the DAO again, so nothing is cached.
     */
    val appDetailsList: List<AppDetails>
        get() {
            return appDetailsDao.getDetails()
        }

    /**
     * Re-queried on each access, like appDetailsList.
     */
    val appDetails: AppDetails
        get() {
            return appDetailsDao.getDetailsWithID()
        }

    suspend fun insertDetails(details: AppDetails) {
        appDetailsDao.insert(details)
    }


}
