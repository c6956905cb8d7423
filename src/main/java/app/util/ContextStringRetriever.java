/*
 * Adapts an Android Context to StringRetriever by resolving string and plural resources through
 * that context.
 */
package app.util;

import android.content.Context;

import com.selsabex.utils.interfaces.StringRetriever;

public final class ContextStringRetriever implements StringRetriever {
   public final Context context;

   public ContextStringRetriever(Context context) {
      this.context = context;
   }

   @Override
   public String getQuantityString(int id, int quantity) {
      // No format arguments are passed, so the quantity only selects the plural form and is not
      // inserted into the text.
      return this.context.getResources().getQuantityString(id, quantity);
   }

   @Override
   public String getString(int id) {
      return this.context.getString(id);
   }
}
