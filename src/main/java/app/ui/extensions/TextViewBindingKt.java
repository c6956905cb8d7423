/*
 * TextView helpers: a Bindable that applies emitted colour ints as the text colour, and a setter
 * that shows a message with a single bullet in front of it.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.widget.TextView;

import com.selsabex.utils.binding.binder.interfaces.Bindable;

import com.selsabex.utils.binding.binder.actions.ActionBindable;
import kotlin.Unit;

public abstract class TextViewBindingKt {
    public static final Bindable textColorBindable(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        return new ActionBindable(value -> applyTextColor(textView, (Integer) value));
    }

    public static final Unit applyTextColor(TextView textView, Integer color) {
        if (color != null) {
            // The value is used as a colour int directly, and a null emission leaves the colour
            // unchanged.
            textView.setTextColor(color.intValue());
        }
        return Unit.INSTANCE;
    }

    public static final void setBulletedText(TextView textView, String msg) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(msg);
        // The span covers the whole message with a 30-pixel gap, so one bullet is drawn at the
        // start of the paragraph rather than one per line.
        spannableStringBuilder.setSpan(new BulletSpan(30, -1), 0, msg.length(), 33);
        textView.setText(spannableStringBuilder);
    }
}
