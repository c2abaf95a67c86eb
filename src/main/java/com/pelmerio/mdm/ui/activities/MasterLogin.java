/*
 * Screen where the user enters filtering credentials. The fields are filled from the stored
 * filtering user. Sign-in tests the trimmed credentials with a HEAD request sent through the proxy
 * from Helper, carrying both basic auth and a Proxy-Authorization header. A 200 answer stores the
 * credentials and marks them registered. Skip opens SetupManager and closes this screen.
 */
package com.pelmerio.mdm.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmerio.mdm.PelmerioApp;
import com.pelmerio.mdm.backoffice.Preferences;
import com.pelmerio.mdm.backoffice.Logger;
import com.pelmerio.mdm.db.AppDatabase;
import com.pelmerio.mdm.jnet.R;
import com.pelmerio.mdm.network.ServerUrls;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.client.params.ClientPNames;
import okhttp3.Credentials;

import kotlin.text.StringsKt;

import com.pelmerio.mdm.backoffice.Helper;

import app.ui.binding.MasterLoginBinding;

public final class MasterLogin extends AppCompatActivity {
    /**
     * One client per activity. Auth, proxy, header and timeout are set on it at each sign-in click
     * and stay set between clicks.
     */
    public final AsyncHttpClient httpClient = new AsyncHttpClient();

    /**
     * Assigned in onCreate; the click handlers rely on it.
     */
    public MasterLoginBinding binding;

    // The client is used from the calling thread, which needs a Looper
    public final AsyncHttpClient getHttpClient() {
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        return this.httpClient;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MasterLoginBinding inflate = MasterLoginBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        String username = AppDatabase.usersRepository.getFilteringUser().getUsername();
        String password = AppDatabase.usersRepository.getFilteringUser().getPassword();
        // Default credentials are only shown as hints
        if (StringsKt.equals(username, Preferences.getDefaultFilteringCredentials().getUsername(), false)) {
            this.binding.etUsernameSetup.setHint(username);
            this.binding.etPasswordSetup.setHint(password);
            return;
        }
        this.binding.etUsernameSetup.setText(username);
        this.binding.etPasswordSetup.setText(password);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, so each return to the foreground assigns new listeners in place of the
        // old ones rather than adding more.
        this.binding.btnSetupSignin.setOnClickListener(view -> onLoginClick(this, view));
        this.binding.btnSetupSkip.setOnClickListener(view -> openSetupManager(this, view));
    }

    public static final void onLoginClick(MasterLogin activity, View it) {
        // Whitespace-only input passes this check even though the values are trimmed before use.
        if (activity.binding.etUsernameSetup.getText().length() != 0 && activity.binding.etPasswordSetup.getText().length() != 0) {
            AsyncHttpClient httpClient = activity.getHttpClient();
            final String proxyURL = new Helper().getProxyServer();
            final int proxyPort = new Helper().getProxyPort();
            String msg;

            // For the package named here, the log line carries the username alone.
            if (!"com.pelmerio.mdm.bandh".equals(PelmerioApp.Companion.getContext().getPackageName())) {
                // Only a mask of the password goes to the log
                msg = "Trying auth with: " + StringsKt.trim(activity.binding.etUsernameSetup.getText()) + ":***";
            } else {
                msg = "Trying auth with username " + StringsKt.trim(activity.binding.etUsernameSetup.getText());
            }

            // The log line ends with the proxy it targets, as "host:port".
            String message = msg + " at " + proxyURL + ':' + proxyPort;
            Logger.INSTANCE.debug(Logger.INSTANCE.callerTag(), message);

            // The same trimmed pair also goes out as Proxy-Authorization below.
            httpClient.setBasicAuth(StringsKt.trim(activity.binding.etUsernameSetup.getText()).toString(), StringsKt.trim(activity.binding.etPasswordSetup.getText()).toString());
            httpClient.setProxy(proxyURL, proxyPort);
            // The proxy checks the credentials (it answers 407 to wrong ones): send them to it too,
            // and let its 407 come back as the answer rather than a challenge to retry
            httpClient.getHttpClient().getParams().setBooleanParameter(ClientPNames.HANDLE_AUTHENTICATION, false);
            httpClient.addHeader("Proxy-Authorization", Credentials.basic(StringsKt.trim(activity.binding.etUsernameSetup.getText()).toString(), StringsKt.trim(activity.binding.etPasswordSetup.getText()).toString()));
            // Timeout in milliseconds.
            httpClient.setTimeout(3000);
            // HEAD fetches only headers, which is enough to learn whether the proxy accepts the
            // credentials and the endpoint can be reached.
            httpClient.head(PelmerioApp.Companion.getContext(), ServerUrls.of("http://endpoint.example"), new AsyncHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // Only 401 and 407 give the user feedback. Any other failure status ends with
                    // no message and nothing stored.
                    switch (statusCode) {
                        case 401:
                            Toast.makeText(PelmerioApp.Companion.getContext(), "Could not test credentials. Try again!", Toast.LENGTH_LONG).show();
                            return;
                        case 407:
                            Toast.makeText(PelmerioApp.Companion.getContext(), "Username or password incorrect", Toast.LENGTH_LONG).show();
                            return;
                        default:
                            return;
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // Any other success code, such as 204, is treated as rejected credentials.
                    if (statusCode == 200) {
                        Logger.INSTANCE.debug(Logger.INSTANCE.callerTag(), "Credentials ok! Reached endpoint. 200");
                        // The fields are read again when the response arrives, so edits made while
                        // the request was pending are what gets stored.
                        new Helper().storeFilteringCredentials(StringsKt.trim(activity.binding.etUsernameSetup.getText()).toString(), StringsKt.trim(activity.binding.etPasswordSetup.getText()).toString());
                        new Helper().setFilteringCredentialsRegistered(true);
                        return;
                    }
                    Toast.makeText(PelmerioApp.Companion.getContext(), "Username or password incorrect", Toast.LENGTH_LONG).show();
                }
            });
            // Return here so the snackbar below shows only when a field is empty.
            return;
        }
        new Helper().showSnackBar(activity, "Please fill both fields or press SKIP to continue!", -1, R.color.colorPrimary, R.color.colorTextWhite);
    }

    /**
     * Skip path: SetupManager starts in a new task with NO_HISTORY and CLEAR_TOP. Calling finish
     * removes this screen, so Back cannot return to it.
     */
    public static final void openSetupManager(MasterLogin activity, View it) {
        Intent intent = new Intent(activity, SetupManager.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
