package com.pelmerio.mdm.backoffice.handlers

import com.pelmerio.mdm.backoffice.RxBus
import com.pelmerio.mdm.backoffice.RxEvent

/**
 * Publishes a successful ReturnSSLCertInstall event on every call.
 */
suspend fun createSSLInstallRequestToSystem1() {
        RxBus.publish(RxEvent.ReturnSSLCertInstall(true))
    }
