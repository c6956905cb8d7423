/*
 * Hosts an Ionic portal screen below a toolbar whose navigation button closes the activity.
 * onCreate first builds a portal through PortalManager, named with a fixed string and starting
 * from the public directory. It then inflates the toolbar layout and sets it as the content view.
 * setupToolbar must run after binding is assigned, because it reads the toolbar and title views
 * from it.
 */
package com.selsabex.ui.ionic

import android.os.Bundle
import android.view.View
import io.ionic.portals.PortalManager
import com.selsabex.ui.base.AlamoActivity
import app.databinding.PortalToolbarBinding
import app.res.MixedIds

class IonicActivity : AlamoActivity() {

    lateinit var binding: PortalToolbarBinding

    fun setupToolbar()
    {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The built-in title is hidden, and the fixed text is shown in titleText instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.toolbar.setNavigationIcon(MixedIds.navigationIcon)
        binding.titleText.text = "Ionic Page Activity Integration"

        binding.toolbar.setNavigationOnClickListener(this::closeOnNavigationClick)
    }

    private fun closeOnNavigationClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val builder = PortalManager.newPortal("testing")

        builder.setStartDir("public").create()



        binding = PortalToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
    }
}
