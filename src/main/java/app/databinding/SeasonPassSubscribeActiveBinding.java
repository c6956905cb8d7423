/*
 * Wraps a laid-out view: the one-argument constructor finds its views with mapBindings into a
 * three-slot array, and the other casts each slot to its field, retags the root and marks the
 * binding dirty. With no variables or observed fields, a rebind pass only sets the dirty flag back
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selsabex.R;

/**
 * Binds season_pass_subscribe_active, the page the subscribe screen shows to a member whose season
 * pass is already active: its message and the button that closes the screen. Holds view references
 * only; it has no variables.
 */
public class SeasonPassSubscribeActiveBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final LinearLayout rootLayout;
   public final TextView messageText;
   public final Button actionButton;

   static {
      // These ids fill slots 1 and 2; slot 0 is the root, found by its layout tag, so the array
      // size passed to mapBindings must be 3.
      sViewsWithIds.put(R.id.seasonPassActiveMessage, 1);
      sViewsWithIds.put(R.id.seasonPassActiveButton, 2);
   }

   public SeasonPassSubscribeActiveBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
   }

   public SeasonPassSubscribeActiveBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0);
      this.rootLayout = (LinearLayout)bindings[0];
      this.messageText = (TextView)bindings[1];
      this.actionButton = (Button)bindings[2];
      // The root's layout tag is cleared, then setRootTag puts this binding on the view so the
      // binding can be looked up from the view later.
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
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
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
