/*
 * Drives Knox permission activation during setup. Ticking the checkbox shows a progress bar and
 * wait text and starts activation on an IO coroutine. Outcomes come back through an RxBus
 * subscription that is opened in onResume and disposed in onPause. Each result code updates the
 * view model's enabled flag, hides the progress views and, on failure, lets the user tick the box
 * again. The binding is inflated in onAttach, so it already exists by the time onCreateView and
 * onResume use it.
 */
package com.pelmerio.mdm.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelmerio.mdm.databinding.FragmentSetupApiPermissionBinding
import com.pelmerio.mdm.presentation.viewmodel.KnoxViewModel
import com.pelmerio.mdm.util.KnoxActivator
import com.pelmerio.mdm.util.LicenseErrorEvent
import com.pelmerio.mdm.util.Logger
import com.pelmerio.mdm.util.RxBus
import com.pelmerio.mdm.util.RxEvent
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetupFragmentApiKnox : Fragment() {

    companion object {
        /**
         * Set in onCreateView from this fragment's binding and read with safe calls by the result
         * subscriber, which hides both views once an outcome arrives.
         */
        public var progressBar: ProgressBar? = null
        public var waitText: TextView? = null
    }

    /**
     * Assigned in onResume and read in onPause; the lifecycle always runs onResume first, so the
     * lateinit is set by then.
     */
    private lateinit var knoxPermissionResult: Disposable
    private val viewModel: KnoxViewModel by viewModels()
    private lateinit var binding: FragmentSetupApiPermissionBinding

    fun activateKnox() {
        Logger.debug(Logger.TAG, "Enabling Knox Permission!")
        binding.pbKnoxActivation.visibility = View.VISIBLE
        binding.tvKnoxWait.visibility = View.VISIBLE
        // Activation runs off the main thread and returns nothing here; its outcome reaches this
        // fragment only as an RxEvent on RxBus.
        CoroutineScope(Dispatchers.IO).launch {
            KnoxActivator().activate(false)
        }
    }

    /**
     * Second stage, started only when the first activation reports result 0 with granted true; the
     * progress views stay visible until its own result arrives.
     */
    fun activateBackwardsKnox() {
        Logger.debug(Logger.TAG, "Enabling Knox Compatibility Permission!")
        binding.pbKnoxActivation.visibility = View.VISIBLE
        binding.tvKnoxWait.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            KnoxActivator().activateBackwards(false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Inflating here, before onCreateView, lets the views and the checkbox be reached as soon
        // as the view is created.
        binding = FragmentSetupApiPermissionBinding.inflate(layoutInflater)
        Logger.info(Logger.TAG, "ATTACHED API KNOX")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        progressBar = binding.pbKnoxActivation
        waitText = binding.tvKnoxWait

        // A null enabled, before any choice is stored, leaves the box as it is.
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            state.enabled?.let { binding.cbAdditionalApi.isChecked = it }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        Logger.info(Logger.TAG, "PAUSED API KNOX")
        // Checking isDisposed first means a pause after an earlier disposal does nothing.
        if (!knoxPermissionResult.isDisposed)
            try {
                knoxPermissionResult.dispose()
            } catch (e: Exception) {
                Logger.info(Logger.TAG, "Error while disposing knoxPermissionResult disposable")
            }

    }

    override fun onResume() {
        super.onResume()

        knoxPermissionResult = RxBus.listen(RxEvent::class.java)
            .subscribe {
                // Code 0 is the first activation, code 1 the compatibility activation, and code 2
                // a license failure; any other code is ignored.
                when (it.result()) {
                    0 -> when (it.granted()) {
                        true -> {
                            activateBackwardsKnox()
                        }
                        else -> {
                            viewModel.state.enabled = false
                            binding.cbAdditionalApi.isEnabled = true
                            viewModel.updateState(viewModel.state)
                            progressBar?.visibility = View.GONE
                            waitText?.visibility = View.GONE
                        }
                    }
                    1 -> {
                        // If granted is true, enabled becomes true and the box stays disabled, so
                        // activation cannot be started twice. If granted is false or null, the box
                        // is enabled again.
                        viewModel.state.enabled = it.granted()
                        if (it.granted() != true) binding.cbAdditionalApi.isEnabled = true
                        viewModel.updateState(viewModel.state)
                        progressBar?.visibility = View.GONE
                        waitText?.visibility = View.GONE
                    }
                    2 -> {
                        viewModel.state.enabled = false
                        binding.cbAdditionalApi.isEnabled = true
                        viewModel.updateState(viewModel.state)
                        progressBar?.visibility = View.GONE
                        waitText?.visibility = View.GONE
                        // Besides the local reset, the license failure is posted on the bus for
                        // other listeners.
                        RxBus.post(LicenseErrorEvent("Error while fetching Knox license!"))
                    }
                    else -> {
                    }
                }
            }

        // Restores the stored choice on resume; jumpDrawablesToCurrentState skips the check
        // animation so the box appears already in place.
        binding.cbAdditionalApi.let { checkBox ->
            viewModel.state.enabled?.let {
                checkBox.isChecked = it
                checkBox.jumpDrawablesToCurrentState()
            }

            checkBox.setOnClickListener {
                // Each click disables the box until a result handler re-enables it, which blocks
                // repeat taps while activation is running.
                checkBox.isEnabled = false
                when (checkBox.isChecked) {
                    true -> {
                        activateKnox()
                    }
                    false -> {

                    }
                }
            }

        }

    }


}
