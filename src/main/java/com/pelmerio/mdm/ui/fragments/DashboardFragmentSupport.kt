/*
 * Runs the support screen, with buttons to call, chat with or email support. The binding is
 * inflated in onAttach and returned by onCreateView, and setupUi in onViewCreated configures the
 * buttons according to the app's package name. A call first goes through checkCallPermission: if
 * CALL_PHONE is missing, a request with code 1 starts, and onRequestPermissionsResult places the
 * call once it is granted. Email gathers device details into a message and passes it to
 * Helper.sendEmail, while chat is wired for only one package, which also sets the chat visitor
 * info.
 */
package com.pelmerio.mdm.ui.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.backoffice.EventBus
import com.pelmerio.mdm.backoffice.Helper
import app.backoffice.HideCredentialsResult
import app.ui.binding.DashboardSupportBinding
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.backoffice.Toaster
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.jnet.R
import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.model.VisitorInfo
import com.zopim.android.sdk.prechat.ZopimChatActivity
import java.util.Locale

class DashboardFragmentSupport : Fragment() {

    private lateinit var binding: DashboardSupportBinding

    /**
     * The number is fetched here only for logging, and placeCall reads it again. When permission
     * is missing, checkCallPermission has already opened the system request, and this branch also
     * shows a toast and opens app settings on top of it.
     */
    private fun onCallButtonClick(view: View) {
        // Placing a phone call

        // Obtain recipient phone number
        val phoneNumber = Helper().getSupportInfo(PelmerioApp.applicationContext().packageName).phone
        Logger.debug(Logger.callerTag(),"Provider phone: $phoneNumber")
        if (checkCallPermission()){
            placeCall()
        } else{
            Toaster.show(PelmerioApp.applicationContext(), "Calling permission denied!")
            try {
                // The package URI makes the settings screen open on this app's own details page,
                // where the phone permission can be toggled; a failed launch is only logged.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", PelmerioApp.applicationContext().packageName, null)
                intent.data = uri
                startActivity(intent)

            } catch (e: Exception) {
                Logger.debug(Logger.callerTag(),"Exception while opening permissions settings\n${e.printStackTrace()}")

            }

        }


    }

    /**
     * The intent is built from the button's context, and the clicked view is not used.
     */
    private fun onChatButtonClick(btnSupportChat: Button, view: View) {
        startActivity(Intent(btnSupportChat.context, ZopimChatActivity::class.java))
    }

    /**
     * The body lists the app version, the filtering username, device model and Android release,
     * and the subject appends the same username to the support title string.
     */
    private fun onEmailButtonClick(view: View) {
        // Sending an email message
        // Getting telephony manager information to get Carrier Info
        val telephonyManager = (context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        if (Helper().getAndroidBuildSdk() < 28) {
            telephonyManager.networkOperatorName
        } else {
            telephonyManager.simCarrierIdName
        }
        val filterType = Helper().getFilteringUsername()
        val body = "\nApp Version: ${"1.0.1.10537-jnet".uppercase(Locale.getDefault())}" +
                "\nUsername: $filterType" +
                "\nPhone model: ${Build.MODEL}" +
                "\nAndroid version: ${Build.VERSION.RELEASE}" +
                "\nCarrier: not announced" +
                "\nIssue encountered:\n"
        val subject = "${getString(R.string.title_support_email)} - User: $filterType"
        // The non-null assertion throws if the support info has no email, and in that case
        // sendEmail is never reached.
        val senderPhoneCta = Helper().getSupportInfo(PelmerioApp.applicationContext().packageName).email!!

        Helper().sendEmail(senderPhoneCta, subject, body)
    }

    /**
     * ACTION_CALL dials immediately without a dialer confirmation step, which is why CALL_PHONE
     * must be granted before this runs.
     */
    private fun placeCall() {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:" + Helper().getSupportInfo(PelmerioApp.applicationContext().packageName).phone)
        startActivity(intent)
    }


    /**
     * Below API 23 there are no runtime permissions, so the method returns true. On API 30 without
     * a grant, for example, it logs, starts a request with code 1 and returns false, and the
     * answer arrives later in onRequestPermissionsResult.
     */
    private fun checkCallPermission(): Boolean {
        var permissionGranted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(PelmerioApp.applicationContext(),
                        Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED
        ) {
            Logger.debug(Logger.callerTag(),"Permission is revoked")
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1)
            permissionGranted = false
        } else {
            Logger.debug(Logger.callerTag(),"Permission is granted")
        }

        return permissionGranted
    }

    /**
     * Only request code 1 is handled. An empty grantResults, as when the dialog is dismissed,
     * counts as denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    placeCall()
                } else {
                    Toast.makeText(PelmerioApp.applicationContext(), "Permission denied", Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        binding = DashboardSupportBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    private fun setupUi() {

        EventBus.postEvent(HideCredentialsResult(true))
        if (PelmerioApp.applicationContext().packageName == "com.pelmerio.mdm.gt") {
            // Any exception, including a null username hitting the non-null assertion, falls back
            // to a fixed placeholder name.
            val reservedName = try {
                AppDatabase.usersRepository.filteringUser.username!!
            } catch (e: Exception) {
                "Unregistered User"
            }
            val filterType = reservedName

            val visitorInfo = VisitorInfo.Builder()
                    .name(filterType) // For general purpose this is the username
                    .email("not announced")
                    .phoneNumber("not announced")
                    .build()

            ZopimChat.setVisitorInfo(visitorInfo)
        }
        // The call extension view is shown for one package and removed from layout for all others.
        if (PelmerioApp.applicationContext().packageName == "com.pelmerio.mdm.bandh"){
            binding.supportCallExtension.visibility = View.VISIBLE
        } else binding.supportCallExtension.visibility = View.GONE
        binding.btnSupportCall.isEnabled = true
        binding.btnSupportCall.visibility = View.VISIBLE
        binding.btnSupportCall.setOnClickListener{onCallButtonClick(it)}

        // Only that package gets a chat listener; elsewhere the button just shows the coming_soon
        // text and does nothing when tapped.
        if (PelmerioApp.applicationContext().packageName == "com.pelmerio.mdm.gt") binding.btnSupportChat.setOnClickListener{onChatButtonClick(binding.btnSupportChat, it)}
        else binding.btnSupportChat.text = binding.btnSupportChat.context.getString(R.string.coming_soon)

        binding.btnSupportEmail.setOnClickListener{onEmailButtonClick(it)}
    }

}
