/*
 * Keeps two check boxes in an either-or state driven by a SelectionState. executeBindings reads
 * selection.getChecked(), ticks the first box when it is true and the second when it is false, and
 * registers that ObservableBoolean so later changes return through onFieldChange and cause a
 * rebind. Clicks go the other way: each box's OnClickListener forwards to
 * _internalCallbackOnClick, which calls selectFirst or selectSecond on the same selection. The
 * methods take the object lock around every use of mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selsabex.generated.callback.OnClickListener;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.font.TextViewHelper;
import com.selsabex.utils.binding.binder.SelectionState;

public class CheckBoxPairBinding extends CheckBoxPairBindingBase implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so mapBindings finds all four views through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * mCallback4 reports source id 1 and mCallback5 reports source id 2. _internalCallbackOnClick switches on
     * those ids.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public long mDirtyFlags = -1L;

    public CheckBoxPairBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    public CheckBoxPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the ObservableBoolean that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            );
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit. executeBindings() checks it on its own for listeners and font,
            // and as part of mask 0x7 for the checked states.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the same local field id that executeBindings() passes to d0 for selection.checked.
                return onChangeViewModel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id that ObservableBoolean.set reports, so any new value
     * sets bit 0x1 and returns true. A true result makes the library schedule a rebind.
     */
    public final boolean onChangeViewModel(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsNotChecked = false;
        SelectionState selection = this.selection;
        boolean viewModelIsChecked = false;
        androidx.databinding.ObservableBoolean ViewModel = null;

        if ((dirtyFlags & 7) != 0) {



                // With a null selection the ObservableBoolean stays null, updateRegistration(0,
                // null) drops any earlier registration, and checked stays false. The first box is
                // then cleared and the second one ticked.
                if (selection != null) {
                    // read selection.checked
                    ViewModel = selection.getChecked();
                }
                updateRegistration(0, ViewModel);


                if (ViewModel != null) {
                    // read selection.checked.get()
                    viewModelIsChecked = ViewModel.get();
                }


                // read !selection.checked.get()
                viewModelIsNotChecked = !viewModelIsChecked;
        }
        if ((dirtyFlags & 7) != 0) {

            // Example: checked true gives the first box true and the second false, and checked
            // false gives the reverse. The two boxes always receive opposite values here.
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, viewModelIsChecked);
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, viewModelIsNotChecked);
        }
        // Listeners and the font are applied only on a full refresh, because neither depends on
        // the selection.
        if ((dirtyFlags & 4) != 0) {

            this.firstCheckBox.setOnClickListener(mCallback4);
            this.secondCheckBox.setOnClickListener(mCallback5);
            TextViewHelper.setFont(this.mboundView1, "FuturaStd-ExtraBold");
        }
    }
    // sourceId 1 is the first check box, 2 the second one
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SelectionState selection = this.selection;


        // Each case returns early when selection is null, so a click before a selection is bound
        // has no effect.
        switch(sourceId) {
            case 1: {
                if (!(selection != null)) {
                    return ;
                }
                selection.selectFirst();
                break;
            }
            case 2: {
                if (!(selection != null)) {
                    return ;
                }
                selection.selectSecond();
                break;
            }
        }
    }
}
