/*
 * Immutable value holding one boolean outcome of a Wi-Fi operation, compared by its flag.
 */
package app.backoffice;

public final class WifiResult {
    public final boolean result;

    public WifiResult(boolean result) {
        this.result = result;
    }

    public final boolean getResult() {
        return this.result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WifiResult)) {
            return false;
        }
        WifiResult that = (WifiResult) other;
        return this.result == that.result;
    }

    public int hashCode() {
        boolean value = this.result;
        // The hash is 1 for true and 0 for false, consistent with equals comparing only the flag.
        return value ? 1 : 0;
    }

    public String toString() {
        return "ReturnWifiResult(result=" + this.result + ')';
    }
}
