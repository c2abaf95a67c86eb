/*
 * Pairs a nullable continent string with a nullable Integer flag value; both fields are public and
 * mutable, and equals and hashCode compare both, with null treated as an ordinary value.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Locations {
    public String continent;
    public Integer country_flag;

    public Locations(String continent, Integer country_flag) {
        this.continent = continent;
        this.country_flag = country_flag;
    }

    public final String getContinent() {
        return this.continent;
    }

    public final Integer getCountryFlag() {
        return this.country_flag;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof Locations) {
            return Intrinsics.areEqual(this.continent, ((Locations) other).continent) && Intrinsics.areEqual(this.country_flag, ((Locations) other).country_flag);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Null fields add 0, so Locations(null, null) hashes to 0 and equals any other instance
        // that holds two nulls.
        return (this.continent == null ? 0 : this.continent.hashCode()) * 31 + (this.country_flag == null ? 0 : this.country_flag.hashCode());
    }

    @Override
    public String toString() {
        return "Locations(continent=" + this.continent + ", country_flag=" + this.country_flag + ')';
    }
}
