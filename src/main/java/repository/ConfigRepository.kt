/*
 * Wraps one DAO for policy config rows with a getter for every row, one for the current row, one
 * for a LiveData of rows, and an insert, each passing straight to the DAO with nothing kept
 * between reads.
 */
package repository

import androidx.lifecycle.LiveData
import app.config.dao.ConfigDao
import app.model.PolicyConfig

class ConfigRepository(private val policyConfigDao: ConfigDao) {

    val policyConfigList: List<PolicyConfig>
        get() {
            return policyConfigDao.getAll()
        }

    val policyConfigWithID: PolicyConfig
        get() {
            return policyConfigDao.getCurrent()
        }

    val policyConfig: LiveData<List<PolicyConfig>>
        get() {
            // Each access asks the DAO for a new LiveData with argument 0; keep the result instead
            // of re-reading.
            return policyConfigDao.observeById(0)
        }

    fun insertPolicyConfig(config: PolicyConfig) {
        policyConfigDao.insert(config)
    }


}
