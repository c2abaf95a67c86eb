/*
 * Requests SSL update details for this app's package name through the shared Retrofit client and
 * hands the outcome, as a string, to a Callback through FetchCallback once the asynchronous call
 * completes.
 */
package app.backoffice.workers;

import app.api.UpdatesApi;
import app.model.UpdatesEntity;

import com.pelmerio.mdm.PelmerioApp;

import retrofit2.Call;
import retrofit2.Retrofit;

import proxy.MdmApiClient;

public final class CertificateFetcher {
    
    public interface Callback {
        void onResult(String str);
    }
    
    public final void fetchDetails(Callback callback) {
        UpdatesApi api = null;
        Retrofit client = MdmApiClient.instance.getClient();
        if (client != null) {
            api = client.create(UpdatesApi.class);
        }
        Call<UpdatesEntity> updates = null;
        if (api != null) {
            String packageName = PelmerioApp.Companion.getApplicationContext().getPackageName();
            updates = api.getUpdates(packageName, "ssl");
        }
        // When there is no client, no API or no call, nothing is enqueued and the callback is
        // never invoked.
        if (updates != null) {
            updates.enqueue(new FetchCallback(callback));
        }
    }
}
