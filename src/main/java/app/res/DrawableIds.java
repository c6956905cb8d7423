/*
 * Holds seven mutable literals plus final aliases, mostly of R.anim entries and three of
 * R.drawable. The class extends R.anim, not R.drawable.
 */
package app.res;

import com.selsabex.R;

public final class DrawableIds extends R.anim {
    private DrawableIds() {}

  /**
   * The literals keep their written values when resources are regenerated, unlike the finals
   * below, which copy their values from R.
   */
  public static int drawable_a = 2130837507;

  public static int drawable_b = 2130837543;

  public static int drawable_c = 2130837544;

  public static int drawable_d = 2130837545;

  public static int drawable_e = 2130837546;

  public static int drawable_f = 2130837547;

  public static int drawable_g = 2130837548;

  public static final int a = R.anim.modal_close_stay;
  public static final int activityEnter = R.anim.activity_enter;
  public static final int activityExit = R.anim.activity_exit;
  /**
   * activityExit and activityExitAnimation copy two different anim resources. The same split holds
   * for the closeEnter, closeExit, modalEnter and modalExit pairs and their Animation variants.
   */
  public static final int activityExitAnimation = R.anim.activity_exit_animation;
  public static final int b = R.anim.modal_close_exit;
  public static final int closeAnimation = R.anim.close_animation;
  public static final int closeEnter = R.anim.close_enter;
  public static final int closeEnterAnimation = R.anim.close_enter_animation;
  /**
   * MixedIds.close_exit copies the same R.anim.close_exit, so the two compare equal.
   */
  public static final int closeExit = R.anim.close_exit;
  public static final int closeExitAnimation = R.anim.close_exit_animation;
  public static final int confirmationLocationImage = R.anim.confirmation_location_image;
  public static final int dismissAnimation = R.anim.dismiss_animation;
  public static final int enterTransition = R.anim.enter_transition;
  public static final int exitAnim = R.anim.exit_anim;
  public static final int exitTransition = R.anim.exit_transition;
  /**
   * ic_ab_close, ic_back and value are the only drawable IDs here; all the other finals are
   * animation IDs.
   */
  public static final int ic_ab_close = R.drawable.ic_ab_close;
  public static final int ic_back = R.drawable.ic_back;
  public static final int modalEnter = R.anim.modal_enter;
  public static final int modalEnterAnimation = R.anim.modal_enter_animation;
  public static final int modalExit = R.anim.modal_exit;
  public static final int modalExitAnimation = R.anim.modal_exit_animation;
  public static final int popExit = R.anim.pop_exit;
  public static final int pushEnter = R.anim.push_enter;
  public static final int pushExit = R.anim.push_exit;
  public static final int returnAnimation = R.anim.return_animation;
  public static final int screenEnterAnimation = R.anim.screen_enter_animation;
  public static final int screenExitAnimation = R.anim.screen_exit_animation;
  public static final int seatInformationImage = R.anim.seat_information_image;
  public static final int value = R.drawable.value;
}
