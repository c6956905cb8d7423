/*
 * Applies text styling attributes to a TextView in two ways. Most setters write to the view at
 * once. The compound drawables, the single-line flag, the typeface and the text style are only
 * stored, and they take effect when applyStyle runs; the input type is written to the view and
 * also stored. Storing them lets applyStyle combine them: unset sides keep their existing
 * drawables, the single-line state is derived from the input type, and one typeface is built from
 * the stored family and style.
 */
package app.textstyle;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.airbnb.paris.styles.Style;

/**
 * Style applier specialised to setting values on a {@link TextView}; many of its methods will break unless the view
 * it is bound to is an instance of {@link TextView}.
 */
public final class TextViewStyleApplier extends BaseStyleApplier<TextView, TextViewStyleApplier> {

    /** Mirrors {@link TextView#setText(CharSequence)} behavior. */
    public final void setText2(CharSequence text) {
        getView().setText(text);
    }

    public final void setTextColor(ColorStateList color) {
        // A null color list falls back to solid black instead of reaching the view as null.
        getView().setTextColor(color != null ? color : ColorStateList.valueOf(Color.BLACK));
    }

    public final void setHintTextColor2(ColorStateList value) {
        getView().setHintTextColor(value);
    }

    public final void setTextSizePx(int sizePx) {
        // The size is in raw pixels, so 24 gives 24 px whatever the screen density or font scale.
        getView().setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public Integer textStyle = null;

    public final void setTextStyle(int value) {
        textStyle = value;
    }

    public Drawable leftDrawable;
    public Drawable topDrawable;
    public Drawable rightDrawable;
    public Drawable bottomDrawable;
    public Boolean singleLine;
    public Integer inputType;
    public Typeface typeface;

    public final void applyStyle(Style style) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so each index
        // pairs with the matching side field. A side whose field is null keeps the drawable the
        // view already has.
        Drawable[] drawables = getView().getCompoundDrawables();
        getView().setCompoundDrawablesWithIntrinsicBounds(
                leftDrawable == null ? drawables[0] : leftDrawable,
                topDrawable == null ? drawables[1] : topDrawable,
                rightDrawable == null ? drawables[2] : rightDrawable,
                bottomDrawable == null ? drawables[3] : bottomDrawable
        );
        // The drawables are cleared after use so a later applyStyle does not reapply them.
        // applyStyle never resets singleLine, typeface or textStyle, so those carry over into
        // every later call.
        leftDrawable = topDrawable = rightDrawable = bottomDrawable = null;

        if (singleLine != null) {
            if (inputType != null) {
                // When an input type is also stored, it decides the result and overrides the value
                // given to setSingleLine: multi-line text gives false, and any other type gives
                // true.
                singleLine = !isSingleLineInputType(inputType);
            }

            getView().setSingleLine(singleLine);
        }

        // Only password variations switch the view to masked text; for any other type this step
        // leaves the transformation method alone.
        if (inputType != null && isPasswordInputType(inputType)) {
            getView().setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        inputType = null;

        if (typeface != null || textStyle != null) {
            // Each missing half comes from the other source. With only textStyle set, the view's
            // current typeface is restyled, so Typeface.BOLD gives the current family in bold.
            // With only a typeface set, that typeface keeps its own style.
            Typeface base = typeface != null ? typeface : getView().getTypeface();
            int newTextStyle = textStyle != null ? textStyle : base.getStyle();
            Typeface style2 = Typeface.create(base, newTextStyle);
            getView().setTypeface(style2, newTextStyle);
        }
    }

    public final void setBottomDrawable(
            Drawable value
    ) {
        bottomDrawable = value;
    }

    public final void setLeftDrawable(
            Drawable value
    ) {
        this.leftDrawable = value;
    }

    public final void setDrawablePadding(int value) {
        getView().setCompoundDrawablePadding(value);
    }

    public final void setRightDrawable(
            Drawable value
    ) {
        this.rightDrawable = value;
    }

    public final void setTopDrawable(
            Drawable value
    ) {
        this.topDrawable = value;
    }

    public final void setEllipsizeMode(
            int value
    ) {
        TextUtils.TruncateAt mode;
        // Codes 1 to 4 map to START, MIDDLE, END and MARQUEE. Any other code, such as 0, throws
        // before the view is touched.
        switch (value) {
            case 1:
                mode = TextUtils.TruncateAt.START;
                break;
            case 2:
                mode = TextUtils.TruncateAt.MIDDLE;
                break;
            case 3:
                mode = TextUtils.TruncateAt.END;
                break;
            case 4:
                mode = TextUtils.TruncateAt.MARQUEE;
                break;
            default:
                throw new IllegalStateException("Invalid value for ellipsize. " + value);
        }

        getView().setEllipsize(mode);
    }

    public final void setTypeface2(Typeface value) {
        typeface = value;
    }

    /** Mirrors {@link TextView#setGravity(int)} behavior. */
    public final void setGravity2(int value) {
        getView().setGravity(value);
    }

    /** Mirrors {@link TextView#setHint(CharSequence)} behavior. */
    public final void setHint2(CharSequence value) {
        getView().setHint(value);
    }

    public final void setInputType2(
            int value
    ) {
        // The value is also kept for applyStyle, which uses it to derive the single-line state and
        // the password masking.
        this.inputType = value;
        getView().setInputType(value);
    }

    /** Mirrors {@link TextView#setLetterSpacing(float)} behavior. */
    public final void setLetterSpacing2(float value) {
        getView().setLetterSpacing(value);
    }

    public final void setFirstBaselineToTopHeight(int value) {
        TextViewCompat.setFirstBaselineToTopHeight(getView(), value);
    }

    public final void setFirstBaselineToTop(int value) {
        TextViewCompat.setFirstBaselineToTopHeight(getView(), value);
    }

    public final void setLineSpacingMultiplier(
            float value
    ) {
        // The view's current extra spacing is reused, so only the multiplier changes: with extra 4
        // and multiplier 1.0, passing 1.5 gives extra 4 and multiplier 1.5.
        getView().setLineSpacing(getView().getLineSpacingExtra(), value);
    }

    public final void setLineSpacingExtra(
            int value
    ) {
        getView().setLineSpacing(value, getView().getLineSpacingMultiplier());
    }

    /** Mirrors {@link TextView#setLines(int)} behavior. */
    public final void setLines2(int value) {
        getView().setLines(value);
    }

    /** Mirrors {@link TextView#setMaxLines(int)} behavior. */
    public final void setMaxLines2(int value) {
        getView().setMaxLines(value);
    }

    /** Mirrors {@link TextView#setMaxWidth(int)} behavior. */
    public final void setMaxWidth2(int value) {
        getView().setMaxWidth(value);
    }

    /** Mirrors {@link TextView#setMinLines(int)} behavior. */
    public final void setMinLines2(int value) {
        getView().setMinLines(value);
    }

    /** Mirrors {@link TextView#setMinWidth(int)} behavior. */
    public final void setMinWidth2(int value) {
        getView().setMinWidth(value);
    }

    public final void setSingleLine(
            boolean value
    ) {
        this.singleLine = value;
    }

    public final void setAllCaps2(boolean value) {
        getView().setAllCaps(value);
    }

    public final boolean isSingleLineInputType(int value) {
        // All bits except the class bits and the multi-line flag are masked out, and the result
        // must be the text class with that flag. TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_MULTI_LINE gives
        // true, while plain TYPE_CLASS_TEXT gives false.
        return (value & (InputType.TYPE_MASK_CLASS | InputType.TYPE_TEXT_FLAG_MULTI_LINE)) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    public final boolean isPasswordInputType(int value) {
        // Flags are dropped before comparing, so TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD |
        // TYPE_TEXT_FLAG_MULTI_LINE still counts as a password type.
        value = value & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return value == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                value == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
                value == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public TextViewStyleApplier(TextView view) {
        super(view);
    }
}
