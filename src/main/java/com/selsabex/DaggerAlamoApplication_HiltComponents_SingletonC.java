/*
 * Wires every object the app injects. Builder.build creates SingletonCImpl. Its
 * retainedComponentBuilder and serviceComponentBuilder start the lower components:
 * ActivityRetainedCImpl hands out activity components, and ActivityCImpl hands out fragment, view
 * and view-model components. Each child keeps references to all its ancestors, so its code can
 * call their providers. Providers are only registered at construction and build nothing until
 * their first get(), which then pulls in whatever the binding depends on. Inject methods assign
 * fields one after another, either from those providers or from plain constructor calls, and an
 * object made with new inside an inject method is fresh for each injected instance.
 */
package com.selsabex;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di2.AlamoApiServiceFactory;
import app.di2.AlamoDatabaseFactory;
import app.di2.AlamoQueueServiceFactory;
import app.di2.AlamoRemoteConfigFactory;
import app.di2.AnalyticsUtilFactory;
import app.di2.AppModule;
import app.di2.ApplicationStatusManagerFactory;
import app.di2.CacheDataSourceFactoryFactory;
import app.di2.ContextFactory;
import app.di2.CryptographyFactory;
import app.di2.DebugSettingsFactory;
import app.di2.DialogManagerFactory;
import app.di2.FirebaseStoreFactory;
import app.di2.MarketScheduleRepositoryFactory;
import app.di2.NetworkModule;
import app.di2.OkHttpClientFactory;
import app.di2.PersistanceFactory;
import app.di2.PrefsStorageFactory;
import app.di2.PrimaryCacheFactory;
import app.di2.QueueRepositoryFactory;
import app.di2.RemoteConfigFactory;
import app.di2.RepositoryFactory;
import app.di2.RetrofitFactory;
import app.di2.SharedPreferencesFactory;
import app.di2.StringRetrieverFactory;
import app.di2.ValidatorFactory;
import app.beldavex.subscribe.BeldaVexSubscribeFragment2;
import app.fraud.FraudPrevention;
import app.res.AppComponent;
import app.res.ApplicationMembersInjector;
import app.ui.AlamoFragmentInjector;
import app.ui.AnnouncingFragment;
import app.util.AppPreferences;
import app.util.MarketRepository;
import app.util.SessionManager;
import app.util.SessionUtilsFactory;
import app.util.SessionUtilsMembersInjector;
import app.util.ShowtimeFormatter;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.AlamoRemoteConfig;
import com.selsabex.data.DataManager;
import com.selsabex.data.DataManager_Factory;
import com.selsabex.data.interactions.ClearLocalUserLoginDataInteraction_Factory;
import com.selsabex.data.interactions.GetLoyaltyMemberInteraction_Factory;
import com.selsabex.data.interactions.GetProfileInfoInteraction;
import com.selsabex.data.interactions.IsMerchandiseExistsInteraction;
import com.selsabex.data.interactions.SignOutInteraction;
import com.selsabex.data.interactions.UpdateLoyaltyMemberInteraction;
import com.selsabex.data.model.DebugSettings;
import com.selsabex.data.model.persistance.AlamoDatabase;
import com.selsabex.data.model.persistance.Persistance;
import com.selsabex.data.repository.MarketScheduleRepository;
import com.selsabex.data.repository.QueueRepository;
import com.selsabex.data.repository.Repository;
import com.selsabex.data.services.AlamoApiService;
import com.selsabex.data.services.AlamoQueueService;
import com.selsabex.receivers.TimeChangeBroadcastReceiver;
import com.selsabex.services.LocationDetectionService;
import com.selsabex.utils.SessionUtils;
import com.selsabex.utils.interfaces.ApplicationStatusManager;
import com.selsabex.utils.interfaces.Cryptography;
import com.selsabex.utils.interfaces.DialogManager;
import com.selsabex.utils.interfaces.FirebaseStore;
import com.selsabex.utils.interfaces.RemoteConfig;
import com.selsabex.utils.interfaces.StringRetriever;
import com.selsabex.utils.interfaces.Validator;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application's component, written as Dagger writes it for a @HiltAndroidApp: the singleton
 * component (app.res.AppComponent) and, below it, the activity-retained, activity, fragment, view,
 * view-model and service components. Every object comes from the existing modules (app.di2),
 * factories and members injectors; @Singleton bindings are held once through DoubleCheck, and the
 * activity- and fragment-scoped ones once per activity or fragment.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAlamoApplication_HiltComponents_SingletonC {
  // No instances: the graph is reached only through builder().
  private DaggerAlamoApplication_HiltComponents_SingletonC() {
  }

  // Each call gives an independent Builder. Building twice would yield two SingletonCImpl graphs
  // with separate caches, for example two Repository objects.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the three modules that SingletonCImpl needs. Only ApplicationContextModule has to be
  // supplied; the other two fall back to default instances in build().
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * A null module is rejected here by checkNotNull rather than later, so a module once set
     * cannot be cleared back to null.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The one module the caller must provide: context() reads the application Context from it for
     * every binding that takes a Context.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. When left unset, build() creates a NetworkModule with its no-argument constructor,
     * and that instance goes to the OkHttp, Retrofit and service factories.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Fills defaults only for modules that are still null, so a module set through a setter wins
     * over the default.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws before any component is created when the context module was never set, since it has
      // no default.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // SingletonCImpl's constructor stores the modules and registers its providers; no module
      // factory method runs yet.
      return new SingletonCImpl(appModule, applicationContextModule, networkModule);
    }
  }

  // Made fresh by SingletonCImpl.retainedComponentBuilder on each call. It carries the singleton
  // component down, so the retained component can reach singleton bindings.
  private static final class ActivityRetainedCBuilder implements AlamoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Stores the holder after a null check; build() refuses to run without it.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Creates a new retained component on each call; nothing is cached in the builder, so two
     * builds give two separate components.
     */
    @Override
    public AlamoApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Created by ActivityRetainedCImpl.activityComponentBuilder, so every activity component shares
  // the retained component that made its builder.
  private static final class ActivityCBuilder implements AlamoApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Accepts any Activity, but ActivityCImpl casts it to FragmentActivity when the navigator,
     * dialog-helper, location or account-utils providers first build. An activity that is not a
     * FragmentActivity therefore fails with ClassCastException at that point, not here.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AlamoApplication_HiltComponents.ActivityC build() {
      // Builds a new ActivityCImpl on each call, and its activity-scoped providers start empty.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Created by ActivityCImpl.fragmentComponentBuilder. It carries all three ancestors because
  // fragment injections read singleton, activity-scoped and fragment-scoped providers.
  private static final class FragmentCBuilder implements AlamoApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null fragment is rejected at once; a fragment never set is caught in build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Each build gives a new FragmentCImpl with its own FragmentModule and its own fragment-scoped
     * providers.
     */
    @Override
    public AlamoApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Created by FragmentCImpl.viewWithFragmentComponentBuilder; carries every ancestor down to the
  // fragment component.
  private static final class ViewWithFragmentCBuilder implements AlamoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks that a View was set; the resulting component holds no bindings of its own.
     */
    @Override
    public AlamoApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Created by ActivityCImpl.viewComponentBuilder, for views that are not inside a fragment.
  private static final class ViewCBuilder implements AlamoApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires the View, then makes a ViewCImpl that keeps only its ancestors.
     */
    @Override
    public AlamoApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Carries only the singleton and retained components, so view models built through it cannot
  // reach activity-scoped objects. ActivityCImpl creates one of these builders both in
  // getHiltInternalFactoryFactory and in getViewModelComponentBuilder.
  private static final class ViewModelCBuilder implements AlamoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both values must be set. Each build yields a new ViewModelCImpl, whose providers construct
     * every view model afresh.
     */
    @Override
    public AlamoApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Created by SingletonCImpl.serviceComponentBuilder; a service component sees singleton bindings
  // only.
  private static final class ServiceCBuilder implements AlamoApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Requires the Service, then makes a ServiceCImpl.
     */
    @Override
    public AlamoApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds its four ancestors and nothing else: the view passed in is not kept, and this component
  // declares no inject methods.
  private static final class ViewWithFragmentCImpl extends AlamoApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // The fragment component. Each inject method sets the fields of one fragment type, mixing
  // singleton objects from singletonCImpl, activity-scoped ones from activityCImpl and the two
  // fragment-scoped providers below.
  private static final class FragmentCImpl extends AlamoApplication_HiltComponents.FragmentC {
    private final Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * One FragmentModule instance per fragment component, shared by both fragment-scoped
     * factories.
     */
    private final app.di2.FragmentModule fragmentModule = new app.di2.FragmentModule();

    /**
     * One LocationUtilsFragment per fragment component, built on first get() from the module, the
     * fragment and the singleton Repository. EnableLocationFragment and SelectLocationFragment
     * read it.
     */
    private Provider<com.selsabex.utils.LocationUtilsFragment> provideLocationUtilsFragmentProvider;

    /**
     * One app.portals.PortalsManager per fragment component, made by FragmentHelperFactory.
     * app.ui.SettingsFragment and SettingFragmentIonic receive it as portalsManager.
     */
    private Provider<app.portals.PortalsManager> provideFragmentFeedbackHelperProvider;

    /**
     * The fragment field is assigned before the two provider lambdas that read it are created. The
     * lambdas run only on first get(), so constructing this component builds no Repository.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
      this.provideLocationUtilsFragmentProvider = DoubleCheck.provider(() -> app.di2.LocationUtilsFragmentFactory.create(fragmentModule, fragment, singletonCImpl.provideRepositoryProvider.get()));
      this.provideFragmentFeedbackHelperProvider = DoubleCheck.provider(() -> app.di2.FragmentHelperFactory.create(fragmentModule, fragment, singletonCImpl.provideRepositoryProvider.get()));
    }

    /**
     * Repository only. Like the other fragment injections here, it takes the singleton, so every
     * fragment shares one Repository.
     */
    @Override
    public void inject(com.selsabex.ui.addChildTickets.AddChildTicketsFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
    }

    /**
     * Repository is the singleton, while portalsManager is fragment-scoped and so lives as long as
     * this fragment's component.
     */
    @Override
    public void injectIonicFragment(app.ui.SettingsFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.portalsManager = provideFragmentFeedbackHelperProvider.get();
    }

    /**
     * uiUtils receives the activity-scoped DialogHelper, so the web fragment shares one helper
     * with the rest of its activity's component; dialogManager is the singleton.
     */
    @Override
    public void injectWebViewFragment(com.selsabex.ui.base.WebViewFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
    }

    /**
     * Same as WebViewFragment's injection, without the repository.
     */
    @Override
    public void injectWindowWebFragment(com.selsabex.ui.base.WindowWebFragment instance) {
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
    }

    /**
     * ApiErrorParser and IsMerchandiseExistsInteraction are constructed anew for each injection,
     * over the singleton Retrofit and Repository. helper receives the activity's BaseNavigator.
     */
    @Override
    public void inject(com.selsabex.ui.beldaVex.BeldaVexConfirmationFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.errorUtils = new app.util.ApiErrorParser(singletonCImpl.provideRetrofitProvider.get());
      instance.helper = activityCImpl.provideNavigatorProvider.get();
      instance.isMerchandiseExistsInteraction = new com.selsabex.data.interactions.IsMerchandiseExistsInteraction(singletonCImpl.provideRepositoryProvider.get());
    }

    @Override
    public void inject(com.selsabex.ui.beldaVex.BeldaVexFAQIonicFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
    }

    /**
     * Field names and assigned types differ here: storageHelper gets the activity's BaseNavigator,
     * and networkHelper gets the AppPreferences singleton. The three interactions are new objects
     * for this fragment, all wrapping the same Repository.
     */
    @Override
    public void inject(com.selsabex.ui.beldaVex.BeldaVexSettingsFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.dataManager = singletonCImpl.dataManagerProvider.get();
      instance.errorUtils = new app.util.ApiErrorParser(singletonCImpl.provideRetrofitProvider.get());
      instance.storageHelper = activityCImpl.provideNavigatorProvider.get();
      instance.analyticsUtil = singletonCImpl.provideAnalyticsUtilProvider.get();
      instance.networkHelper = singletonCImpl.providePrefsStorageProvider.get();
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
      instance.deactivateBeldaVexInteraction = com.selsabex.data.interactions.DeactivateBeldaVexInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
      instance.reportEmergencyLogInteraction = new com.selsabex.data.interactions.ReportEmergencyLogInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.activateBeldaVexInteraction = com.selsabex.data.interactions.ActivateBeldaVexInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
    }

    /**
     * repository and dataRepository are set to the same singleton Repository instance.
     */
    @Override
    public void inject(com.selsabex.ui.beldaVex.subscribe.BeldaVexSubscribeFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
      instance.dataRepository = singletonCImpl.provideRepositoryProvider.get();
      instance.reAuthInteraction = new com.selsabex.data.interactions.ReAuthGetLoyaltyMemberInteraction(singletonCImpl.provideRepositoryProvider.get());
    }

    /**
     * stringUtils receives the ShowtimeFormatter singleton, and uiHelper receives the activity's
     * DialogHelper. autoCardVaultInteractionWithLogin and userInitiatedCardVaultInteraction are
     * two distinct LoginGetCardVaultInteraction objects over the shared Repository. The
     * interaction objects are also separate from those that
     * com.selsabex.ui.checkout.CheckoutViewModel receives in the view-model component.
     */
    @Override
    public void inject(com.selsabex.ui.checkout.CheckoutFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.stringUtils = singletonCImpl.provideDefaultHelperProvider.get();
      instance.ticketStubUtils = new app.util.SeatsByRow(singletonCImpl.context());
      instance.debugSettings = singletonCImpl.provideDebugSettingsProvider.get();
      instance.scheduleRepository = singletonCImpl.provideMarketScheduleRepositoryProvider.get();
      instance.queueRepository = singletonCImpl.provideQueueRepositoryProvider.get();
      instance.analyticsUtil = singletonCImpl.provideAnalyticsUtilProvider.get();
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
      instance.uiHelper = activityCImpl.provideUiUtilsProvider.get();
      instance.reportEmergencyLogInteraction = new com.selsabex.data.interactions.ReportEmergencyLogInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.checkoutDetailsInteraction = com.selsabex.data.interactions.GetCheckoutDetailsInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
      instance.autoCardVaultInteractionWithLogin = new com.selsabex.data.interactions.LoginGetCardVaultInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.userInitiatedCardVaultInteraction = new com.selsabex.data.interactions.LoginGetCardVaultInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.addGiftCardInteraction = com.selsabex.data.interactions.AddGiftCardInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
      instance.completeOrderInteraction = com.selsabex.data.interactions.CompleteOrderInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
      instance.cancelCurrentSessionInteraction = com.selsabex.data.interactions.CancelCurrentSessionInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
      instance.swapVoucherInteraction = new com.selsabex.data.interactions.SwapVoucherInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.giftCardUpdatedPinInteraction = new com.selsabex.data.interactions.GiftCardUpdatedPinInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.removeGiftCardLineItemInteraction = new com.selsabex.data.interactions.RemoveGiftCardLineItemInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.getUserEmailPasswordInteraction = new com.selsabex.data.interactions.GetUserEmailPasswordInteraction(singletonCImpl.provideRepositoryProvider.get());
    }

    @Override
    public void inject(com.selsabex.ui.dinnerandmovie.DinnerAndMovieFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
    }

    /**
     * getCardVaultWithLoginInteraction and refreshCardVaultWithLoginInteraction are two objects
     * from the same factory, so the first load and later refreshes use separate instances. The
     * tracker is a plain new object for each fragment.
     */
    @Override
    public void inject(com.selsabex.ui.editcardvault.EditCardVaultFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.getCardVaultWithLoginInteraction = com.selsabex.data.interactions.GetCardVaultWithLoginInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
      instance.refreshCardVaultWithLoginInteraction = com.selsabex.data.interactions.GetCardVaultWithLoginInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
      instance.deleteCardInteraction = com.selsabex.data.interactions.DeleteCardInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
      instance.cardVaultTracker = new app.analytics.CardvaultTracker();
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
    }

    /**
     * errorUtils is a new ApiErrorParser over the singleton Retrofit, as in every injection here
     * that sets one.
     */
    @Override
    public void inject(com.selsabex.ui.editorder.EditOrderFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.scheduleRepository = singletonCImpl.provideMarketScheduleRepositoryProvider.get();
      instance.errorUtils = new app.util.ApiErrorParser(singletonCImpl.provideRetrofitProvider.get());
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
    }

    /**
     * The fields cover the constructor parameters of EditSeatSelectionViewModel: repository,
     * marketScheduleRepository and the select-seat, merchandise and seat-layout interactions. That
     * view model has no entry in the Hilt key set below, so ViewModelCImpl does not build it.
     * seatView is a fresh SeatView for each injection.
     */
    @Override
    public void inject(com.selsabex.ui.editseatselection.EditSeatSelectionFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.seatView = new com.selsabex.ui.view.seatlayout.SeatView();
      instance.analyticsUtils = singletonCImpl.provideAnalyticsUtilProvider.get();
      instance.marketScheduleRepository = singletonCImpl.provideMarketScheduleRepositoryProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.errorUtils = new app.util.ApiErrorParser(singletonCImpl.provideRetrofitProvider.get());
      instance.selectSeatInteraction = new com.selsabex.data.interactions.SelectSeatInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.isMerchandiseExistsInteraction = new com.selsabex.data.interactions.IsMerchandiseExistsInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.getSeatingLayoutInteraction = new com.selsabex.data.interactions.GetSeatingLayoutInteraction(singletonCImpl.provideRepositoryProvider.get());
    }

    @Override
    public void inject(com.selsabex.ui.foodpreorderrequired.FoodPreorderRequiredFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
    }

    /**
     * PostGratuityInfoInteraction is a new object per fragment over the singleton Repository.
     */
    @Override
    public void inject(com.selsabex.ui.gratuity.GratuityFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.postGratuityInfoInteraction = new com.selsabex.data.interactions.PostGratuityInfoInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
    }

    /**
     * locationUtils here is the activity-scoped LocationUtils, not the fragment-scoped
     * LocationUtilsFragment. DelayInteraction takes no repository, and
     * RefreshMarketScheduleInteraction wraps the MarketScheduleRepository singleton rather than
     * Repository.
     */
    @Override
    public void injectHomePageFragment(com.selsabex.ui.homepage.HomePageFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.locationUtils = activityCImpl.provideLocationUtilsProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.marketScheduleRepository = singletonCImpl.provideMarketScheduleRepositoryProvider.get();
      instance.filtersAccessibilityDelegate = activityCImpl.provideFiltersAccessibilityDelegateProvider.get();
      instance.delayInteraction = com.selsabex.data.interactions.DelayInteraction_Factory.newInstance();
      instance.refreshMarketScheduleInteraction = new com.selsabex.data.interactions.RefreshMarketScheduleInteraction(singletonCImpl.provideMarketScheduleRepositoryProvider.get());
    }

    @Override
    public void injectHouseRulesFragment(com.selsabex.ui.houserules.HouseRulesFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
    }

    /**
     * SelectMerchandiseGetGratuityInteraction is built anew for each injection.
     */
    @Override
    public void injectMerchandiseFragment(com.selsabex.ui.merchandise.MerchandiseFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
      instance.selectMerchandiseGetGratuityInteraction = new com.selsabex.data.interactions.SelectMerchandiseGetGratuityInteraction(singletonCImpl.provideRepositoryProvider.get());
    }

    /**
     * Three separate GetPurchaseHistoryInteraction objects, one per field, for the first fetch,
     * for loading more and for refreshing.
     */
    @Override
    public void injectPurchaseHistoryFragment(com.selsabex.ui.purchaseHistory.PurchaseHistoryFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.stringUtils = singletonCImpl.provideDefaultHelperProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.firstFetchPurchaseHistoryInteraction = new com.selsabex.data.interactions.GetPurchaseHistoryInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.loadMorePurchaseHistoryInteraction = new com.selsabex.data.interactions.GetPurchaseHistoryInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.refreshPurchaseHistoryInteraction = new com.selsabex.data.interactions.GetPurchaseHistoryInteraction(singletonCImpl.provideRepositoryProvider.get());
    }

    /**
     * Unlike HomePageFragment, this fragment takes the fragment-scoped LocationUtilsFragment,
     * built around this fragment.
     */
    @Override
    public void inject(com.selsabex.ui.seasonpassonboarding.EnableLocationFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.locationUtils = provideLocationUtilsFragmentProvider.get();
    }

    @Override
    public void inject(com.selsabex.ui.seasonpassonboarding.InstallSuccessFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
    }

    /**
     * ActivateBeldaVexInteraction comes from its factory's newInstance, a new object for each
     * injection.
     */
    @Override
    public void inject(com.selsabex.ui.seasonpassonboarding.InstallingBeldaVexFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.errorUtils = new app.util.ApiErrorParser(singletonCImpl.provideRetrofitProvider.get());
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.activateBeldaVexInteraction = com.selsabex.data.interactions.ActivateBeldaVexInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
    }

    /**
     * The seat interactions wrap the Repository. The queue status, data, token, member-status and
     * register interactions wrap the QueueRepository singleton. All of these are separate objects
     * from those passed to SeatSelectionViewModel in case 13 of the view-model provider, even
     * where the types match. showtimeFilterAdapter is activity-scoped.
     */
    @Override
    public void injectSeatSelectionFragment(com.selsabex.ui.seatselection.SeatSelectionFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.seatPreviewInteraction = new com.selsabex.data.interactions.GetSeatPreviewInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.seatingLayoutInteraction = new com.selsabex.data.interactions.GetSeatingLayoutInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.rewardTicketsInteraction = new com.selsabex.data.interactions.GetRewardTicketsInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.reservedSelectSeatInteraction = new com.selsabex.data.interactions.ReservedSelectSeatInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.generalSelectSeatInteraction = com.selsabex.data.interactions.GeneralSelectSeatInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
      instance.checkRewardsInteraction = com.selsabex.data.interactions.CheckIfRewardsAvailableInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
      instance.queueStatusInteraction = new com.selsabex.data.interactions.GetQueueStatusInteraction(singletonCImpl.provideQueueRepositoryProvider.get());
      instance.queueDataInteraction = new com.selsabex.data.interactions.GetQueueDataInteraction(singletonCImpl.provideQueueRepositoryProvider.get());
      instance.queueTokenInteraction = new com.selsabex.data.interactions.GetTokenForMemberInteraction(singletonCImpl.provideQueueRepositoryProvider.get());
      instance.memberStatusInteraction = new com.selsabex.data.interactions.GetMemberStatusWithinQueueInteraction(singletonCImpl.provideQueueRepositoryProvider.get());
      instance.registerUserInteraction = new com.selsabex.data.interactions.QueueRegisterUserAndGetStatusInteraction(singletonCImpl.provideQueueRepositoryProvider.get());
      instance.queueRepository = singletonCImpl.provideQueueRepositoryProvider.get();
      instance.marketScheduleRepository = singletonCImpl.provideMarketScheduleRepositoryProvider.get();
      instance.seatView = new com.selsabex.ui.view.seatlayout.SeatView();
      instance.showtimeFilterAdapter = activityCImpl.provideShowtimeFilterAdapterProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.errorUtils = new app.util.ApiErrorParser(singletonCImpl.provideRetrofitProvider.get());
      instance.analyticsUtils = singletonCImpl.provideAnalyticsUtilProvider.get();
    }

    /**
     * Sets no repository. selectLocationAdapter receives the activity-scoped LocationAdapter, and
     * dataHelper the activity's BaseNavigator. detailViewModelFactory is a new assisted-factory
     * lambda that builds SelectLocationViewModel with the singleton Repository.
     */
    @Override
    public void injectSelectLocationFragment(com.selsabex.ui.selectlocation.SelectLocationFragment instance) {
      instance.selectLocationAdapter = activityCImpl.provideNavigationHelperProvider.get();
      instance.analyticsUtil = singletonCImpl.provideAnalyticsUtilProvider.get();
      instance.dataHelper = activityCImpl.provideNavigatorProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.locationUtilsFragment = provideLocationUtilsFragmentProvider.get();
      instance.detailViewModelFactory = activityCImpl.selectLocationViewModelFactory();
    }

    /**
     * stringUtils is a new app.util.StringUtils on each injection, not a shared instance;
     * victoryAccountUtils is activity-scoped.
     */
    @Override
    public void inject(com.selsabex.ui.setting.SettingFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.stringUtils = new app.util.StringUtils();
      instance.victoryAccountUtils = activityCImpl.provideVictoryAccountUtilsProvider.get();
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.signOutInteraction = new SignOutInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.refreshSettingsInteraction = new com.selsabex.data.interactions.RefreshSettingsInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.getCinemasInteraction = new com.selsabex.data.interactions.GetCinemasInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.clearLocalUserLoginDataInteraction = com.selsabex.data.interactions.ClearLocalUserLoginDataInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
    }

    /**
     * ionicSession calls sessionManager(), which is not cached, so this fragment gets its own
     * SessionManager rather than the one held by DataManager.
     */
    @Override
    public void inject(com.selsabex.ui.setting.SettingFragmentIonic instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.portalsManager = provideFragmentFeedbackHelperProvider.get();
      instance.ionicSession = singletonCImpl.sessionManager();
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.clearLocalUserLoginDataInteraction = com.selsabex.data.interactions.ClearLocalUserLoginDataInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
    }

    /**
     * Three interactions, each a new object over the Repository.
     */
    @Override
    public void injectTicketHelperFragment(com.selsabex.ui.ticketHelper.TicketHelperFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
      instance.getRewardTicketsInteraction = new com.selsabex.data.interactions.GetRewardTicketsInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.getLoyaltyMemberWithCacheInteraction = new com.selsabex.data.interactions.GetLoyaltyMemberWithCacheInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.selectRewardTicketsInteraction = new com.selsabex.data.interactions.SelectRewardTicketsInteraction(singletonCImpl.provideRepositoryProvider.get());
    }

    /**
     * bookingDataSource is set to the activity's BaseNavigator.
     */
    @Override
    public void injectTicketConfirmationFragment(com.selsabex.ui.ticketconfirmation.TicketConfirmationFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
      instance.bookingDataSource = activityCImpl.provideNavigatorProvider.get();
      instance.isMerchandiseExistsInteraction = new com.selsabex.data.interactions.IsMerchandiseExistsInteraction(singletonCImpl.provideRepositoryProvider.get());
    }

    /**
     * refreshTicketsAction is a new GetUserTicketsInteraction over the Repository.
     */
    @Override
    public void injectUpcomingTicketsFragment(com.selsabex.ui.upcomingTickets.UpcomingTicketsFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.refreshTicketsAction = new com.selsabex.data.interactions.GetUserTicketsInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.uiUtils = activityCImpl.provideUiUtilsProvider.get();
    }

    /**
     * navigator is the activity-scoped BaseNavigator, the same instance this activity component
     * gives to activities through injectActivity.
     */
    @Override
    public void inject(com.selsabex.ui.victoryRewards.VictoryRewardsFragment instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.navigator = activityCImpl.provideNavigatorProvider.get();
    }


    /**
     * Fragments use the host activity's view-model keys. Each call builds a new factory with a new
     * ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this component as the parent, so views inside the fragment reach fragment, activity
     * and singleton scopes.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Routes through injectAnnouncingFragment, which sets only the repository.
     */
    @Override
    public void injectFragment(AnnouncingFragment announcingFragment) {
      injectAnnouncingFragment(announcingFragment);
    }

    /**
     * Sets only the repository, by direct field assignment.
     */
    @Override
    public void inject(BeldaVexSubscribeFragment2 dialogFragment) {
      injectBeldaVexSubscribeFragment2(dialogFragment);
    }

    /**
     * The base repository is set through injectAnnouncingFragment first, then the fragment's own
     * marketScheduleRepository.
     */
    @Override
    public void inject(com.selsabex.ui.eventdetails.EventDetailsFragment eventDetailsFragment) {
      injectAnnouncingFragment(eventDetailsFragment);
      eventDetailsFragment.marketScheduleRepository = singletonCImpl.provideMarketScheduleRepositoryProvider.get();
    }

    /**
     * Assigns nothing.
     */
    @Override
    public void inject(com.selsabex.ui.refundInfo.RefundInfoFragment refundInfoFragment) {
    }

    /**
     * Same two steps as EventDetailsFragment: the shared repository, then the market schedule
     * repository.
     */
    @Override
    public void inject(com.selsabex.ui.showdetails.ShowDetailsFragment showDetailsFragment) {
      injectAnnouncingFragment(showDetailsFragment);
      showDetailsFragment.marketScheduleRepository = singletonCImpl.provideMarketScheduleRepositoryProvider.get();
    }

    /**
     * Sets the repository through AlamoFragmentInjector.injectRepository instead of a direct
     * assignment. It returns the instance so that callers can go on to set subclass fields.
     */
    private AnnouncingFragment injectAnnouncingFragment(AnnouncingFragment instance) {
      AlamoFragmentInjector.injectRepository(instance, singletonCImpl.provideRepositoryProvider.get());
      return instance;
    }

    /**
     * Returns the instance after setting its repository.
     */
    private BeldaVexSubscribeFragment2 injectBeldaVexSubscribeFragment2(
        BeldaVexSubscribeFragment2 instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      return instance;
    }
  }

  // The view component for views outside fragments. It keeps its ancestors only; the view itself
  // is not stored.
  private static final class ViewCImpl extends AlamoApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // The activity component: owns the activity-scoped providers, injects activity fields, and is
  // the parent of the fragment, view and view-model builders.
  private static final class ActivityCImpl extends AlamoApplication_HiltComponents.ActivityC {
    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * One ActivityModule per activity component, passed to every activity-scoped factory below.
     */
    private final app.di2.ActivityModule activityModule = new app.di2.ActivityModule();

    /** The activity-scoped objects of ActivityModule, one each an activity, made on first use. */
    private Provider<app.navigation2.BaseNavigator> provideNavigatorProvider;

    /**
     * Every uiUtils or uiHelper field set in this file comes from this DialogHelper provider.
     */
    private Provider<app.util.DialogHelper> provideUiUtilsProvider;

    /**
     * LocationUtils scoped to the activity; LocationActivity, SelectLocationActivity,
     * BeldaVexOnboardingNavController and HomePageFragment receive it.
     */
    private Provider<com.selsabex.utils.LocationUtils> provideLocationUtilsProvider;

    /**
     * Depends on the navigator and the dialog helper, so its first get() also builds those two if
     * they do not exist yet.
     */
    private Provider<com.selsabex.utils.VictoryAccountUtils> provideVictoryAccountUtilsProvider;

    private Provider<com.selsabex.data.accessibility.FiltersAccessibilityDelegate> provideFiltersAccessibilityDelegateProvider;

    /**
     * Needs the filters accessibility delegate. Both are activity-scoped, so the adapter and
     * HomePageFragment share one delegate within the activity.
     */
    private Provider<app.seatselection.ShowtimeFilterAdapter> provideShowtimeFilterAdapterProvider;

    /**
     * Provides app.selectlocation.LocationAdapter, whatever the provider's name.
     */
    private Provider<app.selectlocation.LocationAdapter> provideNavigationHelperProvider;

    /**
     * Stores the activity before creating the providers; each provider's lambda reads the fields
     * only when first called.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      this.provideNavigatorProvider = DoubleCheck.provider(() -> app.di2.NavigatorFactory.create(activityModule, fragmentActivity()));
      // Building the helper also builds the navigator and reads the analytics and dialog-manager
      // singletons. A new FontCache is made once per activity, when this provider first runs. The
      // dialog manager needs the Repository, so the first helper built can pull in the whole
      // Repository chain.
      this.provideUiUtilsProvider = DoubleCheck.provider(() -> app.di2.UiUtilsFactory.create(activityModule, fragmentActivity(), provideNavigatorProvider.get(), singletonCImpl.provideAnalyticsUtilProvider.get(), singletonCImpl.provideDialogManagerProvider.get(), new app.font.FontCache(singletonCImpl.context())));
      this.provideLocationUtilsProvider = DoubleCheck.provider(() -> app.di2.LocationUtilsFactory.create(activityModule, fragmentActivity(), singletonCImpl.provideRepositoryProvider.get()));
      // Reuses the navigator and helper cached above, so the account utils and the activity's own
      // fields point at the same instances.
      this.provideVictoryAccountUtilsProvider = DoubleCheck.provider(() -> app.di2.VictoryAccountUtilsFactory.create(activityModule, fragmentActivity(), singletonCImpl.provideRepositoryProvider.get(), provideNavigatorProvider.get(), provideUiUtilsProvider.get()));
      this.provideFiltersAccessibilityDelegateProvider = DoubleCheck.provider(() -> activityModule.provideFiltersAccessibilityDelegate());
      // Passes the raw activity, without the FragmentActivity cast.
      this.provideShowtimeFilterAdapterProvider = DoubleCheck.provider(() -> activityModule.provideShowtimeFilterAdapter(activity, provideFiltersAccessibilityDelegateProvider.get()));
      this.provideNavigationHelperProvider = DoubleCheck.provider(() -> app.di2.NavigationHelperFactory.create(activityModule));
    }

    /**
     * The activity module factories take a FragmentActivity, so this throws ClassCastException if
     * the activity is of another type.
     */
    private androidx.fragment.app.FragmentActivity fragmentActivity() {
      return (androidx.fragment.app.FragmentActivity) activity;
    }

    /**
     * Returns a new lambda on each call. Every create call makes a new SelectLocationViewModel
     * from the singleton Repository and the notify argument, outside the Hilt view-model map.
     */
    private com.selsabex.ui.selectlocation.SelectLocationViewModel.AssistedFactory selectLocationViewModelFactory() {
      return notify -> new com.selsabex.ui.selectlocation.SelectLocationViewModel(singletonCImpl.provideRepositoryProvider.get(), notify);
    }

    /**
     * Sets the same five fields as injectActivity by hand, then adds a SessionExpiryPresenter.
     */
    @Override
    public void inject(com.selsabex.ui.addGiftCard.AddGiftCardActivity instance) {
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
      instance.navigator = provideNavigatorProvider.get();
      instance.networkUtil = new app.util.NetworkChecker(singletonCImpl.context());
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.uiUtils = provideUiUtilsProvider.get();
      // A new presenter for each injection, built from the activity-scoped helper and navigator
      // plus the DataManager, analytics and Repository singletons.
      instance.sessionExpiryListener = new app.util.SessionExpiryPresenter(provideUiUtilsProvider.get(), singletonCImpl.dataManagerProvider.get(), provideNavigatorProvider.get(), singletonCImpl.provideAnalyticsUtilProvider.get(), singletonCImpl.provideRepositoryProvider.get());
    }

    /**
     * Base fields for AlamoActivity and, through the calls below, for most activities.
     * NetworkChecker is constructed anew on each call from the application context.
     */
    @Override
    public void injectActivity(com.selsabex.ui.base.AlamoActivity instance) {
      instance.dialogManager = singletonCImpl.provideDialogManagerProvider.get();
      instance.navigator = provideNavigatorProvider.get();
      instance.networkUtil = new app.util.NetworkChecker(singletonCImpl.context());
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      instance.uiUtils = provideUiUtilsProvider.get();
    }

    @Override
    public void inject(com.selsabex.ui.beldaVex.BeldaVexInfoActivity instance) {
      injectActivity(instance);
      instance.analyticsUtil = singletonCImpl.provideAnalyticsUtilProvider.get();
    }

    @Override
    public void inject(com.selsabex.ui.beldaVex.BeldaVexManageAccountActivity instance) {
      injectActivity(instance);
      instance.dataManager = singletonCImpl.dataManagerProvider.get();
    }

    /**
     * Beyond the base fields, it gets AppPreferences as prefsStorage and three interactions over
     * the Repository.
     */
    @Override
    public void inject(com.selsabex.ui.beldaVex.BeldaVexSettingsActivity instance) {
      injectActivity(instance);
      instance.dataManager = singletonCImpl.dataManagerProvider.get();
      instance.errorUtils = new app.util.ApiErrorParser(singletonCImpl.provideRetrofitProvider.get());
      instance.analyticsUtil = singletonCImpl.provideAnalyticsUtilProvider.get();
      instance.prefsStorage = singletonCImpl.providePrefsStorageProvider.get();
      instance.deactivateBeldaVexInteraction = com.selsabex.data.interactions.DeactivateBeldaVexInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
      instance.reportEmergencyLogInteraction = new com.selsabex.data.interactions.ReportEmergencyLogInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.activateBeldaVexInteraction = com.selsabex.data.interactions.ActivateBeldaVexInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get());
    }

    @Override
    public void inject(com.selsabex.ui.beldaVex.subscribe.BeldaVexSubscribeActivity instance) {
      injectActivity(instance);
    }

    @Override
    public void inject(com.selsabex.ui.creditcard.CreditCardActivity instance) {
      injectActivity(instance);
      instance.sessionExpiryListener = new app.util.SessionExpiryPresenter(provideUiUtilsProvider.get(), singletonCImpl.dataManagerProvider.get(), provideNavigatorProvider.get(), singletonCImpl.provideAnalyticsUtilProvider.get(), singletonCImpl.provideRepositoryProvider.get());
    }

    @Override
    public void inject(com.selsabex.ui.creditcardselection.CreditCardSelectionActivity instance) {
      injectActivity(instance);
      instance.sessionListener = new app.util.SessionExpiryPresenter(provideUiUtilsProvider.get(), singletonCImpl.dataManagerProvider.get(), provideNavigatorProvider.get(), singletonCImpl.provideAnalyticsUtilProvider.get(), singletonCImpl.provideRepositoryProvider.get());
    }

    /**
     * settings is the DebugSettings singleton, the same instance the Repository and
     * CheckoutFragment receive.
     */
    @Override
    public void inject(com.selsabex.ui.debug.DebugSettingsActivity instance) {
      injectActivity(instance);
      instance.settings = singletonCImpl.provideDebugSettingsProvider.get();
      instance.masqueradeInteraction = new com.selsabex.data.interactions.MasqueradeInteraction(singletonCImpl.provideRepositoryProvider.get());
    }

    @Override
    public void inject(com.selsabex.ui.devconsole.DevConsoleActivity instance) {
      injectActivity(instance);
      instance.prefsStorage = singletonCImpl.providePrefsStorageProvider.get();
    }

    @Override
    public void inject(com.selsabex.ui.editprofile.EditProfileActivity instance) {
      injectActivity(instance);
    }

    /**
     * navigationController is set to the AppPreferences singleton.
     */
    @Override
    public void injectLocationActivity(com.selsabex.ui.location.LocationActivity instance) {
      injectActivity(instance);
      instance.locationUtils = provideLocationUtilsProvider.get();
      instance.navigationController = singletonCImpl.providePrefsStorageProvider.get();
    }

    /**
     * victoryAccountUtils is activity-scoped; dataManager is the DataManager singleton.
     */
    @Override
    public void injectLoginActivity(com.selsabex.ui.login.LoginActivity instance) {
      injectActivity(instance);
      instance.getRewardTicketsInteraction = new com.selsabex.data.interactions.GetRewardTicketsInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.victoryAccountUtils = provideVictoryAccountUtilsProvider.get();
      instance.dataManager = singletonCImpl.dataManagerProvider.get();
    }

    @Override
    public void injectLoginIonicActivity(com.selsabex.ui.login.LoginIonicActivity instance) {
      injectActivity(instance);
      instance.getRewardTicketsInteraction = new com.selsabex.data.interactions.GetRewardTicketsInteraction(singletonCImpl.provideRepositoryProvider.get());
      instance.dataManager = singletonCImpl.dataManagerProvider.get();
    }

    @Override
    public void injectBeldaVexConfirmationNavController(com.selsabex.ui.navigationcontrollers.BeldaVexConfirmationNavController instance) {
      injectActivity(instance);
      instance.bookingRepository = singletonCImpl.provideRepositoryProvider.get();
      instance.sessionExpiryListener = new app.util.SessionExpiryPresenter(provideUiUtilsProvider.get(), singletonCImpl.dataManagerProvider.get(), provideNavigatorProvider.get(), singletonCImpl.provideAnalyticsUtilProvider.get(), singletonCImpl.provideRepositoryProvider.get());
    }

    @Override
    public void injectCheckoutNavController(com.selsabex.ui.navigationcontrollers.CheckoutNavController instance) {
      injectActivity(instance);
      instance.sessionExpiryListener = new app.util.SessionExpiryPresenter(provideUiUtilsProvider.get(), singletonCImpl.dataManagerProvider.get(), provideNavigatorProvider.get(), singletonCImpl.provideAnalyticsUtilProvider.get(), singletonCImpl.provideRepositoryProvider.get());
    }

    @Override
    public void injectEditOrderNavController(com.selsabex.ui.navigationcontrollers.EditOrderNavController instance) {
      injectActivity(instance);
      instance.sessionExpiryListener = new app.util.SessionExpiryPresenter(provideUiUtilsProvider.get(), singletonCImpl.dataManagerProvider.get(), provideNavigatorProvider.get(), singletonCImpl.provideAnalyticsUtilProvider.get(), singletonCImpl.provideRepositoryProvider.get());
    }

    @Override
    public void injectHomePageNavController(com.selsabex.ui.navigationcontrollers.HomePageNavController instance) {
      injectActivity(instance);
    }

    @Override
    public void injectAddChildTicketsNavController(com.selsabex.ui.navigationcontrollers.AddChildTicketsNavController instance) {
      injectActivity(instance);
    }

    @Override
    public void injectCoronaExperienceNavController(com.selsabex.ui.navigationcontrollers.CoronaExperienceNavController instance) {
      injectActivity(instance);
    }

    @Override
    public void injectDinnerAndMovieNavigationController(com.selsabex.ui.navigationcontrollers.DinnerAndMovieNavigationController instance) {
      injectActivity(instance);
    }

    @Override
    public void injectFoodPreorderRequiredNavController(com.selsabex.ui.navigationcontrollers.FoodPreorderRequiredNavController instance) {
      injectActivity(instance);
    }

    @Override
    public void injectPresentationDetailsNavController(com.selsabex.ui.navigationcontrollers.PresentationDetailsNavController instance) {
      injectActivity(instance);
      instance.marketScheduleRepository = singletonCImpl.provideMarketScheduleRepositoryProvider.get();
    }

    @Override
    public void injectTicketConfirmationNavController(com.selsabex.ui.navigationcontrollers.TicketConfirmationNavController instance) {
      injectActivity(instance);
      instance.sessionExpiryListener = new app.util.SessionExpiryPresenter(provideUiUtilsProvider.get(), singletonCImpl.dataManagerProvider.get(), provideNavigatorProvider.get(), singletonCImpl.provideAnalyticsUtilProvider.get(), singletonCImpl.provideRepositoryProvider.get());
    }

    @Override
    public void injectFileViewerNavigationController(com.selsabex.ui.navigationcontrollers.FileViewerNavigationController instance) {
      injectActivity(instance);
    }

    @Override
    public void injectBookingSummaryActivity(com.selsabex.ui.purchaseHistory.BookingSummaryActivity instance) {
      injectActivity(instance);
    }

    /**
     * Adds an ApiErrorParser, a new one for each injection, over the singleton Retrofit.
     */
    @Override
    public void injectNewRefundActivity(com.selsabex.ui.refundActivity.NewRefundActivity instance) {
      injectActivity(instance);
      instance.errorUtils = new app.util.ApiErrorParser(singletonCImpl.provideRetrofitProvider.get());
    }

    @Override
    public void inject(com.selsabex.ui.refundInfo.RefundInfoActivity instance) {
      injectActivity(instance);
    }

    @Override
    public void inject(com.selsabex.ui.refundableTickets.RefundableTicketsListActivity instance) {
      injectActivity(instance);
    }

    @Override
    public void injectSearchActivityIonic(com.selsabex.ui.search.SearchActivityIonic instance) {
      injectActivity(instance);
      instance.marketScheduleRepository = singletonCImpl.provideMarketScheduleRepositoryProvider.get();
    }

    @Override
    public void injectSearchActivity(com.selsabex.ui.search.SearchActivity instance) {
      injectActivity(instance);
      instance.marketScheduleRepository = singletonCImpl.provideMarketScheduleRepositoryProvider.get();
    }

    @Override
    public void inject(com.selsabex.ui.seasonpassonboarding.BeldaVexOnboardingNavController instance) {
      injectActivity(instance);
      instance.locationUtils = provideLocationUtilsProvider.get();
    }

    @Override
    public void injectBeldaVexSeatInformationActivity(com.selsabex.ui.seasonpassseatinformation.BeldaVexSeatInformationActivity instance) {
      injectActivity(instance);
    }

    /**
     * selectLocationAdapter is the activity-scoped LocationAdapter, and detailViewModelFactory is
     * a new assisted lambda from selectLocationViewModelFactory().
     */
    @Override
    public void injectSelectLocationActivity(com.selsabex.ui.selectlocation.SelectLocationActivity instance) {
      injectActivity(instance);
      instance.selectLocationAdapter = provideNavigationHelperProvider.get();
      instance.analyticUtils = singletonCImpl.provideAnalyticsUtilProvider.get();
      instance.locationUtils = provideLocationUtilsProvider.get();
      instance.detailViewModelFactory = selectLocationViewModelFactory();
    }

    @Override
    public void injectSelectLocationIonicActivity(com.selsabex.ui.selectlocation.SelectLocationIonicActivity instance) {
      injectActivity(instance);
      instance.analyticUtils = singletonCImpl.provideAnalyticsUtilProvider.get();
    }

    @Override
    public void inject(com.selsabex.ui.setting.SettingNavController instance) {
      injectActivity(instance);
    }

    /**
     * Sets only the repository. It does not call injectActivity, so this method leaves the base
     * dialog manager, navigator, network checker and helper fields unset.
     */
    @Override
    public void injectSplashScreenActivity(com.selsabex.ui.splash.SplashScreenActivity instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
    }

    @Override
    public void injectSplashLoginActivity(com.selsabex.ui.splashlogin.SplashLoginActivity instance) {
      injectActivity(instance);
      instance.analyticsUtil = singletonCImpl.provideAnalyticsUtilProvider.get();
      instance.victoryAccountUtils = provideVictoryAccountUtilsProvider.get();
    }

    @Override
    public void injectSplashLoginIonicActivity(com.selsabex.ui.splashlogin.SplashLoginIonicActivity instance) {
      injectActivity(instance);
      instance.analyticsUtil = singletonCImpl.provideAnalyticsUtilProvider.get();
    }

    @Override
    public void injectUnlockCardVaultActivity(com.selsabex.ui.unlockcardvault.UnlockCardVaultActivity instance) {
      injectActivity(instance);
      instance.sessionExpiryListener = new app.util.SessionExpiryPresenter(provideUiUtilsProvider.get(), singletonCImpl.dataManagerProvider.get(), provideNavigatorProvider.get(), singletonCImpl.provideAnalyticsUtilProvider.get(), singletonCImpl.provideRepositoryProvider.get());
    }

    /**
     * The cache data source factory is assigned before the base fields. The assignments are
     * independent, so the order does not change the result.
     */
    @Override
    public void inject(com.selsabex.ui.videoplayer.VideoPlayerActivity instance) {
      instance.cloudfareDatasource = singletonCImpl.provideCacheDataSourceFactoryProvider.get();
      injectActivity(instance);
    }

    @Override
    public void inject(com.selsabex.ui.voucher.VoucherActivity instance) {
      injectActivity(instance);
      instance.sessionExpiryListener = new app.util.SessionExpiryPresenter(provideUiUtilsProvider.get(), singletonCImpl.dataManagerProvider.get(), provideNavigatorProvider.get(), singletonCImpl.provideAnalyticsUtilProvider.get(), singletonCImpl.provideRepositoryProvider.get());
    }

    @Override
    public void inject(com.selsabex.ui.webview.BeldaVexRegistrationActivity instance) {
      injectActivity(instance);
    }

    @Override
    public void inject(com.selsabex.ui.webview.WebViewActivity instance) {
      injectActivity(instance);
    }


    /**
     * Combines the key set with a new ViewModelCBuilder, so each factory made here creates
     * view-model components under this activity's retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The key set of the view models Hilt builds: one entry a @HiltViewModel, each from its key
     * module (@LazyClassKey). A view model outside this set comes from the default factory.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // A new map is built on each call; each value is whatever its key module's static method
      // returns.
      Map<Class<?>, Boolean> keys = new HashMap<>();
      keys.put(viewmodel.AlertViewModel.class, viewmodel.AlertViewModelKeyModule.provideKey());
      keys.put(app.rewards.RewardsViewModel.class, app.rewards.HiltViewModelKeyModule.provideFlag());
      keys.put(app.checkout.cards.CardSelectionViewModel.class, app.checkout.cards.CardSelectionViewModelKeyModule.provideKey());
      keys.put(app.login.LoginViewModel.class, app.login.LoginViewModelKeyModule.provideKey());
      keys.put(app.beldavex.subscribe.BeldaVexSubscribeViewModel.class, app.torrovex.BeldaVexViewModelModule.provideEnabled());
      keys.put(app.beldavex.BeldaVexViewModel.class, app.beldavex.BeldaVexSettingsViewModelModule.provideBeldaVexSettingsKey());
      keys.put(app.beldavex.PickupViewModel.class, app.beldavex.BeldaVexInfoViewModelModule.provideBeldaVexInfoKey());
      keys.put(app.editprofile.EditProfileViewModel.class, app.editprofile.EditProfileViewModelKeyModule.provideKey());
      keys.put(app.presentation.PresentationViewModel.class, app.presentation.PresentationViewModelKeyModule.provideKey());
      keys.put(app.ui.home.HomeViewModel.class, app.ui.home.ViewModelProvidesModule.provideTrue());
      keys.put(app.showdetail.ShowDetailViewModel.class, app.showdetail.ShowDetailViewModelKeyModule.provideKey());
      keys.put(app.ticket.MerchandiseExistsViewModel.class, app.ticket.MerchandiseExistsViewModelKeyModule.provideKey());
      keys.put(queue.QueueViewModel.class, queue.QueueViewModelKeyModule.provideKey());
      keys.put(com.selsabex.ui.seatselection.SeatSelectionViewModel.class, app.seatselection.SeatSelectionViewModelModule.provideSeatSelectionEnabled());
      keys.put(com.selsabex.ui.search.SearchViewModel.class, app.search.inject.SearchViewModelModule.provideViewModelEnabled());
      keys.put(com.selsabex.ui.editorder.EditOrderViewModel.class, com.selsabex.ui.editorder.EditOrderViewModelKeyModule.provideKey());
      // The key is com.selsabex.ui.checkout.CheckoutViewModel; app.viewmodel.CheckoutViewModel is
      // a different class and has no key here.
      keys.put(com.selsabex.ui.checkout.CheckoutViewModel.class, app.checkout.CheckoutViewModelKeyModule.provideLazyKeyFlag());
      // Read-only: callers cannot add keys to the returned map.
      return Collections.unmodifiableMap(keys);
    }

    /**
     * The same kind of builder as inside getHiltInternalFactoryFactory, created fresh.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this component down, which is how fragment injections reach the activity-scoped
     * providers.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // The view-model component: holds one provider per Hilt view model and the field injections that
  // two of them need after construction.
  private static final class ViewModelCImpl extends AlamoApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<viewmodel.AlertViewModel> alertViewModelProvider;

    private Provider<app.rewards.RewardsViewModel> rewardsViewModelProvider;

    private Provider<app.checkout.cards.CardSelectionViewModel> cardSelectionViewModelProvider;

    private Provider<app.login.LoginViewModel> loginViewModelProvider;

    private Provider<app.beldavex.subscribe.BeldaVexSubscribeViewModel> beldaVexSubscribeViewModelProvider;

    private Provider<app.beldavex.BeldaVexViewModel> beldaVexViewModelProvider;

    private Provider<app.beldavex.PickupViewModel> pickupViewModelProvider;

    private Provider<app.editprofile.EditProfileViewModel> editProfileViewModelProvider;

    private Provider<app.presentation.PresentationViewModel> presentationViewModelProvider;

    private Provider<app.ui.home.HomeViewModel> homeViewModelProvider;

    private Provider<app.showdetail.ShowDetailViewModel> showDetailViewModelProvider;

    private Provider<app.ticket.MerchandiseExistsViewModel> merchandiseExistsViewModelProvider;

    private Provider<queue.QueueViewModel> queueViewModelProvider;

    private Provider<com.selsabex.ui.seatselection.SeatSelectionViewModel> seatSelectionViewModelProvider;

    private Provider<com.selsabex.ui.search.SearchViewModel> searchViewModelProvider;

    private Provider<com.selsabex.ui.editorder.EditOrderViewModel> editOrderViewModelProvider;

    private Provider<com.selsabex.ui.checkout.CheckoutViewModel> checkoutViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize runs last in the constructor, after the parent components are stored, because
      // the providers capture them.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * The providers are plain SwitchingProviders with no DoubleCheck, so every get() constructs a
     * new view model. The number passed to each one is the case it selects in
     * SwitchingProvider.get(): 0 selects AlertViewModel, and 16 selects
     * com.selsabex.ui.checkout.CheckoutViewModel.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.alertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.rewardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.cardSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.beldaVexSubscribeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.beldaVexViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.pickupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.presentationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.showDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.merchandiseExistsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.queueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.seatSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.editOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
    }

    /**
     * One Provider a @HiltViewModel, under the same keys as ActivityCImpl.getViewModelKeys.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Provider entries are cast to the raw type to fit javax.inject.Provider<ViewModel>. Adding
      // a Hilt view model takes a matching entry here, one in getViewModelKeys and a case in
      // SwitchingProvider.
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
      map.put(viewmodel.AlertViewModel.class, ((Provider) alertViewModelProvider));
      map.put(app.rewards.RewardsViewModel.class, ((Provider) rewardsViewModelProvider));
      map.put(app.checkout.cards.CardSelectionViewModel.class, ((Provider) cardSelectionViewModelProvider));
      map.put(app.login.LoginViewModel.class, ((Provider) loginViewModelProvider));
      map.put(app.beldavex.subscribe.BeldaVexSubscribeViewModel.class, ((Provider) beldaVexSubscribeViewModelProvider));
      map.put(app.beldavex.BeldaVexViewModel.class, ((Provider) beldaVexViewModelProvider));
      map.put(app.beldavex.PickupViewModel.class, ((Provider) pickupViewModelProvider));
      map.put(app.editprofile.EditProfileViewModel.class, ((Provider) editProfileViewModelProvider));
      map.put(app.presentation.PresentationViewModel.class, ((Provider) presentationViewModelProvider));
      map.put(app.ui.home.HomeViewModel.class, ((Provider) homeViewModelProvider));
      map.put(app.showdetail.ShowDetailViewModel.class, ((Provider) showDetailViewModelProvider));
      map.put(app.ticket.MerchandiseExistsViewModel.class, ((Provider) merchandiseExistsViewModelProvider));
      map.put(queue.QueueViewModel.class, ((Provider) queueViewModelProvider));
      map.put(com.selsabex.ui.seatselection.SeatSelectionViewModel.class, ((Provider) seatSelectionViewModelProvider));
      map.put(com.selsabex.ui.search.SearchViewModel.class, ((Provider) searchViewModelProvider));
      map.put(com.selsabex.ui.editorder.EditOrderViewModel.class, ((Provider) editOrderViewModelProvider));
      map.put(com.selsabex.ui.checkout.CheckoutViewModel.class, ((Provider) checkoutViewModelProvider));
      return Collections.unmodifiableMap(map);
    }

    /**
     * The assisted view models (built from an @AssistedFactory), by class.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: none of the Hilt view models here is assisted. ActivityCImpl hands
      // SelectLocationViewModel's assisted factory to its users instead.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Sets dataManager after the constructor has run, so the view model's constructor cannot see
     * it.
     */
    private app.ticket.MerchandiseExistsViewModel injectMerchandiseExistsViewModel(
        app.ticket.MerchandiseExistsViewModel instance) {
      instance.dataManager = singletonCImpl.dataManagerProvider.get();
      return instance;
    }

    /**
     * Same post-construction assignment of the DataManager singleton as for
     * MerchandiseExistsViewModel.
     */
    private app.beldavex.PickupViewModel injectPickupViewModel(app.beldavex.PickupViewModel instance) {
      instance.dataManager = singletonCImpl.dataManagerProvider.get();
      return instance;
    }

    /**
     * Switches on id to build one of the view models. Nothing is cached, so each get() returns a
     * new object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // viewmodel.AlertViewModel
          return (T) new viewmodel.AlertViewModel();

          case 1: // app.rewards.RewardsViewModel
          return (T) new app.rewards.RewardsViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 2: // app.checkout.cards.CardSelectionViewModel
          return (T) new app.checkout.cards.CardSelectionViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 3: // app.login.LoginViewModel
          return (T) new app.login.LoginViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 4: // app.beldavex.subscribe.BeldaVexSubscribeViewModel
          return (T) new app.beldavex.subscribe.BeldaVexSubscribeViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 5: // app.beldavex.BeldaVexViewModel
          return (T) new app.beldavex.BeldaVexViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 6: // app.beldavex.PickupViewModel
          // Built with its own IsMerchandiseExistsInteraction, then passed through
          // injectPickupViewModel for the DataManager field.
          return (T) viewModelCImpl.injectPickupViewModel(new app.beldavex.PickupViewModel(singletonCImpl.provideRepositoryProvider.get(), new IsMerchandiseExistsInteraction(singletonCImpl.provideRepositoryProvider.get())));

          case 7: // app.editprofile.EditProfileViewModel
          // All five interactions are new for this view model. The Context comes through
          // ContextFactory, from appModule and the application context.
          return (T) new app.editprofile.EditProfileViewModel(new GetProfileInfoInteraction(singletonCImpl.provideRepositoryProvider.get()), GetLoyaltyMemberInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get()), new UpdateLoyaltyMemberInteraction(singletonCImpl.provideRepositoryProvider.get()), new SignOutInteraction(singletonCImpl.provideRepositoryProvider.get()), ClearLocalUserLoginDataInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get()), singletonCImpl.provideRepositoryProvider.get(), ContextFactory.provideContext(singletonCImpl.appModule, singletonCImpl.context()));

          case 8: // app.presentation.PresentationViewModel
          return (T) new app.presentation.PresentationViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideMarketScheduleRepositoryProvider.get());

          case 9: // app.ui.home.HomeViewModel
          // RefreshMarketScheduleInteraction wraps the MarketScheduleRepository, the same type
          // that HomePageFragment's own instance wraps.
          return (T) new app.ui.home.HomeViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideMarketScheduleRepositoryProvider.get(), new com.selsabex.data.interactions.RefreshMarketScheduleInteraction(singletonCImpl.provideMarketScheduleRepositoryProvider.get()));

          case 10: // app.showdetail.ShowDetailViewModel
          return (T) new app.showdetail.ShowDetailViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideMarketScheduleRepositoryProvider.get());

          case 11: // app.ticket.MerchandiseExistsViewModel
          return (T) viewModelCImpl.injectMerchandiseExistsViewModel(new app.ticket.MerchandiseExistsViewModel(singletonCImpl.provideRepositoryProvider.get(), new IsMerchandiseExistsInteraction(singletonCImpl.provideRepositoryProvider.get())));

          case 12: // queue.QueueViewModel
          // The four queue interactions are built over the QueueRepository singleton.
          return (T) new queue.QueueViewModel(singletonCImpl.provideRepositoryProvider.get(), new com.selsabex.data.interactions.GetQueueDataInteraction(singletonCImpl.provideQueueRepositoryProvider.get()), new com.selsabex.data.interactions.GetTokenForMemberInteraction(singletonCImpl.provideQueueRepositoryProvider.get()), new com.selsabex.data.interactions.GetMemberStatusWithinQueueInteraction(singletonCImpl.provideQueueRepositoryProvider.get()), new com.selsabex.data.interactions.QueueRegisterUserAndGetStatusInteraction(singletonCImpl.provideQueueRepositoryProvider.get()));

          case 13: // com.selsabex.ui.seatselection.SeatSelectionViewModel
          // Argument order follows the constructor: seven interactions first, then Repository,
          // QueueRepository and MarketScheduleRepository.
          return (T) new com.selsabex.ui.seatselection.SeatSelectionViewModel(new com.selsabex.data.interactions.GetSeatPreviewInteraction(singletonCImpl.provideRepositoryProvider.get()), new com.selsabex.data.interactions.GetSeatingLayoutInteraction(singletonCImpl.provideRepositoryProvider.get()), new com.selsabex.data.interactions.GetRewardTicketsInteraction(singletonCImpl.provideRepositoryProvider.get()), new com.selsabex.data.interactions.ReservedSelectSeatInteraction(singletonCImpl.provideRepositoryProvider.get()), com.selsabex.data.interactions.GeneralSelectSeatInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get()), com.selsabex.data.interactions.CheckIfRewardsAvailableInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get()), new com.selsabex.data.interactions.GetQueueStatusInteraction(singletonCImpl.provideQueueRepositoryProvider.get()), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideQueueRepositoryProvider.get(), singletonCImpl.provideMarketScheduleRepositoryProvider.get());

          case 14: // com.selsabex.ui.search.SearchViewModel
          return (T) new com.selsabex.ui.search.SearchViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 15: // com.selsabex.ui.editorder.EditOrderViewModel
          return (T) new com.selsabex.ui.editorder.EditOrderViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideMarketScheduleRepositoryProvider.get());

          case 16: // com.selsabex.ui.checkout.CheckoutViewModel
          // The two LoginGetCardVaultInteraction objects are separate instances, passed as the
          // second and third arguments. Every argument is positional, so reordering the
          // constructor requires matching this call.
          return (T) new com.selsabex.ui.checkout.CheckoutViewModel(com.selsabex.data.interactions.GetCheckoutDetailsInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get()), new com.selsabex.data.interactions.LoginGetCardVaultInteraction(singletonCImpl.provideRepositoryProvider.get()), new com.selsabex.data.interactions.LoginGetCardVaultInteraction(singletonCImpl.provideRepositoryProvider.get()), com.selsabex.data.interactions.CompleteOrderInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get()), new com.selsabex.data.interactions.SwapVoucherInteraction(singletonCImpl.provideRepositoryProvider.get()), new com.selsabex.data.interactions.GetUserEmailPasswordInteraction(singletonCImpl.provideRepositoryProvider.get()), new com.selsabex.data.interactions.ReportEmergencyLogInteraction(singletonCImpl.provideRepositoryProvider.get()), com.selsabex.data.interactions.CancelCurrentSessionInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get()), new com.selsabex.data.interactions.RemoveGiftCardLineItemInteraction(singletonCImpl.provideRepositoryProvider.get()), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideQueueRepositoryProvider.get(), com.selsabex.data.interactions.AddGiftCardInteraction_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get()), new com.selsabex.data.interactions.GiftCardUpdatedPinInteraction(singletonCImpl.provideRepositoryProvider.get()), singletonCImpl.provideMarketScheduleRepositoryProvider.get());

          // Reached only if initialize registers an id that has no case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // The retained component: creates activity component builders and keeps one
  // ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends AlamoApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck wraps the SwitchingProvider, so getActivityRetainedLifecycle returns the same
      // lifecycle object every time for this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Every activity built under this retained component shares it as parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case switch: id 0 selects the lifecycle factory.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // The service component: sees singleton bindings only, and the service instance is not stored.
  private static final class ServiceCImpl extends AlamoApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void inject(LocationDetectionService locationDetectionService) {
      injectLocationDetectionService(locationDetectionService);
    }

    /**
     * Sets the Repository singleton and returns the service.
     */
    private LocationDetectionService injectLocationDetectionService(
        LocationDetectionService instance) {
      instance.repository = singletonCImpl.provideRepositoryProvider.get();
      return instance;
    }
  }

  // The singleton component: owns the modules and the app-wide providers, and every lower
  // component reads its providers through this object.
  private static final class SingletonCImpl extends AppComponent {
    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final NetworkModule networkModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<AnalyticsUtil> provideAnalyticsUtilProvider;

    /**
     * The HTTP client, Retrofit, the API service, both repositories and the session code all read
     * AppPreferences, so it is built the first time any of them is.
     */
    private Provider<AppPreferences> providePrefsStorageProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AlamoApiService> provideAlamoApiServiceProvider;

    private Provider<AlamoQueueService> provideAlamoQueueServiceProvider;

    private Provider<AlamoDatabase> provideAlamoDatabaseProvider;

    private Provider<Persistance> providePersistanceProvider;

    private Provider<AlamoRemoteConfig> provideAlamoRemoteConfigProvider;

    private Provider<RemoteConfig> provideRemoteConfigProvider;

    private Provider<StringRetriever> provideStringRetrieverProvider;

    private Provider<MarketScheduleRepository> provideMarketScheduleRepositoryProvider;

    private Provider<DataManager> dataManagerProvider;

    private Provider<DebugSettings> provideDebugSettingsProvider;

    private Provider<Validator> provideValidatorProvider;

    private Provider<FirebaseStore> provideFirebaseStoreProvider;

    private Provider<Repository> provideRepositoryProvider;

    private Provider<QueueRepository> provideQueueRepositoryProvider;

    private Provider<ApplicationStatusManager> provideApplicationStatusManagerProvider;

    private Provider<DialogManager> provideDialogManagerProvider;

    /**
     * Provides app.util.ShowtimeFormatter; case 20 builds it through PrimaryCacheFactory.
     */
    private Provider<ShowtimeFormatter> provideDefaultHelperProvider;

    /**
     * The Media3 DataSource.Factory that VideoPlayerActivity receives, built from appModule and
     * the application context.
     */
    private Provider<androidx.media3.datasource.DataSource.Factory> provideCacheDataSourceFactoryProvider;

    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam, NetworkModule networkModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.networkModule = networkModuleParam;
      initialize(appModuleParam, applicationContextModuleParam, networkModuleParam);
    }

    /**
     * Not cached: every call asks the module for the application context.
     */
    private Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * Only case 1 calls this, and DoubleCheck caches that case, so SharedPreferences is fetched
     * once for AppPreferences.
     */
    private SharedPreferences sharedPreferences() {
      return SharedPreferencesFactory.provideSharedPreferences(appModule, context());
    }

    /**
     * Not cached: sessionManager() calls it every time it builds a SessionManager.
     */
    private Cryptography cryptography() {
      return CryptographyFactory.provideCryptography(appModule, context());
    }

    /**
     * Not cached: each call makes a new SessionManager. Building DataManager calls it twice, once
     * directly and once through sessionUtils(), so DataManager and its SessionUtils hold different
     * SessionManager objects; SettingFragmentIonic gets a third.
     */
    private SessionManager sessionManager() {
      return new SessionManager(cryptography(), provideAlamoApiServiceProvider.get(), providePrefsStorageProvider.get());
    }

    /**
     * A new MarketRepository on each call; only DataManager's construction uses it.
     */
    private MarketRepository marketRepository() {
      return new MarketRepository(provideAlamoApiServiceProvider.get(), providePrefsStorageProvider.get(), providePersistanceProvider.get(), provideRemoteConfigProvider.get());
    }

    /**
     * Constructs SessionUtils, then sets its session state from AppPreferences before returning it
     * to DataManager.
     */
    private SessionUtils sessionUtils() {
      return injectSessionUtils(SessionUtilsFactory.newInstance(provideAlamoApiServiceProvider.get(), provideAlamoQueueServiceProvider.get(), sessionManager(), provideAnalyticsUtilProvider.get()));
    }

    /**
     * Registers each binding as a SwitchingProvider id wrapped in DoubleCheck. Nothing is built
     * here, so the order of these lines does not set the order of construction. For example, the
     * first provideRepositoryProvider.get() runs case 16, which fetches DataManager (12), which
     * needs the API service (4), which needs Retrofit (3), which needs OkHttp (2), which needs
     * AppPreferences (1). Each of these is then cached for later calls.
     */
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam) {
      this.provideAnalyticsUtilProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsUtil>(singletonCImpl, 0));
      this.providePrefsStorageProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(singletonCImpl, 1));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideAlamoApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AlamoApiService>(singletonCImpl, 4));
      this.provideAlamoQueueServiceProvider = DoubleCheck.provider(new SwitchingProvider<AlamoQueueService>(singletonCImpl, 5));
      this.provideAlamoDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AlamoDatabase>(singletonCImpl, 6));
      this.providePersistanceProvider = DoubleCheck.provider(new SwitchingProvider<Persistance>(singletonCImpl, 7));
      this.provideAlamoRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<AlamoRemoteConfig>(singletonCImpl, 8));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(singletonCImpl, 9));
      this.provideStringRetrieverProvider = DoubleCheck.provider(new SwitchingProvider<StringRetriever>(singletonCImpl, 10));
      this.provideMarketScheduleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MarketScheduleRepository>(singletonCImpl, 11));
      this.dataManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataManager>(singletonCImpl, 12));
      this.provideDebugSettingsProvider = DoubleCheck.provider(new SwitchingProvider<DebugSettings>(singletonCImpl, 13));
      this.provideValidatorProvider = DoubleCheck.provider(new SwitchingProvider<Validator>(singletonCImpl, 14));
      this.provideFirebaseStoreProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseStore>(singletonCImpl, 15));
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Repository>(singletonCImpl, 16));
      this.provideQueueRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<QueueRepository>(singletonCImpl, 17));
      this.provideApplicationStatusManagerProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationStatusManager>(singletonCImpl, 18));
      this.provideDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<DialogManager>(singletonCImpl, 19));
      this.provideDefaultHelperProvider = DoubleCheck.provider(new SwitchingProvider<ShowtimeFormatter>(singletonCImpl, 20));
      this.provideCacheDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<androidx.media3.datasource.DataSource.Factory>(singletonCImpl, 21));
    }

    /**
     * Entry point for injecting the application; delegates to injectAlamoApplication2.
     */
    @Override
    public void injectAlamoApplication(AlamoApplication alamoApplication) {
      injectAlamoApplication2(alamoApplication);
    }

    /**
     * The broadcast receiver gets only the Repository singleton.
     */
    @Override
    public void inject(TimeChangeBroadcastReceiver timeChangeBroadcastReceiver) {
      injectTimeChangeBroadcastReceiver(timeChangeBroadcastReceiver);
    }

    /**
     * Nothing in this graph contributes to this set, so it is empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Returns a new retained-component builder on each call.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new service-component builder on each call.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets four fields through ApplicationMembersInjector, in this order. Whichever get() comes
     * first builds that binding and its dependencies, so within this method the analytics utility
     * is requested before the Repository chain.
     */
    private AlamoApplication injectAlamoApplication2(AlamoApplication instance) {
      ApplicationMembersInjector.injectAnalyticsUtil(instance, provideAnalyticsUtilProvider.get());
      ApplicationMembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      ApplicationMembersInjector.injectQueueRepository(instance, provideQueueRepositoryProvider.get());
      ApplicationMembersInjector.injectStatusManager(instance, provideApplicationStatusManagerProvider.get());
      return instance;
    }

    private TimeChangeBroadcastReceiver injectTimeChangeBroadcastReceiver(
        TimeChangeBroadcastReceiver instance) {
      instance.repository = provideRepositoryProvider.get();
      return instance;
    }

    /**
     * Sets the session state from AppPreferences; only sessionUtils() calls this.
     */
    private SessionUtils injectSessionUtils(SessionUtils instance) {
      SessionUtilsMembersInjector.injectSessionState(instance, providePrefsStorageProvider.get());
      return instance;
    }

    /**
     * One provider class for all singleton bindings: get() switches on the id given in initialize
     * and builds that binding, reading dependencies through the cached providers on c.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Alias for the component whose modules and providers the cases read.
        SingletonCImpl c = singletonCImpl;
        switch (id) {
          case 0: // com.selsabex.analytics.AnalyticsUtil
          return (T) AnalyticsUtilFactory.provideAnalyticsUtil(c.appModule, c.context());

          case 1: // app.util.AppPreferences
          // AppPreferences wraps the SharedPreferences obtained through appModule.
          return (T) PrefsStorageFactory.providePrefsStorage(c.appModule, c.sharedPreferences());

          case 2: // okhttp3.OkHttpClient
          // The HTTP client depends on AppPreferences, so the preferences exist before any network
          // object.
          return (T) OkHttpClientFactory.create(c.networkModule, c.context(), c.providePrefsStorageProvider.get());

          case 3: // retrofit2.Retrofit
          // Retrofit reuses the cached OkHttp client, and both services below share this one
          // Retrofit.
          return (T) RetrofitFactory.create(c.networkModule, c.context(), c.provideOkHttpClientProvider.get(), c.providePrefsStorageProvider.get());

          case 4: // com.selsabex.data.services.AlamoApiService
          // The API service gets Retrofit and also the OkHttp client directly, both the cached
          // instances.
          return (T) AlamoApiServiceFactory.create(c.networkModule, c.provideRetrofitProvider.get(), c.provideAnalyticsUtilProvider.get(), c.providePrefsStorageProvider.get(), c.provideOkHttpClientProvider.get());

          case 5: // com.selsabex.data.services.AlamoQueueService
          return (T) AlamoQueueServiceFactory.create(c.networkModule, c.provideRetrofitProvider.get(), c.provideAnalyticsUtilProvider.get());

          case 6: // com.selsabex.data.model.persistance.AlamoDatabase
          return (T) AlamoDatabaseFactory.provideAlamoDatabase(c.appModule, c.context());

          case 7: // com.selsabex.data.model.persistance.Persistance
          // Persistance wraps the cached AlamoDatabase, so both share one database instance.
          return (T) PersistanceFactory.providePersistance(c.appModule, c.provideAlamoDatabaseProvider.get());

          case 8: // com.selsabex.data.AlamoRemoteConfig
          return (T) AlamoRemoteConfigFactory.create(c.appModule, c.providePrefsStorageProvider.get());

          case 9: // com.selsabex.utils.interfaces.RemoteConfig
          // RemoteConfig is a separate binding built from the cached AlamoRemoteConfig, so users
          // of either type reach the same AlamoRemoteConfig.
          return (T) RemoteConfigFactory.create(c.appModule, c.provideAlamoRemoteConfigProvider.get());

          case 10: // com.selsabex.utils.interfaces.StringRetriever
          return (T) StringRetrieverFactory.provideStringRetriever(c.appModule, c.context());

          case 11: // com.selsabex.data.repository.MarketScheduleRepository
          return (T) MarketScheduleRepositoryFactory.provideMarketScheduleRepository(c.appModule, c.providePrefsStorageProvider.get(), c.provideAlamoApiServiceProvider.get(), c.providePersistanceProvider.get(), c.provideStringRetrieverProvider.get(), c.provideRemoteConfigProvider.get());

          case 12: // com.selsabex.data.DataManager
          // DataManager is built from the API service plus three uncached objects made here: a
          // MarketRepository, a SessionManager, and a SessionUtils that has its own
          // SessionManager.
          return (T) DataManager_Factory.newInstance(c.provideAlamoApiServiceProvider.get(), c.marketRepository(), c.sessionManager(), c.sessionUtils());

          case 13: // com.selsabex.data.model.DebugSettings
          return (T) DebugSettingsFactory.create(c.appModule, c.context());

          case 14: // com.selsabex.utils.interfaces.Validator
          return (T) ValidatorFactory.create(c.appModule);

          case 15: // com.selsabex.utils.interfaces.FirebaseStore
          return (T) FirebaseStoreFactory.provideFirebaseStore(c.appModule);

          case 16: // com.selsabex.data.repository.Repository
          // Fourteen positional arguments. FraudPrevention.INSTANCE is the Kotlin object itself,
          // not a provider. Building this pulls in DataManager, the market schedule repository and
          // most other singletons.
          return (T) RepositoryFactory.provideRepository(c.appModule, c.dataManagerProvider.get(), c.providePrefsStorageProvider.get(), c.provideAnalyticsUtilProvider.get(), c.provideAlamoApiServiceProvider.get(), c.providePersistanceProvider.get(), c.provideRemoteConfigProvider.get(), FraudPrevention.INSTANCE, c.provideDebugSettingsProvider.get(), c.provideStringRetrieverProvider.get(), c.context(), c.provideValidatorProvider.get(), c.provideFirebaseStoreProvider.get(), c.provideMarketScheduleRepositoryProvider.get());

          case 17: // com.selsabex.data.repository.QueueRepository
          // QueueRepository shares the DataManager and MarketScheduleRepository singletons with
          // Repository.
          return (T) QueueRepositoryFactory.provideQueueRepository(c.appModule, c.provideAlamoQueueServiceProvider.get(), c.providePrefsStorageProvider.get(), c.dataManagerProvider.get(), c.provideMarketScheduleRepositoryProvider.get());

          case 18: // com.selsabex.utils.interfaces.ApplicationStatusManager
          return (T) ApplicationStatusManagerFactory.provideApplicationStatusManager(c.appModule);

          case 19: // com.selsabex.utils.interfaces.DialogManager
          // DialogManager needs the Repository, so the first get() here builds the whole
          // Repository chain if it does not exist yet.
          return (T) DialogManagerFactory.provideDialogManager(c.appModule, c.provideRepositoryProvider.get(), c.provideApplicationStatusManagerProvider.get());

          case 20: // app.util.ShowtimeFormatter
          // ShowtimeFormatter comes from PrimaryCacheFactory.create with appModule.
          return (T) PrimaryCacheFactory.create(c.appModule);

          case 21: // androidx.media3.datasource.DataSource.Factory
          return (T) CacheDataSourceFactoryFactory.provideCacheDataSourceFactory(c.appModule, c.context());

          // Reached only if initialize uses an id that has no case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
