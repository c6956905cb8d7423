/*
 * Maps the views of a detail screen for data binding without binding any data to them. The
 * constructor asks mapBindings for nineteen slots, hands eighteen views to BeldaVexDetailsBinding
 * and keeps the FrameLayout itself, then schedules a first rebind. The dirty flag is the only
 * state. invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it, each
 * under the object lock. No variable or observed field can set it otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

import com.selsabex.ui.view.SkewedText;

public class DetailScreenBinding extends BeldaVexDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 18, one id per slot. Slot 0 is not in this table and is the only
        // view whose tag the constructor clears.
        sViewsWithIds.put(ResourceIds.status_bar_scrim, 1);
        sViewsWithIds.put(ResourceIds.season_pass_top_layout, 2);
        sViewsWithIds.put(ResourceIds.pass_info, 3);
        sViewsWithIds.put(ResourceIds.season_pass_buy_button, 4);
        sViewsWithIds.put(ResourceIds.season_pass_session_layout, 5);
        sViewsWithIds.put(ResourceIds.session_view, 6);
        sViewsWithIds.put(ResourceIds.packages_view, 7);
        sViewsWithIds.put(ResourceIds.card_view, 8);
        sViewsWithIds.put(ResourceIds.events_view, 9);
        sViewsWithIds.put(ResourceIds.screen_view, 10);
        sViewsWithIds.put(ResourceIds.rebate_view, 11);
        sViewsWithIds.put(ResourceIds.details_layout, 12);
        sViewsWithIds.put(ResourceIds.terms_and_conditions_view, 13);
        sViewsWithIds.put(ResourceIds.bottom_divider, 14);
        sViewsWithIds.put(ResourceIds.buy_button_wave1, 15);
        sViewsWithIds.put(ResourceIds.buy_button_wave2, 16);
        sViewsWithIds.put(ResourceIds.buy_button_wave3, 17);
        sViewsWithIds.put(ResourceIds.buy_button_text, 18);
    }
    @NonNull
    public final FrameLayout rootView;
    // variables
    public long mDirtyFlags = -1L;

    public DetailScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 covers slots 0 to 18, the highest index read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public DetailScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 18 all go to the superclass, each exactly once. The local field count is 0
        // because no observable fields are tracked.
        super(bindingComponent, root, 0, (LinearLayout) bindings[15],
                (ImageView) bindings[4], (LinearLayout) bindings[12], (TextView) bindings[13], (Button) bindings[14],
                (FrameLayout) bindings[11], (TextView) bindings[17], (Button) bindings[16], (TextView) bindings[9],
                (TextView) bindings[7], (ImageView) bindings[5], (SkewedText) bindings[6], (FrameLayout) bindings[2], (TextView) bindings[3],
                (ScrollView) bindings[8], (LinearLayout) bindings[1], (ProgressBar) bindings[18], (ScrollView) bindings[10]);
        // Slot 0 is kept in this class as rootView rather than passed to the superclass.
        this.rootView = ((FrameLayout) bindings[0]);
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves the flags non-zero, so hasPendingBindings() reports pending work from construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit. hasPendingBindings() and executeBindings() treat any non-zero value as pending.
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
        // No variables are declared, so every id is rejected and only invalidateAll marks this
        // binding dirty.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to apply. Clearing under the same lock as invalidateAll() keeps hasPendingBindings() consistent with it.
            mDirtyFlags = 0;
        }
    }
}
