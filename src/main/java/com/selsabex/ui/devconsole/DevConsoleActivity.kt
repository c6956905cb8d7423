/*
 * Dev console screen that binds a SelectionState view model, built from the injected preferences
 * store, to its layout and loads it on creation. Stopping the screen clears the app-wide dialog
 * mode flag.
 */
package com.selsabex.ui.devconsole

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.CheckBoxPairBindingBase
import app.res.StringIds
import app.util.AppPreferences
import com.selsabex.AlamoApplication
import dagger.hilt.android.AndroidEntryPoint
import com.selsabex.utils.binding.binder.SelectionState
import javax.inject.Inject

/**
 * The Dev Console
 *
 */
@AndroidEntryPoint
class DevConsoleActivity : Hilt_DevConsoleActivity() {

    @Inject lateinit var prefsStorage: AppPreferences


    
    /**
     * Created on first main-thread access. The factory runs only when the provider holds no stored
     * SelectionState, so access must wait until injection sets prefsStorage.
     */
    val viewModel: SelectionState by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return SelectionState(prefsStorage) as T
            }
        }).get(SelectionState::class.java)
    }

     lateinit var binding: CheckBoxPairBindingBase

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = DataBindingUtil.setContentView(this, StringIds.activityDevConsole)
         binding.selection = viewModel
        viewModel.load(applicationContext)
    }

    override fun onStop() {
        // The flag is cleared on every stop, before the superclass's own stop handling.
        AlamoApplication.enableDialogMode = false
         super.onStop()
    }
 }
