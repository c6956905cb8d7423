/*
 * Both methods append the item only when the list holds no equal element, which a linear contains
 * check decides.
 */
package app.seatselection;

import java.util.List;

public abstract class ListUtils {
   public static final void addUnique(List list, Object item) {
      addIfAbsent(list, item);
   }

   public static final void addIfAbsent(List list, Object item) {
      if (!list.contains(item)) {
         list.add(item);
      }

   }
}
