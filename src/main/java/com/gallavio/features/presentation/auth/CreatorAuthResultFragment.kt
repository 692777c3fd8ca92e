/*
 * Shows the outcome of the current user's creator authentication, read from
 * remote.currentUserProfile when the view is created. A status of 2 shows the success icon and
 * texts and hides the reapply button. Any other value shows the failure icon, texts and reason,
 * and makes the reapply button open navigator.toCreatorAuthFragment. Both the toolbar back button
 * and the system back press navigate up.
 */
package com.gallavio.features.presentation.auth

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import kotlinx.android.synthetic.main.layout_fragment_creator_auth_result.*

@FragmentDestination(
    url = "auth/creator/result",
    group = "auth"
)
class CreatorAuthResultFragment : BaseFragment() {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_creator_auth_result
    }

    override fun isLightNavigationBar(): Boolean {
        return false
    }

    // Does nothing while the view is null; the top inset becomes the root's padding and the bottom
    // inset becomes contentLayout's margin.
    override fun onInsetsChanged(insets: Rect) {
        view?.apply {
            setTopPadding(insets.top)
            contentLayout.setBottomMargin(insets.bottom)
        }
    }

    // Reads the profile on each call, so the result reflects the profile at that moment.
    private fun getStatus(): Int {
        return remote.currentUserProfile.creatorAuthStatus
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed {
            findNavController().navigateUp()
        }

        backButton.click {
            findNavController().navigateUp()
        }

        toolbarTitle.setText(R.string.text_creator_authentication)

        // Status 2 means the creator authentication was approved
        if (getStatus() == 2) {

            resultLogo.setImageResource(R.drawable.ic_success_64dp)

            resultStatus.setText(R.string.text_auth_success)

            resultLabel.setText(R.string.label_auth_success)

            reapplyButton.gone()

        } else {

            resultLogo.setImageResource(R.drawable.ic_failed_64dp)

            resultStatus.setText(R.string.text_auth_failed)

            resultLabel.setText(R.string.label_auth_failed_reason)

            // Only set on failure; on success failedReason keeps its layout text.
            failedReason.text = remote.currentUserProfile.creatorAuthFailedReason

            reapplyButton.visible()

            reapplyButton.click {

                navigator.toCreatorAuthFragment(this)
            }
        }
    }

    // Matches the @FragmentDestination url, so the two strings must change together.
    override fun path(): String {
        return "auth/creator/result"
    }
}
