/*
 * Binds a video-player layout with a ConstraintLayout root, passing its Toolbar, VideoView, radio
 * buttons, text views, image and buttons to VideoPlayerBinding3. The layout has no variables or
 * expressions: setVariable rejects every id, onFieldChange reports no change and executeBindings
 * only clears mDirtyFlags. hasPendingBindings is therefore true only between an invalidateAll and
 * the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.Ids;

public class VideoPlayerBinding4 extends VideoPlayerBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All twelve non-root views, in slots 1 to 12, are located by id, so only the root is found by
     * tag and has its tag cleared below.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(Ids.dd, 1);
        sViewsWithIds.put(Ids.a0, 2);
        sViewsWithIds.put(Ids.W8, 3);
        sViewsWithIds.put(Ids.Qd, 4);
        sViewsWithIds.put(Ids.Ea, 5);
        sViewsWithIds.put(Ids.S5, 6);
        sViewsWithIds.put(Ids.R5, 7);
        sViewsWithIds.put(Ids.Y8, 8);
        sViewsWithIds.put(Ids.Z8, 9);
        sViewsWithIds.put(Ids.Zd, 10);
        sViewsWithIds.put(Ids.ae, 11);
        sViewsWithIds.put(Ids.d1, 12);
    }

    public VideoPlayerBinding4(DataBindingComponent bindingComponent, View root) {
        // 13 sizes the bindings array and must stay one above the highest slot, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public VideoPlayerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the VideoPlayerBinding3 parameter order. Slots 7 and 8 must be
        // RadioButtons and slot 4 a VideoView, or the casts throw ClassCastException.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (Button) bindings[12], (RadioButton) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (RadioButton) bindings[8], (TextView) bindings[9], (TextView) bindings[5], (Toolbar) bindings[1], (VideoView) bindings[4], (ImageView) bindings[10], (TextView) bindings[11]);
        this.mDirtyFlags = -1;
        ConstraintLayout root2 = (ConstraintLayout) bindings[0];
        this.rootLayout = root2;
        root2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is due; no view depends on it.
            this.mDirtyFlags = 1;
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
            this.mDirtyFlags = 0;
        }
    }
}
