/*
 * Builds its own two helper view models and forwards to them: policy configs come from
 * DashboardHomeViewModel, update history and single entries from the update-info dialog's model.
 * Both LiveData are fetched on first read and kept, so repeated reads return one object.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.PolicyConfig
import app.model.UpdatesHistoryEntity
import com.pelmerio.mdm.ui.viewmodel.DashboardFragmentUpdateInfoDialogViewModel
import com.pelmerio.mdm.ui.viewmodel.DashboardHomeViewModel

/**
 * The dashboard's model: the policy config that the home screen's cards follow (items), the update
 * history of the update-info dialog, and the plans the credentials panel observes, which nothing
 * supplies yet.
 */
class DashboardViewModel : ViewModel() {

    private val homeViewModel = DashboardHomeViewModel()
    private val updateInfoViewModel = DashboardFragmentUpdateInfoDialogViewModel()

    val items: LiveData<List<PolicyConfig>> by lazy { homeViewModel.getPolicyConfig() }

    /**
     * Typed as read-only LiveData, so no caller can post to it.
     */
    val plans: LiveData<List<*>> = MutableLiveData()

    private val updates: LiveData<List<UpdatesHistoryEntity>> by lazy { updateInfoViewModel.updatesListener() }

    /**
     * Not cached: each call asks the dialog's model again, and the result may be null.
     */
    fun getUpdateEntry(type: String): UpdatesHistoryEntity? = updateInfoViewModel.getLatestUpdatePolicy(type)

    /**
     * The same LiveData on every call, so the dialog's hasActiveObservers/removeObservers see its observer.
     */
    fun getUpdatesLiveData(): LiveData<List<UpdatesHistoryEntity>> = updates
}
