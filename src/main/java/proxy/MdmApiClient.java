package proxy;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.backoffice.workers.NetworkHelper;

public final class MdmApiClient {
    public static final MdmApiClient instance = new MdmApiClient();
    public static Retrofit cachedClient;

    /**
     * The client is built on the first call and shared through the static field by every later
     * call.
     */
    public final Retrofit getClient() {
        if (cachedClient == null) {
            cachedClient = new Retrofit.Builder().baseUrl("https://files.example/dl/mdm/")
                    .client(new NetworkHelper().createClient())
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return cachedClient;
    }
}
