package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.font.FontHelper;

/**
 * Sets fonts on a title and a subtitle. No variables are bound, so 1 is the only dirty bit.
 */
public class TextPairBinding extends TitleSubtitleBinding  {

    @Nullable
    public static final androidx.databinding.k_2.i_2 sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags;

    public TextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, androidx.databinding.k_2.L(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public TextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                           Object[] args) {

        // args is indexed 0 root layout, 1 title, 2 subtitle, the 3 entries requested above.
        super(bindingComponent, root, 0, (TextView) args[1], (TextView) args[2]);

        dirtyFlags = -1L;

        titleText.setTag(null);

        subtitleText.setTag(null);

        rootLayout = (LinearLayout) args[0];
        rootLayout.setTag(null);

        Y(root);

        G();

    }

    @Override

    public boolean E() {

        synchronized (this) {

            if (dirtyFlags == 0L) {

                return false;

            }

        }

        return true;

    }

    @Override
    public void G() {

        synchronized (this) {

            // p() tests bit 1 only, so G must set that same bit.
            dirtyFlags = 1L;
        }

        T();

    }

    @Override

    public boolean P(int i, Object value, int fieldId) {

        return false;

    }

    @Override

    public void p() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;

        }

        // Fonts are applied only while bit 1 is set: once at construction (-1) and again after
        // each G.
        if ((dirtyFlags & 1L) != 0L) {

            FontHelper.setFont(titleText, "FuturaStd-Book");

            FontHelper.setFont(subtitleText, "FuturaStd-Book");

        }

    }

}
