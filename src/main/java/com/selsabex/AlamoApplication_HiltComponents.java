/*
 * Declares the abstract component types that sit under the application component, each paired with
 * a nested Builder interface that the component file implements. The tree runs from
 * ActivityRetainedC to ActivityC, then to FragmentC and ViewC, with ViewWithFragmentC under
 * FragmentC; ViewModelC hangs off ActivityRetainedC, and ServiceC hangs straight off the singleton
 * component. Hilt's runtime reaches a component through the entry-point interfaces it implements.
 * To inject a class, it casts the component to that class's injector interface, so a class gets
 * field injection from a component only if its _GeneratedInjector is in that component's
 * implements list.
 */
package com.selsabex;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The components below the application's (app.res.AppComponent is the singleton one). Each lists
 * the entry points Hilt's runtime reaches it through and the generated injectors of the classes
 * installed in it; DaggerAlamoApplication_HiltComponents_SingletonC implements them all.
 */
public final class AlamoApplication_HiltComponents {
  /**
   * Private and empty: the class only groups the nested component types and is never instantiated.
   */
  private AlamoApplication_HiltComponents() {
  }

  /**
   * Outlives single activity instances: ActivityRetainedCImpl hands out a new activity component
   * builder for each activity and keeps one ActivityRetainedLifecycle. The two entry-point
   * interfaces are how the runtime asks it for those two things.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Implemented by ActivityRetainedCBuilder, whose build() refuses to run until a
     * SavedStateHandleHolder has been set.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The component of each activity. Its entry points give Hilt the activity's view-model factory
   * and the builders for fragment and view components. Every _GeneratedInjector listed adds one
   * inject method, which ActivityCImpl implements by assigning fields. An activity that needs
   * injection must appear in this list, or the runtime's cast of this component to its injector
   * type fails.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      com.selsabex.ui.addGiftCard.AddGiftCardActivity_GeneratedInjector,
      com.selsabex.ui.base.AlamoActivity_GeneratedInjector,
      com.selsabex.ui.beldaVex.BeldaVexInfoActivity_GeneratedInjector,
      com.selsabex.ui.beldaVex.BeldaVexManageAccountActivity_GeneratedInjector,
      com.selsabex.ui.beldaVex.BeldaVexSettingsActivity_GeneratedInjector,
      com.selsabex.ui.beldaVex.subscribe.BeldaVexSubscribeActivity_GeneratedInjector,
      com.selsabex.ui.creditcard.CreditCardActivity_GeneratedInjector,
      com.selsabex.ui.creditcardselection.CreditCardSelectionActivity_GeneratedInjector,
      com.selsabex.ui.debug.DebugSettingsActivity_GeneratedInjector,
      com.selsabex.ui.devconsole.DevConsoleActivity_GeneratedInjector,
      com.selsabex.ui.editprofile.EditProfileActivity_GeneratedInjector,
      com.selsabex.ui.location.LocationActivity_GeneratedInjector,
      com.selsabex.ui.login.LoginActivity_GeneratedInjector,
      com.selsabex.ui.login.LoginIonicActivity_GeneratedInjector,
      com.selsabex.ui.navigationcontrollers.AddChildTicketsNavController_GeneratedInjector,
      com.selsabex.ui.navigationcontrollers.BeldaVexConfirmationNavController_GeneratedInjector,
      com.selsabex.ui.navigationcontrollers.CheckoutNavController_GeneratedInjector,
      com.selsabex.ui.navigationcontrollers.CoronaExperienceNavController_GeneratedInjector,
      com.selsabex.ui.navigationcontrollers.DinnerAndMovieNavigationController_GeneratedInjector,
      com.selsabex.ui.navigationcontrollers.EditOrderNavController_GeneratedInjector,
      com.selsabex.ui.navigationcontrollers.FoodPreorderRequiredNavController_GeneratedInjector,
      com.selsabex.ui.navigationcontrollers.HomePageNavController_GeneratedInjector,
      com.selsabex.ui.navigationcontrollers.PresentationDetailsNavController_GeneratedInjector,
      com.selsabex.ui.navigationcontrollers.FileViewerNavigationController_GeneratedInjector,
      com.selsabex.ui.navigationcontrollers.TicketConfirmationNavController_GeneratedInjector,
      com.selsabex.ui.purchaseHistory.BookingSummaryActivity_GeneratedInjector,
      com.selsabex.ui.refundActivity.NewRefundActivity_GeneratedInjector,
      com.selsabex.ui.refundInfo.RefundInfoActivity_GeneratedInjector,
      com.selsabex.ui.refundableTickets.RefundableTicketsListActivity_GeneratedInjector,
      com.selsabex.ui.search.SearchActivityIonic_GeneratedInjector,
      com.selsabex.ui.search.SearchActivity_GeneratedInjector,
      com.selsabex.ui.seasonpassonboarding.BeldaVexOnboardingNavController_GeneratedInjector,
      com.selsabex.ui.seasonpassseatinformation.BeldaVexSeatInformationActivity_GeneratedInjector,
      com.selsabex.ui.selectlocation.SelectLocationActivity_GeneratedInjector,
      com.selsabex.ui.selectlocation.SelectLocationIonicActivity_GeneratedInjector,
      com.selsabex.ui.setting.SettingNavController_GeneratedInjector,
      com.selsabex.ui.splash.SplashScreenActivity_GeneratedInjector,
      com.selsabex.ui.splashlogin.SplashLoginActivity_GeneratedInjector,
      com.selsabex.ui.splashlogin.SplashLoginIonicActivity_GeneratedInjector,
      com.selsabex.ui.unlockcardvault.UnlockCardVaultActivity_GeneratedInjector,
      com.selsabex.ui.videoplayer.VideoPlayerActivity_GeneratedInjector,
      com.selsabex.ui.voucher.VoucherActivity_GeneratedInjector,
      com.selsabex.ui.webview.BeldaVexRegistrationActivity_GeneratedInjector,
      com.selsabex.ui.webview.WebViewActivity_GeneratedInjector,
      GeneratedComponent {
    // Implemented by ActivityCBuilder; an Activity must be given before build().
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per fragment, built under the hosting activity's component, so fragment injections can
   * read activity-scoped objects such as the dialog helper and the navigator. FragmentCImpl
   * implements the listed injectors. The entry points supply the fragment's view-model factory and
   * the builder for views inflated inside the fragment.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      com.selsabex.ui.base.AlamoFragment_GeneratedInjector,
      com.selsabex.ui.beldaVex.subscribe.ChargebeeSubscriptionDialogFragment_GeneratedInjector,
      com.selsabex.ui.eventdetails.EventDetailsFragment_GeneratedInjector,
      com.selsabex.ui.refundInfo.RefundInfoFragment_GeneratedInjector,
      com.selsabex.ui.showdetails.ShowDetailsFragment_GeneratedInjector,
      com.selsabex.ui.addChildTickets.AddChildTicketsFragment_GeneratedInjector,
      com.selsabex.ui.base.AlamoIonicFragment_GeneratedInjector,
      com.selsabex.ui.base.WebViewFragment_GeneratedInjector,
      com.selsabex.ui.base.WindowWebFragment_GeneratedInjector,
      com.selsabex.ui.beldaVex.BeldaVexConfirmationFragment_GeneratedInjector,
      com.selsabex.ui.beldaVex.BeldaVexFAQIonicFragment_GeneratedInjector,
      com.selsabex.ui.beldaVex.BeldaVexSettingsFragment_GeneratedInjector,
      com.selsabex.ui.beldaVex.subscribe.BeldaVexSubscribeFragment_GeneratedInjector,
      com.selsabex.ui.checkout.CheckoutFragment_GeneratedInjector,
      com.selsabex.ui.dinnerandmovie.DinnerAndMovieFragment_GeneratedInjector,
      com.selsabex.ui.editcardvault.EditCardVaultFragment_GeneratedInjector,
      com.selsabex.ui.editorder.EditOrderFragment_GeneratedInjector,
      com.selsabex.ui.editseatselection.EditSeatSelectionFragment_GeneratedInjector,
      com.selsabex.ui.foodpreorderrequired.FoodPreorderRequiredFragment_GeneratedInjector,
      com.selsabex.ui.gratuity.GratuityFragment_GeneratedInjector,
      com.selsabex.ui.homepage.HomePageFragment_GeneratedInjector,
      com.selsabex.ui.houserules.HouseRulesFragment_GeneratedInjector,
      com.selsabex.ui.merchandise.MerchandiseFragment_GeneratedInjector,
      com.selsabex.ui.purchaseHistory.PurchaseHistoryFragment_GeneratedInjector,
      com.selsabex.ui.seasonpassonboarding.EnableLocationFragment_GeneratedInjector,
      com.selsabex.ui.seasonpassonboarding.InstallSuccessFragment_GeneratedInjector,
      com.selsabex.ui.seasonpassonboarding.InstallingBeldaVexFragment_GeneratedInjector,
      com.selsabex.ui.seatselection.SeatSelectionFragment_GeneratedInjector,
      com.selsabex.ui.selectlocation.SelectLocationFragment_GeneratedInjector,
      com.selsabex.ui.setting.SettingFragmentIonic_GeneratedInjector,
      com.selsabex.ui.setting.SettingFragment_GeneratedInjector,
      com.selsabex.ui.ticketHelper.TicketHelperFragment_GeneratedInjector,
      com.selsabex.ui.ticketconfirmation.TicketConfirmationFragment_GeneratedInjector,
      com.selsabex.ui.upcomingTickets.UpcomingTicketsFragment_GeneratedInjector,
      com.selsabex.ui.victoryRewards.VictoryRewardsFragment_GeneratedInjector,
      GeneratedComponent {
    // Implemented by FragmentCBuilder; the Fragment must be set before build().
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views attached to an activity. It lists no injectors, so ViewCImpl only carries references
   * to its parent components.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Implemented by ViewCBuilder; the View must be set before build().
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * For views created inside a fragment. Like ViewC, it lists no injectors and adds no bindings of
   * its own.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Implemented by ViewWithFragmentCBuilder; the View must be set before build().
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One per view model that Hilt creates. ViewModelFactoriesEntryPoint is how Hilt's view-model
   * factory reads the provider map and the assisted-factory map that ViewModelCImpl returns.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Implemented by ViewModelCBuilder, which requires both a SavedStateHandle and a
     * ViewModelLifecycle before build().
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built straight from the singleton component, with no activity parent; LocationDetectionService
   * is the only class injected through it.
   */
  public abstract static class ServiceC implements ServiceComponent,
      com.selsabex.services.LocationDetectionService_GeneratedInjector,
      GeneratedComponent {
    /**
     * Implemented by ServiceCBuilder; the Service must be set before build().
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
