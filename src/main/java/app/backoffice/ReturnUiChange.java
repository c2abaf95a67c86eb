/*
 * Immutable value describing a UI change outcome: an error flag, a non-null reason text and an
 * integer status, with equality and hashing over all three fields.
 */
package app.backoffice;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnUiChange {
    public final boolean err;
    public final String reason;
    public final int status;

    public ReturnUiChange(boolean err, String reason, int status) {
        // The reason is checked here, which lets hashCode call reason.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.err = err;
        this.reason = reason;
        this.status = status;
    }

    public final boolean getErr() {
        return this.err;
    }

    public final String getReason() {
        return this.reason;
    }

    public final int getStatus() {
        return this.status;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReturnUiChange)) {
            return false;
        }
        ReturnUiChange that = (ReturnUiChange) other;
        if (this.err != that.err) {
            return false;
        }
        // areEqual also accepts nulls, although the constructor already rejects a null reason.
        if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        }
        return this.status == that.status;
    }

    public int hashCode() {
        boolean errValue = this.err;
        int errHash = errValue ? 1 : 0;
        // Uses the usual 31-multiplier combination: err=true, reason "a" (hash 97) and status 5
        // give (1*31+97)*31+5 = 3973.
        return ((errHash * 31 + this.reason.hashCode()) * 31 + this.status);
    }

    public String toString() {
        return "ReturnUIChange(err=" + this.err + ", reason=" + this.reason + ", status=" + this.status + ')';
    }
}
