/*
 * Displays a list of accessibility-related market strings in a RecyclerView, below a toolbar with
 * a close icon. launch packs the list into an Intent under the #marketStrings key and starts the
 * screen. onCreate reads the list back under the same key and submits it to the adapter. Closing
 * goes through finish, which also plays the scale-down exit animation.
 */
package com.selsabex.ui.accessibility

import adapters.AccessibilityDetailsAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsabex.data.model.response.unified.UnifiedMarketString
import app.ui.extensions.overrideTransition
import app.font.FontHelper
import app.navigation2.BaseNavigator
import com.selsabex.R

class AccessibilityDetailsActivity : AppCompatActivity() {
    private val adapter = AccessibilityDetailsAdapter()

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The home-as-up button is kept but given the close icon, and its click finishes the
        // screen.
        toolbar.setNavigationIcon(R.drawable.icon_header_close)
        toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        FontHelper.applyFont(findViewById<TextView>(R.id.toolbarTitle), "FuturaStd-Bold")
    }

    private fun onNavigationClick(unused: View) {
        finish()
    }

    /**
     * Because finish is overridden, every path that closes the screen gets the same exit
     * animation, not only the close icon.
     */
    override fun finish() {
        super.finish()
        overrideTransition(this, 1, R.anim.no_anim, R.anim.do_not_delay_scale_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accessibility_details)

        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.animator.do_not_delay_scale_up, 0)
        }

        val intent = getIntent()
        // API 33 added the typed getParcelableArrayListExtra overload, and older releases use the
        // untyped one; either returns null if the extra is absent.
        val marketStrings = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableArrayListExtra("#marketStrings", UnifiedMarketString::class.java) else intent.getParcelableArrayListExtra<UnifiedMarketString>("#marketStrings")

        findViewById<RecyclerView>(R.id.accessRecycler).apply {
            setHasFixedSize(true)
            setLayoutManager(LinearLayoutManager(this@AccessibilityDetailsActivity))
            // Inside apply, adapter refers to the RecyclerView's property, so the activity's own
            // adapter field needs the qualified this.
            adapter = this@AccessibilityDetailsActivity.adapter
        }

        adapter.submitList(marketStrings)
        // setupToolbar runs after setContentView because it looks up the toolbar views by id.
        setupToolbar()
    }

    companion object {
        fun launch(navigator: BaseNavigator, marketStrings: ArrayList<UnifiedMarketString>) {
            Intent(navigator.getActivity(), AccessibilityDetailsActivity::class.java).apply {
                putExtra("#marketStrings", marketStrings)
                navigator.startActivityWithAnimation(this, R.anim.do_not_delay_scale_up, R.anim.no_anim)
            }
        }
    }
}
