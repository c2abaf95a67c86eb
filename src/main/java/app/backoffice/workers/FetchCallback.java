/*
 * Turns the Retrofit result for UpdatesEntity into one string for a CertificateFetcher.Callback
 * and logs the outcome; each Retrofit callback invocation calls onResult once with a non-null
 * string.
 */
package app.backoffice.workers;

import app.model.UpdatesEntity;

import com.pelmerio.mdm.backoffice.Logger;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FetchCallback implements Callback<UpdatesEntity> {
    public final CertificateFetcher.Callback callback;

    public FetchCallback(CertificateFetcher.Callback callback2) {
        callback = callback2;
    }

    /**
     * A network or conversion failure logs the Throwable's message and hands the callback an empty
     * string, the same value a failed or bodiless response produces.
     */
    @Override
    public void onFailure(Call<UpdatesEntity> call, Throwable th) {
        Logger logger = Logger.instance;
        logger.error(logger.callerTag(), "Error fetching update details from remote! " + th.getMessage());
        callback.onResult("");
    }

    @Override
    public void onResponse(Call<UpdatesEntity> call, Response<UpdatesEntity> apiResponse) {
        String main;
        CertificateFetcher.Callback callback2 = callback;
        // isSuccessful is true only for HTTP 2xx codes; any other code skips the body entirely and
        // yields an empty string.
        if (apiResponse.isSuccessful()) {
            Logger logger = Logger.instance;
            logger.debug(logger.callerTag(), "Got certificate details from remote with response: " + apiResponse + " and body: " + apiResponse.body());
            UpdatesEntity body = apiResponse.body();
            if (body == null) {
                main = null;
            } else {
                main = body.getMain();
            }
            // A missing body or a null main is passed on to the callback as an empty string.
            main = Objects.toString(main, "");
        } else {
            Logger logger2 = Logger.instance;
            logger2.error(logger2.callerTag(), "Failed to get update details from remote!");
            main = "";
        }
        callback2.onResult(main);
    }
}
