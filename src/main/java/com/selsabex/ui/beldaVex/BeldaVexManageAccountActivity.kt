/*
 * Shows a customer portal page inside a web view. On creation it turns on JavaScript and DOM
 * storage and sends downloads to an outside viewer through viewUri. It then asks DataManager for
 * the portal info and loads the returned URI. Binding flags track the pending request and any
 * failure.
 */
package com.selsabex.ui.beldaVex

import timber.log.Timber
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.selsabex.data.DataManager
import com.selsabex.ui.beldaVex.listeners.BeldaVexManageAccountListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ManageAccountBinding
import app.ui.extensions.overrideTransition
import javax.inject.Inject
import app.res.AttrIds
import app.res.DrawableIds
import app.res.StringIds
import com.selsabex.utils.extensions.viewUri

@AndroidEntryPoint
class BeldaVexManageAccountActivity :
    Hilt_BeldaVexManageAccountActivity(),
	BeldaVexManageAccountListener {
	
	@Inject
	lateinit var dataManager: DataManager
	
	lateinit var binding: ManageAccountBinding
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// overrideActivityTransition only exists from API 34, so older versions open with the
		// default animation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, AttrIds.open_enter, 0)
		}
		binding = DataBindingUtil.setContentView(this, StringIds.activity_season_pass_manage_account)
		binding.setListener(this)
		binding.webView.settings.javaScriptEnabled = true
		binding.webView.settings.domStorageEnabled = true
		// The web view does not download files itself: a non-null URL goes to viewUri, and a null
		// URL is ignored.
		binding.webView.setDownloadListener {
				url:String?, userAgent:String?,
				contentDisposition:String?,
				mimetype:String?,
				contentLength:Long ->
			url?.let {
				viewUri(Uri.parse(url))
			}
			Unit
		}
		loadCustomerPortal()
	}
	
	fun loadCustomerPortal() {
		// setIsRenewable is true from subscription until the first result or error, and both paths
		// reset it to false.
		disposables.add(
			dataManager.getBeldaVexCustomerPortalInfo()
				.doOnSubscribe { binding.setIsRenewable(true) }
				.subscribe({
					binding.setIsRenewable(false)
					binding.webView.loadUrl(it.customerPortalUri)
				}, {
					// On failure the error is logged and the expired flag is raised; no retry is
					// attempted.
					Timber.e("error $it")
					binding.setIsRenewable(false)
					binding.setIsExpired(true)
				}))
	}
	
	override fun onCloseClick(view: View) {
		onBackPressedDispatcher.onBackPressed()
	}
	
	/**
	 * The close animation is applied right after super.finish(), using the extension rather than
	 * the API 34 call.
	 */
	override fun finish() {
		super.finish()
		overrideTransition(
			OVERRIDE_TRANSITION_CLOSE,
			DrawableIds.stay,
			DrawableIds.close_exit
		)
	}
	
	companion object {
		fun createIntent(context: Context) =
			Intent(context, BeldaVexManageAccountActivity::class.java)
	}
}
