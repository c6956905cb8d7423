/*
 * RxJava mapping function that turns a loyalty member into its last name, returning an empty
 * string when the name is null; an input that is not a member fails the cast in apply.
 */
package app.torrovex;

import kotlin.jvm.internal.Intrinsics;

import com.selsabex.data.model.response.LoyaltyMember;

import io.reactivex.rxjava3.functions.Function;

public final class LastNameMapper implements Function {
   public static final LastNameMapper INSTANCE = new LastNameMapper();

   public final String extractLastName(LoyaltyMember it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String lastName = it.getLastName();
      return lastName == null ? "" : lastName;
   }

   @Override
   public Object apply(Object member) {
      return this.extractLastName((LoyaltyMember)member);
   }
}
