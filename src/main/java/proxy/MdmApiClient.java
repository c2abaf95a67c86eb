package proxy;

import mb.u_2;

import app.backoffice.workers.NetworkHelper;

public final class MdmApiClient {
    public static final MdmApiClient instance = new MdmApiClient();
    public static u_2 cachedClient;

    /**
     * The client is built on the first call and shared through the static field by every later
     * call.
     */
    public final u_2 getClient() {
        if (cachedClient == null) {
            cachedClient = new u_2.b_2().b("https://files.example/dl/mdm/")
                    .f(new NetworkHelper().createClient())
                    .a(nb.a_2.f()).d();
        }
        return cachedClient;
    }
}
