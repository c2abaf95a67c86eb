package proxy;

import mb.u_2;

import app.backoffice.workers.NetworkHelper;

public final class IpApiClient {
    public static final IpApiClient instance = new IpApiClient();

    public static u_2 cachedClient;

    /**
     * The client is built on the first call and reused afterwards, always with the same base URL.
     */
    public final u_2 getClient() {
        if (cachedClient == null) {
            cachedClient = new u_2.b_2().b("http://ip-api.com")
                    .f(new NetworkHelper().createClient())
                    .a(nb.a_2.f()).d();
        }
        return cachedClient;
    }
}
