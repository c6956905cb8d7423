/*
 * Binds a relative layout containing a card with an icon, a badge, a title, a subtitle, detail
 * text, a divider and a content area. Its only binding work is applying a named font to the title
 * text. invalidateAll sets dirty bit 0x1. executeBindings takes and clears the flags under the
 * lock and sets the font only if that bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.font.FontHelper;
import app.res.ResourceIds;

public class FontCardBinding extends BaseFontCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * The title text is slot 1 and is not in this map; mapBindings reaches it through its binding
   * tag, which the constructor then clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  public final RelativeLayout root;
  
  static {
    sViewsWithIds.put(ResourceIds.fontCardIcon, 2);
    sViewsWithIds.put(ResourceIds.fontCard, 3);
    sViewsWithIds.put(ResourceIds.fontCardBadge, 4);
    sViewsWithIds.put(ResourceIds.fontCardSubtitle, 5);
    sViewsWithIds.put(ResourceIds.fontCardDetail, 6);
    sViewsWithIds.put(ResourceIds.fontCardDivider, 7);
    sViewsWithIds.put(ResourceIds.fontCardContent, 8);
  }
  
  public FontCardBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }
  
  public FontCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Base parameters in order: card 3, content 8, divider 7, icon 2, badge 4, title 1, detail 6,
    // subtitle 5.
    super(paramDataBindingComponent, paramView, 0, (CardView)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[8], (View)paramArrayOfObject[7], (ImageView)paramArrayOfObject[2], (ImageView)paramArrayOfObject[4], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[5]);
    this.root = (RelativeLayout)paramArrayOfObject[0];
    this.root.setTag(null);
    this.titleText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
      return false;
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      // Snapshots and clears inside the lock, so a flag set while the font is being applied
      // triggers another pass instead of being lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // After the constructor's invalidateAll the snapshot is 1, so the first pass applies the font;
    // a later pass with no new invalidation skips it.
    if ((l & 0x1L) != 0L)
      FontHelper.setFont(this.titleText, "FuturaStd-Heavy"); 
  }
}
