/*
 * Hosts the publish navigation graph, passing the launching intent's extras to the nav host, and
 * sends the Up action to that nav controller.
 */
package com.gallavio.features.presentation.publish

import android.os.Bundle
import androidx.navigation.findNavController
import com.gallavio.R
import com.gallavio.core.platform.BaseTransitionActivity

class PublishActivity : BaseTransitionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavHost(R.id.navHostFragment, "publish", intent.extras)
    }

    override fun onSupportNavigateUp() = findNavController(R.id.navHostFragment).navigateUp()
}
