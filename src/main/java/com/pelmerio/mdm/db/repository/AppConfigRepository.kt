/*
 * Passes app configuration reads straight to the DAO and runs stores on a Dispatchers.Default
 * coroutine.
 */
package com.pelmerio.mdm.db.repository

import androidx.lifecycle.LiveData
import com.pelmerio.mdm.db.daos.AppConfigDao
import app.model.AppConfigFromRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppConfigRepository(private val appConfigDao: AppConfigDao) {

    /**
     * Fetched once at construction, so every observer shares this LiveData.
     */
    val appConfigLiveData: LiveData<AppConfigFromRemote> = appConfigDao.getAppConfigLD()

    fun getAppConfigList(): List<AppConfigFromRemote> {
        return appConfigDao.getAppConfigList()
    }

    /**
     * Asks the DAO again on every access; nothing is cached here.
     */
    val appConfig: AppConfigFromRemote
        get() {
            return appConfigDao.getAppConfig()
        }

    /**
     * Returns the launched Job at once; callers must join it to know the store finished.
     */
    fun insertRepo(config: AppConfigFromRemote) = GlobalScope.launch(Dispatchers.Default) {
        return@launch appConfigDao.storeAppConfig(config)
    }


}
