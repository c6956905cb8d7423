/*
 * Binds one UnifiedMarketString to a row with an icon and two text views. All four slots are found
 * through binding tags, and the three child views are passed to MarketStringBinding.
 * setMarketString sets dirty bit 1, and invalidateAll sets bit 2. executeBindings then shows the
 * string's value in title and its icon drawable in icon. It shows the text of its title resource
 * in subtitle only when that resource id is positive.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.util.ViewUtils;

import com.selsabex.data.model.response.unified.UnifiedMarketString;

public class MarketStringBinding2 extends MarketStringBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Null means no view is looked up by id; every slot comes from a binding tag.
    */
   public static final SparseIntArray sViewsWithIds = null;
   public long mDirtyFlags = -1L;
   public final RelativeLayout marketContainer;

   public MarketStringBinding2(DataBindingComponent component, View view) {
      // There are four slots: 0 is the RelativeLayout root, 1 the icon, 2 the subtitle and 3 the
      // title.
      this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
   }

   public MarketStringBinding2(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (TextView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
      this.title.setTag(null);
      this.icon.setTag(null);
      this.subtitle.setTag(null);
      RelativeLayout container = (RelativeLayout)bindings[0];
      this.marketContainer = container;
      container.setTag(null);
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
         // Bit 2 means a full rebind. The mask 3 in executeBindings covers it together with bit 1
         // from setMarketString.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
     boolean variableSet = true;
     // Only property id 10 is accepted. A value of another type fails at the cast, and any other
     // id returns false.
     if (10 == variableId) {
       setMarketString((UnifiedMarketString) variable);
     } else {
       variableSet = false;
     }
     return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setMarketString(UnifiedMarketString marketString) {
      this.marketString = marketString;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(10);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      UnifiedMarketString marketString = this.marketString;
      // Mask 3 is bit 1 for a new string plus bit 2 for a full rebind. For example, after
      // setMarketString alone the flags are 1, and 1 & 3 = 1, so the views update.
      long stringDirty = dirtyFlags & 3L;
      String value = null;
      int titleResId;
      Drawable iconDrawable;
      boolean showTitle;
      if (stringDirty != 0L) {
         int iconDrawableRes;
         // A null string gives null text, icon resource 0 and title resource 0, so the row ends up
         // with no text, no icon and a hidden subtitle.
         if (marketString != null) {
            iconDrawableRes = marketString.getIconDrawableRes();
            titleResId = marketString.getTitleResId();
            value = marketString.getValue();
         } else {
            value = null;
            iconDrawableRes = 0;
            titleResId = 0;
         }
         // The drawable is loaded only for a nonzero resource. Resource 0 yields null, which
         // clears the icon.
         iconDrawable = iconDrawableRes != 0 ? ContextCompat.getDrawable(this.getRoot().getContext(), iconDrawableRes) : null;
         // Only a positive id shows the subtitle, so both 0 and negative ids hide it.
         showTitle = titleResId > 0;
      } else {
         titleResId = 0;
         showTitle = false;
         iconDrawable = null;
      }
      if (stringDirty != 0L) {
         TextViewBindingAdapter.setText(this.title, value);
         ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
         // setText with a resource id runs only when the id is positive. When hidden, the subtitle
         // keeps whatever text it had before.
         if (showTitle) {
            this.subtitle.setText(titleResId);
         }
         ViewUtils.setViewVisible(this.subtitle, showTitle);
      }
   }
}
