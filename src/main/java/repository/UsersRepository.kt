/*
 * Supplies user details from the DAO, falls back to the DefaultUsers values when the stored list
 * is empty, and inserts users asynchronously on the IO dispatcher.
 */
package repository

import app.backoffice.DefaultUsers
import app.config.dao.UserDetailsDao
import app.model.UserDetailsEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UsersRepository(private val userDetailsDao: UserDetailsDao) {

  /**
   * The DAO must return a non-null list or !! throws, and an empty list yields
   * DefaultUsers.defaultUser().
   */
  fun user(): UserDetailsEntity = userDetailsDao.getUsers()!!.getOrNull(0) ?: DefaultUsers.defaultUser()

  fun fallback(): UserDetailsEntity = userDetailsDao.getFallbackUsers()!!.getOrNull(0) ?: DefaultUsers.fallbackUser()

    init {
    userDetailsDao.getAllUsers()
  }

  fun  addUser(user: UserDetailsEntity) = GlobalScope.launch(Dispatchers.IO) { userDetailsDao.insert(user) }

}
