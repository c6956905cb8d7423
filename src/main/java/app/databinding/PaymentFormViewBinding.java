/*
 * Binds the payment form layout into PaymentFormBinding's fields. mapBindings fills a 16-slot
 * array: slot 0 is the root LinearLayout, slot 1 the toolbar, and slots 2 to 15 the views in the
 * id table. The only binding work is the toolbar's elevation, applied from a dimension resource
 * when executeBindings sees the bit that invalidateAll sets. There are no variables, so
 * setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.CVVEditText;
import com.selsabex.ui.view.CardNumberEditText;
import com.selsabex.ui.view.CreditCardEditText;
import com.selsabex.ui.view.DateEditText;

import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

public class PaymentFormViewBinding extends PaymentFormBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES=null;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // textViewId lands in slot 3, which the constructor passes as titleText, while nameLabelId is
    // slot 4 and becomes nameLabel.
    VIEWS_WITH_IDS=new SparseIntArray();
    VIEWS_WITH_IDS.put(ResourceIds.scanButtonId,2);
    VIEWS_WITH_IDS.put(ResourceIds.textViewId,3);
    VIEWS_WITH_IDS.put(ResourceIds.nameLabelId,4);
    VIEWS_WITH_IDS.put(ResourceIds.cardFieldId,5);
    VIEWS_WITH_IDS.put(ResourceIds.cardNumberId,6);
    VIEWS_WITH_IDS.put(ResourceIds.expiryDateId,7);
    VIEWS_WITH_IDS.put(ResourceIds.cvvId,8);
    VIEWS_WITH_IDS.put(ResourceIds.secondCardFieldId,9);
    VIEWS_WITH_IDS.put(ResourceIds.cardContainerId,10);
    VIEWS_WITH_IDS.put(ResourceIds.saveCheckBoxId,11);
    VIEWS_WITH_IDS.put(ResourceIds.cardLabelId,12);
    VIEWS_WITH_IDS.put(ResourceIds.cardIconId,13);
    VIEWS_WITH_IDS.put(ResourceIds.cvvContainerId,14);
    VIEWS_WITH_IDS.put(ResourceIds.payButtonId,15);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags=-1L;

  public  PaymentFormViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is one more than the highest slot, 15, used for payButtonId.
    this(bindingComponent,root,mapBindings(bindingComponent,root,16,INCLUDES,VIEWS_WITH_IDS));
  }

  public PaymentFormViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot-to-argument example: the first argument, payButton, is bindings[15] and the last,
    // titleText, is bindings[3]. The toolbar, bindings[1], is the only child slot with no id
    // entry.
    super(bindingComponent,root,0,(Button)bindings[15],(ImageButton)bindings[2],(CheckBox)bindings[11],(CardNumberEditText)bindings[6],(CVVEditText)bindings[8],(DateEditText)bindings[7],(CreditCardEditText)bindings[5],(CreditCardEditText)bindings[9],(FrameLayout)bindings[10],(FrameLayout)bindings[14],(ImageView)bindings[13],(TextView)bindings[4],(TextView)bindings[12],(Toolbar)bindings[1],(TextView)bindings[3]);
    this.mboundView0=(LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    // The toolbar has a binding expression, its elevation, so the tag mapBindings used to find it
    // is cleared like the root's.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this){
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
    long dirtyFlags=0;
    // Taking and clearing the flags under the lock lets an invalidateAll that runs during this
    // pass set the bit again for the next pass.
    synchronized (this){
      dirtyFlags=mDirtyFlags;
      mDirtyFlags=0;
    }
    float toolbarViewToolbarResourceGetDimensionDimenIdsElevation=0;
    // Both checks test the same bit: the first computes the elevation from the toolbar's resources
    // and the second applies it, so they always run together.
    if ((dirtyFlags & 0x1L) != 0) {
      toolbarViewToolbarResourceGetDimensionDimenIdsElevation=toolbar.getResources().getDimension(DimenIds.elevation);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewUtils.setViewElevation(this.toolbar, toolbarViewToolbarResourceGetDimensionDimenIdsElevation);
    }
  }
}
