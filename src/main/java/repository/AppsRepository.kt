/*
 * Forwards each app query straight to one DAO call on the caller's thread, while inserts are
 * launched in a global coroutine on the IO dispatcher.
 */
package repository

import androidx.lifecycle.LiveData
import app.config.dao.EntryDao
import app.model.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppsRepository(private val appsDao: EntryDao) {

  /**
   * This is fetched once, when the repository is built, and allData hands out this same LiveData
   * to every caller.
   */
  private val liveApps: LiveData<List<AppInfo>> = appsDao.getVisible()

  fun getAllApps() = appsDao.getSystem()

  fun getMonitoredApps() = appsDao.getAll()

  fun getManagedApps() = appsDao.getFavorites()

  fun getSystemApps() = appsDao.getStopped()

  /**
   * Returns the launched Job at once, and the insert is not tied to any caller's scope.
   */
  fun insertApp(app: AppInfo) = GlobalScope.launch(Dispatchers.IO) { appsDao.insert(app) }


  fun findApp(packageName: String?) = appsDao.getByPackage(packageName)

  fun observeRecents() = appsDao.getPending()

  fun allData() = liveApps

  fun remove() = appsDao.clear()

  fun delete(app: String) = appsDao.deleteByPackage(app)

  fun blocked() = appsDao.getHidden()

  fun allowedApps() = appsDao.getEnabled()

  fun notAllowedApps() = appsDao.getDisabled()

  fun pending() = appsDao.getRecent()

  fun remembered() = appsDao.getLatest()

  fun runningApps() = appsDao.getRunning()

  fun userApps() = appsDao.getUser()

}
