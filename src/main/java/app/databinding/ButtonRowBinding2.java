/*
 * Concrete binding for a row layout that has no bound variables. mapBindings fills four slots:
 * slots 1 to 3 by view id, and slot 0, the root RelativeLayout, through its binding tag. The
 * image, text and button are passed on to ActionButtonBinding. Because nothing is data-driven,
 * invalidateAll, hasPendingBindings and executeBindings only manage a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class ButtonRowBinding2 extends ActionButtonBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1 with all bits set; the constructor's invalidateAll sets it to 1, and
    * executeBindings clears it to 0.
    */
   public long mDirtyFlags = -1L;
   public final RelativeLayout rootLayout;

   static {
      sViewsWithIds.put(ResourceIds.X4, 1);
      sViewsWithIds.put(ResourceIds.jc, 2);
      sViewsWithIds.put(ResourceIds.i0, 3);
   }

   public ButtonRowBinding2(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
   }

   public ButtonRowBinding2(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 3, the button, goes first because the superclass takes the button before the image at
      // slot 1 and the text at slot 2.
      super(component, view, 0, (Button)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
      RelativeLayout layout = (RelativeLayout)bindings[0];
      this.rootLayout = layout;
      // This removes the binding tag that mapBindings used to find the root layout.
      layout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
       // The layout declares no variables, so every id is refused with false.
       return false;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
