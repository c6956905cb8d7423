/*
 * Turns an HTML string into styled Spanned text, and returns null for null input. Tags for lists,
 * list items, show titles and event-type titles are renamed case-insensitively to custom names,
 * and their attributes are dropped. The platform parser passes tags it does not handle itself to a
 * TagHandler, so the renamed tags reach HtmlTagHandler.
 */
package htmltext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import androidx.core.text.HtmlCompat;

import android.content.Context;
import android.text.Spanned;

public final class HtmlFormatter {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final HtmlFormatter instance = new HtmlFormatter();

    private HtmlFormatter() {}

    public final Spanned fromHtml(Context context, String html) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (html == null) {
            return null;
        } else {
            // Rename list and title tags to the custom tags HtmlTagHandler handles
            String input = new Regex("(?i)<ul[^>]*>").replace(html, "<unordered>");
            input = new Regex("(?i)</ul>").replace(input, "</unordered>");
            input = new Regex("(?i)<ol[^>]*>").replace(input, "<ordered>");
            input = new Regex("(?i)</ol>").replace(input, "</ordered>");
            input = new Regex("(?i)<li[^>]*>").replace(input, "<listitem>");
            input = new Regex("(?i)</li>").replace(input, "</listitem>");
            // A closing br becomes an empty break pair, and HtmlTagHandler acts on its close by
            // appending one newline.
            input = new Regex("(?i)</br>").replace(input, "<break></break>");
            input = new Regex("(?i)<show-title[^>]*>").replace(input, "<showtitle>");
            input = new Regex("(?i)</show-title>").replace(input, "</showtitle>");
            input = new Regex("(?i)<event-type-title[^>]*>").replace(input, "<eventtypetitle>");
            input = new Regex("(?i)</event-type-title>").replace(input, "</eventtypetitle>");

            // Flag 0 is HtmlCompat's legacy mode. Each call gets a new handler because the handler
            // keeps a tag stack that must start empty.
            return HtmlCompat.fromHtml(input, 0, null, new HtmlTagHandler(context));
        }
    }
}
