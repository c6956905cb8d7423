/*
 * Runs the sign-in and register panel of a loyalty account screen: it inflates a tabbed account
 * view, swaps a login or register form into its frame, and wires each form's inputs to enable its
 * submit button. Submitting validates the fields held in the base class and starts one of two
 * repository interactions. Their progress drives a shared visibility bindable, and their results
 * and errors are observed against the activity's lifecycle. A successful result stores
 * credentials, caches the loyalty member, clears the stored fields and reports through the
 * callback. Failures become a snackbar or a default message resource, and each outcome is logged
 * through the repository.
 */
package com.selsabex.utils

import android.graphics.Color
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.selsabex.utils.binding.binder.enabledBinder
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.data.model.LoginResponse
import com.selsabex.data.model.RegisterResponse
import com.selsabex.data.model.analytics.AlamoApiError
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.repository.Repository
import com.selsabex.ui.webview.WebViewActivity
import com.selsabex.utils.binding.type.Visibility
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jakewharton.rxbinding4.view.detaches
import com.jakewharton.rxbinding4.widget.textChanges
import com.selsabex.utils.binding.type.Optional
import app.databinding.AccountFormBinding
import app.databinding.EmailFormBinding
import app.databinding.FontLabelsBinding
import com.selsabex.utils.binding.binder.toDriver
import app.ui.extensions.expandTouchArea as extendTouchArea
import app.ui.extensions.observeWithLifecycle
import app.font.FontCache
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function4
import app.logging.AppLogger.Logger
import app.navigation2.BaseNavigator
import app.res.AnimIds
import app.res.LayoutIds
import app.res.StringIds
import retrofit2.HttpException
import app.util.BookingSummary2 as BookingSummary
import app.util.DialogHelper
import javax.inject.Inject

/**
 * Extends the booking summary base class; the form fields read here (movieId, movieTitle,
 * theaterName, showtime, ticketType, seats) are inherited from it, and each bound form receives
 * this object as its view model.
 */
class VictoryAccountUtils @Inject constructor(
    var activity: FragmentActivity,
    private val repository: Repository,
    var uiUtils: DialogHelper,
    var navigator: BaseNavigator
) : BookingSummary() {

    /**
     * Compared against currentState to tell which form is showing.
     */
    private val registerState = 1
    /**
     * Also the value currentState takes while the login form is showing.
     */
    var loginState = 0
    // Form currently shown in the container; -1 while none is inflated
    private var currentState = -1
    /**
     * Holds the last inflated login form; it stays set after the register form replaces it.
     */
    private var loginBinding: EmailFormBinding? = null
    private var registerBinding: AccountFormBinding? = null
    /**
     * Assigned by bindAccountView or inflateAccountView, and either must run before any tab or
     * form method touches it.
     */
    private lateinit var victoryAccountBinding: FontLabelsBinding
    /**
     * Set in setupAccountViews; a success result arriving before that would hit an uninitialized
     * property.
     */
    private lateinit var callback: VictoryAccountCallback
    /**
     * When true, bound forms hide their social widgets and the account view swaps its content
     * layout for the title view.
     */
    private var hideSocialFields = false
    private val inflater = activity.layoutInflater

    /**
     * Lazy, so the interaction exists only once the init block first reads it.
     */
    private val loginAction by lazy {
        // The Unit input is ignored; the request reads movieId and movieTitle when it runs, so the
        // !! holds only because dispose starts it after they pass validation.
        Interaction { _: Unit ->
            repository.loginEmailPassword(movieId!!, movieTitle!!)
                .toObservable()
        }
    }

    private val registerAction by lazy {
        // Reads the four register fields at run time; reset starts it only when all four are
        // non-empty.
        Interaction { _: Unit ->
            repository.registerUserWithAlamo(theaterName!!, showtime!!, ticketType!!, seats!!).toObservable()
        }
    }

    /**
     * Either action executing shows the shared progress indicator, so its visibility follows
     * whichever request is in flight.
     */
    private val progressVisibility by lazy {
        Observable.merge(loginAction.executing, registerAction.executing)
            .map(ExecutingToVisibility)
            .toDriver(Visibility.GONE)
    }

    private val loginErrorSink by lazy {
        // Every login error is wrapped as an Error tagged "alamo" and not from Facebook, so the
        // lifecycle observer below can read both fields.
        loginAction.error
            .map(LoginErrorMapper)
            .toDriver(Optional())
    }

    private val registerErrorSink by lazy {
        registerAction.error
            .map(RegisterErrorMapper)
            .toDriver(Optional())
    }

    /**
     * Bindings are made in the constructor, so they last as long as the injected activity's
     * lifecycle.
     */
    init {
        uiUtils.getVisibilityBindable().bind(activity, progressVisibility)
        loginErrorSink.observeWithLifecycle(activity) { error ->
            error.value?.let {
                handleLoginFailure(throwable = it.throwable, isFromFacebook = it.isFromFacebook)
                // The analytics call gets an empty string when the throwable has no message.
                repository.victoryLogin(false, it.throwable.message ?: "", it.source)
            }
        }
        registerErrorSink.observeWithLifecycle(activity) { error ->
            error.value?.let {
                handleRegistrationFailure(it.throwable)
                repository.victoryRegistration(false, it.throwable.message ?: "", it.source)
            }
        }

        // A null value means no response yet; a response whose loginSuccess is false gets the
        // generic login error.
        loginAction.observe(activity) {
            val response = it.value
            if (response != null) {
                if (response.data.loginSuccess) {
                    // Must run before onLoginSuccess, which blanks movieId and movieTitle; in
                    // reverse order the credentials saved would be empty strings.
                    repository.setUserCredential(movieId!!, movieTitle!!)
                    onLoginSuccess(response)
                    repository.victoryLogin(true, "", "alamo")
                } else {
                    showLoginError(null)
                }
            }
        }

        // The registration analytics call records success for every non-null response, including
        // one whose loginSuccess is false.
        registerAction.observe(activity) {
            val response = it.value
            if (response != null) {
                if (response.data.loginSuccess) {
                    // Stored before handleRegisterResponse clears theaterName and showtime, for
                    // the same ordering reason as the login branch.
                    repository.setUserCredential(theaterName!!, showtime!!)
                }

                handleRegisterResponse(response)
                repository.victoryRegistration(true, "", "alamo")
            }
        }
    }

    /**
     * Colours the sign-in tab with the current selected colour, dims the register tab, shows only
     * the top divider and logs a sign-in view.
     */
    private fun selectSignInTab() {
        victoryAccountBinding.subtitleView.setTextColor(selectedTabColor)
        victoryAccountBinding.topDivider.visibility = View.VISIBLE
        victoryAccountBinding.valueView.setTextColor(Color.parseColor("#b2ffffff"))
        victoryAccountBinding.bottomDivider.visibility = View.GONE
        repository.viewSignIn()
    }

    /** The selected tab's colour; a season-pass holder's account view takes the app's primary colour. */
    private var selectedTabColor = Color.parseColor("#f0b323")

    /**
     * Changes only the colour used by later tab selections; call refreshStyle to repaint the tabs
     * already shown.
     */
    fun applyVipStyle() {
        selectedTabColor = ContextCompat.getColor(activity, com.selsabex.R.color.primary)
    }

    /** Colours the two tabs again for the form on show, without logging a view. */
    fun refreshStyle() {
        // Dividers are left as they are; only the two text colours change.
        val onRegister = currentState == registerState
        (if (onRegister) victoryAccountBinding.valueView else victoryAccountBinding.subtitleView).setTextColor(selectedTabColor)
        (if (onRegister) victoryAccountBinding.subtitleView else victoryAccountBinding.valueView).setTextColor(Color.parseColor("#b2ffffff"))
    }

    /** The settings screen's loyalty tab shows the member's rewards. */
    fun trackLoyaltyTabClick() = repository.viewVictoryRewards()

    fun trackBeldaVexTabClick() = repository.viewBeldaVexSettings()

    /**
     * Mirror of selectSignInTab, but it logs no view.
     */
    private fun selectRegisterTab() {
        victoryAccountBinding.valueView.setTextColor(selectedTabColor)
        victoryAccountBinding.bottomDivider.visibility = View.VISIBLE
        victoryAccountBinding.subtitleView.setTextColor(Color.parseColor("#b2ffffff"))
        victoryAccountBinding.topDivider.visibility = View.GONE
    }

    /**
     * Either form may be null if it was never inflated; only the forms that exist are cleared.
     */
    fun clearFields() {
        loginBinding?.apply {
            emailField.text?.clear()
            passwordField.text?.clear()
        }
        registerBinding?.apply {
            passwordInput.text?.clear()
            confirmInput.text?.clear()
            emailInput.text?.clear()
            phoneInput.text?.clear()
        }
    }

    /**
     * Picks the message to show for a failed login from the HTTP status and error body.
     */
    fun handleLoginFailure(throwable: Throwable, isFromFacebook: Boolean) {
        Logger.error(throwable)
        if (throwable is HttpException) {
            // Integer division keeps only the first digit: 401 / 100 is 4, so the body is parsed,
            // while 503 / 100 is 5 and the generic message is shown.
            if (throwable.code() / 100 == 4) {
                // If a 4xx response carries no error body, the let block is skipped and no message
                // is shown at all.
                throwable.response()?.errorBody()?.string()?.let {
                    val apiError = parseApiError(it)
                    // The fixed Facebook message replaces the API description only for a 401 on a
                    // Facebook login.
                    if (throwable.code() == 401 && isFromFacebook) {
                        showLoginError("We were unable to log you in. This can happen if your Facebook profile doesn’t use the same email address as your Victory account.")
                    } else {
                        // A null description, from an unparsable body or a missing field, falls
                        // back to the default login message in showErrorMessage.
                        showLoginError(apiError?.error?.description)
                    }
                }
            } else {
                showLoginError(null)
            }
        } else {
            showLoginError(null)
        }
    }

    /**
     * Caches the member, then hands it to the callback, then blanks the login fields so a later
     * submission starts from empty input.
     */
    fun onLoginSuccess(response: LoginResponse) {
        repository.backgroundCacheLoyaltyMember(response.data.loyaltyMember)
        callback.onLoggedIn(response.data.loyaltyMember)
        movieId = ""
        movieTitle = ""
    }

    /**
     * Unlike login failures, any HTTP status is parsed here, so a 500 with a JSON body can still
     * show its description.
     */
    fun handleRegistrationFailure(throwable: Throwable) {
        Logger.error(throwable)
        if (throwable is HttpException) {
            throwable.response()?.errorBody()?.string()?.let {
                val apiError = parseApiError(it)
                showRegistrationError(apiError?.error?.description)
            }
        } else {
            showRegistrationError(null)
        }
    }

    /** The error body as an AlamoApiError, or null when it is not JSON of that form. */
    private fun parseApiError(body: String): AlamoApiError? = try {
        // A new Gson is built on every call; an empty body gives null rather than throwing.
        Gson().fromJson(body, AlamoApiError::class.java)
    } catch (e: JsonParseException) {
        null
    }

    /**
     * On success, the member is cached and passed to onRegistered, and all four register fields
     * are blanked; otherwise the login message, not the registration one, is shown.
     */
    fun handleRegisterResponse(response: RegisterResponse) {
        if (response.data.loginSuccess) {
            repository.backgroundCacheLoyaltyMember(response.data.loyaltyMember)
            callback.onRegistered(response.data.loyaltyMember)
            theaterName = ""
            showtime = ""
            ticketType = ""
            seats = ""
        } else {
            showLoginError(null)
        }
    }

    /**
     * Turning errorEnabled off along with clearing the text removes the error line from the
     * layout.
     */
    fun clearLayoutError(layout: TextInputLayout) {
        layout.isErrorEnabled = false
        layout.error = null
    }

    /**
     * These single-method objects are stateless, so one instance serves every subscription.
     */
    private object LoginEmailNotEmpty : Function<CharSequence, Boolean> {
        override fun apply(charSequence: CharSequence): Boolean {
            return charSequence.isNotEmpty()
        }
    }

    private object LoginPasswordNotEmpty : Function<CharSequence, Boolean> {
        override fun apply(charSequence: CharSequence): Boolean {
            return charSequence.isNotEmpty()
        }
    }

    /**
     * Enabled only when both login inputs hold at least one character; format is checked later, on
     * submit.
     */
    private object LoginFormValid : BiFunction<Boolean, Boolean, Boolean> {
        override fun apply(emailValid: Boolean, passwordValid: Boolean): Boolean {
            return emailValid && passwordValid
        }
    }

    private object FirstNameNotEmpty : Function<CharSequence, Boolean> {
        override fun apply(charSequence: CharSequence): Boolean {
            return charSequence.isNotEmpty()
        }
    }

    private object LastNameNotEmpty : Function<CharSequence, Boolean> {
        override fun apply(charSequence: CharSequence): Boolean {
            return charSequence.isNotEmpty()
        }
    }

    private object RegisterEmailNotEmpty : Function<CharSequence, Boolean> {
        override fun apply(charSequence: CharSequence): Boolean {
            return charSequence.isNotEmpty()
        }
    }

    private object RegisterPasswordNotEmpty : Function<CharSequence, Boolean> {
        override fun apply(charSequence: CharSequence): Boolean {
            return charSequence.isNotEmpty()
        }
    }

    /**
     * All four register inputs must be non-empty for the register button to enable.
     */
    private object RegisterFormValid : Function4<Boolean, Boolean, Boolean, Boolean, Boolean> {
        override fun apply(fnameValid: Boolean, lnameValid: Boolean, emailValid: Boolean, passwordValid: Boolean): Boolean {
            return fnameValid && lnameValid && emailValid && passwordValid
        }
    }

    /**
     * Binds a freshly inflated login form and gives the layout this object as its view model.
     */
    fun bindLoginForm(form: EmailFormBinding) {
        loginBinding = form
        loginBinding?.viewModel = this

        // distinctUntilChanged lets only flips between empty and non-empty through, not every
        // keystroke.
        val emailChanges = form.emailField.textChanges()
            .map(LoginEmailNotEmpty)
            .distinctUntilChanged()

        val passwordChanges = form.passwordField.textChanges()
            .map(LoginPasswordNotEmpty)
            .distinctUntilChanged()

        // textChanges emits the current text on subscription, so combineLatest yields a value at
        // once and the button state matches any pre-filled text.
        val formValid = Observable.combineLatest(
            emailChanges,
            passwordChanges,
            LoginFormValid
        )
        // The subscription ends when the form's root detaches, which happens when the form is
        // removed for the other tab, so old forms do not keep driving the button.
        loginBinding?.submitButton?.enabledBinder()?.bind(activity, formValid.takeUntil(form.root.detaches()).toDriver(false))

        loginBinding?.emailInputLayout?.setTypeface(FontCache(activity).getTypeface("FuturaStd-Book"))
        loginBinding?.passwordInputLayout?.setTypeface(FontCache(activity).getTypeface("FuturaStd-Book"))

        // hideSocialFields must be set before this runs; setupAccountViews assigns it before
        // showing the first form.
        if (hideSocialFields) {
            loginBinding?.clearImage?.visibility = View.GONE
            loginBinding?.helpText?.visibility = View.GONE
        }

        loginBinding?.apply {
            root.context.apply {
                // Enlarges the touch target of errorText by 20, and the delegate below gives it a
                // forgot-password action label for accessibility services.
                errorText.extendTouchArea(20)
                ViewCompat.setAccessibilityDelegate(errorText, ClickAccessibilityDelegate(getString(StringIds.actionForgotPassword)))
                ViewCompat.setAccessibilityDelegate(submitButton, ClickAccessibilityDelegate(getString(StringIds.actionSignIn)))
            }
        }
    }

    /**
     * Same wiring as bindLoginForm for the four register inputs, with the register button as the
     * enabled target.
     */
    fun bindRegisterForm(form: AccountFormBinding) {
        registerBinding = form
        registerBinding?.setViewModel(this)

        val fnameChanges = form.passwordInput.textChanges()
            .map(FirstNameNotEmpty)
            .distinctUntilChanged()

        val lnameChanges = form.confirmInput.textChanges()
            .map(LastNameNotEmpty)
            .distinctUntilChanged()

        val emailChanges = form.emailInput.textChanges()
            .map(RegisterEmailNotEmpty)
            .distinctUntilChanged()

        val passwordChanges = form.phoneInput.textChanges()
            .map(RegisterPasswordNotEmpty)
            .distinctUntilChanged()

        val formValid = Observable.combineLatest(
            fnameChanges,
            lnameChanges,
            emailChanges,
            passwordChanges,
            RegisterFormValid
        )
        // As with login, the enable binding stops once this form's root detaches.
        registerBinding?.actionButton?.enabledBinder()?.bind(activity, formValid.takeUntil(form.root.detaches()).toDriver(false))

        registerBinding?.emailLayout?.setTypeface(FontCache(activity).getTypeface("FuturaStd-Book"))
        registerBinding?.phoneLayout?.setTypeface(FontCache(activity).getTypeface("FuturaStd-Book"))
        registerBinding?.passwordLayout?.setTypeface(FontCache(activity).getTypeface("FuturaStd-Book"))
        registerBinding?.confirmLayout?.setTypeface(FontCache(activity).getTypeface("FuturaStd-Book"))

        if (hideSocialFields) {
            registerBinding?.iconView?.visibility = View.GONE
            registerBinding?.errorText?.visibility = View.GONE
        }

        registerBinding?.apply {
            root.context.apply {
                ViewCompat.setAccessibilityDelegate(actionButton, ClickAccessibilityDelegate(getString(StringIds.actionRegister)))
            }
        }
    }

    /**
     * Gives the two tab views action labels for sign in and register.
     */
    fun setAccessibilityDescriptions() {
        victoryAccountBinding.root.context.apply {
            ViewCompat.setAccessibilityDelegate(victoryAccountBinding.subtitleView, ClickAccessibilityDelegate(getString(StringIds.actionSignIn)))
            ViewCompat.setAccessibilityDelegate(victoryAccountBinding.valueView, ClickAccessibilityDelegate(getString(StringIds.actionRegister)))
        }
    }

    /**
     * Reuses a view already inflated through data binding; the !! throws if no binding is attached
     * to it.
     */
    fun bindAccountView(accountBinding: View, callback: VictoryAccountCallback, hideSocialFields: Boolean) {
        victoryAccountBinding = DataBindingUtil.getBinding(accountBinding)!!
        setupAccountViews(callback, hideSocialFields)
    }

    /**
     * Stores the callback and flag first, because showLoginForm reads hideSocialFields while
     * binding the form.
     */
    private fun setupAccountViews(callback: VictoryAccountCallback, hideSocialFields: Boolean) {
        this.callback = callback
        this.hideSocialFields = hideSocialFields
        victoryAccountBinding.subtitleView.setOnClickListener { showLoginForm() }
        victoryAccountBinding.valueView.setOnClickListener { showRegisterForm() }
        // Does nothing if currentState already equals loginState, so a reused instance needs
        // resetState before a new view is set up, or the new frame stays empty.
        showLoginForm()
        if (hideSocialFields) {
            victoryAccountBinding.contentLayout.visibility = View.GONE
            victoryAccountBinding.titleView.visibility = View.VISIBLE
        }
        // Runs last so the delegates are set on the tabs of the final binding.
        setAccessibilityDescriptions()
    }

    /**
     * Opens the forgot-password page in a web view activity with enter and exit animations, then
     * logs the view.
     */
    override fun refresh() {
        navigator.startActivityWithAnimation(
            WebViewActivity.createIntent(navigator.activity, "FORGOT PASSWORD", "https://theater.example/austin/victory/forgot-password"),
            AnimIds.enter,
            AnimIds.exit
        )
        repository.viewForgotPassword()
    }

    /**
     * Validates the register fields and starts registration only if every check passes; errors
     * from the previous attempt are cleared first.
     */
    override fun reset() {
        uiUtils.hideKeyboard()
        // Only the email check can set this to true; each later check can only set it false, so
        // all must pass.
        var isValid = false
        registerBinding?.apply {
            clearLayoutError(emailLayout)
            clearLayoutError(phoneLayout)
            clearLayoutError(passwordLayout)
            clearLayoutError(confirmLayout)
        }

        if (!theaterName.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(theaterName.toString()).matches()) {
            isValid = true
        } else {
            registerBinding?.let { setLayoutError(it.emailLayout, StringIds.errorInvalidEmail) }
        }

        // Passwords need at least two characters
        if (showtime.isNullOrEmpty() || showtime!!.length < 2) {
            // With a valid email and the password "x", length 1 is below 2, so isValid drops to
            // false and no request is sent.
            isValid = false
            registerBinding?.let { setLayoutError(it.phoneLayout, StringIds.errorInvalidPassword) }
        }

        // ticketType and seats need only be non-empty; their errors go on passwordLayout and
        // confirmLayout.
        if (ticketType.isNullOrEmpty()) {
            isValid = false
            registerBinding?.let { setLayoutError(it.passwordLayout, StringIds.errorRequiredField) }
        }

        if (seats.isNullOrEmpty()) {
            isValid = false
            registerBinding?.let { setLayoutError(it.confirmLayout, StringIds.errorRequiredField) }
        }

        if (isValid) {
            // Submits the interaction; its result reaches the observer on registerAction in the
            // init block.
            registerAction.input(Unit).start()
        }
    }

    /**
     * Inflates a new account view without attaching it, then replaces whatever the container held
     * with it.
     */
    fun inflateAccountView(container: ViewGroup, callback: VictoryAccountCallback, hideSocialFields: Boolean) {
        victoryAccountBinding = DataBindingUtil.inflate(inflater, LayoutIds.victoryAccount, container, false)
        container.removeAllViews()
        container.addView(victoryAccountBinding.root)
        setupAccountViews(callback, hideSocialFields)
    }

    /**
     * Login counterpart of reset: it hides the keyboard, clears old errors, checks movieId as an
     * email and movieTitle for at least two characters, then starts loginAction.
     */
    override fun dispose() {
        uiUtils.hideKeyboard()
        var isValid = false
        loginBinding?.apply {
            clearLayoutError(emailInputLayout)
            clearLayoutError(passwordInputLayout)
        }
        // A null movieId fails here and the email error is set, so loginAction never runs with a
        // null !! read.
        if (!movieId.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(movieId.toString()).matches()) {
            isValid = true
        } else {
            loginBinding?.let { setLayoutError(it.emailInputLayout, StringIds.errorInvalidEmail) }
        }

        // Passwords need at least two characters
        if (movieTitle.isNullOrEmpty() || movieTitle!!.length < 2) {
            isValid = false
            loginBinding?.let { setLayoutError(it.passwordInputLayout, StringIds.errorInvalidPassword) }
        }
        if (isValid) {
            loginAction.input(Unit).start()
        }
    }

    /**
     * A null or empty message shows the given string resource; any other text is shown as a
     * snackbar.
     */
    fun showErrorMessage(message: String?, @StringRes default: Int) {
        if (message.isNullOrEmpty()) {
            uiUtils.showMessageRes(default)
        } else {
            uiUtils.showSnackbar(message.toString())
        }
    }

    fun showLoginError(message: String?) {
        showErrorMessage(message, StringIds.errorLoginFailed)
    }

    /**
     * Inflates the login form into the frame, attached at once, after clearing the frame; the
     * early return avoids rebuilding a form that is already shown.
     */
    fun showLoginForm() {
        if (currentState == loginState) return
        currentState = loginState
        // Removing the old form detaches its root, which ends that form's enable subscription.
        victoryAccountBinding.frameLayout.removeAllViews()
        val form: EmailFormBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.victoryLogin,
            victoryAccountBinding.frameLayout,
            true
        )
        bindLoginForm(form)
        selectSignInTab()
    }

    /**
     * Sets the state back to none, so the next showLoginForm or showRegisterForm inflates its form
     * even if that form was showing.
     */
    fun resetState() {
        currentState = -1
    }

    fun showRegistrationError(message: String?) {
        showErrorMessage(message, StringIds.errorRegistrationFailed)
    }

    /**
     * Same swap as showLoginForm but for the register form; the early return keeps a tab click
     * from rebuilding the form already shown.
     */
    fun showRegisterForm() {
        if (currentState == registerState) return
        currentState = registerState
        victoryAccountBinding.frameLayout.removeAllViews()

        val form: AccountFormBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.victoryRegister,
            victoryAccountBinding.frameLayout,
            true
        )
        bindRegisterForm(form)
        selectRegisterTab()
    }

    /**
     * The message is resolved through the activity's resources when the error is set.
     */
    fun setLayoutError(layout: TextInputLayout, @StringRes message: Int) {
        layout.isErrorEnabled = true
        layout.error = activity.getString(message)
    }

    /**
     * true maps to VISIBLE and false to GONE.
     */
    private object ExecutingToVisibility : Function<Boolean, Visibility> {
        override fun apply(executing: Boolean): Visibility {
            return if (executing) Visibility.VISIBLE else Visibility.GONE
        }
    }

    /**
     * Both mappers tag errors the same way; the source string is what the repository analytics
     * calls receive.
     */
    private object LoginErrorMapper : Function<Throwable, Optional<Error>> {
        override fun apply(it: Throwable): Optional<Error> {
            return Optional(Error(it, isFromFacebook = false, source = "alamo"))
        }
    }

    private object RegisterErrorMapper : Function<Throwable, Optional<Error>> {
        override fun apply(it: Throwable): Optional<Error> {
            return Optional(Error(it, isFromFacebook = false, source = "alamo"))
        }
    }

    /**
     * Implemented by the host screen; each method receives the member taken from a successful
     * response.
     */
    interface VictoryAccountCallback {
        fun onLoggedIn(user: LoyaltyMember)
        fun onRegistered(user: LoyaltyMember)
    }

    /**
     * Carries a failed request's throwable with the flags the error observers need to choose a
     * message and log the failure.
     */
    data class Error(val throwable: Throwable, val isFromFacebook: Boolean, val source: String)
}
