/*
 * Holds a title and a subtitle text view under a linear root and only styles them; no variables
 * are accepted and no fields are observed. Construction ends with invalidateAll(), which sets bit
 * 1. The scheduled executeBindings() clears the mask and, while bit 1 was set, gives both views
 * the same font.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.font.FontHelper;

public class TextPairBinding extends TitleSubtitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags;

    public TextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Three slots, indexes 0 to 2; with a null id map, all three views come from binding tags,
        // which is why each has its tag cleared below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public TextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                           Object[] args) {

        super(bindingComponent, root, 0, (TextView) args[1], (TextView) args[2]);

        dirtyFlags = -1L;

        titleText.setTag(null);

        subtitleText.setTag(null);

        rootLayout = (LinearLayout) args[0];
        rootLayout.setTag(null);

        setRootTag(root);

        // Replaces the -1 above with 1, the only bit executeBindings() tests, so the fonts are
        // applied on the first pass.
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

            // executeBindings() tests bit 1 only, so invalidateAll() must set that same bit.
            dirtyFlags = 1L;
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

            // Snapshot and clear under the lock, so an invalidateAll() during the font calls sets
            // bit 1 again and triggers another pass.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;

        }

        if ((dirtyFlags & 1L) != 0L) {

            FontHelper.setFont(titleText, "FuturaStd-Book");

            FontHelper.setFont(subtitleText, "FuturaStd-Book");

        }

    }

}
