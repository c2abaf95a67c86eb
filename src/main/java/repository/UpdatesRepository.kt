/*
 * Passes reads of every update row and single-row inserts straight to UpdatesDao, and
 * appUpdatesList queries again on each read.
 */
package repository

import app.config.dao.UpdatesDao
import app.model.UpdatesEntity

class UpdatesRepository(private val appUpdatesDao: UpdatesDao) {

    val appUpdatesList: List<UpdatesEntity>
        get() {
            return appUpdatesDao.getAll()
        }

    /**
     * Runs on the caller's thread, unlike the launched inserts in other repositories.
     */
    fun insert(updates: UpdatesEntity) {
        appUpdatesDao.insert(updates)
    }


}
