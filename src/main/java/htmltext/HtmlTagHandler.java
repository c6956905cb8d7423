/*
 * Adds list and title styling while Android's HTML parser walks the custom tags that HtmlFormatter
 * produces. Opening a list or title pushes a BlockRenderer onto tagStack. List items call
 * whichever renderer is on top, so an item is styled by its innermost open list, and the stack
 * depth gives its nesting level. Each renderer works in two steps: on open it places a zero-width
 * Mark at the end of the output, and on close it covers the text from that mark to the current end
 * with spans. Tags must nest: a listitem or a closing tag with an empty stack throws
 * EmptyStackException.
 */
package htmltext;

import kotlin.jvm.internal.Intrinsics;

import app.res.ColorIds;
import app.res.ViewIds;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.selsabex.utils.text.Mark;

import java.util.Stack;

import kotlin.collections.ArraysKt;

import org.xml.sax.XMLReader;

public final class HtmlTagHandler implements Html.TagHandler {

    /**
     * Holds no state and is shared by every renderer.
     */
    public static final Helpers helpers = new Helpers();

    public final Context context;

    /**
     * Holds one entry per open list or title, innermost on top. Its size when a listitem closes
     * sets that item's nesting level.
     */
    public final Stack<BlockRenderer> tagStack;

    /**
     * Styles an event-type title with its font, the title text color and letter spacing 0.08.
     */
    public static final class EventTypeTitleRenderer implements BlockRenderer {

        public final Context context;

        public EventTypeTitleRenderer(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        public void renderClose(Editable editable, int nestingLevel) {
            Intrinsics.checkNotNullParameter(editable, "text");
            // Takes the first TitleMark in the whole text. Each title removes its mark on close,
            // so when titles do not nest, the only mark left is the current title's.
            Object firstOrNull = ArraysKt.firstOrNull(editable.getSpans(0, editable.length(), TitleMark.class));
            TitleMark titleMark = (TitleMark) firstOrNull;
            if (titleMark != null) {
                // The font lookup may return null; the typeface span is then skipped, but color
                // and spacing are still applied.
                Typeface font = ResourcesCompat.getFont(this.context, ViewIds.eventTypeTitleFont);
                if (font != null) {
                    HtmlTagHandler.helpers.applySpanTo(editable, titleMark, new TypefaceSpan(font), false);
                }
                HtmlTagHandler.helpers.applySpanTo(editable, titleMark, new ForegroundColorSpan(ContextCompat.getColor(this.context, ColorIds.titleText)), false);
                // Only this last call removes the mark, so the two calls before it can still read
                // the mark's start.
                HtmlTagHandler.helpers.applySpanTo(editable, titleMark, new LetterSpacingSpan(0.08f), true);
            }
        }

        @Override
        public void renderOpen(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "text");
            Helpers textHelpers = HtmlTagHandler.helpers;
            // Marks where the title text begins; the parser appends the title text itself before
            // the close.
            textHelpers.insertEndMark(editable, new TitleMark());
        }
    }

    public static final class Helpers {

        private Helpers() {}

        /**
         * Puts the next block on its own line: "abc" becomes "abc\n", while "" and "abc\n" stay
         * unchanged.
         */
        public final void appendNewlineIfNeeded(Editable editable) {
            if (editable.length() > 0 &&
                    StringsKt.last((CharSequence) editable) != '\n') {
                editable.append("\n");
            }
        }

        // Places a zero-width mark at the current end (flag 17 = SPAN_MARK_MARK).
        public final void insertEndMark(Spannable spannable, Mark mark) {
            int end = spannable.length();
            // Text appended at a MARK_MARK point goes after the mark, so the mark keeps the
            // block's start position.
            spannable.setSpan(mark, end, end, 17);
        }

        // Covers the text from the mark to the current end (flag 33 = SPAN_EXCLUSIVE_EXCLUSIVE).
        public final void applySpanTo(Spannable spannable, Mark mark,
                                      Object spans, boolean removeExisting) {
            int start;
            // The start must be read before removeSpan, because getSpanStart returns -1 once the
            // mark is gone.
            start = spannable.getSpanStart(mark);
            if (removeExisting) {
                spannable.removeSpan(mark);
            }
            int end = spannable.length();
            // An empty block gets no span, since a zero-length EXCLUSIVE_EXCLUSIVE span is
            // rejected by setSpan.
            if (start != end) {
                spannable.setSpan(spans, start, end, 33);
            }
        }
    }

    public HtmlTagHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.tagStack = new Stack<>();
    }

    /**
     * Unlike appendNewlineIfNeeded, this adds a newline even after an existing one, so "abc\n"
     * becomes "abc\n\n" and repeated breaks leave blank lines.
     */
    public final void appendNewline(Editable editable) {
        if (editable.length() > 0) {
            editable.append("\n");
        }
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(xmlReader, "xmlReader");
        // Matches on the hash first, then equals confirms the exact name; any other tag is
        // ignored.
        switch (tag.hashCode()) {
            case -1884250757:
                if (tag.equals("showtitle")) {
                    if (opening) {
                        this.tagStack.push(new ShowTitleRenderer(this.context));
                        this.tagStack.peek().renderOpen(output);
                        return;
                    }
                    // renderClose must run before pop so that the title renderer is still on top
                    // when it styles the text.
                    this.tagStack.peek().renderClose(output, 0);
                    this.tagStack.pop();
                    return;
                }
                return;
            case -1207109523:
                if (tag.equals("ordered")) {
                    if (opening) {
                        Stack<BlockRenderer> stack = this.tagStack;
                        // Opening a list only pushes a renderer; each ordered list gets its own
                        // counter starting at 1.
                        stack.push(new OrderedListRenderer());
                        return;
                    }
                    // Closing a list only pops, because each of its items was already styled when
                    // it closed.
                    this.tagStack.pop();
                    return;
                }
                return;
            case -509615612:
                if (tag.equals("eventtypetitle")) {
                    if (opening) {
                        this.tagStack.push(new EventTypeTitleRenderer(this.context));
                        this.tagStack.peek().renderOpen(output);
                        return;
                    }
                    this.tagStack.peek().renderClose(output, 0);
                    this.tagStack.pop();
                    return;
                }
                return;
            case 94001407:
                // Only the close acts, so each break pair from HtmlFormatter yields at most one
                // newline.
                if (tag.equals("break") && !opening) {
                    appendNewline(output);
                    return;
                }
                return;
            case 504691636:
                if (tag.equals("unordered")) {
                    if (opening) {
                        Stack<BlockRenderer> stack = this.tagStack;
                        stack.push(new UnorderedListRenderer());
                        return;
                    }
                    this.tagStack.pop();
                    return;
                }
                return;
            case 1346284721:
                if (tag.equals("listitem")) {
                    if (opening) {
                        this.tagStack.peek().renderOpen(output);
                        return;
                    } else {
                        // Every open element on the stack counts: an item of a top-level list gets
                        // level 0, and an item of a list nested in another list gets level 1.
                        this.tagStack.peek().renderClose(output, this.tagStack.size() - 1);
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    public static final class OrderedListRenderer implements BlockRenderer {

        /**
         * The number for the next item; it starts at 1 and goes up on each item open.
         */
        public int nextNumber;

        public OrderedListRenderer() {
            this.nextNumber = 1;
        }

        @Override
        public void renderClose(Editable editable, int nestingLevel) {
            Intrinsics.checkNotNullParameter(editable, "text");
            Helpers textHelpers = helpers;
            // Ends the item with a newline before styling, so the margin span ends on a line
            // boundary.
            textHelpers.appendNewlineIfNeeded(editable);
            // Closed items' marks are removed, so only marks of items still open remain; the last
            // one returned is styled.
            OrderedItemMark orderedItemMark = (OrderedItemMark) ArraysKt.lastOrNull(editable.getSpans(0, editable.length(), OrderedItemMark.class));
            if (orderedItemMark != null) {
                // The label is the stored number followed by a period, for example "3." for the
                // third item, with 50 as the per-level indent.
                textHelpers.applySpanTo(editable, orderedItemMark, new BulletLeadingMarginSpan(50, nestingLevel, orderedItemMark.getNumber() + "."), true);
            }
        }

        @Override
        public void renderOpen(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "text");
            Helpers textHelpers = helpers;
            textHelpers.appendNewlineIfNeeded(editable);
            // The number is taken when the item opens, so items are numbered 1, 2, 3 in the order
            // they open.
            textHelpers.insertEndMark(editable, new OrderedItemMark(this.nextNumber));
            this.nextNumber++;
        }
    }

    /**
     * Open records where a block starts and close applies its spans. List renderers use
     * nestingLevel; title renderers receive 0.
     */
    public interface BlockRenderer {
        void renderClose(Editable editable, int nestingLevel);

        void renderOpen(Editable editable);
    }

    /**
     * Works like EventTypeTitleRenderer but uses the show-title font and a letter spacing of 0.03.
     */
    public static final class ShowTitleRenderer implements BlockRenderer {

        public final Context context;

        public ShowTitleRenderer(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        public void renderClose(Editable editable, int nestingLevel) {
            Intrinsics.checkNotNullParameter(editable, "text");
            Object firstOrNull = ArraysKt.firstOrNull(editable.getSpans(0, editable.length(), TitleMark.class));
            TitleMark titleMark = (TitleMark) firstOrNull;
            if (titleMark != null) {
                Typeface font = ResourcesCompat.getFont(this.context, ViewIds.showTitleFont);
                if (font != null) {
                    HtmlTagHandler.helpers.applySpanTo(editable, titleMark, new TypefaceSpan(font), false);
                }
                HtmlTagHandler.helpers.applySpanTo(editable, titleMark, new ForegroundColorSpan(ContextCompat.getColor(this.context, ColorIds.titleText)), false);
                HtmlTagHandler.helpers.applySpanTo(editable, titleMark, new LetterSpacingSpan(0.03f), true);
            }
        }

        @Override
        public void renderOpen(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "text");
            Helpers textHelpers = HtmlTagHandler.helpers;
            textHelpers.insertEndMark(editable, new TitleMark());
        }
    }

    /**
     * Marks each item on open and, on close, gives it a bullet margin span.
     */
    public static final class UnorderedListRenderer implements BlockRenderer {
        @Override
        public void renderClose(Editable editable, int nestingLevel) {
            Intrinsics.checkNotNullParameter(editable, "text");
            Helpers textHelpers = helpers;
            textHelpers.appendNewlineIfNeeded(editable);
            BulletMark bulletMark = (BulletMark) ArraysKt.lastOrNull(editable.getSpans(0, editable.length(), BulletMark.class));
            if (bulletMark != null) {
                // The label is the bullet character U+2022, drawn at 50 times the nesting level.
                textHelpers.applySpanTo(editable, bulletMark, new BulletLeadingMarginSpan(50, nestingLevel, "\u2022"), true);
            }
        }

        @Override
        public void renderOpen(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "text");
            Helpers textHelpers = helpers;
            textHelpers.appendNewlineIfNeeded(editable);
            textHelpers.insertEndMark(editable, new BulletMark());
        }
    }
}
