// Stand-in for the Samsung Knox SDK's CertificateProvisioning: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.keystore;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CertificateProvisioning {

    // 1: the credential storage is usable (2: locked, 3: uninitialized).
    private int credentialStorageStatus = 1;
    // Installed certificates by alias, each with the keystore bit it was installed into.
    private final Map<String, Certificate> certificates = new LinkedHashMap<>();
    private final Map<String, Integer> keystores = new LinkedHashMap<>();

    public int getCredentialStorageStatus() {
        // Stays 1 here, as nothing changes it; a device reports its keystore's real state.
        return credentialStorageStatus;
    }

    // Keystore is a bit mask; the certificates of every keystore in it are returned.
    public List<CertificateInfo> getCertificatesFromKeystore(int keystore) {
        List<CertificateInfo> result = new ArrayList<>();
        for (Map.Entry<String, Certificate> entry : certificates.entrySet()) {
            if ((keystores.get(entry.getKey()) & keystore) != 0) {
                result.add(new CertificateInfo(entry.getValue()));
            }
        }
        return result;
    }

    // True when the bytes hold an X.509 certificate, which is then kept under the alias.
    public boolean installCertificateToKeystore(String type, byte[] value, String name, String password, int keystore) {
        // Type and password go unused and only bare X.509 bytes are read; Knox also takes
        // password-protected PKCS12.
        if (credentialStorageStatus != 1 || value == null || name == null) {
            return false;
        }
        try {
            Certificate certificate = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(value));
            certificates.put(name, certificate);
            keystores.put(name, keystore);
            return true;
        } catch (CertificateException e) {
            return false;
        }
    }
}
