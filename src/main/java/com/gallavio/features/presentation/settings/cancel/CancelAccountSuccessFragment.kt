/*
 * Shows the final screen after account cancellation. The system back key, the toolbar back button
 * and the jump button all lead to the same toLogin call, instead of going back up the navigation
 * stack into the cancellation steps.
 */
package com.gallavio.features.presentation.settings.cancel

import android.os.Bundle
import android.view.View
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseFragment
import kotlinx.android.synthetic.main.layout_fragment_cancel_account_success.*

@FragmentDestination(
    group = "user",
    url = "user/settings/cancel_account_success"
)
class CancelAccountSuccessFragment : BaseFragment() {



    override fun path(): String {
        return "user/settings/cancel_account_success"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {

        // Back press is routed to toLogin rather than navigating up.
        setOnBackPressed { toLogin() }

        backButton.click { toLogin() }
        toolbarTitle.setText(R.string.text_cancel_account);
        jumpButton.click { toLogin() }

    }

    override fun layoutId() = R.layout.layout_fragment_cancel_account_success
}
