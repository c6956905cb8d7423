/*
 * Concrete binding for a card layout that holds a single image. mapBindings fills two slots: slot
 * 0, the root CardView, found by tag, and slot 1, the image, found by id and passed to
 * IconBinding. The binding has no variables, so the dirty flag is only set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class CardImageBinding extends IconBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final CardView cardView;
   /**
    * Starts at -1 so work is reported as pending until the constructor's invalidateAll sets it to
    * 2 and a bind clears it to 0.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(ResourceIds.t9, 1);
   }

   public CardImageBinding(DataBindingComponent component, View view) {
      // The slot count is 2: index 0 for the card and index 1 for the image mapped in the static
      // block.
      this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
   }

   public CardImageBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (ImageView)bindings[1]);
      CardView card = (CardView)bindings[0];
      this.cardView = card;
      card.setTag(null);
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
         // Bit 2 is the only meaningful bit, and with no variables nothing else ever sets the
         // flag.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
       // No variables exist in this layout, so every id returns false.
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
