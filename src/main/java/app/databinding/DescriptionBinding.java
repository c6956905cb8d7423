/*
 * Abstract binding holder for a description layout. It keeps the container and its expandable text
 * view as final fields, next to two public, mutable model fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.DescriptionItem;
import com.selsabex.ui.view.ExpandableTextView;

public abstract class DescriptionBinding extends ViewDataBinding {
    public DescriptionBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout descriptionContainer, ExpandableTextView expandIcon) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionContainer = descriptionContainer;
        this.expandIcon = expandIcon;
    }

    public final FrameLayout descriptionContainer;
    public final ExpandableTextView expandIcon;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean expanded;

    public DescriptionItem descriptionItem;
}
