/*
 * Abstract holder for one booking's display strings: movie id, title, showtime, theater name,
 * ticket type and seats, each with a final getter and setter. Subclasses supply dispose, refresh
 * and reset.
 */
package app.util;

public abstract class BookingSummary2 {
   /**
    * The fields are public, so code can read or write them without the accessors. All of them
    * start as null.
    */
   public String movieId;
   public String movieTitle;
   public String showtime;
   public String theaterName;
   public String ticketType;
   public String seats;

   /**
    * What these three do is left entirely to subclasses.
    */
   public abstract void dispose();

   public abstract void refresh();

   public abstract void reset();

   public final String getMovieId() {
      return this.movieId;
   }

   public final String getMovieTitle() {
      return this.movieTitle;
   }

   public final String getSeats() {
      return this.seats;
   }

   public final String getShowtime() {
      return this.showtime;
   }

   public final String getTheaterName() {
      return this.theaterName;
   }

   public final String getTicketType() {
      return this.ticketType;
   }

   public final void setMovieId(String movieId) {
      this.movieId = movieId;
   }

   public final void setMovieTitle(String movieTitle) {
      this.movieTitle = movieTitle;
   }

   public final void setSeats(String seats) {
      this.seats = seats;
   }

   public final void setShowtime(String showtime) {
      this.showtime = showtime;
   }

   public final void setTheaterName(String theaterName) {
      this.theaterName = theaterName;
   }

   public final void setTicketType(String ticketType) {
      this.ticketType = ticketType;
   }
}
