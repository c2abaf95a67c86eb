/*
 * Immutable value holding a single boolean outcome of a credentials operation, with value equality
 * so two instances with the same flag compare equal.
 */
package app.backoffice;

public final class CredentialsResult {
    public final boolean result;

    public CredentialsResult(boolean result) {
        this.result = result;
    }

    public final boolean getResult() {
        return this.result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CredentialsResult)) {
            return false;
        }
        CredentialsResult that = (CredentialsResult) other;
        return this.result == that.result;
    }

    public int hashCode() {
        boolean value = this.result;
        // The hash is 1 for true and 0 for false, which stays consistent with equals comparing
        // only the flag.
        return value ? 1 : 0;
    }

    public String toString() {
        return "ReturnCredentialsResult(result=" + this.result + ')';
    }
}
