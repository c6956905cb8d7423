/*
 * Exposes the current loyalty member's first and last names as Drivers built from the repository's
 * member Observable. Each Driver is created lazily on the first call to its getter, and the same
 * instance is returned after that. Names that are null arrive as empty strings through the name
 * mappers.
 */
package app.torrovex;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.selsabex.data.repository.Repository;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.selsabex.utils.binding.binder.BindingUtils;
import com.selsabex.utils.binding.binder.Driver;

import io.reactivex.rxjava3.core.Observable;

public final class LoyaltyNameViewModel extends ViewModel {
   public final Lazy firstName$delegate;
   public final Lazy lastName$delegate;
   public final Repository repository;

   public LoyaltyNameViewModel(Repository repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
      LoyaltyNameViewModel viewModel = this;
      // Kotlin's lazy with no mode argument is synchronized, so concurrent first calls still build
      // only one Driver.
      this.firstName$delegate = LazyKt.lazy(() -> {
         return LoyaltyNameViewModel.firstName_delegate$lambda$1(viewModel);
      });
      this.lastName$delegate = LazyKt.lazy(() -> {
         return LoyaltyNameViewModel.lastName_delegate$lambda$3(viewModel);
      });
   }

   public static final Driver firstName_delegate$lambda$1(LoyaltyNameViewModel viewModel) {
      // The member stream is fetched separately for each name, so first and last names come from
      // two mapped Observables.
      Observable firstNames = viewModel.repository.getLoyaltyMemberObservable().map(FirstNameMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(firstNames, "map(...)");
      return BindingUtils.asDriver(firstNames);
   }

   public static final Driver lastName_delegate$lambda$3(LoyaltyNameViewModel viewModel) {
      Observable lastNames = viewModel.repository.getLoyaltyMemberObservable().map(LastNameMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(lastNames, "map(...)");
      return BindingUtils.asDriver(lastNames);
   }

   public final Driver getFirstName() {
      return (Driver)this.firstName$delegate.getValue();
   }

   public final Driver getLastName() {
      return (Driver)this.lastName$delegate.getValue();
   }
}
