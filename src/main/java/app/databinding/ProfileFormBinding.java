/*
 * Binds a form with a toolbar and a password field; nothing is bound to data, so the only work is
 * styling. After construction, invalidateAll() raises bit 2. The scheduled executeBindings()
 * clears the mask and, while bit 2 was set, applies fonts to three text views and an elevation to
 * the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.font.FontHelper;
import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

public class ProfileFormBinding extends ToolbarFormBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView subtitleText2;

    public long dirtyFlags;

    public ProfileFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Eight slots, indexes 0 to 7; the mapBindings count must exceed the highest index used
        // below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    public ProfileFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                              Object[] args) {

        // The casts pair slots with the superclass fields. The button is slot 7 and the input
        // layout slot 6, both located through the id map, while the password field, title and
        // toolbar sit in slots 3, 4 and 1.
        super(bindingComponent, root, 0, (Button) args[7], (TextInputLayout) args[6], (TextInputEditText) args[3],
                (TextView) args[4], (Toolbar) args[1], (TextView) args[5]);

        dirtyFlags = -1L;

        // Only views found by binding tag, slots 0 to 4, have their tag cleared here; slots 5 to 7
        // come from the id map and are left alone.
        editLoginPassword.setTag(null);

        rootLayout = (LinearLayout) args[0];
        rootLayout.setTag(null);

        subtitleText2 = (TextView) args[2];
        subtitleText2.setTag(null);

        titleText.setTag(null);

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
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call returns false.
        return false;
    }

    @Override

    public boolean onFieldChange(int i, Object value, int fieldId) {

        return false;

    }

    @Override

    public void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;

        }

        // Runs at construction (-1) and again after each invalidateAll(). A bind with no bit 2 leaves fonts and
        // elevation untouched.
        if ((dirtyFlags & 2L) != 0L) {

            FontHelper.setFont(editLoginPassword, "FuturaStd-Book");

            FontHelper.setFont(subtitleText2, "FuturaStd-Book");

            FontHelper.setFont(titleText, "FuturaStd-Bold");

            // getDimension reads the dimension resource in pixels as a float, scaled for the
            // current display, before it becomes the toolbar's elevation.
            ViewUtils.setViewElevation(toolbar, toolbar.getResources().getDimension(DimenIds.toolbar_elevation));

        }

    }

    // Views with ids but no bindings, mapped to their index in the bindings array
    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ResourceIds.title, 5);

        sViewsWithIds.put(ResourceIds.input_layout, 6);

        sViewsWithIds.put(ResourceIds.action_button, 7);

    }

}
