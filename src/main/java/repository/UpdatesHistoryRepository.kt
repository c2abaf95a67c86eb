/*
 * Reads update-history records through the DAO, either as observable LiveData or as a single
 * lookup by name, and writes records in a background IO coroutine.
 */
package repository

import androidx.lifecycle.LiveData
import app.config.dao.FilterDao
import app.model.UpdatesHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpdatesHistoryRepository(private val updatesHistoryDao: FilterDao) {

    fun everything(): LiveData<List<UpdatesHistoryEntity>> = updatesHistoryDao.observeAll()

    fun entityByName(type: String): UpdatesHistoryEntity? = updatesHistoryDao.getByName(type)

    /**
     * The call returns the Job at once and does not wait for the write to finish.
     */
    fun insertRecord(record: UpdatesHistoryEntity) = GlobalScope.launch(Dispatchers.IO) {
        updatesHistoryDao.insert(record)
    }

}
