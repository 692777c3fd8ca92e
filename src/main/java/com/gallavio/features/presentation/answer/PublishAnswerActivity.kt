/*
 * Hosts the answer flow in a navigation host, passing the publishAnswer extra as the path along
 * with all intent extras; Up navigation goes to that host's controller.
 */
package com.gallavio.features.presentation.answer

import android.os.Bundle
import androidx.navigation.findNavController
import com.gallavio.R
import com.gallavio.core.platform.BaseTransitionActivity

class PublishAnswerActivity : BaseTransitionActivity() {

    /**
     * Lazy, so a missing extra throws only when onCreate first reads it.
     */
    private val path by lazy {
        intent.getStringExtra("publishAnswer") ?: throw IllegalArgumentException("Need params publishAnswer")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setNavHost(R.id.navHostFragment, path, intent.extras)
    }

    override fun onSupportNavigateUp() = findNavController(R.id.navHostFragment).navigateUp()
}
