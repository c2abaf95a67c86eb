/*
 * A setup screen lets the user turn on Knox activation with a checkbox and shows the outcome of
 * each activation step. onAttach picks one of two view bindings, onCreateView returns its root and
 * syncs the checkbox from observed settings, and onResume subscribes to Knox result events and
 * wires the checkbox click. A click disables the checkbox and starts activation on an IO
 * coroutine. Result events then write internalApi back into the shared settings and hide the
 * progress views. The binding and the event subscription are shared across these lifecycle
 * methods, so the binding must be assigned in onAttach before onCreateView reads it.
 */
package com.pelmerio.mdm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.backoffice.EventBus
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.RxEvent.ReturnKnoxActivationResult as KnoxActivationResult
import com.pelmerio.mdm.backoffice.RxEvent.ReturnShowToastResult
import app.model.SetupSettings
import com.pelmerio.mdm.databinding.FragmentSetupApiGoogleBinding as FragmentSetupApiCompatBinding
import com.pelmerio.mdm.databinding.FragmentSetupApiPermissionBinding
import com.pelmerio.mdm.backoffice.Logger
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.viewmodel.SetupSharedViewModel

class FragmentSetupDeviceApi : Fragment() {

    val viewModel: SetupSharedViewModel by viewModels()
    /**
     * Holds the Knox result subscription. It is replaced on every onResume and disposed in
     * onDestroyView, so it stays active while the fragment is paused.
     */
    lateinit var disposable: Disposable
    // Only variant 1's permission binding has the checkbox and progress views; variant 2's has none.
    lateinit var binding : ViewBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the values 1 and 2 assign binding. onCreateView reads binding.root unconditionally,
        // so any other variant leaves the lateinit unset when that read happens.
        val layout = Helper.layoutVariant()
        when(layout){
            1 -> { binding = FragmentSetupApiPermissionBinding.inflate(layoutInflater) }
            2 -> { binding = FragmentSetupApiCompatBinding.inflate(layoutInflater) }
        }
        Logger.info(Logger.callerTag(), "ATTACHED DEVICE API SCREEN with fragment layout "+layout)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // If observeSettings() returns null, no observer is added. The observer is tied to
        // viewLifecycleOwner, so it stops with the view, and null emissions are skipped.
        viewModel.observeSettings()?.observe(viewLifecycleOwner){
            it?.let { bindKnoxState(it) }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Disposing the previous subscription before subscribing again keeps repeated resumes from
        // stacking result handlers.
        if (::disposable.isInitialized) disposable.dispose()
        disposable = EventBus.observeEvent(KnoxActivationResult::class.java).subscribe { handleKnoxResult(it) }
        // A null internalApi leaves the checkbox in its laid-out state.
        // jumpDrawablesToCurrentState shows the restored check without the toggle animation.
        if(viewModel.getSettings().internalApi != null) {
            (binding as? FragmentSetupApiPermissionBinding)?.cbAdditionalApi?.isChecked = viewModel.getSettings().internalApi!!
            (binding as? FragmentSetupApiPermissionBinding)?.cbAdditionalApi?.jumpDrawablesToCurrentState()
        }
        (binding as? FragmentSetupApiPermissionBinding)?.cbAdditionalApi?.apply {
            // Inside apply, this is the checkbox itself, so onCheckboxClick receives the checkbox,
            // the fragment and the clicked view.
            setOnClickListener { onCheckboxClick(this, this@FragmentSetupDeviceApi, it) }
        }
    }

    override fun onDestroyView() {
        if (::disposable.isInitialized) disposable.dispose()
        super.onDestroyView()
    }

    private fun bindKnoxState(settings : SetupSettings){
            // Only a non-null internalApi is copied to the checkbox, and nothing happens with the
            // variant 2 binding.
            settings.internalApi?.let { (binding as? FragmentSetupApiPermissionBinding)?.cbAdditionalApi?.isChecked = it }
    }

    private fun handleKnoxResult(result : KnoxActivationResult){
        // Type 0 success chains into activateBackwardsKnox and waits for a further event. Type 1
        // success stores true and keeps the checkbox disabled. Every failure, and every type 2
        // event, stores false and enables the checkbox again. For example, type 0 true followed by
        // type 1 true ends with internalApi = true. Other types are ignored.
        when(result.type){
            0 -> {
                if(result.result){
                    activateBackwardsKnox()
                }else{
                    // Settings are read, changed and written back whole through insertSettings.
                    val current = viewModel.getSettings()
                    current.internalApi = false
                    viewModel.insertSettings(current)
                    (binding as? FragmentSetupApiPermissionBinding)?.cbAdditionalApi?.isEnabled = true
                    (binding as? FragmentSetupApiPermissionBinding)?.pbKnoxActivation?.visibility= View.GONE
                    (binding as? FragmentSetupApiPermissionBinding)?.tvKnoxWait?.visibility= View.GONE
                }
            }
            1 -> {
                if(result.result){
                    val current = viewModel.getSettings()
                    current.internalApi = true
                    viewModel.insertSettings(current)
                    (binding as? FragmentSetupApiPermissionBinding)?.pbKnoxActivation?.visibility= View.GONE
                    (binding as? FragmentSetupApiPermissionBinding)?.tvKnoxWait?.visibility= View.GONE
                } else{
                    val current = viewModel.getSettings()
                    current.internalApi = false
                    viewModel.insertSettings(current)
                    (binding as? FragmentSetupApiPermissionBinding)?.cbAdditionalApi?.isEnabled = true
                    (binding as? FragmentSetupApiPermissionBinding)?.pbKnoxActivation?.visibility= View.GONE
                    (binding as? FragmentSetupApiPermissionBinding)?.tvKnoxWait?.visibility= View.GONE
                }

            }
            2 ->{
                val current = viewModel.getSettings()
                current.internalApi = false
                viewModel.insertSettings(current)
                (binding as? FragmentSetupApiPermissionBinding)?.cbAdditionalApi?.isEnabled = true
                (binding as? FragmentSetupApiPermissionBinding)?.pbKnoxActivation?.visibility= View.GONE
                (binding as? FragmentSetupApiPermissionBinding)?.tvKnoxWait?.visibility= View.GONE
                // Type 2 also reports the license error as a toast event on the bus rather than
                // showing it here.
                EventBus.postEvent(ReturnShowToastResult("Error while fetching Knox license!"))
            }
        }
    }

    private fun onCheckboxClick(cbKnoxPermission: AppCompatCheckBox, fragment : FragmentSetupDeviceApi, view : View){
        // The checkbox is disabled after a click so activation can't be started twice; a failed
        // activation enables it again. A click that leaves it unchecked starts nothing.
        cbKnoxPermission.isEnabled = false
        if(cbKnoxPermission.isChecked){
            fragment.activateKnox()
        }
    }

    /**
     * Shows the progress views, then runs the compatibility activation off the main thread.
     * Nothing here waits for it; the progress views are hidden only by handleKnoxResult.
     */
    fun activateBackwardsKnox(){
        Logger.debug(Logger.callerTag(), "Enabling Knox Compatibility Permission!")
        (binding as? FragmentSetupApiPermissionBinding)?.pbKnoxActivation?.visibility= View.VISIBLE
        (binding as? FragmentSetupApiPermissionBinding)?.tvKnoxWait?.visibility= View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            Helper().activateBackwardsCompatibleKnox(false)
        }
    }

    /**
     * Started from the checkbox click. Like activateBackwardsKnox, it hands its outcome back only
     * through result events.
     */
    fun activateKnox(){
        Logger.debug(Logger.callerTag(), "Enabling Knox Permission!")
        (binding as? FragmentSetupApiPermissionBinding)?.pbKnoxActivation?.visibility= View.VISIBLE
        (binding as? FragmentSetupApiPermissionBinding)?.tvKnoxWait?.visibility= View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            Helper().activateKnox(false)
        }
    }
}
