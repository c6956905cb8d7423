package app.ui.text;

import Ca.p_2;

import android.widget.TextView;

public abstract class TextViewKt {
    /**
     * The TextView is the receiver of this extension-style helper, labelled "<this>" below.
     */
    public static final void apply(TextView textView, int value) {
        p_2.f(textView, "<this>");
        // A new wrapper is made on each call, and nothing is cached here.
        new textview.TextViewWrapper(textView).apply(value);
    }
}
