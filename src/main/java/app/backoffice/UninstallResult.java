/*
 * Value holding one boolean uninstall outcome, compared by that flag. The field is mutable and
 * there is no constructor that takes it, so it starts false and is set by assigning result
 * directly.
 */
package app.backoffice;

public final class UninstallResult {
    public boolean result;

    public final boolean getResult() {
        return this.result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UninstallResult)) {
            return false;
        }
        UninstallResult that = (UninstallResult) other;
        return this.result == that.result;
    }

    public int hashCode() {
        boolean value = this.result;
        // Because result is mutable, this hash changes when the field is reassigned, so an
        // instance used as a map key must not be changed.
        return value ? 1 : 0;
    }

    public String toString() {
        return "ReturnUninstallResult(result=" + this.result + ')';
    }
}
