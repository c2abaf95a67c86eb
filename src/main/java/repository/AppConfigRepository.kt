/*
 * Passes config queries straight through to the DAO on the caller's thread, with the observable
 * config fetched once when the repository is built, and runs each insert in a fire-and-forget IO
 * coroutine.
 */
package repository

import androidx.lifecycle.LiveData
import app.config.dao.AppConfigDao
import app.model.AppConfigFromRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppConfigRepository(private val appConfigDao: AppConfigDao) {

    val liveConfig: LiveData<AppConfigFromRemote> = appConfigDao.getLiveConfig()

    fun insertRepo(config: AppConfigFromRemote) = GlobalScope.launch(Dispatchers.IO) {
        appConfigDao.insert(config)
    }

    fun everything() = appConfigDao.getConfig()

    fun allData() = appConfigDao.getAll()


}
