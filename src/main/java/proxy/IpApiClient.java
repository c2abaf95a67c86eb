package proxy;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.backoffice.workers.NetworkHelper;

public final class IpApiClient {
    public static final IpApiClient instance = new IpApiClient();

    public static Retrofit cachedClient;

    /**
     * The client is built on the first call and reused afterwards, always with the same base URL.
     */
    public final Retrofit getClient() {
        if (cachedClient == null) {
            cachedClient = new Retrofit.Builder().baseUrl("http://ip-api.com")
                    .client(new NetworkHelper().createClient())
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return cachedClient;
    }
}
