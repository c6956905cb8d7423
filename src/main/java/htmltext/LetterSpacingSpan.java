/*
 * Applies a fixed letter spacing, in ems, to the text it covers, both when measuring and when
 * drawing, so line widths match the drawn text. For example, 0.08 adds 8% of the text size between
 * letters.
 */
package htmltext;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {

    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // A null paint is skipped when drawing but rejected when measuring.
        if (textPaint != null) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setLetterSpacing(this.letterSpacing);
    }
}
