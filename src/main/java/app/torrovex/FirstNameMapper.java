/*
 * RxJava mapping function that turns a loyalty member into its first name, giving an empty string
 * when the name is null so the mapped stream always carries a non-null String.
 */
package app.torrovex;

import kotlin.jvm.internal.Intrinsics;

import com.selsabex.data.model.response.LoyaltyMember;

import io.reactivex.rxjava3.functions.Function;

public final class FirstNameMapper implements Function {
   public static final FirstNameMapper INSTANCE = new FirstNameMapper();

   public final String extractFirstName(LoyaltyMember it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String firstName = it.getFirstName();
      return firstName == null ? "" : firstName;
   }

   @Override
   public Object apply(Object member) {
      return this.extractFirstName((LoyaltyMember)member);
   }
}
