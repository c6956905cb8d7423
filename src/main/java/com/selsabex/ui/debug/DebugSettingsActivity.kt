/*
 * Debug settings screen that lets a tester toggle saved flags, pick or type a server environment,
 * unlock hidden controls with a typed code, and start a masquerade using the host field's text.
 * onCreate inflates the layout, sets binding, registers itself as the layout's listener, and then
 * calls bindObservers and observeEnvironment, which both read binding and so must run after it is
 * set. Environment changes flow from the repository into updateEnvironmentSelection, which checks
 * a radio button or fills the URL field. onSaveServerUrlClick sends the user's choice back to the
 * repository and closes the screen.
 */
package com.selsabex.ui.debug

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import app.databinding.DebugSettingsActivityBinding
import app.res.ResourceIds
import app.res.StringIds
import app.res.StringIds2
import com.selsabex.data.interactions.MasqueradeInteraction
import com.selsabex.data.model.DebugSettings
import com.selsabex.data.model.sealedclasses.AJMachine
import com.selsabex.data.model.sealedclasses.AlamoEnvironment
import com.selsabex.data.model.sealedclasses.Beta
import com.selsabex.data.model.sealedclasses.Custom
import com.selsabex.data.model.sealedclasses.Dev
import com.selsabex.data.model.sealedclasses.ErrorProxy
import com.selsabex.data.model.sealedclasses.Prod
import com.selsabex.data.model.sealedclasses.Stage
import com.selsabex.data.model.sealedclasses.Test
import com.selsabex.data.model.sealedclasses.UATTest
import com.selsabex.ui.debug.listeners.DebugSettingsActivityListener
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.logging.AppLogger
import com.selsabex.utils.binding.binder.withDefault
import app.ui.extensions.observeEmissions
import app.ui.extensions.observeWithLifecycle

@AndroidEntryPoint
class DebugSettingsActivity : Hilt_DebugSettingsActivity(), DebugSettingsActivityListener {

    @Inject lateinit var settings: DebugSettings
    @Inject lateinit var masqueradeInteraction: MasqueradeInteraction

    lateinit var binding: DebugSettingsActivityBinding

    /**
     * Called from the layout with the tapped view. The cast fails for anything that is not a
     * SwitchCompat, and the switch's new checked state is saved under key.
     */
    override fun onSettingToggled(key: String, view: View) {
        val sc = view as SwitchCompat
        settings.saveSetting(key, sc.isChecked)
    }

    fun bindObservers() {

          // The bound view shows only while the masquerade is executing, and it stays GONE until
          // the first emission.
          uiUtils.getVisibilityBindable().bind(
            this, masqueradeInteraction.executing.map<Visibility> { if (it) Visibility.VISIBLE else Visibility.GONE }.withDefault(Visibility.GONE))

        masqueradeInteraction.error
            .observeEmissions(this) { error ->  AppLogger.shared.tag("BBBBB").log("error is " + error.message)   }

        // On each completed masquerade, tickets and rewards are refreshed in the background. If
        // the repository then has a loyalty member, a dialog shows the message prefix, a space,
        // and the member's first and last name.
        masqueradeInteraction.completed
            .observeEmissions(this) { _ ->
                repository.backgroundFetchUpcomingTickets()
                repository.backgroundFetchRewards()
                repository.getLoyaltyMember()?.let {
                    val prefText =  "${it.firstName} ${it.lastName}"
                    dialogManager.showFancyDialog(
                        this,
                        title = getString(StringIds2.masqueradeDialogTitle),
                        message = getString(StringIds2.masqueradeDialogMessagePrefix) + " " + prefText
                    )
                }
                // Hide the soft keyboard
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is dismissed whether or not a member was found.
                inputMethodManager.hideSoftInputFromWindow(binding.hostInput.windowToken, 0)
            }
    }


    fun observeEnvironment() {
        // Applies the stored environment at once if there is one, then follows later changes
        // within the activity lifecycle, with Prod given as the observable's default.
        repository.getCurrentEnvironment()
            ?.let { updateEnvironmentSelection(it) }
        repository.getEnvironmentObservable()
            .withDefault(Prod())
            .observeWithLifecycle(this) { environment ->
                updateEnvironmentSelection(environment)
            }
    }

    fun updateEnvironmentSelection(environment: AlamoEnvironment) {
        // A Custom environment only fills the URL field. The when below has no branch for it, so
        // the earlier radio selection stays as it was.
        if (environment is Custom) {
            binding.notesInput.setText(environment.serverUrl)
        }
        when (environment) {
            is Prod -> binding.optionFiveRadio.isChecked = true
            is Test -> binding.sevenRadio.isChecked = true
            is UATTest -> binding.eightRadio.isChecked = true
            is Beta -> binding.optionTwoRadio.isChecked = true
            is Dev -> binding.optionThreeRadio.isChecked = true
            is Stage -> binding.sixRadio.isChecked = true
            is ErrorProxy -> binding.optionFourRadio.isChecked = true
            is AJMachine -> binding.optionOneRadio.isChecked = true
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the data binding layout
        binding = DataBindingUtil.setContentView(this, StringIds.activityDebugSettings)

        // Connect the databinding to the settings data object
        binding.settings = settings
        binding.listener = this

         // Watch the field for the unlock code
        binding.portInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The whole field is compared on every change, so the controls unlock as soon as
                // the full code is typed. Nothing here locks them again if the text is edited
                // later.
                if (binding.portInput.text.toString() == "notmymother") {
                    binding.setEnabled(true)
                    // Hide the soft keyboard
                    val inputMethodManager = getSystemService(
                        INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(binding.portInput.windowToken, 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Bind the Masquerade controls
        binding.applyButton.setOnClickListener(this::startMasquerade)
        bindObservers()
        observeEnvironment()
    }

    private fun startMasquerade(view: View) {
        // A null field text is sent as an empty string.
        masqueradeInteraction.input(binding.hostInput.text?.toString() ?: "").start()
    }

    override fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun onSaveServerUrlClick(view: View) {
        // Blank or whitespace-only URL text means the environment comes from the checked radio
        // button. Any other text becomes a Custom environment with that text as its server URL.
        if (binding.notesInput.text?.trim()?.length == 0) {
          // If no listed radio id is checked, a Custom environment with an empty URL is used.
          val newEnv=   when (binding.optionGroup.checkedRadioButtonId) {
                ResourceIds.radioUatTest -> UATTest()
                    ResourceIds.radioTest -> Test()
                    ResourceIds.radioBeta -> Beta()
                    ResourceIds.radioDev -> Dev()
                    ResourceIds.radioErrorProxy -> ErrorProxy()
                    ResourceIds.radioStage -> Stage()
                    ResourceIds.radioProd -> Prod()
                    ResourceIds.radioAjMachine -> AJMachine()
                else -> Custom("")
            }

            repository.switchEnvironment(newEnv)


        }  else {
            repository.switchEnvironment(
                Custom(binding.notesInput.text.toString())

           )
        }
        // The screen closes after either branch switches the environment.
        finish()
    }

}
