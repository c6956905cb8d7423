/*
 * Reacts to session-timer callbacks by driving session dialogs through DialogHelper, recording
 * analytics and publishing refresh results to the repository. setListenerEnabled attaches or
 * detaches this presenter as the session utilities' expiry listener, and the remaining overrides
 * are the listener callbacks. logoutRequested links the logout action in the expired-session
 * dialog to onSessionExpired.
 */
package app.util;

import app.navigation2.BaseNavigator;

import android.view.View;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.DataManager;
import com.selsabex.data.model.sealedclasses.RefreshFailed;
import com.selsabex.data.model.sealedclasses.RefreshSuccessful;
import com.selsabex.data.repository.Repository;
import com.selsabex.ui.navigationcontrollers.HomePageNavController;
import com.selsabex.utils.SessionExpiryListener;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionExpiryPresenter implements SessionExpiryListener {
    public final DialogHelper uiUtils;
    public final DataManager dataManager;
    public final BaseNavigator navigator;
    public final AnalyticsUtil analyticsUtil;
    public final Repository repository;
    // Set once the user chose to leave, so a later expiry no longer prompts.
    public boolean logoutRequested = false;

    @Inject
    public SessionExpiryPresenter(@NotNull DialogHelper uiUtils, @NotNull DataManager dataManager, @NotNull BaseNavigator navigator, @NotNull AnalyticsUtil analyticsUtil, @NotNull Repository repository) {
        this.uiUtils = uiUtils;
        this.dataManager = dataManager;
        this.navigator = navigator;
        this.analyticsUtil = analyticsUtil;
        this.repository = repository;
    }

    // Ends the session and returns to the home screen.
    public static final void onPositiveClick$lambda$0(SessionExpiryPresenter sessionExpiryPresenter, View view) {
        // Nothing in this class resets the flag, so after this action the presenter never shows
        // the return-home prompt again.
        sessionExpiryPresenter.logoutRequested = true;
        sessionExpiryPresenter.dataManager.getSessionUtils().clearSession(true, sessionExpiryPresenter.dataManager.getUserUtils().readUserSessionId());
        sessionExpiryPresenter.dataManager.getSessionUtils().stopSessionTimer();
        sessionExpiryPresenter.navigator.startActivityAndClearStack(HomePageNavController.class, null, null, true);
        sessionExpiryPresenter.analyticsUtil.sessionEnded();
    }

    @Override
    public void showSessionExpiredDialog(@NotNull View.OnClickListener positiveClickListener) {
        // The caller's listener goes in as the first argument and this presenter's logout handler
        // as the second; DialogHelper decides which button each one belongs to.
        this.uiUtils.showExtendSessionDialog(positiveClickListener, view -> onPositiveClick$lambda$0(this, view));
    }

    @Override
    public void onSessionEnded() {
        this.uiUtils.showSessionCountdown();
    }

    @Override
    public void onSessionMessage(@Nullable String message) {
        this.uiUtils.showSessionMessage();
        AnalyticsUtil analyticsUtil2 = this.analyticsUtil;
        // A null message is recorded as an empty string under the extend_session_failed event.
        if (message == null) {
            message = "";
        }
        analyticsUtil2.errorOccurred("extend_session_failed", message);
        // The dialog stays non-cancelable until onSessionRenewed makes it cancelable again, and
        // the repository learns that the refresh failed.
        this.uiUtils.setSessionCancelable(false);
        this.repository.updateSessionStatus(RefreshFailed.INSTANCE);
    }

    @Override
    public void onSessionExpired() {
        if (!logoutRequested) {
            this.uiUtils.dismissSessionDialog();
            this.uiUtils.showReturnHomePrompt();
            this.uiUtils.hideKeyboard();
            this.dataManager.getSessionUtils().setSessionActive(false);
            this.analyticsUtil.sessionEnded();
        }
    }

    @Override
    public void onSessionRenewed() {
        // Undoes onSessionMessage: the dialog becomes cancelable again and closes, and the
        // repository learns of the successful refresh.
        this.uiUtils.setSessionCancelable(true);
        this.uiUtils.dismissSessionDialog();
        this.analyticsUtil.sessionStarted();
        this.repository.updateSessionStatus(RefreshSuccessful.INSTANCE);
    }

    @Override
    public void onExpiryWarning(@NotNull String time) {
        // Nothing to update here.
    }

    @Override
    public void onRemainingTimeUpdated(@NotNull String time) {
        // The time text is shown as received, with no formatting here.
        this.uiUtils.setSessionTime(time);
    }

    public final void setListenerEnabled(boolean enabled) {
        // Disabling passes null, which leaves no listener registered.
        this.dataManager.getSessionUtils().setSessionExpiryListener(enabled ? this : null);
        // The expiry check runs whether enabling or disabling, so an already expired session
        // triggers onSessionExpired at once.
        if (this.dataManager.getSessionUtils().isSessionExpired()) {
            onSessionExpired();
        }
    }
}
