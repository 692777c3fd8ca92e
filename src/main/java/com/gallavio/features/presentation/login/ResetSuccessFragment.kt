/*
 * Shows the screen after a successful password reset, where the jump button and the back press
 * both leave through the same `popBackStack` call. The host activity picks the button label and
 * the route to pop: `LoginActivity` gets the home-page label and "login/password/forgot". Any
 * other host gets the done label and "user/settings/getCaptcha".
 */
package com.gallavio.features.presentation.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.navigator.popBackStack
import com.gallavio.core.platform.BaseFragment

@FragmentDestination(url = "login/resetSuccess", group = "login")
class ResetSuccessFragment : BaseFragment() {
    override fun layoutId(): Int = R.layout.layout_fragment_login_reset_success
    override fun path(): String = "password/resetSuccess"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()
    }

    /**
     * Runs from `onViewCreated`, so `view!!` is non-null here; calling it before the view exists
     * would throw.
     */
    private fun initializeViews() {
        // The host activity type is the only thing that separates the login flow from the settings
        // flow.
        if (requireActivity() is LoginActivity) {
            view!!.findViewById<AppCompatTextView>(R.id.jumpButton).setText(R.string.action_jump_to_home_page)
            view!!.findViewById<AppCompatTextView>(R.id.jumpButton).click {
                findNavController().popBackStack("login/password/forgot", true)
            }

            // Back is routed to the same pop as the button, so the user leaves to the same place
            // either way.
            setOnBackPressed {
                findNavController().popBackStack("login/password/forgot", true)
            }

        } else {
            view!!.findViewById<AppCompatTextView>(R.id.jumpButton).setText(R.string.action_done)
            view!!.findViewById<AppCompatTextView>(R.id.jumpButton).click {
                findNavController().popBackStack("user/settings/getCaptcha", true)
            }

            setOnBackPressed {
                findNavController().popBackStack("user/settings/getCaptcha", true)
            }

        }
    }
}
