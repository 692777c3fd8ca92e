/*
 * Hosts the interest flow in a navigation host and passes the launching intent's extras to it.
 */
package com.gallavio.features.presentation.interest

import android.os.Bundle
import androidx.navigation.findNavController
import com.gallavio.R
import com.gallavio.core.platform.BaseActivity

class InterestActivity : BaseActivity() {

    /**
     * Read lazily from the intent when onCreate first uses it, and "interest" is used when the
     * extra is absent.
     */
    private val path: String by lazy { intent.getStringExtra("interest") ?: "interest" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavHost(R.id.navHostFragment, "interest", path, intent.extras)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up button moves back within the navigation host.
        return findNavController(R.id.navHostFragment).navigateUp()
    }

}
