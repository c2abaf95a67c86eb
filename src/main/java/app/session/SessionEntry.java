/*
 * Immutable session record implementing SessionData: the constructor fixes the two parts, the
 * state and the timestamp, and isExpired compares that timestamp with a cutoff the caller
 * supplies.
 */
package app.session;

public class SessionEntry
  implements SessionData {
  public final Primary primary;
  
  public final Secondary secondary;
  
  public final SessionState state;
  
  public final long timestamp;
  
  public SessionEntry(long timestamp, SessionState state, Primary primary, Secondary secondary, int firstExtra, int secondExtra) {
    this.timestamp = timestamp;
    this.state = state;
    this.primary = primary;
    this.secondary = secondary;
  }
  
  @Override
  public Primary getPrimary() {
    return this.primary;
  }
  
  @Override
  public Secondary getSecondary() {
    return this.secondary;
  }
  
  public SessionState getState() {
    return this.state;
  }
  
  public long getTimestamp() {
    return this.timestamp;
  }
  
  /**
   * The comparison is strict: with timestamp 1000, limit 1000 is not expired and limit 1001 is.
   */
  public boolean isExpired(long limit) {
    return (this.timestamp < limit);
  }
}
