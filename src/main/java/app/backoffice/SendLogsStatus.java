/*
 * Immutable single-flag value for log submission. Equality and the hash depend only on that flag,
 * so two instances built with the same boolean are interchangeable as map keys.
 */
package app.backoffice;

/**
 * Status of log submission.
 */
public final class SendLogsStatus {

    public final boolean enabled;

    /**
     * Status of log submission.
     *
     * @param status the status value.
     */
    public SendLogsStatus(boolean status) {
        enabled = status;
    }

    /**
     * Status of log submission.
     *
     * @return the status value.
     */
    public final boolean getEnabled() {
        return enabled;
    }

    /**
     * Check for equality.
     * 
     * @param o Object to check for equality.
     * @return <code>true</code> if object is equal, otherwise <code>false</code>.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SendLogsStatus)) return false;
        final SendLogsStatus obj = (SendLogsStatus)o;
        return enabled == obj.enabled;
    }

    /**
     * Gets hash.
     * 
     * @return hash code.
     */
    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, which keeps equal objects at equal hashes as equals
        // requires.
        return enabled ? 1 : 0;
    }

    public String toString() {
        return "ReturnSendLogsStatus(status=" + enabled + ")";
    }    
}
