package proxy;

import java.util.Objects;

import com.pelmerio.mdm.db.AppDatabase;

import mb.u_2;

import app.backoffice.workers.NetworkHelper;

public final class DatabaseApiClient {
    public static final DatabaseApiClient instance = new DatabaseApiClient();

    public static u_2 cachedClient;

    /**
     * The base URL is read and null-checked on every call, throwing NullPointerException if unset,
     * but only the first URL read builds the cached client.
     */
    public final u_2 getClient() {
        String basePath = AppDatabase.Companion.getInstance().settingsDao().getBaseUrl();
        Objects.requireNonNull(basePath);
        if (cachedClient == null) {
            cachedClient = new u_2.b_2().b(basePath)
                    .f(new NetworkHelper().createClient())
                    .a(nb.a_2.f()).d();
        }
        return cachedClient;
    }
}
