/*
 * Records one update event: non-null type and time strings, a nullable reason string, a primitive
 * boolean status, and an id assigned later through setId. The constructor enforces the two
 * non-null strings, and hashCode depends on that by calling their hashCode without guards. id is
 * left out of equals, hashCode and toString, so events that differ only in id are equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatesHistoryEntity {
    public String updatetype;
    public String updatetime;
    public String updatereason;
    /**
     * A primitive, so it is never null. It is compared with == in equals and hashed as 1 or 0
     * rather than through Boolean.hashCode.
     */
    public boolean updatestatus;
    public int id;

    public UpdatesHistoryEntity(String updatetype, String updatetime, String updatereason, boolean updatestatus) {
        // Both checks run before any field is set; updatereason is not checked and may be null.
        Intrinsics.checkNotNullParameter(updatetype, "updatetype");
        Intrinsics.checkNotNullParameter(updatetime, "updatetime");
        this.updatetype = updatetype;
        this.updatetime = updatetime;
        this.updatereason = updatereason;
        this.updatestatus = updatestatus;
    }

    public final int getId() {
        return this.id;
    }

    public final String getUpdatereason() {
        return this.updatereason;
    }

    public final boolean getUpdatestatus() {
        return this.updatestatus;
    }

    public final String getUpdatetime() {
        return this.updatetime;
    }

    public final String getUpdatetype() {
        return this.updatetype;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof UpdatesHistoryEntity) {
            return Intrinsics.areEqual(this.updatetype, ((UpdatesHistoryEntity) other).updatetype) && Intrinsics.areEqual(this.updatetime, ((UpdatesHistoryEntity) other).updatetime) && Intrinsics.areEqual(this.updatereason, ((UpdatesHistoryEntity) other).updatereason) && this.updatestatus == ((UpdatesHistoryEntity) other).updatestatus;
        } else {
            return false;
        }
    }

    public final void setId(int n) {
        this.id = n;
    }

    @Override
    public int hashCode() {
        // The status term is added last without a multiplier, so two events that differ only in
        // status have hashes exactly 1 apart.
        return ((this.updatetype.hashCode() * 31 + this.updatetime.hashCode()) * 31 + (this.updatereason == null ? 0 : this.updatereason.hashCode())) * 31 + (this.updatestatus ? 1 : 0);
    }

    @Override
    public String toString() {
        return "UpdatesHistoryEntity(updatetype=" + this.updatetype + ", updatetime=" + this.updatetime + ", updatereason=" + this.updatereason + ", updatestatus=" + this.updatestatus + ')';
    }
}
