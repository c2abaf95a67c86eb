/*
 * Wraps the user DAO for callers: it exposes every user as LiveData or a plain list, returns the
 * first master or filtering user, and inserts users. When the DAO returns an empty list, the
 * lookups fall back to default credentials from Preferences. Lookups run on the caller's thread;
 * only addUser switches to a background dispatcher.
 */
package com.pelmerio.mdm.db.repository

import androidx.lifecycle.LiveData
import com.pelmerio.mdm.backoffice.Preferences
import com.pelmerio.mdm.db.daos.UserDetailsDao
import app.model.UserDetailsEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UsersRepository(private val userDetailsDao: UserDetailsDao) {
    val appConfigLiveData: LiveData<List<UserDetailsEntity>> =
        userDetailsDao.getAllUsersLD()


    fun getMasterUser(): UserDetailsEntity {
        // Only the first row counts, so an empty result yields the Preferences default rather than
        // null.
        val userDetailsEntity = userDetailsDao.getMasterUser()!!.getOrNull(0)
        if (userDetailsEntity != null) {
            return userDetailsEntity
        } else {
            return Preferences.getDefaultMasterCredentials()
        }
    }

    val filteringUser: UserDetailsEntity
        get() {
            val userDetailsEntity = userDetailsDao.getFilteringUser()!!.getOrNull(0)
            if (userDetailsEntity != null) {
                return userDetailsEntity
            } else {
                return Preferences.getDefaultFilteringCredentials()
            }
        }

    fun getUsers(): List<UserDetailsEntity> {
        return userDetailsDao.getAllUsers()
    }

    fun addUser(user: UserDetailsEntity): Job {
        // Returns the Job so a caller can join or cancel the insert; the coroutine is not tied to
        // any lifecycle.
        return GlobalScope.launch(Dispatchers.Default) {
            userDetailsDao.addUser(user);
        }
    }
}
