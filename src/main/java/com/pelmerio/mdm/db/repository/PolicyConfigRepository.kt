package com.pelmerio.mdm.db.repository

import androidx.lifecycle.LiveData
import com.pelmerio.mdm.db.daos.PolicyConfigDao
import com.pelmerio.mdm.db.entities.PolicyConfig

class PolicyConfigRepository(private val policyConfigDao: PolicyConfigDao) {

    val policyConfigList: List<PolicyConfig>
        get() {
            return policyConfigDao.getPolicyConfig()
        }

    val policyConfigWithID: PolicyConfig
        get() {
            return policyConfigDao.getPolicyConfigWithID()
        }

    val policyConfig: LiveData<List<PolicyConfig>>
        get() {
            // Each access asks the DAO for a new LiveData with argument 0; keep the result instead
            // of re-reading.
            return policyConfigDao.getPolicyConfigLD(0)
        }

    fun insertPolicyConfig(config: PolicyConfig) {
        policyConfigDao.insert(config)
    }


}
