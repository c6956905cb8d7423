/*
 * Binding for a list item that shows an item's message and title in two text views. setItem()
 * stores the item, sets bit 0x1 and requests a rebind, while invalidateAll() sets 0x2 for a full
 * refresh. executeBindings() takes and clears the bits under the lock and, when either bit is set,
 * copies both strings into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.WhatsNewItem;

public class WhatsNewItemBindingImpl extends WhatsNewItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final ConstraintLayout rootLayout;

    public WhatsNewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WhatsNewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes messageText and slot 1 becomes bodyText; the root is slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int variableId, Object variable, int propertyId) {
        return false;
    }
    @Override
    public void setItem(WhatsNewItem item) {
        this.mItem = item;
        synchronized(this) {
            // ORed in so that a pending full refresh from invalidateAll() is kept.
            this.mDirtyFlags |= 0x1L;
        }
        // 70 is the same id that setVariable() accepts for the item.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 70 is accepted, and a value that is not an item throws ClassCastException from
        // the cast.
        if (70 == variableId) {
            setItem((WhatsNewItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhatsNewItem item = this.mItem;
        java.lang.String itemMessage = null;
        java.lang.String itemTitle = null;
    
        // Mask 0x3 covers both a new item and a full refresh. A null item leaves both strings
        // null, so both views get null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
    
            TextViewBindingAdapter.setText(this.messageText, itemMessage);
            // bodyText shows the item's title, and messageText shows its message.
            TextViewBindingAdapter.setText(this.bodyText, itemTitle);
        }
    }
}
