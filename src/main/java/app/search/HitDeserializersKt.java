/*
 * Turns a list of search response hits into a list of typed objects by running each hit through
 * the given deserialization strategy, keeping the input order.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import com.algolia.search.model.response.ResponseSearch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.DeserializationStrategy;

import kotlin.collections.CollectionsKt;

public abstract class HitDeserializersKt {
   public static final List deserializeHits(List list, DeserializationStrategy deserializer) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      Intrinsics.checkNotNullParameter(deserializer, "deserializer");
      Iterable iterable = (Iterable)list;
      // Sized to the input list up front; an empty input gives an empty result list.
      Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         // Each element must be a ResponseSearch.Hit, or the cast throws.
         result.add(((ResponseSearch.Hit)iterator.next()).deserialize(deserializer));
      }

      return (List)result;
   }
}
