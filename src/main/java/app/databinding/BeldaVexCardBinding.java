/*
 * Binds an inflated card layout into the seven view fields declared by BeldaVexDetailBinding.
 * mapBindings uses the static id table to fill an 8-entry slot array, and the second constructor
 * unpacks it, keeping slot 0, the root, for itself. The layout declares no variables, so
 * setVariable rejects every id and a rebind only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.beldaVex.BeldaVexBackgroundView;

import app.res.ResourceIds;

public class BeldaVexCardBinding extends BeldaVexDetailBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES=null;

  /**
   * Maps each view id to its index in the array mapBindings returns; for example logoImageId goes
   * to slot 1, so bindings[1] is cast to the logo ImageView. Slot 0 has no entry because it holds
   * the root.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS=new SparseIntArray();
    VIEWS_WITH_IDS.put(ResourceIds.logoImageId,1);
    VIEWS_WITH_IDS.put(ResourceIds.titleTextId,2);
    VIEWS_WITH_IDS.put(ResourceIds.beldaVexCardId,3);
    VIEWS_WITH_IDS.put(ResourceIds.backgroundViewId,4);
    VIEWS_WITH_IDS.put(ResourceIds.expiryTextId,5);
    VIEWS_WITH_IDS.put(ResourceIds.priceTextId,6);
    VIEWS_WITH_IDS.put(ResourceIds.subtitleTextId,7);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;
  public  BeldaVexCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 covers indices 0 to 7: the root plus the seven ids in the table.
    this(bindingComponent,root,mapBindings(bindingComponent,root,8,INCLUDES,VIEWS_WITH_IDS));
  }
  public BeldaVexCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow BeldaVexDetailBinding's order, not slot order: the card is slot 3,
    // subtitleText slot 7, priceText slot 6.
    super(bindingComponent,root,0,(CardView)bindings[3],(ImageView)bindings[1],(TextView)bindings[2],(TextView)bindings[7],(TextView)bindings[6],(BeldaVexBackgroundView)bindings[4],(TextView)bindings[5]);
    this.mboundView0=(ConstraintLayout)bindings[0];
    // Clears the tag mapBindings used to locate the root, and setRootTag then attaches this
    // binding to the root view so it can be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a first rebind, so hasPendingBindings reports true
    // until executeBindings resets the flag to 0.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this){
      // The flag is read under the same lock that invalidateAll and executeBindings hold, so a
      // check never sees a half-finished update.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this){
      mDirtyFlags=1;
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
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this){
      mDirtyFlags = 0;
    }
  }
}
