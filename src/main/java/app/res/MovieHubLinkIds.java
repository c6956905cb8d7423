package app.res;

import com.selsabex.R;

/**
 * Ids of the app's layouts, under the names the code reads.
 */
public final class MovieHubLinkIds {
    private MovieHubLinkIds() {}

  public static final int itemDateFilter = R.layout.item_date_filter;
  public static final int itemFilm = R.layout.item_film;
  public static final int itemShowtime = R.layout.item_showtime;
}
