/*
 * Reads update-history records through the DAO and inserts new ones on a Dispatchers.Default
 * coroutine.
 */
package com.pelmerio.mdm.db.repository

import androidx.lifecycle.LiveData
import com.pelmerio.mdm.db.daos.UpdatesHistoryDao
import com.pelmerio.mdm.db.entities.UpdatesHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpdatesHistoryRepository(private val updatesHistoryDao: UpdatesHistoryDao) {

    fun getAllRecordsLD(): LiveData<List<UpdatesHistoryEntity>> = updatesHistoryDao.getAllRecordsLD()

    /**
     * Returns a Job without waiting, so a read right after may not see this record.
     */
    fun insertRecord(record: UpdatesHistoryEntity) = GlobalScope.launch(Dispatchers.Default) {
        return@launch updatesHistoryDao.insertRecord(record)
    }

    /**
     * Null means the DAO returned no record for this type.
     */
    fun getLatestRecord(type: String): UpdatesHistoryEntity? {

        return updatesHistoryDao.getLatestRecord(type)

    }


}
