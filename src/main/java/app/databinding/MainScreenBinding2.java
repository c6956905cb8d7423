/*
 * Holds references to the views of one screen layout so callers can reach them without repeated
 * lookups. inflate creates the layout from a resource and passes the new view to bind. bind looks
 * up each required child by id in a fixed order and builds the holder only when all of them are
 * found; otherwise it throws, naming the first missing id's resource. The nested header card is
 * wrapped in its own CardBinding2, and the root ConstraintLayout is stored in two fields. Every
 * field is final, so an instance does not change once built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;
import app.res.StringIds;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot must return the view that bind started from.
 */
public final class MainScreenBinding2 implements ViewBinding {
    public final ImageView actionImage;
    public final Button actionButton;
    public final LinearLayout contentContainer;
    public final ImageView heroImage;
    public final LinearLayout headerContainer;
    public final ImageView logoImage;
    public final TextView titleText;
    /**
     * Wraps the header card subtree: bind finds the view under header_card and passes it to
     * CardBinding2.bind instead of storing the plain view.
     */
    public final CardBinding2 headerBinding;
    public final LinearLayout footerContainer;
    /**
     * There are two separate SwipeRefreshLayout fields: this one comes from refresh_layout and
     * innerRefreshLayout comes from inner_refresh_layout, so wire listeners to the intended one.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final CardView summaryCard;
    public final Button primaryButton;
    public final LinearLayout summaryContainer;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final TextView detailText;
    public final ScrollView scrollView;
    public final ProgressBar progressBar;
    /**
     * The four RecyclerView fields map one-to-one to first_list through fourth_list, in the order
     * bind looks them up.
     */
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final SwipeRefreshLayout innerRefreshLayout;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;
    public final LinearLayout footerLayout;
    public final Toolbar toolbar;
    /**
     * When built by bind, this holds the same ConstraintLayout as bodyLayout, because bind passes
     * the cast root view for both parameters.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout bodyLayout;

    /**
     * Parameters come in a different order from the field declarations, and bind passes its
     * arguments positionally in exactly this order. Adding a view therefore means changing both
     * this list and the call in bind. No argument is checked for null here; bind passes only views
     * it has already found.
     */
    public MainScreenBinding2(final ConstraintLayout rootLayout, final LinearLayout headerContainer, final ImageView logoImage, final TextView titleText, final CardBinding2 headerBinding, final LinearLayout footerContainer, final SwipeRefreshLayout refreshLayout, final CardView summaryCard, final LinearLayout contentContainer, final ImageView actionImage, final Button primaryButton, final LinearLayout summaryContainer, final Button secondaryButton, final TextView subtitleText, final TextView detailText, final ConstraintLayout bodyLayout, final ScrollView scrollView, final ImageView heroImage, final SwipeRefreshLayout innerRefreshLayout, final RecyclerView firstList, final ProgressBar progressBar, final RecyclerView secondList, final RecyclerView thirdList, final RecyclerView fourthList, final Button actionButton, final LinearLayout footerLayout, final Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.headerContainer = headerContainer;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.headerBinding = headerBinding;
        this.footerContainer = footerContainer;
        this.refreshLayout = refreshLayout;
        this.summaryCard = summaryCard;
        this.contentContainer = contentContainer;
        this.actionImage = actionImage;
        this.primaryButton = primaryButton;
        this.summaryContainer = summaryContainer;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.bodyLayout = bodyLayout;
        this.scrollView = scrollView;
        this.heroImage = heroImage;
        this.innerRefreshLayout = innerRefreshLayout;
        this.firstList = firstList;
        this.progressBar = progressBar;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the layout's top view, which is the same object bind received.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates the layout without attaching it, then adds it to viewGroup only when b is true, and
     * finally binds it. Passing the parent while attach is false still lets the inflater build
     * layout parameters from that parent. When b is true, viewGroup must not be null, because
     * addView is called on it directly.
     */
    public static MainScreenBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(StringIds.main_screen, viewGroup, false);
        if (b) {
            // Attaching here instead of through the inflater keeps the inflated root, not the
            // parent, as the view handed to bind.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks the views one at a time in a fixed order and stops at the first gap, so a layout
     * missing several views reports only the earliest one in this sequence. Each lookup searches
     * below view for the id. A view that exists but has the wrong class fails at its cast with a
     * ClassCastException instead of the message below.
     */
    public static MainScreenBinding2 bind(final View view) {
        // n always holds the id currently being looked up, so a failed check leads to the throw
        // with that id. Example: if title_text is absent, n equals ResourceIds.title_text when
        // control reaches the exception.
        int n = ResourceIds.header_container;
        final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, n);
        if (linearLayout != null) {
            n = ResourceIds.logo_image;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
            if (imageView != null) {
                n = ResourceIds.title_text;
                final TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                if (textView != null) {
                    n = ResourceIds.header_card;
                    // The header card is fetched as a plain View and then handed to
                    // CardBinding2.bind, which binds that subtree separately.
                    final View headerView = ViewBindings.findChildViewById(view, n);
                    if (headerView != null) {
                        final CardBinding2 bind = CardBinding2.bind(headerView);
                        n = ResourceIds.footer_container;
                        final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, n);
                        if (linearLayout2 != null) {
                            n = ResourceIds.refresh_layout;
                            final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, n);
                            if (swipeRefreshLayout != null) {
                                n = ResourceIds.summary_card;
                                final CardView cardView = (CardView)ViewBindings.findChildViewById(view, n);
                                if (cardView != null) {
                                    n = ResourceIds.content_container;
                                    final LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(view, n);
                                    if (linearLayout3 != null) {
                                        n = ResourceIds.action_image;
                                        final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, n);
                                        if (imageView2 != null) {
                                            n = ResourceIds.primary_button;
                                            final Button button = (Button)ViewBindings.findChildViewById(view, n);
                                            if (button != null) {
                                                n = ResourceIds.summary_container;
                                                final LinearLayout linearLayout4 = (LinearLayout)ViewBindings.findChildViewById(view, n);
                                                if (linearLayout4 != null) {
                                                    n = ResourceIds.secondary_button;
                                                    final Button button2 = (Button)ViewBindings.findChildViewById(view, n);
                                                    if (button2 != null) {
                                                        n = ResourceIds.subtitle_text;
                                                        final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, n);
                                                        if (textView2 != null) {
                                                            n = ResourceIds.detail_text;
                                                            final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, n);
                                                            if (textView3 != null) {
                                                                // The root is cast, not looked up, so bind requires
                                                                // view itself to be a ConstraintLayout; this cast
                                                                // runs only after all earlier lookups succeed.
                                                                final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                                                n = ResourceIds.scroll_view;
                                                                final ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(view, n);
                                                                if (scrollView != null) {
                                                                    n = ResourceIds.hero_image;
                                                                    final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, n);
                                                                    if (imageView3 != null) {
                                                                        n = ResourceIds.inner_refresh_layout;
                                                                        final SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, n);
                                                                        if (swipeRefreshLayout2 != null) {
                                                                            n = ResourceIds.first_list;
                                                                            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, n);
                                                                            if (recyclerView != null) {
                                                                                n = ResourceIds.progress_bar;
                                                                                final ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, n);
                                                                                if (progressBar != null) {
                                                                                    n = ResourceIds.second_list;
                                                                                    final RecyclerView recyclerView2 = (RecyclerView)ViewBindings.findChildViewById(view, n);
                                                                                    if (recyclerView2 != null) {
                                                                                        n = ResourceIds.third_list;
                                                                                        final RecyclerView recyclerView3 = (RecyclerView)ViewBindings.findChildViewById(view, n);
                                                                                        if (recyclerView3 != null) {
                                                                                            n = ResourceIds.fourth_list;
                                                                                            final RecyclerView recyclerView4 = (RecyclerView)ViewBindings.findChildViewById(view, n);
                                                                                            if (recyclerView4 != null) {
                                                                                                n = ResourceIds.action_button;
                                                                                                final Button button3 = (Button)ViewBindings.findChildViewById(view, n);
                                                                                                if (button3 != null) {
                                                                                                    n = ResourceIds.footer_layout;
                                                                                                    final LinearLayout linearLayout5 = (LinearLayout)ViewBindings.findChildViewById(view, n);
                                                                                                    if (linearLayout5 != null) {
                                                                                                        n = ResourceIds.toolbar;
                                                                                                        final Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, n);
                                                                                                        if (toolbar != null) {
                                                                                                            // Reached only when every lookup returned a view;
                                                                                                            // the root appears twice, as rootLayout and as
                                                                                                            // bodyLayout.
                                                                                                            return new MainScreenBinding2(constraintLayout, linearLayout, imageView, textView, bind, linearLayout2, swipeRefreshLayout, cardView, linearLayout3, imageView2, button, linearLayout4, button2, textView2, textView3, constraintLayout, scrollView, imageView3, swipeRefreshLayout2, recyclerView, progressBar, recyclerView2, recyclerView3, recyclerView4, button3, linearLayout5, toolbar);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a lookup returned null. getResourceName turns n into a readable name for
        // the message, and it throws on its own if n is not a valid resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
