/*
 * Immutable value holding one boolean outcome of a credentials verification, compared by its flag.
 */
package app.backoffice;

public final class VerifyCredentialsResult {
    public final boolean result;

    public VerifyCredentialsResult(boolean result) {
        this.result = result;
    }

    public final boolean getResult() {
        return this.result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyCredentialsResult)) {
            return false;
        }
        VerifyCredentialsResult that = (VerifyCredentialsResult) other;
        return this.result == that.result;
    }

    public int hashCode() {
        boolean value = this.result;
        // The hash is 1 for true and 0 for false, consistent with equals comparing only the flag.
        return value ? 1 : 0;
    }

    public String toString() {
        return "ReturnVerifyCredentialsResult(result=" + this.result + ')';
    }
}
