/*
 * Static factory functions that wrap a raw string or long in one of the search client's typed
 * value classes, such as index names, object IDs, task IDs and user tokens. Each function only
 * builds the wrapper. String inputs are checked for null first, so a null fails here with an
 * exception rather than inside the constructor. No state is shared between the functions.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import com.algolia.search.model.APIKey;
import com.algolia.search.model.Attribute;
import com.algolia.search.model.IndexName;
import com.algolia.search.model.ObjectID;
import com.algolia.search.model.QueryID;
import com.algolia.search.model.analytics.ABTestID;
import com.algolia.search.model.insights.EventName;
import com.algolia.search.model.insights.UserToken;
import com.algolia.search.model.multicluster.ClusterName;
import com.algolia.search.model.multicluster.UserID;
import com.algolia.search.model.search.Cursor;
import com.algolia.search.model.search.Point;
import com.algolia.search.model.task.DictionaryTaskID;
import com.algolia.search.model.task.TaskID;

public abstract class ModelFactoriesKt {
   /**
    * Numeric IDs take a primitive long, so there is no null check, and any long value, including
    * zero or a negative, is passed through unchanged.
    */
   public static final ABTestID createAbTestId(long id) {
      return new ABTestID(id);
   }

   public static final APIKey createApiKey(String value) {
      // Null is rejected before construction; any other string reaches the APIKey constructor as
      // given.
      Intrinsics.checkNotNullParameter(value, "<this>");
      return new APIKey(value);
   }

   public static final Attribute createAttribute(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      return new Attribute(value);
   }

   public static final ClusterName createClusterName(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      return new ClusterName(value);
   }

   public static final Cursor createCursor(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      return new Cursor(value);
   }

   public static final DictionaryTaskID createDictionaryTaskId(long id) {
      return new DictionaryTaskID(id);
   }

   public static final EventName createEventName(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      return new EventName(value);
   }

   public static final IndexName createIndexName(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      return new IndexName(value);
   }

   /**
    * Arguments reach Point in the order received, y first and then x, so callers must not swap
    * them; createPoint(1.5f, 2.0f) builds Point(1.5f, 2.0f).
    */
   public static final Point createPoint(float y, float x) {
      return new Point(y, x);
   }

   public static final ObjectID createObjectId(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      return new ObjectID(value);
   }

   public static final QueryID createQueryId(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      return new QueryID(value);
   }

   public static final TaskID createTaskId(long id) {
      return new TaskID(id);
   }

   public static final UserID createUserId(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      return new UserID(value);
   }

   public static final UserToken createUserToken(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      return new UserToken(value);
   }
}
