/*
 * Abstract holder for a title and subtitle TextView pair; both share a type, so constructor
 * arguments swapped by mistake still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    
    public final TextView titleText;
    public final TextView subtitleText;
    
    public TitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
