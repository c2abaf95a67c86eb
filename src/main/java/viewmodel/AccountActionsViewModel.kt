/*
 * Hands the screen the users LiveData from AppDatabase.usersRepository, looked up on the first
 * read and then kept, so the repository is not touched until the screen asks.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.model.UserDetailsEntity
import com.pelmerio.mdm.db.AppDatabase

/**
 * The account actions screen's model: the stored users, which the screen observes to refresh its
 * buttons.
 */
class AccountActionsViewModel : ViewModel() {

    val accounts: LiveData<List<UserDetailsEntity>> by lazy { AppDatabase.usersRepository.appConfigLiveData }
}
