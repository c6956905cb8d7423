/*
 * Wraps a toolbar layout holding back and next image buttons, a title and a WebView, and only sets
 * the toolbar's elevation; no variables or observable fields are accepted. Construction ends with
 * invalidateAll(), which sets bit 2, the one bit executeBindings() tests. The first scheduled pass
 * therefore clears the mask and applies the elevation dimension to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

public class WebToolbarBinding2 extends WebToolbarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags;

    public WebToolbarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Six slots, indexes 0 to 5: root and toolbar (0 and 1) come from binding tags, and 2 to 5
        // come from the id map below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    public WebToolbarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                              Object[] args) {

        // Casts follow the id map: slot 2 is the back button, 3 the next button, 4 the title view
        // and 5 the WebView.
        super(bindingComponent, root, 0, (ImageButton) args[2], (ImageButton) args[3], (Toolbar) args[1],
                (TextView) args[4], (WebView) args[5]);

        dirtyFlags = -1L;

        rootLayout = (LinearLayout) args[0];
        rootLayout.setTag(null);

        // Only the tag-located views, root and toolbar, have their tags cleared.
        toolbar.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags == 0L) {

                return false;

            }

        }

        return true;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // executeBindings() tests bit 2 only, so invalidateAll() must set that same bit.
            dirtyFlags = 2L;
        }

        requestRebind();

    }

    @Override

    public boolean onFieldChange(int i, Object value, int fieldId) {

        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override

    public void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            // Snapshot and clear under the lock, so an invalidateAll() during the elevation write
            // sets bit 2 again and earns its own pass.
            this.dirtyFlags = 0L;

        }

        if ((dirtyFlags & 2L) != 0L) {

            ViewUtils.setViewElevation(toolbar, toolbar.getResources().getDimension(DimenIds.toolbar_elevation));

        }

    }

    // Views with ids but no bindings, mapped to their index in the bindings array
    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ResourceIds.web_back_button, 2);

        sViewsWithIds.put(ResourceIds.next_button, 3);

        sViewsWithIds.put(ResourceIds.title, 4);

        sViewsWithIds.put(ResourceIds.topic_web_view, 5);

    }

}
