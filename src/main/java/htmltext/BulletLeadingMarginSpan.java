/*
 * Draws a list item's label, such as a bullet or a number, in the leading margin and indents every
 * line the span covers by a fixed width. Android's layout asks getLeadingMargin for the indent and
 * calls drawLeadingMargin for each line. The label's x position grows with the nesting level,
 * while the indent itself stays the same at every level.
 */
package htmltext;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class BulletLeadingMarginSpan implements LeadingMarginSpan {

    public final int indentWidth;
    public final int level;
    public final String bulletText;

    public BulletLeadingMarginSpan(int indentWidth, int level, String bulletText) {
        Intrinsics.checkNotNullParameter(bulletText, "string");
        this.indentWidth = indentWidth;
        this.level = level;
        this.bulletText = bulletText;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top,
                                  int baseline, int bottom, CharSequence charSequence, int start, int end, boolean first, Layout layout) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(paint, "p");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(layout, "l");
        // getSpanStart needs the Spanned view of the text, so text that does not implement Spanned
        // fails here with ClassCastException.
        Spanned spanned = (Spanned) charSequence;
        // Draw the bullet only on the first line of the item
        if (spanned.getSpanStart(this) == start) {
            // The label position comes from indentWidth and level, not from the x argument: with
            // indentWidth 50 and level 2 the text is drawn at x = 100, and level 0 draws at x = 0.
            int indent = this.indentWidth * this.level;
            canvas.drawText(this.bulletText, (float) indent, (float) baseline, paint);
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The same width is returned for first and later lines and for every level, so deeper
        // nesting moves only the label.
        return this.indentWidth;
    }
}
