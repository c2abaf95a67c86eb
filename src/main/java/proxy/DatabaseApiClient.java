package proxy;

import java.util.Objects;

import com.pelmerio.mdm.db.AppDatabase;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.backoffice.workers.NetworkHelper;

public final class DatabaseApiClient {
    public static final DatabaseApiClient instance = new DatabaseApiClient();

    public static Retrofit cachedClient;

    /**
     * The base URL is read and null-checked on every call, throwing NullPointerException if unset,
     * but only the first URL read builds the cached client.
     */
    public final Retrofit getClient() {
        String basePath = AppDatabase.Companion.getInstance().settingsDao().getBaseUrl();
        Objects.requireNonNull(basePath);
        if (cachedClient == null) {
            cachedClient = new Retrofit.Builder().baseUrl(basePath)
                    .client(new NetworkHelper().createClient())
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return cachedClient;
    }
}
