/*
 * Drives the manage-account screen from three variables: isExpired, isRenewable and a listener.
 * Each setter stores its value, sets its dirty bit under the object lock and requests a rebind.
 * executeBindings then takes and clears the bits in one locked step and updates only the views
 * whose masks hit a dirty bit. The icon shows only for a renewable account, the progress bar only
 * for an expired one, the web view hides when either holds, and the close button forwards clicks
 * through a reused CloseClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.beldaVex.listeners.BeldaVexManageAccountListener;

import app.res.ResourceIds;

public class ManageAccountViewBinding extends ManageAccountBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES=null;

  /**
   * Only the toolbar (slot 5) and the message text (slot 6) are located by id; slots 1 to 4 are
   * found by their binding tags.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS=new SparseIntArray();
    VIEWS_WITH_IDS.put(ResourceIds.toolbarId,5);
    VIEWS_WITH_IDS.put(ResourceIds.textViewId,6);
  }

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final ImageButton mboundView1;

  @NonNull
  public final ProgressBar mboundView3;

  // dirty bits: 0x1 isExpired, 0x2 listener, 0x4 isRenewable, 0x8 invalidate all
  public long mDirtyFlags=-1L;

  public  ManageAccountViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent,root,mapBindings(bindingComponent,root,7,INCLUDES,VIEWS_WITH_IDS));
  }

  public ManageAccountViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to arguments out of order: icon is slot 4, toolbar 5, message text 6, web view 2.
    // Slots 1 and 3, the close button and progress bar, exist only in this subclass.
    super(bindingComponent,root,0,(ImageView)bindings[4],(Toolbar)bindings[5],(TextView)bindings[6],(WebView)bindings[2]);
    this.icon.setTag(null);
    this.mboundView0=(LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1=(ImageButton)bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3=(ProgressBar)bindings[3];
    this.mboundView3.setTag(null);
    this.webView.setTag(null);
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
      // 8 is the bit that makes executeBindings treat every variable as changed, since each mask
      // tested there (0x9, 0xa, 0xc, 0xd) includes it.
      mDirtyFlags=8;
    }
    requestRebind();
  }

  @Override
  public void setIsRenewable(@Nullable Boolean isRenewable) {
    this.isRenewable=isRenewable;
    synchronized (this) {
      mDirtyFlags|=0x4L;
    }
    // The id given to notifyPropertyChanged is the same id that setVariable matches to route to
    // this setter.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable BeldaVexManageAccountListener listener) {
    this.listener=listener;
    synchronized (this) {
      mDirtyFlags|=0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setIsExpired(@Nullable Boolean isExpired) {
    this.isExpired=isExpired;
    synchronized (this) {
      mDirtyFlags|=0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Routes a generic variable id to its typed setter and returns false for any other id. A value
    // of the wrong type throws ClassCastException from the cast.
    if (15 == variableId) {
      setIsRenewable((Boolean) variable);
    } else if (32 == variableId) {
      setListener((BeldaVexManageAccountListener) variable);
    } else if (33 == variableId) {
      setIsExpired((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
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
    synchronized (this){
      dirtyFlags=mDirtyFlags;
      mDirtyFlags=0;
    }
    // The variables are copied after the flags are taken, so a setter that runs during this pass
    // sets a fresh bit and gets another rebind.
    Boolean isExpired=this.isExpired;
    BeldaVexManageAccountListener listener=this.listener;
    Boolean isRenewable=this.isRenewable;
    int webViewVisibility=0;
    boolean isExpiredValue;
    int progressVisibility;
    if ((dirtyFlags & 0xdL) != 0) {
      // safeUnbox turns null into false, so a null isExpired counts as not expired.
      isExpiredValue=ViewDataBinding.safeUnbox(isExpired);
      // Bits from 0x10 upward are set only in the local copy to record which branch was taken;
      // they are never written back to mDirtyFlags.
      if ((dirtyFlags & 0x9L) != 0) {
        if(isExpiredValue) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {
        if(isExpiredValue) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
      }
      // 8 is View.GONE and 0 is View.VISIBLE. For example, isExpired false with bit 0x1 dirty
      // gives 8 and hides the progress bar, while true gives 0.
      progressVisibility = (((dirtyFlags & 0x9L) != 0) && !isExpiredValue) ? 8 : 0;
    }
    else {
      isExpiredValue=false;
      progressVisibility=0;
    }
    CloseClickListener closeClickListener;
    // A null listener skips the wrapper entirely, so the close button's click listener is set to
    // null.
    if (((dirtyFlags & 0xaL) != 0) && (listener != null)) {
      // One CloseClickListener is created on first need and kept in innerCloseClickListener; later
      // passes only swap its target.
      if ((innerCloseClickListener) == null) {
        innerCloseClickListener = new CloseClickListener();
      }
      closeClickListener = (innerCloseClickListener).withListener(listener);
    }
    else {
      closeClickListener=null;
    }
    long renewableFlags=dirtyFlags & 0xcL;
    boolean isRenewableValue;
    int iconVisibility;
    if (renewableFlags != 0) {
      isRenewableValue=ViewDataBinding.safeUnbox(isRenewable);
      if (renewableFlags != 0) {
        if(isRenewableValue) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
      // safeUnbox maps a null isRenewable to false, so the icon is hidden (8) unless isRenewable
      // is true.
      iconVisibility = isRenewableValue ? 0 : 8;
    }
    else {
      iconVisibility=0;
      isRenewableValue=false;
    }
    // Bit 0x400 means isExpired is false, so the web view's visibility depends on isRenewable even
    // when that variable is not dirty. Example: only setIsExpired(false) was called, so dirty is
    // 0x1, 0x400 is set above, and isRenewable is read here.
    if ((dirtyFlags & 0x400L) != 0) {
      isRenewableValue=ViewDataBinding.safeUnbox(isRenewable);
      if ((dirtyFlags & 0xcL) != 0) {
        if(isRenewableValue) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
    }
    long webViewFlags=dirtyFlags & 0xdL;
    if (webViewFlags != 0) {
      // the web view is hidden while either flag is set
      if (isExpiredValue) {
        // Example: isExpired true and isRenewable false give webViewVisibility 8, while both false
        // leave it at 0.
        isRenewableValue = true;
      }
      if (webViewFlags != 0) {
        if(isRenewableValue) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if (isRenewableValue) {
        webViewVisibility = 8;
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.icon.setVisibility(iconVisibility);
    }
    // 0xa is the listener bit or a full rebind.
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView1.setOnClickListener(closeClickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView3.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.webView.setVisibility(webViewVisibility);
    }
  }

  public CloseClickListener innerCloseClickListener;
  /**
   * Adapts View.OnClickListener to BeldaVexManageAccountListener.onCloseClick, forwarding to
   * whichever listener withListener set last.
   */
  public static class CloseClickListener implements View.OnClickListener {
    public BeldaVexManageAccountListener listener;
    @Override
    public void onClick(View arg0) {
      this.listener.onCloseClick(arg0);
    }

    public CloseClickListener withListener( final BeldaVexManageAccountListener listener) {
      this.listener = listener;
      // Returns null for a null listener, so the result can go straight to setOnClickListener to
      // remove the handler.
      return listener == null ? null : this;
    }

  }
}
