/*
 * Abstract reader for styled attribute values addressed by index, with one getter per value kind
 * plus hasValue and recycle. It also holds a fixed set of resource IDs, and isIgnoredResourceId
 * lets subclasses test whether an attribute refers to one of those IDs and treat it as absent.
 */
package app.styles;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.res.ColorIds;
import app.res.DimenIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ThemeAttrIds;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class AttributeAccessor {
   public static final Companion companion = new Companion((DefaultConstructorMarker)null);
   public static final Set ignoredResourceIds;

   static {
      // Built once at class load from the value constant of six resource-ID holders; duplicates
      // among those values collapse into one entry.
      ignoredResourceIds = SetsKt.setOf(new Integer[]{ThemeAttrIds.value, LayoutIds.value, StringIds.value, DrawableIds.value, ColorIds.value, DimenIds.value});
   }

   public abstract boolean getBoolean(int index);

   public abstract ColorStateList getColorStateList(int index);

   public abstract int getDimensionPixelSize(int index);

   public abstract Drawable getDrawable(int index);

   public abstract float getFloat(int index);

   public abstract int getInt(int index);

   public abstract int getLayoutDimension(int index);

   public abstract int getResourceId(int index);

   public abstract CharSequence getText(int index);

   public abstract Typeface getTypeface(int index);

   public abstract boolean hasValue(int index);

   public final boolean isIgnoredResourceId(int resourceId) {
      // The int is boxed to Integer before the lookup, so matching is by numeric value.
      return ignoredResourceIds.contains(resourceId);
   }

   public abstract void recycle();

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
