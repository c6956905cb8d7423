/*
 * Wraps a TextView in a new style applier and applies the int, throwing first on a null view.
 */
package app.ui.text;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

public abstract class TextViewKt {
    public static final void apply(TextView textView, int value) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        new android.widget.TextViewStyleApplier(textView).apply(value);
    }
}
