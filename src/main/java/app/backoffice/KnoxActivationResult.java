/*
 * Immutable value pairing an activation success flag with an integer type code; equality and
 * hashing both use both fields.
 */
package app.backoffice;

public final class KnoxActivationResult {
    public final boolean result;
    public final int type;

    public KnoxActivationResult(boolean result, int type) {
        this.result = result;
        this.type = type;
    }

    public final boolean getResult() {
        return this.result;
    }

    public final int getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KnoxActivationResult)) {
            return false;
        }
        KnoxActivationResult that = (KnoxActivationResult) other;
        if (this.result != that.result) {
            return false;
        }
        return this.type == that.type;
    }

    public int hashCode() {
        boolean value = this.result;
        int resultHash = value ? 1 : 0;
        // Combines the fields as flag*31 + type, so true with type 2 gives 33 and false with type
        // 2 gives 2.
        return resultHash * 31 + this.type;
    }

    public String toString() {
        return "ReturnKnoxActivationResult(result=" + this.result + ", type=" + this.type + ')';
    }
}
