/*
 * Binding for a screen with a toolbar above a fragment container, and it has no bound variables.
 * mapBindings fills five slots: the ConstraintLayout root at slot 0 is found by tag, and slots 1
 * to 4 are found by id. The image button, fragment container, toolbar and title text are passed to
 * ToolbarBinding2. The data-binding lifecycle here only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res.ResourceIds;
import com.selsabex.R;

public class ToolbarFragmentBinding2 extends ToolbarBinding2 {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Four views are found by id; slot 4 uses an id from the app's R class rather than from
    * ResourceIds.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1; the constructor's invalidateAll sets it to 1, and each bind resets it to 0.
    */
   public long mDirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(ResourceIds.dd, 1);
      sViewsWithIds.put(ResourceIds.z, 2);
      sViewsWithIds.put(ResourceIds.hd, 3);
      sViewsWithIds.put(R.id.nav_host_fragment_content_nav_main, 4);
   }

   public ToolbarFragmentBinding2(DataBindingComponent component, View view) {
      // The slot count is 5, for indexes 0 to 4.
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
   }

   public ToolbarFragmentBinding2(DataBindingComponent component, View view, Object[] bindings) {
      // Argument order follows the superclass: the button at slot 2, then the fragment container
      // at slot 4, the toolbar at slot 1 and the title at slot 3.
      super(component, view, 0, (ImageButton)bindings[2], (FragmentContainerView)bindings[4], (Toolbar)bindings[1], (TextView)bindings[3]);
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      // This clears the binding tag that mapBindings used to find the root.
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
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout declares no variables, so every id is rejected with false.
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
