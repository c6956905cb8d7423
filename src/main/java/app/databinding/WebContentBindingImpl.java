/*
 * Concrete binding for a web content layout: it maps six views once, passes five to the superclass
 * and keeps the root as containerLayout, with no data to bind afterwards. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock, and a binding
 * pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import app.res.ResourceIds;

public class WebContentBindingImpl extends WebViewBinding {
    
    public static final IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    
    // views
    public final FrameLayout containerLayout;
    
    /**
     * Every bit is set at the start, so hasPendingBindings is true before invalidateAll runs.
     */
    public long mDirtyFlags = -1;
    
    static {
        // Ids fill slots 1 to 5; slot 0 has no id entry and holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.container_layout, 1);
        sViewsWithIds.put(ResourceIds.loading_layout, 2);
        sViewsWithIds.put(ResourceIds.loading_indicator, 3);
        sViewsWithIds.put(ResourceIds.retry_button, 4);
        sViewsWithIds.put(ResourceIds.web_view, 5);
    }
    
    public WebContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    public WebContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class does not match its cast here throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (ProgressBar) bindings[5], (Button) bindings[4], (WebView) bindings[2]);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass, and hasPendingBindings
            // then reports false.
            this.mDirtyFlags = 0;
        }
    }
}
