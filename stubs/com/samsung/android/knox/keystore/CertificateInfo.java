// Stand-in for the Samsung Knox SDK's CertificateInfo: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.keystore;

import java.security.cert.Certificate;

public class CertificateInfo {

    private final Certificate certificate;

    public CertificateInfo(Certificate certificate) {
        this.certificate = certificate;
    }

    public Certificate getCertificate() {
        return certificate;
    }

    @Override
    public String toString() {
        return String.valueOf(certificate);
    }
}
