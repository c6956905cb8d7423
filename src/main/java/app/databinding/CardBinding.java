/*
 * Binds a card layout whose only binding work is setting the fonts of its title and price text.
 * The constructor maps nine views, passes eight to AbstractCardBinding and keeps the CardView
 * itself. invalidateAll then sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under the lock and, when bit 0x1 was set, calls FontHelper.setFont on the two text
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.font.FontHelper;
import app.res.ResourceIds;

public class CardBinding extends AbstractCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 3 to 8. Slots 0 to 2 (the CardView, the price text and the title text)
        // are not in this table and have their tags cleared in the constructor.
        sViewsWithIds.put(ResourceIds.card_container, 3);
        sViewsWithIds.put(ResourceIds.card_image, 4);
        sViewsWithIds.put(ResourceIds.card_subtitle, 5);
        sViewsWithIds.put(ResourceIds.card_divider, 6);
        sViewsWithIds.put(ResourceIds.card_footer_action_button, 7);
        sViewsWithIds.put(ResourceIds.card_footer_url, 8);
    }
    // views
    @NonNull
    public final CardView cardView;
    // variables
    public long mDirtyFlags = -1L;

    public CardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slots 0 to 8, the highest index read in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleText and slot 1 becomes priceText. These are the two text views
        // whose tags are cleared below and whose fonts executeBindings sets.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6],
                (ConstraintLayout) bindings[3], (ImageView) bindings[4], (Button) bindings[8],
                (View) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1]
                );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Runs last and replaces the initial -1 with 1, so the first pass sets the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the bit executeBindings() tests. Nothing else sets a flag, so without it the fonts would
            // never be set.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected and nothing but invalidateAll marks
        // this binding dirty.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object var, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts are applied once, on the pass after invalidateAll(). A later executeBindings() with no flags leaves them
        // alone.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each text view gets its own fixed font name, passed as a string to
            // FontHelper.setFont.
            FontHelper.setFont(this.titleText, "FuturaStd-Book");
            FontHelper.setFont(this.priceText, "FuturaStd-Bold");
        }
    }
}
