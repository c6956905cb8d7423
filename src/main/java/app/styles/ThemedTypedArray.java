/*
 * Adapts an Android TypedArray to the AttributeAccessor interface, reading each value at an index
 * with a fixed fallback when the attribute is missing. Getters for color lists, drawables,
 * resource IDs, text and typefaces first check whether the attribute points at an ignored resource
 * ID, and if so return null or 0 without reading it. Typefaces come either from a font resource
 * through FontLoader or from a family name. The wrapped array should be released with recycle once
 * reading is done, and no getter may be called after that.
 */
package app.styles;

import kotlin.jvm.internal.Intrinsics;

import app.font.FontLoader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class ThemedTypedArray extends AttributeAccessor {
   public final Context context;
   public final TypedArray typedArray;

   public ThemedTypedArray(Context context, TypedArray typedArray) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(typedArray, "typedArray");
      this.context = context;
      this.typedArray = typedArray;
   }

   public final boolean isIgnoredAttribute(int index) {
      // An attribute that is not a resource reference reads as 0 here, so it counts as ignored
      // only when 0 is in the ignored set.
      return this.isIgnoredResourceId(this.typedArray.getResourceId(index, 0));
   }

   @Override
   public boolean getBoolean(int index) {
      return this.typedArray.getBoolean(index, false);
   }

   @Override
   public ColorStateList getColorStateList(int index) {
      ColorStateList result;
      if (this.isIgnoredAttribute(index)) {
         result = null;
      } else {
         result = this.typedArray.getColorStateList(index);
      }

      return result;
   }

   @Override
   public int getDimensionPixelSize(int index) {
      return this.typedArray.getDimensionPixelSize(index, -1);
   }

   @Override
   public Drawable getDrawable(int index) {
      Drawable result;
      if (this.isIgnoredAttribute(index)) {
         result = null;
      } else {
         result = this.typedArray.getDrawable(index);
      }

      return result;
   }

   @Override
   public float getFloat(int index) {
      return this.typedArray.getFloat(index, -1.0F);
   }

   @Override
   public int getInt(int index) {
      return this.typedArray.getInt(index, -1);
   }

   @Override
   public int getLayoutDimension(int index) {
      // The -1 fallback equals MATCH_PARENT, so a missing value cannot be told apart from
      // match_parent without calling hasValue.
      return this.typedArray.getLayoutDimension(index, -1);
   }

   @Override
   public int getResourceId(int index) {
      int result;
      if (this.isIgnoredAttribute(index)) {
         result = 0;
      } else {
         result = this.typedArray.getResourceId(index, 0);
      }

      return result;
   }

   @Override
   public CharSequence getText(int index) {
      CharSequence result;
      if (this.isIgnoredAttribute(index)) {
         result = null;
      } else {
         result = this.typedArray.getText(index);
      }

      return result;
   }

   @Override
   public Typeface getTypeface(int index) {
      Typeface typeface;
      if (this.isIgnoredAttribute(index)) {
         typeface = null;
      } else {
         int resourceId = this.typedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            // A nonzero ID means the attribute references a font resource, which FontLoader turns
            // into a Typeface using the held context.
            typeface = FontLoader.loadFont(this.context, resourceId);
         } else {
            // No font resource: treat the value as a font family name
            typeface = Typeface.create(this.typedArray.getString(index), 0);
         }
      }

      return typeface;
   }

   @Override
   public boolean hasValue(int index) {
      return this.typedArray.hasValue(index);
   }

   @Override
   public void recycle() {
      this.typedArray.recycle();
   }
}
