/*
 * Binding for a web page dialog layout: a ConstraintLayout root plus eight views handed to
 * WebDialogBinding (a web view, a divider, two buttons, a check layout, a check box, a message
 * text and a progress bar). There are no variables or expressions, so setVariable always returns
 * false and executeBindings only clears the dirty flags. The flag protocol still lets
 * hasPendingBindings report true between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class WebPageBinding extends WebDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are found by id; slot 0 is the root, the only view located by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.webPageWebView, 1);
        sViewsWithIds.put(ResourceIds.webPageDivider, 2);
        sViewsWithIds.put(ResourceIds.webPageFirstButton, 3);
        sViewsWithIds.put(ResourceIds.webPageCheckLayout, 4);
        sViewsWithIds.put(ResourceIds.webPageCheckBox, 5);
        sViewsWithIds.put(ResourceIds.webPageMessage, 6);
        sViewsWithIds.put(ResourceIds.webPageSecondButton, 7);
        sViewsWithIds.put(ResourceIds.webPageProgress, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order (2, 5, 4, 3, 8, 6,
        // 7, 1). The two Button casts, slots 3 and 7, could be swapped without a compile error,
        // which would bind each button to the other's field.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (CheckBox) bindings[5]
            , (LinearLayout) bindings[4]
            , (Button) bindings[3]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[6]
            , (Button) bindings[7]
            , (WebView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit in use; it marks the binding as pending until executeBindings clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
