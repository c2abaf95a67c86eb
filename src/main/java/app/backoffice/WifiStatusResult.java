/*
 * Immutable value holding one boolean Wi-Fi status, with equality and hashing based on that flag.
 */
package app.backoffice;

public final class WifiStatusResult {
    public final boolean status;

    public WifiStatusResult(boolean status) {
        this.status = status;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WifiStatusResult)) {
            return false;
        }
        WifiStatusResult that = (WifiStatusResult) other;
        return this.status == that.status;
    }

    public int hashCode() {
        boolean value = this.status;
        // The hash is 1 for true and 0 for false, consistent with equals comparing only the
        // status.
        return value ? 1 : 0;
    }

    public String toString() {
        return "ReturnWifiStatus(status=" + this.status + ')';
    }
}
