package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A single text view bound to the text variable.
 */
public class TextItemBindingImpl extends TextItemBinding2 {

    public static final androidx.databinding.k_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public TextItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One slot only: the root itself is the text view.
        this(bindingComponent, view, androidx.databinding.k_2.L(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        Y(root);
        G();
    }

    @Override
    public boolean E() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void G() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and setText sets 0x1. p() reacts to either through mask
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        T();
    }

    @Override
    public boolean P(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        f(68);
        super.T();
    }

    @Override
    public void p() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {

            // Null text is passed to the adapter unchanged.
            TextViewBindingAdapter.c(this.textView, text);
        }
    }
}
