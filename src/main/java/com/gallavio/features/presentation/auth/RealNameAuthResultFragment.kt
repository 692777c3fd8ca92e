/*
 * Shows the outcome of a real-name verification as a success or a failure screen, chosen by one
 * boolean read from the fragment arguments that callers build with the companion's arguments().
 * The same flag picks the path string reported by path(). After the view is created, the toolbar,
 * icon, texts and action button are filled in. Back, cancel and the success button all pass
 * "auth/realName" to popBackStack, while the failure button navigates up one destination.
 */
package com.gallavio.features.presentation.auth

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.navigator.popBackStack
import com.gallavio.core.platform.BaseFragment
import kotlinx.android.synthetic.main.layout_fragment_real_name_auth_success.view.*

/**
 * 实名认证结果页面
 */
@FragmentDestination(group = "auth", url = "auth/realName/result")
class RealNameAuthResultFragment : BaseFragment() {

    override fun layoutId(): Int = R.layout.layout_fragment_real_name_auth_success

    // Read once on first use; missing arguments or a missing key give false, so the failure screen
    // shows.
    private val success by lazy { arguments?.getBoolean(PARAMS_SUCCESS, false) ?: false }

    override fun path(): String {
        // For example, success true yields "auth/realName/result/success".
        return "auth/realName/result/${if (success) "success" else "failed"}"
    }

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive while there is no view, so the padding is only set when one exists.
        if (view != null) {
            view!!.toolbar.setTopPadding(insets.top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        view!!.toolbar.setBackgroundResource(R.drawable.bg_border_bottom)
        // The system back action is routed to the same target as the cancel button.
        setOnBackPressed { findNavController().popBackStack("auth/realName") }
        view!!.backButton.run {
            setImageResource(R.drawable.ic_cancel_24dp)
            click {
                findNavController().popBackStack("auth/realName")
            }
        }
        view!!.toolbarTitle.setText(R.string.title_real_name_auth)
        if (success) {
            view!!.logo.setImageResource(R.drawable.ic_success_64dp)
            view!!.title.setText(R.string.title_real_name_auth_success)
            view!!.hint.setText(R.string.hint_real_name_auth_success)
            view!!.jumpButton.run {
                setText(R.string.action_done)
                click {
                    findNavController().popBackStack("auth/realName")
                }
            }
        } else {
            view!!.logo.setImageResource(R.drawable.ic_failed_64dp)
            view!!.title.setText(R.string.title_real_name_auth_failed)
            view!!.hint.setText(R.string.hint_real_name_auth_failed)
            view!!.jumpButton.run {
                setText(R.string.action_reauth)
                click {
                    // Unlike the other buttons, this only goes up one destination instead of
                    // targeting "auth/realName".
                    findNavController().navigateUp()
                }
            }
        }
    }

    companion object {
        private const val PARAMS_SUCCESS = "success"

        /**
         * The key must match PARAMS_SUCCESS, or the success flag reads as false.
         */
        fun arguments(success: Boolean): Bundle = bundleOf(
            PARAMS_SUCCESS to success
        )
    }
}
