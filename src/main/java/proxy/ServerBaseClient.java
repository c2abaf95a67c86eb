package proxy;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.pelmerio.mdm.backoffice.Helper;
import app.backoffice.workers.NetworkHelper;
import com.pelmerio.mdm.backoffice.Logger;

public final class ServerBaseClient {
    public static final ServerBaseClient instance = new ServerBaseClient();

    public static Retrofit cachedClient;

    /**
     * This client is rebuilt on every call, so each call picks up the current stored host with
     * port 5002 appended.
     */
    public final Retrofit getClient() {
        String basePath = "https://" + new Helper().getStoredValue() + ":5002";
        Logger.instance.debug(Logger.instance.callerTag(), "basePath = " + basePath);
        cachedClient = new Retrofit.Builder().baseUrl(basePath)
                .client(new NetworkHelper().createClient())
                .addConverterFactory(GsonConverterFactory.create()).build();
        return cachedClient;
    }
}
