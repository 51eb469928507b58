/*
 * Carries no fields: every instance equals every other, and hashCode and toString use the same
 * three fixed numbers.
 */
package app.relay;

public final class ViewerTimeouts {
   public boolean equals(Object other) {
      return this == other ? true : other instanceof ViewerTimeouts;
   }

   public int hashCode() {
      return (Long.hashCode(15000L) * 31 + Long.hashCode(31000L)) * 31 + Long.hashCode(30000L);
   }

   public String toString() {
      return "ViewerTimeouts(signalingOpen=15000, signalingIdle=31000, videoFrame=30000)";
   }
}
