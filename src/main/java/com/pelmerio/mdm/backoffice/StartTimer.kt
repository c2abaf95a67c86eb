/*
 * Waits timeout seconds, then on the main dispatcher logs and calls setProxy(false, 0) unless
 * getProxyDisabledTemporary reports true.
 */
package com.pelmerio.mdm.backoffice

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun startTimer(timeout: String?) {
    // A null or non-numeric timeout throws here; "30" gives 30000 ms.
    val sec = TimeUnit.SECONDS.toMillis(timeout!!.toLong())
    delay(sec)
    withContext(Dispatchers.Main) {
        LLog.D(
            LLog.GetLogCategory(),
            "Proxy will be enabled after $timeout seconds"
        )
        if (!Helper().getProxyDisabledTemporary()!!) {
            Helper().setProxy(false, 0)
        }
    }
}
