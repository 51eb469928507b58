/*
 * Holds an immutable snapshot of remote displays: the list, which display is active, a lock flag
 * and a floor level, with value equality over all four fields. hasActiveDisplay looks up the
 * active display by its index field rather than by list position, and counts it only when it has a
 * real size.
 */
package app.relay;

import display.FloorLevel;
import util.Assertions;

import java.util.Iterator;
import java.util.List;

public final class DisplayState {
   public final List<RemoteDisplay> displays;
   /**
    * Compared against RemoteDisplay.index, not a position in the list.
    */
   public final int active;
   public final boolean locked;
   public final FloorLevel floor;

   public DisplayState(List<RemoteDisplay> displays, int active, boolean locked, FloorLevel floor) {
      this.displays = displays;
      this.active = active;
      this.locked = locked;
      this.floor = floor;
   }

   /**
    * Returns false for an empty list. Otherwise it scans the entries and returns true as soon as
    * one has an index equal to active and both width and height above zero.
    */
   public final boolean hasActiveDisplay() {
      List entries = this.displays;
      boolean empty = entries.isEmpty();
      boolean found = false;
      if (empty) {
         return false;
      } else {
         Iterator iterator = entries.iterator();

         while(true) {
            while(iterator.hasNext()) {
               Object element = iterator.next();
               RemoteDisplay entry = (RemoteDisplay)element;
               // With active 2, and entries of index 1 sized 1920 by 1080 and index 2 sized 0 by
               // 0, no entry passes, so the result is false.
               if (entry.index == this.active && entry.width > 0 && entry.height > 0) {
                  found = true;
                  break;
               }
            }

            return found;
         }
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayState)) {
         return false;
      } else {
         DisplayState that = (DisplayState)other;
         if (!Assertions.areEqual(this.displays, that.displays)) {
            return false;
         } else if (this.active != that.active) {
            return false;
         } else if (this.locked != that.locked) {
            return false;
         } else {
            return Assertions.areEqual(this.floor, that.floor);
         }
      }
   }

   public int hashCode() {
      // Combines displays, active, locked and floor in a multiply-by-31 chain; a null floor adds
      // 0, otherwise its value field is hashed.
      int result = (this.displays.hashCode() * 31 + Integer.hashCode(this.active)) * 31;
      result = (result + Boolean.hashCode(this.locked)) * 31;
      FloorLevel floor = this.floor;
      int floorHash;
      if (floor == null) {
         floorHash = 0;
      } else {
         floorHash = Integer.hashCode(floor.value);
      }

      return result + floorHash;
   }

   public String toString() {
      String activeText = FloorLevel.format(this.active);
      return "DisplayState(displays=" + this.displays + ", active=" + activeText + ", locked=" + this.locked + ", floor=" + this.floor + ')';
   }
}
