/*
 * Has no state or methods beyond those of ViewModel.
 */
package com.pelmerio.mdm.ui.viewmodel

import androidx.lifecycle.ViewModel

class DashboardFragmentAppsStoreViewModel : ViewModel() {



}
