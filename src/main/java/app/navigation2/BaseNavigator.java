/*
 * Wraps the activity returned by getActivity in helpers that open other screens, switch
 * Navigation-component destinations and close the activity with a result. Opening helpers build an
 * explicit Intent for a target class and may add flags or extras. They then start it directly,
 * through an ActivityResultLauncher, or, for the card scanner, through startActivityForResult.
 * Finishing helpers set a result code before finish. Most helpers end by calling
 * overrideTransition with 0 when opening or 1 when finishing, plus two animation ids. The static
 * Default methods fill in default arguments before delegating, and the navigating flag guards only
 * the BeldaVexInfoActivity launch.
 */
package app.navigation2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.AnimIds;
import app.res.DrawableIds;
import app.res.ResourceIds;

import androidx.navigation.AnimBuilder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;

import com.selsabex.data.model.DeepLink;
import com.selsabex.ui.beldaVex.BeldaVexInfoActivity;

import androidx.activity.result.ActivityResultLauncher;

import io.card.payment.CardIOActivity;

import kotlin.Unit;

import app.ui.extensions.WindowInsetsExtensionsKt;

/**
 * Subclasses supply only getActivity, and each helper calls it anew, so whatever activity it
 * returns at call time is the one acted on.
 */
public abstract class BaseNavigator {
  public static final Companion companion = new Companion(null);
  /**
   * Only setNavigating and startBeldaVexInfoActivity change this flag. Nothing here resets it,
   * so callers must clear it to allow another season-pass launch.
   */
  public boolean navigating;

  public final void setNavigating(boolean navigating) {
    this.navigating = navigating;
  }

  /**
   * Helpers call startActivity, finish and setResult on the returned activity without a null
   * check, so an implementation must return a live activity.
   */
  public abstract FragmentActivity getActivity();

  /**
   * Returns Unit so it can serve as the NavOptionsBuilder lambda in navigateToDestination; its
   * only effect is to install the animations from applyAnimations.
   */
  public static final Unit applyNavOptions(NavOptionsBuilder navOptionsBuilder) {
    Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
    navOptionsBuilder.anim(animBuilder -> applyAnimations(animBuilder));
    return Unit.INSTANCE;
  }

  /**
   * Forward navigation slides the new screen in from the right and the old one out to the left;
   * popping the back stack reverses both directions.
   */
  public static final Unit applyAnimations(AnimBuilder animBuilder) {
    Intrinsics.checkNotNullParameter(animBuilder, "$this$anim");
    animBuilder.setEnter(AnimIds.slide_in_right);
    animBuilder.setExit(AnimIds.slide_out_left);
    animBuilder.setPopEnter(AnimIds.slide_in_left);
    animBuilder.setPopExit(AnimIds.slide_out_right);
    return Unit.INSTANCE;
  }

  public final void navigateToDestination(int destination) {
    // The options are rebuilt on every call rather than cached.
    NavOptions navOptions = androidx.navigation.NavOptionsBuilderKt.navOptions(navOptionsBuilder -> applyNavOptions(navOptionsBuilder));
    try {
      // findNavController throws IllegalStateException when the nav_host_fragment view has no
      // NavController, and navigate throws when the destination id is unknown; both cases end in
      // the catch below and leave the screen unchanged.
      androidx.navigation.Navigation.findNavController(getActivity(), ResourceIds.nav_host_fragment).navigate(destination, null, navOptions);
    } catch (Throwable th) {
      // Navigation failures are ignored.
    }
  }

  /**
   * The result is delivered to the launcher's registered callback, not to onActivityResult; under
   * the AndroidX result API the launcher must have been registered before the activity reached
   * STARTED.
   */
  public final void launchActivityForResult(Class<?> cls, ActivityResultLauncher activityLauncher, int enterAnim, int exitAnim) {
    Intrinsics.checkNotNullParameter(cls, "activityClass");
    Intrinsics.checkNotNullParameter(activityLauncher, "resultLauncher");
    FragmentActivity activity = getActivity();
    Intent intent = new Intent(activity, cls);
    activityLauncher.launch(intent);
    WindowInsetsExtensionsKt.overrideTransition(activity, 0, enterAnim, exitAnim);
  }

  /**
   * Works like launchActivityForResult, but first copies every key of bundle into the Intent.
   */
  public final void launchActivityForResultWithBundle(Class<?> cls, ActivityResultLauncher activityLauncher, Bundle bundle, int enterAnim, int exitAnim) {
    Intrinsics.checkNotNullParameter(cls, "activityClass");
    Intrinsics.checkNotNullParameter(activityLauncher, "resultLauncher");
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    FragmentActivity activity = getActivity();
    Intent intent = new Intent(activity, cls);
    intent.putExtras(bundle);
    activityLauncher.launch(intent);
    WindowInsetsExtensionsKt.overrideTransition(activity, 0, enterAnim, exitAnim);
  }

  /**
   * Takes an Intent the caller has built, so the target, flags and extras are all the caller's;
   * this method only launches it and applies the transition.
   */
  public final void launchIntentForResult(Intent intent, ActivityResultLauncher activityLauncher, int enterAnim, int exitAnim) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    Intrinsics.checkNotNullParameter(activityLauncher, "resultLauncher");
    FragmentActivity activity = getActivity();
    activityLauncher.launch(intent);
    WindowInsetsExtensionsKt.overrideTransition(activity, 0, enterAnim, exitAnim);
  }

  /**
   * flags are added to the Intent, not set over it. A null flags or extras value leaves the Intent
   * without them. applyTransition true passes 0 for both animation ids, and false skips
   * overrideTransition.
   */
  public final void startActivity(Class<?> activityClass, Integer flags, Bundle extras, boolean applyTransition) {
    Intrinsics.checkNotNullParameter(activityClass, "activityClass");
    FragmentActivity activity = getActivity();
    Intent intent = new Intent(activity, activityClass);
    if (flags != null) {
      intent.addFlags(flags);
    }
    if (extras != null) {
      intent.putExtras(extras);
    }
    activity.startActivity(intent);
    if (applyTransition) {
      WindowInsetsExtensionsKt.overrideTransition(activity, 0, 0, 0);
    }
  }

  /**
   * This is the default-argument bridge. A non-null obj marks an unsupported super call. Bit 2
   * nulls flags, bit 4 nulls extras, and bit 8 forces applyTransition to true. For example, mask =
   * 14 gives startActivity(cls, null, null, true).
   */
  public static void startActivityDefault(BaseNavigator baseNavigator, Class cls, Integer flags, Bundle extras, boolean applyTransition, int mask, Object obj) {
    if (obj != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivity");
    }
    if ((mask & 2) != 0) {
      flags = null;
    }
    if ((mask & 4) != 0) {
      extras = null;
    }
    if ((mask & 8) != 0) {
      applyTransition = true;
    }
    baseNavigator.startActivity(cls, flags, extras, applyTransition);
  }

  public final void startActivityAndClearStack(Class<?> cls, Integer flags, Bundle extras, boolean applyTransition) {
    Intrinsics.checkNotNullParameter(cls, "activityClass");
    FragmentActivity activity = getActivity();
    Intent intent = new Intent(activity, cls);
    // With flags null the Intent gets FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP; a
    // non-null value replaces that default entirely, so passing 0 gives neither flag.
    intent.addFlags(flags != null ? flags.intValue() : Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    if (extras != null) {
      intent.putExtras(extras);
    }
    activity.startActivity(intent);
    // The current activity is finished as well, so it leaves the back stack whatever flags were
    // used.
    activity.finish();
    if (applyTransition) {
      WindowInsetsExtensionsKt.overrideTransition(activity, 0, 0, 0);
    }
  }

  /**
   * This uses the same mask as startActivityDefault: bits 2, 4 and 8 default flags, extras and applyTransition.
   */
  public static void startActivityAndClearStackDefault(BaseNavigator baseNavigator, Class cls, Integer flags, Bundle extras, boolean applyTransition, int mask, Object obj) {
    if (obj != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivityAndClearStack");
    }
    if ((mask & 2) != 0) {
      flags = null;
    }
    if ((mask & 4) != 0) {
      extras = null;
    }
    if ((mask & 8) != 0) {
      applyTransition = true;
    }
    // Example: mask = 6 with applyTransition false calls startActivityAndClearStack(cls, null,
    // null, false), which then falls back to the CLEAR_TOP | SINGLE_TOP default.
    baseNavigator.startActivityAndClearStack(cls, flags, extras, applyTransition);
  }

  /**
   * Always passes 0 for both animation ids, whereas startActivityAndFinishWithAnimation takes them
   * from the caller.
   */
  public final void startActivityAndFinish(Class<?> cls, Bundle bundle) {
    Intrinsics.checkNotNullParameter(cls, "activityClass");
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    FragmentActivity activity = getActivity();
    Intent intent = new Intent(activity, cls);
    intent.putExtras(bundle);
    activity.startActivity(intent);
    activity.finish();
    WindowInsetsExtensionsKt.overrideTransition(activity, 0, 0, 0);
  }

  public final void startActivityAndFinishWithAnimation(Class<?> cls, Bundle bundle, int enterAnim, int exitAnim) {
    Intrinsics.checkNotNullParameter(cls, "activityClass");
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    FragmentActivity activity = getActivity();
    Intent intent = new Intent(activity, cls);
    intent.putExtras(bundle);
    activity.startActivity(intent);
    activity.finish();
    WindowInsetsExtensionsKt.overrideTransition(activity, 0, enterAnim, exitAnim);
  }

  public final void startActivityWithAnimation(Intent intent, int enterAnim, int exitAnim) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    FragmentActivity activity = getActivity();
    activity.startActivity(intent);
    WindowInsetsExtensionsKt.overrideTransition(activity, 0, enterAnim, exitAnim);
  }

  public final void startActivityWithClassAndAnimation(Class<?> cls, int enterAnim, int exitAnim) {
    Intrinsics.checkNotNullParameter(cls, "activityClass");
    FragmentActivity activity = getActivity();
    Intent intent = new Intent(activity, cls);
    activity.startActivity(intent);
    WindowInsetsExtensionsKt.overrideTransition(activity, 0, enterAnim, exitAnim);
  }

  public final void startActivityWithBundleAndAnimation(Class<?> cls, Bundle bundle, int enterAnim, int exitAnim) {
    Intrinsics.checkNotNullParameter(cls, "activityClass");
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    FragmentActivity activity = getActivity();
    Intent intent = new Intent(activity, cls);
    intent.putExtras(bundle);
    activity.startActivity(intent);
    WindowInsetsExtensionsKt.overrideTransition(activity, 0, enterAnim, exitAnim);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }

  /**
   * Unlike startActivityAndFinishWithAnimation, bundle is optional and comes last; a null bundle
   * starts the target with no extras.
   */
  public final void startAndFinishActivityWithAnimation(Class<?> cls, int enterAnim, int exitAnim, Bundle bundle) {
    Intrinsics.checkNotNullParameter(cls, "activityClass");
    FragmentActivity activity = getActivity();
    Intent intent = new Intent(activity, cls);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    activity.startActivity(intent);
    activity.finish();
    WindowInsetsExtensionsKt.overrideTransition(activity, 0, enterAnim, exitAnim);
  }

  /**
   * Only bit 8 is honoured, and it nulls bundle; enterAnim and exitAnim have no default. For
   * example, mask = 8 calls startAndFinishActivityWithAnimation(cls, enterAnim, exitAnim, null).
   */
  public static void startAndFinishActivityWithAnimationDefault(BaseNavigator baseNavigator, Class cls, int enterAnim, int exitAnim, Bundle bundle, int mask, Object obj) {
    if (obj != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startAndFinishActivityWithAnimation");
    }
    if ((mask & 8) != 0) {
      bundle = null;
    }
    baseNavigator.startAndFinishActivityWithAnimation(cls, enterAnim, exitAnim, bundle);
  }

  /**
   * className travels in the "class_name" extra for the started activity to read, and the result
   * returns through the launcher.
   */
  public final void startClassForResult(String className, Class<?> cls, int enterAnim, int exitAnim, ActivityResultLauncher activityLauncher) {
    Intrinsics.checkNotNullParameter(className, "className");
    Intrinsics.checkNotNullParameter(cls, "activityClass");
    Intrinsics.checkNotNullParameter(activityLauncher, "resultLauncher");
    FragmentActivity activity = getActivity();
    Intent intent = new Intent(activity, cls);
    intent.putExtra("class_name", className);
    activityLauncher.launch(intent);
    WindowInsetsExtensionsKt.overrideTransition(getActivity(), 0, enterAnim, exitAnim);
  }

  /**
   * deepLink may be null; createIntent then receives a null bundle.
   */
  public final void startBeldaVexInfoActivity(DeepLink deepLink) {
    if (navigating) {
      return;
    }
    // The flag is set before startActivity, so a repeated call made during the launch returns at
    // the check above.
    navigating = true;
    FragmentActivity activity = getActivity();
    activity.startActivity(BeldaVexInfoActivity.Launcher.createIntent(getActivity(), deepLink != null ? deepLink.getBundle() : null));
    // Unlike the other helpers, this one uses fixed drawable ids for the transition instead of
    // caller-supplied animations.
    WindowInsetsExtensionsKt.overrideTransition(getActivity(), 0, DrawableIds.transition_enter, DrawableIds.transition_exit);
  }

  /**
   * Uses the older startActivityForResult, so the scan result reaches the activity's
   * onActivityResult with request code 998 rather than an ActivityResultLauncher.
   */
  public final void startCardIoActivity() {
    Intent intent = new Intent(getActivity(), CardIOActivity.class);
    // Each extra is a card.io option key set to true, which the scanner reads from its Intent.
    intent.putExtra("io.card.payment.suppressConfirmation", true);
    intent.putExtra("io.card.payment.suppressManual", true);
    intent.putExtra("io.card.payment.hideLogo", true);
    intent.putExtra("io.card.payment.scanExpiry", true);
    getActivity().startActivityForResult(intent, 998);
  }

  /**
   * setResult comes before finish because the result is handed back to the caller when the
   * activity finishes.
   */
  public final void finishWithResultOk(int enterAnim, int exitAnim) {
    FragmentActivity activity = getActivity();
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
    WindowInsetsExtensionsKt.overrideTransition(activity, 1, enterAnim, exitAnim);
  }

  public final void finishWithResult(int result, int enterAnim, int exitAnim) {
    FragmentActivity activity = getActivity();
    // The result code is passed through unchanged. Only finishWithResultOk and
    // finishWithResultOkAndData fix it to RESULT_OK.
    activity.setResult(result);
    activity.finish();
    WindowInsetsExtensionsKt.overrideTransition(activity, 1, enterAnim, exitAnim);
  }

  public final void finishWithResultOkAndData(Intent intent, int enterAnim, int exitAnim) {
    Intrinsics.checkNotNullParameter(intent, "data");
    FragmentActivity activity = getActivity();
    // data is delivered with RESULT_OK as the Intent in the caller's result callback.
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
    WindowInsetsExtensionsKt.overrideTransition(activity, 1, enterAnim, exitAnim);
  }

  /**
   * Both the result code and the data Intent come from the caller.
   */
  public final void finishWithResultAndData(Intent intent, int result, int enterAnim, int exitAnim) {
    Intrinsics.checkNotNullParameter(intent, "data");
    FragmentActivity activity = getActivity();
    activity.setResult(result, intent);
    activity.finish();
    WindowInsetsExtensionsKt.overrideTransition(activity, 1, enterAnim, exitAnim);
  }

  /**
   * There is no setResult call, so a caller waiting for a result gets RESULT_CANCELED unless a
   * result was set earlier.
   */
  public final void finishWithAnimation(int enterAnim, int exitAnim) {
    FragmentActivity activity = getActivity();
    activity.finish();
    WindowInsetsExtensionsKt.overrideTransition(activity, 1, enterAnim, exitAnim);
  }
}
