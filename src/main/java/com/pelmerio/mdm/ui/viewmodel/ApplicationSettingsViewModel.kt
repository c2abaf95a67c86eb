/*
 * Holds no state and adds nothing to ViewModel.
 */
package com.pelmerio.mdm.ui.viewmodel

import androidx.lifecycle.ViewModel

class ApplicationSettingsViewModel : ViewModel() {



}
