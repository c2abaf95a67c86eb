/*
 * Holds a nullable Integer accountType and nullable username and password strings in public
 * mutable fields, reachable through getters but with no setters and no id field. equals, hashCode
 * and toString cover all three fields in that order, treating null as an ordinary value.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetailsEntity {
    public Integer accountType;
    public String username;
    public String password;

    /**
     * account_Type is stored into accountType, and no argument is checked for null.
     */
    public UserDetailsEntity(Integer account_Type, String username, String password) {
        this.accountType = account_Type;
        this.username = username;
        this.password = password;
    }

    public final Integer getAccountType() {
        return this.accountType;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof UserDetailsEntity) {
            return Intrinsics.areEqual(this.accountType, ((UserDetailsEntity) other).accountType) && Intrinsics.areEqual(this.username, ((UserDetailsEntity) other).username) && Intrinsics.areEqual(this.password, ((UserDetailsEntity) other).password);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Null fields add 0. With accountType 1 and both strings null, the result is (1 * 31 + 0)
        // * 31 + 0, which is 961.
        return ((this.accountType == null ? 0 : this.accountType.hashCode()) * 31 + (this.username == null ? 0 : this.username.hashCode())) * 31 + (this.password == null ? 0 : this.password.hashCode());
    }

    @Override
    public String toString() {
        return "UserDetailsEntity(accountType=" + this.accountType + ", username=" + this.username + ", password=" + this.password + ')';
    }
}
