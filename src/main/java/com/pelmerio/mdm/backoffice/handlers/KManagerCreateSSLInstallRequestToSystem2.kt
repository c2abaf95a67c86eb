package com.pelmerio.mdm.backoffice.handlers

import com.pelmerio.mdm.backoffice.RxBus
import com.pelmerio.mdm.backoffice.RxEvent

/**
 * Publishes a failed ReturnSSLCertInstall event on every call.
 */
suspend fun createSSLInstallRequestToSystem2() {
        RxBus.publish(RxEvent.ReturnSSLCertInstall(false))
    }
