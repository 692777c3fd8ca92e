/*
 * Shows the screen after feedback is submitted, registered as the destination
 * user/settings/feedback/success. Once the view exists it sets the toolbar title and wires three
 * exits to one call: the system back action, the back button and the jump button. Each exit calls
 * popBackStack with user/settings/feedback and true, which leads the user back out of the feedback
 * flow rather than to the form.
 */
package com.gallavio.features.presentation.feedback

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.navigator.popBackStack
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView

@FragmentDestination(group = "user", url = "user/settings/feedback/success")
class SubmitSuccessFragment : BaseFragment() {

    override fun layoutId() = R.layout.layout_fragment_feedback_submit_success

    /**
     * Matches the url given in the FragmentDestination annotation.
     */
    override fun path() = "user/settings/feedback/success"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed {
            findNavController().popBackStack("user/settings/feedback", true)
        }

        // view is non-null here because initializeViews runs only from onViewCreated.
        view!!.findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().popBackStack("user/settings/feedback", true)
        }

        view!!.findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_submit_successfully)

        view!!.findViewById<AppCompatTextView>(R.id.jumpButton).click {
            findNavController().popBackStack("user/settings/feedback", true)
        }
    }
}
