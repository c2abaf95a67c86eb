/*
 * Waits for a number of seconds held in a shared string reference, then applies vendor options
 * with false and 0 unless the helper's global proxy off flag is true.
 */
package app.backoffice

import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.Logger
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

public class ProxyTimerTask(timeout: Ref.ObjectRef<String>) {
    private val timeout: Ref.ObjectRef<String> = timeout

    public suspend operator fun invoke(): Unit {

        // A one-hour timeout is shortened to 90 seconds
        if (timeout.element as String == "3600") {
            // The new value is written into the shared reference, so whoever holds that reference
            // also sees 90 afterwards.
            timeout.element = "90"
        }

        // Wait before the proxy state is applied
        delay(TimeUnit.SECONDS.toMillis((timeout.element as String).toLong()))
        Logger.debug(Logger.callerTag(), "Proxy will be enabled after " + (timeout.element as String) + " seconds")
        // The non-null assertion throws if the flag is null, so the vendor options step never runs
        // in that case.
        val isBlocked = Helper().getGlobalProxyOff()!!
        if (!isBlocked) {
            Helper().applyVendorOptions(false, 0)
        }
    }
}
