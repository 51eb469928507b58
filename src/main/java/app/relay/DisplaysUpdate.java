/*
 * Wraps one DisplayState as a StateUpdate, passing it to requireParameter on construction;
 * equality, hashing and text all come from the wrapped state.
 */
package app.relay;

import util.Assertions;

public final class DisplaysUpdate implements StateUpdate {
   public final DisplayState value;

   public DisplaysUpdate(DisplayState value) {
      Assertions.requireParameter("value", value);
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplaysUpdate)) {
         return false;
      } else {
         return Assertions.areEqual(this.value, ((DisplaysUpdate)other).value);
      }
   }

   public int hashCode() {
      return this.value.hashCode();
   }

   public String toString() {
      return "Displays(value=" + this.value + ')';
   }
}
