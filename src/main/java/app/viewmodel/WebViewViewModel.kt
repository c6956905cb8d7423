package app.viewmodel

import androidx.lifecycle.ViewModel

/** The web view screen's view model: the screen keeps no state of its own beyond the web view's. */
class WebViewViewModel : ViewModel()
