/*
 * Immutable value holding one boolean outcome of a hide-credentials operation, compared by its
 * flag.
 */
package app.backoffice;

public final class HideCredentialsResult {
    public final boolean result;

    public HideCredentialsResult(boolean result) {
        this.result = result;
    }

    public final boolean getResult() {
        return this.result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HideCredentialsResult)) {
            return false;
        }
        HideCredentialsResult that = (HideCredentialsResult) other;
        return this.result == that.result;
    }

    public int hashCode() {
        boolean value = this.result;
        // The hash is 1 for true and 0 for false, matching equals, which compares only the flag.
        return value ? 1 : 0;
    }

    public String toString() {
        return "ReturnHideCredentialsResult(result=" + this.result + ')';
    }
}
