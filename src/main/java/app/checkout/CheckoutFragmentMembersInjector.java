/*
 * Static helpers that each write one dependency into a field of CheckoutFragment, in the shape
 * Dagger's MembersInjector uses for field injection. Each helper only assigns and checks nothing,
 * so a null argument leaves the field null and a second call overwrites the first value. Every
 * helper touches a different field, so their relative order does not matter, but the fragment can
 * use these fields only after the helpers have run. Field names and types do not always match:
 * stringUtils takes a ShowtimeFormatter, ticketStubUtils a SeatsByRow, and uiHelper a
 * DialogHelper.
 */
package app.checkout;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.interactions.AddGiftCardInteraction;
import com.selsabex.data.interactions.CancelCurrentSessionInteraction;
import com.selsabex.data.interactions.CompleteOrderInteraction;
import com.selsabex.data.interactions.GetCheckoutDetailsInteraction;
import com.selsabex.data.interactions.GetUserEmailPasswordInteraction;
import com.selsabex.data.interactions.GiftCardUpdatedPinInteraction;
import com.selsabex.data.interactions.LoginGetCardVaultInteraction;
import com.selsabex.data.interactions.RemoveGiftCardLineItemInteraction;
import com.selsabex.data.interactions.ReportEmergencyLogInteraction;
import com.selsabex.data.interactions.SwapVoucherInteraction;
import com.selsabex.data.model.DebugSettings;
import com.selsabex.data.repository.MarketScheduleRepository;
import com.selsabex.data.repository.QueueRepository;
import com.selsabex.ui.checkout.CheckoutFragment;
import com.selsabex.utils.interfaces.DialogManager;

import dagger.MembersInjector;

import app.util.ShowtimeFormatter;
import app.util.SeatsByRow;
import app.util.DialogHelper;

/**
 * The class is abstract and has only static members, so callers invoke the helpers on the class
 * itself.
 */
public abstract class CheckoutFragmentMembersInjector implements MembersInjector<CheckoutFragment> {

  public static void injectAddGiftCardInteraction(CheckoutFragment instance,
      AddGiftCardInteraction addGiftCardInteraction) {
    instance.addGiftCardInteraction = addGiftCardInteraction;
  }

  public static void injectAnalyticsUtil(CheckoutFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  /**
   * This field and userInitiatedCardVaultInteraction share the type LoginGetCardVaultInteraction,
   * so the compiler will not catch the two instances being swapped. The caller must pass the one
   * meant for this field.
   */
  public static void injectAutoCardVaultInteractionWithLogin(CheckoutFragment instance,
      LoginGetCardVaultInteraction autoCardVaultInteractionWithLogin) {
    instance.autoCardVaultInteractionWithLogin = autoCardVaultInteractionWithLogin;
  }

  public static void injectCancelCurrentSessionInteraction(CheckoutFragment instance,
      CancelCurrentSessionInteraction cancelCurrentSessionInteraction) {
    instance.cancelCurrentSessionInteraction = cancelCurrentSessionInteraction;
  }

  public static void injectCheckoutDetailsInteraction(CheckoutFragment instance,
      GetCheckoutDetailsInteraction checkoutDetailsInteraction) {
    instance.checkoutDetailsInteraction = checkoutDetailsInteraction;
  }

  public static void injectCompleteOrderInteraction(CheckoutFragment instance,
      CompleteOrderInteraction completeOrderInteraction) {
    instance.completeOrderInteraction = completeOrderInteraction;
  }

  public static void injectDebugSettings(CheckoutFragment instance, DebugSettings debugSettings) {
    instance.debugSettings = debugSettings;
  }

  public static void injectDialogManager(CheckoutFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectGetUserEmailPasswordInteraction(CheckoutFragment instance,
      GetUserEmailPasswordInteraction getUserEmailPasswordInteraction) {
    instance.getUserEmailPasswordInteraction = getUserEmailPasswordInteraction;
  }

  public static void injectGiftCardUpdatedPinInteraction(CheckoutFragment instance,
      GiftCardUpdatedPinInteraction giftCardUpdatedPinInteraction) {
    instance.giftCardUpdatedPinInteraction = giftCardUpdatedPinInteraction;
  }

  public static void injectQueueRepository(CheckoutFragment instance,
      QueueRepository queueRepository) {
    instance.queueRepository = queueRepository;
  }

  public static void injectRemoveGiftCardLineItemInteraction(CheckoutFragment instance,
      RemoveGiftCardLineItemInteraction removeGiftCardLineItemInteraction) {
    instance.removeGiftCardLineItemInteraction = removeGiftCardLineItemInteraction;
  }

  public static void injectReportEmergencyLogInteraction(CheckoutFragment instance,
      ReportEmergencyLogInteraction reportEmergencyLogInteraction) {
    instance.reportEmergencyLogInteraction = reportEmergencyLogInteraction;
  }

  public static void injectScheduleRepository(CheckoutFragment instance,
      MarketScheduleRepository scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }

  /**
   * The value is a ShowtimeFormatter, the same type CheckoutMapper.buildReceiptModel uses to
   * format the receipt's day, date and time.
   */
  public static void injectStringUtils(CheckoutFragment instance, ShowtimeFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectSwapVoucherInteraction(CheckoutFragment instance,
      SwapVoucherInteraction swapVoucherInteraction) {
    instance.swapVoucherInteraction = swapVoucherInteraction;
  }

  /**
   * SeatsByRow is the type CheckoutMapper.buildReceiptModel uses to group a booking's seats by
   * row.
   */
  public static void injectTicketStubUtils(CheckoutFragment instance, SeatsByRow ticketStubUtils) {
    instance.ticketStubUtils = ticketStubUtils;
  }

  public static void injectUiHelper(CheckoutFragment instance, DialogHelper uiHelper) {
    instance.uiHelper = uiHelper;
  }

  /**
   * Second LoginGetCardVaultInteraction slot, kept apart from autoCardVaultInteractionWithLogin so
   * the fragment can hold two distinct instances of the same type.
   */
  public static void injectUserInitiatedCardVaultInteraction(CheckoutFragment instance,
      LoginGetCardVaultInteraction userInitiatedCardVaultInteraction) {
    instance.userInitiatedCardVaultInteraction = userInitiatedCardVaultInteraction;
  }
}
