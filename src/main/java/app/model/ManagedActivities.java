/*
 * Records a pair of non-null strings, packageActivity and packageName, along with a mutable int id
 * that defaults to 0 and is set later through setId. Equality, hashing and the string form depend
 * only on the two strings, so entries with different ids but the same strings compare equal and
 * collide in hash-based collections.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ManagedActivities {
    public final String packageActivity;
    public final String packageName;
    public int id;

    public ManagedActivities(String packageActivity, String packageName) {
        // Both checks run before any assignment, and the first null argument throws.
        Intrinsics.checkNotNullParameter(packageActivity, "packageActivity");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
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
            return Intrinsics.areEqual(this.packageActivity, ((ManagedActivities) other).packageActivity) && Intrinsics.areEqual(this.packageName, ((ManagedActivities) other).packageName);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // No null guards are needed: both fields are final and checked non-null in the
        // constructor.
        return this.packageActivity.hashCode() * 31 + this.packageName.hashCode();
    }

    @Override
    public String toString() {
        return "ManagedActivities(packageActivity=" + this.packageActivity + ", packageName=" + this.packageName + ')';
    }
}
