/*
 * Immutable pairing of a non-null package name with a nullable Boolean state; equals treats true,
 * false and null as three distinct states for the same name.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ManagedApp {

    public final String packageName;
    public final Boolean packageState;

    public ManagedApp(String package_name, Boolean value) {
        Intrinsics.checkNotNullParameter(package_name, "packageName");
        this.packageName = package_name;
        this.packageState = value;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final Boolean getPackageState() {
        return this.packageState;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ManagedApp) {
            return Intrinsics.areEqual(this.packageName, ((ManagedApp) other).packageName) && Intrinsics.areEqual(this.packageState, ((ManagedApp) other).packageState);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null state adds 0, and Boolean.hashCode gives 1231 for true and 1237 for false, so the
        // same name with true and with null hashes 1231 apart.
        return this.packageName.hashCode() * 31 + (this.packageState == null ? 0 : this.packageState.hashCode());
    }

    @Override
    public String toString() {
        return "ManagedApp(packageName=" + this.packageName + ", packageState=" + this.packageState + ')';
    }
}
