/*
 * Sends the typed user and password to Helper.checkCredentials and waits for the answer as a
 * ReturnCredentialsResult on EventBus. The subscription lasts from onCreate until onDestroy. The
 * pair is saved in typed at the click, so the result is applied to the values read at the most
 * recent click, even if the fields have changed since.
 */
package com.pelmerio.mdm.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.backoffice.EventBus
import app.ui.binding.FilteringLoginBinding
import com.google.android.material.snackbar.Snackbar
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.RxEvent.ReturnCredentialsResult as CredentialsResult
import com.pelmerio.mdm.backoffice.workers.SecurityManager
import com.pelmerio.mdm.jnet.R
import io.reactivex.disposables.Disposable

/**
 * The filtering login (the dashboard's dashboardFilteringLogin destination): checks the filtering user
 * and password against the upstream proxy, as the account actions do. Accepted credentials go to
 * SecurityManager's security policy and close the screen; refused ones store nothing.
 */
class FilteringLogin : AppCompatActivity() {

    private lateinit var binding: FilteringLoginBinding
    private var credentialsResult: Disposable? = null
    private var typed = Pair("", "")

    private fun onLoginClicked(v: View) {
        // Only the username is trimmed; the password is kept exactly as typed, spaces included.
        typed = Pair(binding.etUsernameFilteringLogin.text.toString().trim(),
            binding.etPasswordFilteringLogin.text.toString())
        Helper().checkCredentials(typed.first, typed.second, false)
    }

    private fun onCredentialsResult(resultEvent: CredentialsResult) {
        // The event may arrive on a background thread, so the policy call, finish and snackbar all
        // run on the UI thread.
        runOnUiThread {
            if (resultEvent.result) {
                SecurityManager().applySecurityPolicy(typed.first, typed.second)
                finish()
            } else {
                Helper().showSnackBar(this, "Invalid credentials! Please try again!",
                    Snackbar.LENGTH_SHORT, R.color.colorPrimary, R.color.colorTextRed)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilteringLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnLogin.setOnClickListener(this::onLoginClicked)
        credentialsResult = EventBus.observeEvent(CredentialsResult::class.java).subscribe { onCredentialsResult(it) }
    }

    override fun onDestroy() {
        // Disposing ends the subscription, so a result arriving after the screen closes no longer
        // reaches this activity.
        credentialsResult?.dispose()
        super.onDestroy()
    }
}
