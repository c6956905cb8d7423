/*
 * Abstract binding holder for a toolbar screen with two linear layouts and three text views. The
 * constructor sets each one once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarListBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;
    public final TextView firstTextView;
    public final LinearLayout secondLayout;
    public final TextView secondTextView;
    public final Toolbar toolbar;
    public final TextView thirdTextView;

    /**
     * The two layouts come first, then the first two texts, the toolbar and the third text, which
     * differs from the field order; swapping two same-typed arguments would still compile.
     */
    public AbstractToolbarListBinding(Object obj, View view, int localFieldCount, LinearLayout first, LinearLayout second, TextView firstText, TextView secondText, Toolbar bar, TextView thirdText) {
        super(obj, view, localFieldCount);
        this.firstLayout = first;
        this.secondLayout = second;
        this.firstTextView = firstText;
        this.secondTextView = secondText;
        this.toolbar = bar;
        this.thirdTextView = thirdText;
    }
}
