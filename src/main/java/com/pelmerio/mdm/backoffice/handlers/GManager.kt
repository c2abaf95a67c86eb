/*
 * Publishes a successful SSL certificate install event on RxBus and answers every installed-check
 * with true.
 */
package com.pelmerio.mdm.backoffice.handlers

import com.pelmerio.mdm.backoffice.RxBus
import com.pelmerio.mdm.backoffice.RxEvent

import java.io.File

class GManager {

    fun installCertificate(path: File) {
        RxBus.publish(RxEvent.ReturnSSLCertInstall(true))
    }

    fun isSSLCertificateInstalled(): Boolean {
        return true
    }
}
