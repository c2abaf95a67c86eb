package proxy;

import mb.u_2;

import app.backoffice.Helper;
import app.backoffice.workers.NetworkHelper;
import com.pelmerio.mdm.backoffice.Logger;

public final class ServerBaseClient {
    public static final ServerBaseClient instance = new ServerBaseClient();

    public static u_2 cachedClient;

    /**
     * This client is rebuilt on every call, so each call picks up the current stored host with
     * port 5002 appended.
     */
    public final u_2 getClient() {
        String basePath = "https://" + new Helper().getStoredValue() + ":5002";
        Logger.instance.debug(Logger.instance.callerTag(), "basePath = " + basePath);
        cachedClient = new u_2.b_2().b(basePath)
                .f(new NetworkHelper().createClient())
                .a(nb.a_2.f()).d();
        return cachedClient;
    }
}
