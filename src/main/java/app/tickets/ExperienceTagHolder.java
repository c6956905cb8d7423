/*
 * Holds a mutable static string naming the ticket list view model class.
 */
package app.tickets;

public final class ExperienceTagHolder {

    public static String tag = "app.tickets.viewmodel.TicketListViewModel";
}
