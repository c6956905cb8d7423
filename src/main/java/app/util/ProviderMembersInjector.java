/*
 * Assigns seatDataSource directly on an existing SeatsByRow as a member-injection step.
 */
package app.util;

import dagger.MembersInjector;

public abstract class ProviderMembersInjector implements MembersInjector {
   public static void injectDependency(SeatsByRow seatsByRow, ShowtimeFormatter seatDataSource) {
      seatsByRow.seatDataSource = seatDataSource;
   }
}
