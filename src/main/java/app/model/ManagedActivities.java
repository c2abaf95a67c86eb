package app.model;

import typecheck.k_2;

/**
 * Both strings are final, and hashCode reads them without a null guard, so they must be non-null.
 * id stays mutable but is left out of equals and hashCode, so setId never changes the hash.
 */
public final class ManagedActivities {
    public final String packageActivity;
    public final String packageName;
    public int id;

    public ManagedActivities(String packageActivity, String packageName) {
        k_2.e(packageActivity, "packageActivity");
        k_2.e(packageName, "packageName");
        this.packageActivity = packageActivity;
        this.packageName = packageName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPackageActivity() {
        return this.packageActivity;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final void setId(int n) {
        this.id = n;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ManagedActivities) {
            return k_2.a(this.packageActivity, ((ManagedActivities) other).packageActivity) && k_2.a(this.packageName, ((ManagedActivities) other).packageName);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.packageActivity.hashCode() * 31 + this.packageName.hashCode();
    }

    @Override
    public String toString() {
        return "ManagedActivities(packageActivity=" + this.packageActivity + ", packageName=" + this.packageName + ')';
    }
}
