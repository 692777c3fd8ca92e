/*
 * Hosts the task screens in a navigation host that opens at the destination named by the intent's
 * taskCenter extra, and hands that controller the toolbar Up action.
 */
package com.gallavio.features.presentation.task

import android.os.Bundle
import androidx.navigation.findNavController
import com.gallavio.R
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseActivity
import javax.inject.Inject

class TaskActivity : BaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    // Navigation destination passed in the intent, defaulting to the task center.
    private val path by lazy {
        intent.getStringExtra("taskCenter") ?: "taskCenter"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavHost(R.id.navHostFragment, path, intent.extras)
    }

    /**
     * navigateUp returns false when the back stack has nothing left to pop.
     */
    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.navHostFragment).navigateUp()

}
