/*
 * Holds three observable states for an alert; only initialState starts with a value, true, so
 * observers of the other two get nothing until they are set.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.LifecycleViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AlertViewModel @Inject constructor() : LifecycleViewModel() {

    val initialState = MutableLiveData<Boolean>()
    val secondaryState = MutableLiveData<Long>()
    val primaryState = MutableLiveData<Int>()

    init{
        initialState.value = true
    }

}
