/*
 * Coordinates modal dialogs so that a new dialog does not stack over a tracked one still showing,
 * and so that nothing is shown while the app is backgrounded. showFancyDialog builds a
 * CustomAlertDialog. It either shows the dialog through displayDialog, which records it in
 * currentDialog, or parks it in the pending slots. The constructor's status subscription switches
 * inBackground. On return to the foreground it shows the parked dialog and runs pendingAction. The
 * two wrapper methods supply fixed content and keep their own flags so that a prompt is not
 * requested twice.
 */
package app.util;

import app.databinding.BeldaVexCardBindingBase;

import app.res.LayoutIds;
import app.res.StringIds;

import app.ui.extensions.ViewShapeExtKt;
import app.ui.extensions.ObservableKt;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.selsabex.data.model.sealedclasses.Backgrounded;
import com.selsabex.data.model.sealedclasses.Foregrounded;
import com.selsabex.data.repository.Repository;
import com.selsabex.utils.interfaces.ApplicationStatusManager;
import com.selsabex.utils.interfaces.DialogManager;

import dialog.CustomAlertDialog;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

public final class ModalDialogManager implements DialogManager {
   public final LifecycleOwner lifecycleOwner;
   /**
    * This is a weak reference. The dismiss hook set in showFancyDialog clears it, and
    * showFancyDialog reads it to decide whether to refuse.
    */
   public WeakReference<androidx.appcompat.app.AppCompatDialog> currentDialog;
   public WeakReference<androidx.appcompat.app.AppCompatDialog> pendingDialog;
   /**
    * A strong reference to the parked dialog. It keeps pendingDialog's weak referent reachable
    * until the foreground handler reads it.
    */
   private androidx.appcompat.app.AppCompatDialog heldPendingDialog;
   /**
    * A later background request overwrites both this and the parked dialog, so only the latest one
    * is shown.
    */
   public Function0 pendingAction;
   public final Repository repository;
   public final ApplicationStatusManager appStatusManager;
   public boolean inBackground;
   public boolean promptShown;
   public boolean beldaVexDialogShown;

   public ModalDialogManager(Repository repository, LifecycleOwner lifecycleOwner, ApplicationStatusManager applicationStatusManager) {
      this.repository = repository;
      this.lifecycleOwner = lifecycleOwner;
      this.appStatusManager = applicationStatusManager;
      this.currentDialog = new WeakReference<>(null);
      this.pendingDialog = new WeakReference<>(null);
      // Any status other than Foregrounded or Backgrounded throws NoWhenBranchMatchedException.
      ObservableKt.observeEmissions(applicationStatusManager.getAppStatusChanged(), lifecycleOwner, status -> {
         if (status instanceof Foregrounded) {
            this.inBackground = false;
            // Show what was held back while the app was in the background
            androidx.appcompat.app.AppCompatDialog deferred = this.pendingDialog.get();
            if (deferred != null) {
               this.displayDialog(deferred);
            }
            // Runs after the deferred dialog is shown. Both slots are then cleared, so each
            // deferred item runs once. If no deferred dialog is shown, the action does not run.
            Function0 action = this.pendingAction;
            if (action != null && deferred != null) {
               action.invoke();
            }
            this.pendingAction = null;
            // Dropping the strong reference leaves the shown dialog tracked only weakly, through
            // currentDialog.
            this.pendingDialog = new WeakReference<>(null);
            this.heldPendingDialog = null;
         } else {
            if (!(status instanceof Backgrounded)) {
               throw new NoWhenBranchMatchedException();
            }
            this.inBackground = true;
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * The dialog is recorded before show() so that showFancyDialog's "already showing" check sees
    * it. This method does not check inBackground.
    */
   public final void displayDialog(androidx.appcompat.app.AppCompatDialog dialog) {
      this.currentDialog = new WeakReference<>(dialog);
      dialog.show();
   }

   /**
    * Returns the shown dialog, or null in two cases. It refuses because another tracked dialog is
    * showing, unless suppressPositiveHandler forces a replacement. Or the app is backgrounded and
    * the dialog was parked. Callers tell the two apart by reading inBackground after a null
    * result.
    */
   @Override
   public CustomAlertDialog showFancyDialog(
      Context context,
      Integer iconRes,
      String title,
      String subtitle,
      CharSequence message,
      boolean showTitle,
      String positiveButtonText,
      String negativeButtonText,
      boolean showPositiveButton,
      boolean showNegativeButton,
      View customView,
      boolean isCancelable,
      boolean isCanceledOnTouchOutside,
      boolean showCloseButton,
      boolean suppressHandlerDivider,
      boolean suppressScrolling,
      Function0 onConfirm,
      androidx.core.view.AccessibilityDelegateCompat positiveButtonHandler,
      androidx.core.view.AccessibilityDelegateCompat negativeButtonHandler,
      boolean suppressPositiveHandler,
      Function1 onBindPositiveButton,
      Function1 onBindNegativeButton,
      Integer customTitleTextColor,
      Integer customMessageTextColor,
      Float spacerHeightDp,
      Integer currentStep
   ) {
      // Either replace the dialog on screen or refuse to stack a second one
      if (suppressPositiveHandler) {
         androidx.appcompat.app.AppCompatDialog current = this.currentDialog.get();
         if (current != null) {
            current.dismiss();
         }
      } else if (this.currentDialog.get() != null && this.currentDialog.get().isShowing()) {
         // A caller's setOnDismiss on the returned dialog replaces the hook below, so a dismissed
         // dialog can still be tracked here; only one on screen refuses.
         return null;
      }

      CustomAlertDialog dialog = new CustomAlertDialog(
         context,
         iconRes,
         title,
         subtitle,
         message,
         showTitle,
         positiveButtonText,
         negativeButtonText,
         showPositiveButton,
         showNegativeButton,
         customView,
         isCancelable,
         isCanceledOnTouchOutside,
         showCloseButton,
         suppressHandlerDivider,
         suppressScrolling,
         onConfirm,
         positiveButtonHandler,
         negativeButtonHandler,
         onBindPositiveButton,
         onBindNegativeButton,
         customTitleTextColor,
         customMessageTextColor,
         spacerHeightDp,
         currentStep,
         null
      );
      Window window = dialog.getWindow();
      if (window != null) {
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

      // Clearing currentDialog on dismiss is what lets the next call show a dialog instead of
      // refusing.
      dialog.setOnDismiss(() -> {
         this.currentDialog = new WeakReference<>(null);
         return Unit.INSTANCE;
      });
      if (!this.inBackground) {
         this.displayDialog(dialog);
      } else {
         // Keep the dialog until the app returns to the foreground
         this.pendingDialog = new WeakReference<>(dialog);
         this.heldPendingDialog = dialog;
         dialog = null;
      }

      return dialog;
   }

   /**
    * A non-null result means the prompt is up, so promptShown is set. A null result while
    * backgrounded means the dialog was parked, so the flag is set later through pendingAction, and
    * only if that dialog is shown. A null result in the foreground means the request was refused.
    * The flag then stays false, so a later call can retry.
    */
   @Override
   public void showInteractionDialog(Context context, Function0 onConfirm) {
      if (!this.promptShown) {
         if (this.showFancyDialog(
               context,
               null,
               this.repository.getString(StringIds.interactionDialogTitle),
               null,
               this.repository.getString(StringIds.interactionDialogMessage),
               true,
               this.repository.getString(StringIds.interactionDialogButton),
               null,
               false,
               false,
               null,
               true,
               true,
               false,
               false,
               false,
               onConfirm,
               null,
               null,
               false,
               view -> {
                  // Passed as onBindPositiveButton. Clearing the flag here allows the prompt to be
                  // requested again.
                  this.promptShown = false;
                  return Unit.INSTANCE;
               },
               null,
               null,
               null,
               null,
               null
            ) != null
         ) {
            this.promptShown = true;
         } else if (this.inBackground) {
            this.pendingAction = () -> {
               this.promptShown = true;
               return Unit.INSTANCE;
            };
         }
      }
   }

   /**
    * Uses the same flag handling as showInteractionDialog, but with beldaVexDialogShown. Returns
    * null without building anything when the flag is set or when context is not an
    * AppCompatActivity, because the card is inflated with the activity's inflater.
    */
   @Override
   public CustomAlertDialog showSubscribeDialog(Context context, Function0 onConfirm, Function1 onDismiss) {
      if (this.beldaVexDialogShown) {
         return null;
      } else {
         Activity activity;
         if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
         } else {
            activity = null;
         }

         if (activity == null) {
            return null;
         } else {
            String priceDescription = this.repository.getBeldaVexModalPriceDescription();
            String buttonText = this.repository.getString(StringIds.beldaVexButton);
            // Inflated without a parent. Its root becomes the custom view of the dialog.
            BeldaVexCardBindingBase binding = (BeldaVexCardBindingBase) DataBindingUtil.inflate(activity.getLayoutInflater(), LayoutIds.beldaVexCard, null, false);
            ImageView heroImage = binding.logoImage;
            ViewShapeExtKt.setCornerRadius(heroImage);
            binding.dateText.setText(this.repository.getNearestMarketName());
            binding.timeText.setText(priceDescription);
            CustomAlertDialog dialog = this.showFancyDialog(
               (AppCompatActivity) context,
               null,
               null,
               null,
               null,
               true,
               buttonText,
               null,
               true,
               false,
               binding.getRoot(),
               true,
               true,
               true,
               false,
               false,
               onConfirm,
               null,
               null,
               false,
               view -> {
                  // Both binding callbacks clear beldaVexDialogShown. Only this one also forwards
                  // to the caller's onDismiss, when one is given.
                  this.beldaVexDialogShown = false;
                  if (onDismiss != null) {
                     onDismiss.invoke(view);
                  }
                  return Unit.INSTANCE;
               },
               view -> {
                  this.beldaVexDialogShown = false;
                  return Unit.INSTANCE;
               },
               null,
               null,
               null,
               null
            );
            if (dialog != null) {
               this.beldaVexDialogShown = true;
            } else if (this.inBackground) {
               this.pendingAction = () -> {
                  this.beldaVexDialogShown = true;
                  return Unit.INSTANCE;
               };
            }

            return dialog;
         }
      }
   }
}
