/*
 * Mutable record of three nullable strings (provider, build, main) plus an int id that stays 0
 * until setId; equality, hashing and the string form use only the three strings, so id never
 * affects comparisons.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatesEntity {
    public String provider;
    public String build;
    public String main;
    /**
     * Assigned only after construction, and left out of equals, hashCode and toString.
     */
    public int id;

    public UpdatesEntity(String provider, String build, String main) {
        this.provider = provider;
        this.build = build;
        this.main = main;
    }

    public final String getBuild() {
        return this.build;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMain() {
        return this.main;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final void setId(int n) {
        this.id = n;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof UpdatesEntity) {
            return Intrinsics.areEqual(this.provider, ((UpdatesEntity) other).provider) && Intrinsics.areEqual(this.build, ((UpdatesEntity) other).build) && Intrinsics.areEqual(this.main, ((UpdatesEntity) other).main);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Null fields add 0. With provider and build null, the hash equals main.hashCode(),
        // because main is the last term and is not multiplied.
        return ((this.provider == null ? 0 : this.provider.hashCode()) * 31 + (this.build == null ? 0 : this.build.hashCode())) * 31 + (this.main == null ? 0 : this.main.hashCode());
    }

    @Override
    public String toString() {
        return "UpdatesEntity(provider=" + this.provider + ", build=" + this.build + ", main=" + this.main + ')';
    }
}
