/*
 * Sets up the nav host with the "link" destination group and LinkFragment's arguments, built from
 * the intent's "url" extra, then runs the application's web view initializer and styles the
 * toolbar with the "title" extra. The nav host is set before the toolbar is touched, and up
 * navigation is handed to its nav controller.
 */
package com.gallavio.features.presentation.link

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.gallavio.R
import com.gallavio.RocApplication
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.ui.widget.MediumBoldTextView

class LinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LinkFragment reads this value back under its own "url" key and throws when that argument
        // is missing.
        val url = intent.getStringExtra("url")
        setNavHost(R.id.navHostFragment, "link", LinkFragment.arguments(url))
        RocApplication.initializeWebView(this)
        initializeViews()
    }

    private fun initializeViews(){
        val title = intent.getStringExtra("title")
        findViewById<View>(R.id.toolbar).setBackgroundResource(R.drawable.bg_border_bottom)
        // The title comes straight from the intent, so the toolbar text is empty when no "title"
        // extra is sent.
        findViewById<MediumBoldTextView>(R.id.toolbarTitle).text = title
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.navHostFragment).navigateUp()
    }

    override fun layoutId(): Int {
        return R.layout.layout_activity_link
    }
}
