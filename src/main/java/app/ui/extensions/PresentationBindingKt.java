/*
 * Fills a card list item from a FilterablePresentation: the optional super title, a hero image, an
 * HTML title, a headline, an opening date and a sale button. Each text prefers the event's value,
 * then the show's, then an empty string. Whether the headline is empty picks the title's bottom
 * margin and whether the subtitle shows. With no event, details requested and both repositories
 * present, the subtitle is replaced by a sentence naming the show and its formats.
 * bindPresentation$default fills in omitted arguments and then calls bindPresentation.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import app.res.StringIds2;
import app.res.DimenIds;
import app.res.LayoutIds;

import app.databinding.CardListItemBinding;

import htmltext.HtmlFormatter;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsabex.data.model.FilterablePresentation;
import com.selsabex.data.model.response.unified.AccessibleCloudinaryImage;
import com.selsabex.data.model.response.unified.Event;
import com.selsabex.data.model.response.unified.Format;
import com.selsabex.data.model.response.unified.Presentation;
import com.selsabex.data.model.response.unified.Show;
import com.selsabex.data.model.response.unified.SuperTitle;
import com.selsabex.data.repository.MarketScheduleRepository;
import com.selsabex.data.repository.Repository;
import com.selsabex.utils.interfaces.ImageLoader;

import java.util.Arrays;

public abstract class PresentationBindingKt {
    /**
     * Bits in mask choose defaults: 4 sets repository to null, 8 sets marketScheduleRepository to
     * null, and 16 sets showDetails to false.
     */
    public static void bindPresentation$default(CardListItemBinding cardListItemBinding, FilterablePresentation filterablePresentation, ImageLoader imageLoader, Repository repository, MarketScheduleRepository marketScheduleRepository, boolean showDetails, int mask, Object obj) {
        // Bits 1 and 2 are not checked, so the first three arguments always pass through as given.
        // For example, mask 24 nulls marketScheduleRepository and forces showDetails to false but
        // keeps repository.
        if ((mask & 4) != 0) {
            repository = null;
        }
        if ((mask & 8) != 0) {
            marketScheduleRepository = null;
        }
        if ((mask & 16) != 0) {
            showDetails = false;
        }
        bindPresentation(cardListItemBinding, filterablePresentation, imageLoader, repository, marketScheduleRepository, showDetails);
    }

    /**
     * Only the binding, the presentation and the image loader are null-checked. Either repository
     * may be null, and then the formats line is skipped.
     */
    public static final void bindPresentation(CardListItemBinding cardListItemBinding, FilterablePresentation filterablePresentation, ImageLoader imageLoader, Repository repository, MarketScheduleRepository marketScheduleRepository, boolean showDetails) {
        String title;
        Intrinsics.checkNotNullParameter(cardListItemBinding, "<this>");
        Intrinsics.checkNotNullParameter(filterablePresentation, "filterablePresentation");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Context context = cardListItemBinding.getRoot().getContext();
        Presentation presentation = filterablePresentation.getPresentation();
        // A missing super title leaves title null, which hides priceText below.
        SuperTitle superTitle = presentation.getSuperTitle();
        if (superTitle != null) {
            title = superTitle.getTitle();
        } else {
            title = null;
        }
        Event event = presentation.getEvent();
        Show show = presentation.getShow();

        // Prefer the event's hero image, falling back to the show's
        AccessibleCloudinaryImage eventHeroImage;
        String uri;
        // The chain stops at the first null link: no event, no event hero image, or no URI. Any of
        // these falls back to the show's landscape hero image, and with no show, uri stays null
        // and is handed to the loader as null.
        if (event == null || (eventHeroImage = event.getLandscapeHeroImage()) == null || (uri = eventHeroImage.getUri()) == null) {
            uri = null;
            if (show != null) {
                AccessibleCloudinaryImage landscapeHeroImage = show.getLandscapeHeroImage();
                if (landscapeHeroImage != null) {
                    uri = landscapeHeroImage.getUri();
                }
            }
        }

        HtmlFormatter htmlFormatter = HtmlFormatter.instance;
        Intrinsics.checkNotNull(context);

        String eventTitle = null;
        if (event != null) {
            eventTitle = event.getTitle();
        }
        String showTitle = null;
        if (show != null) {
            showTitle = show.getTitle();
        }

        CharSequence title2;
        Spanned fromHtml = htmlFormatter.fromHtml(context, eventTitle);
        // The show title is formatted only when the event title yields null. If both yield null,
        // title2 becomes an empty string, so detailText is never given null.
        if (fromHtml == null && (fromHtml = htmlFormatter.fromHtml(context, showTitle)) == null) {
            title2 = "";
        } else {
            title2 = fromHtml;
        }

        // Same fallback as the title but without HTML: event headline, then show headline, then an
        // empty string, so the length checks below never see null.
        CharSequence headline = event != null ? event.getHeadline() : null;
        if (headline == null) {
            headline = show != null ? show.getHeadline() : null;
            if (headline == null) {
                headline = "";
            }
        }

        if (title != null) {
            cardListItemBinding.priceText.setText(title);
            cardListItemBinding.priceText.setVisibility(View.VISIBLE);
        } else {
            cardListItemBinding.priceText.setVisibility(View.GONE);
        }

        // The slug becomes the image view's transition name.
        cardListItemBinding.iconImage.setTransitionName(presentation.getSlug());
        ImageView imageView = cardListItemBinding.iconImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "presentationImage");
        // The image ratio is read as a fraction resource with base 1 and converted to an
        // ImageLoader scale. The other flags are passed by position to the loader's default
        // implementation.
        ImageLoader.DefaultImpls.loadImage(imageLoader, imageView, uri, 0.0f, false, true, context.getString(StringIds2.image_description), ImageLoader.ImageScale.Companion.fromFraction(context.getResources().getFraction(LayoutIds.image_ratio, 1, 1)), false, false, false, null);
        cardListItemBinding.titleText.setText(presentation.getOpeningDateDisplay());
        // Only a null opening date hides titleText; an empty one keeps it visible.
        cardListItemBinding.titleText.setVisibility(presentation.getOpeningDateDisplay() != null ? View.VISIBLE : View.GONE);
        cardListItemBinding.detailText.setText(title2);

        // An empty headline gives detailText the no-headline bottom margin; otherwise it gets the
        // with-headline margin.
        if (headline.length() == 0) {
            TextView textView = cardListItemBinding.detailText;
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
            textView.setLayoutParams(LayoutParamsKt.setBottomMargin(layoutParams, context.getResources().getDimensionPixelOffset(DimenIds.title_margin_no_headline)));
        } else {
            TextView textView = cardListItemBinding.detailText;
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
            textView.setLayoutParams(LayoutParamsKt.setBottomMargin(layoutParams, context.getResources().getDimensionPixelOffset(DimenIds.title_margin_with_headline)));
        }

        cardListItemBinding.subtitleText.setText(headline);
        cardListItemBinding.subtitleText.setVisibility(headline.length() == 0 ? View.GONE : View.VISIBLE);

        // isOnSale sets both whether the button is enabled and which action string it shows.
        cardListItemBinding.actionButton.setEnabled(filterablePresentation.isOnSale());
        String actionText = context.getString(filterablePresentation.isOnSale() ? StringIds2.on_sale_action : StringIds2.not_on_sale_action);
        cardListItemBinding.actionButton.setText(actionText);

        // For shows, list the available formats instead of the headline
        if (presentation.getEvent() == null && showDetails && repository != null && marketScheduleRepository != null) {
            // Runs only with no event, showDetails true and both repositories given, which $default leaves
            // null unless they are passed. Format titles are joined with " and ".
            String formatTitle = kotlin.collections.CollectionsKt.joinToString((Iterable) marketScheduleRepository.getFormatsFor(presentation), " and ", "", "", -1, "...", t -> formatTitle((Format) t));
            String string = repository.getString(StringIds2.show_formats_template);
            Show show2 = presentation.getShow();
            String showTitle2;
            if (show2 == null || (showTitle2 = show2.getTitle()) == null) {
                showTitle2 = "";
            }
            // String.format fills the template with two arguments in order: the show title, which
            // is empty when the show or its title is missing, and the joined format titles.
            String format = String.format(string, Arrays.copyOf(new Object[]{showTitle2, formatTitle}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            // This overrides the headline set above. Margins and subtitle visibility
            // stay as chosen from the headline.
            cardListItemBinding.subtitleText.setText(format);
        }
    }

    /**
     * Supplies each format's title to the join; a null format fails the null check.
     */
    public static final CharSequence formatTitle(Format it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTitle();
    }
}
