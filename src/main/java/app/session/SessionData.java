/*
 * Read-only view of a session's Primary and Secondary parts.
 */
package app.session;

public interface SessionData {

    Primary getPrimary();

    Secondary getSecondary();
}
