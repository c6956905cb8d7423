/*
 * Holds the same string as ExperienceTagHolder in its own separately mutable field.
 */
package app.tickets;

public final class ExperienceTagHolderCopy {

    public static String tag = "app.tickets.viewmodel.TicketListViewModel";
}
