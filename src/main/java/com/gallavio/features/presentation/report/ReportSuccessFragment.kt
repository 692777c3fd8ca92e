/*
 * Confirms that a report was sent and offers three ways out: the system back action, the toolbar
 * button and the jump button. Each one pops the navigation back stack to the report/reason
 * destination, which is the path ReportReasonFragment declares. Top window insets are applied as
 * padding on the toolbar.
 */
package com.gallavio.features.presentation.report

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.navigator.popBackStack
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView

@FragmentDestination(group = "report", url = "report/success")
class ReportSuccessFragment : BaseFragment() {

    override fun layoutId() = R.layout.layout_fragment_report_success

    override fun path(): String = "report/success"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    /**
     * Insets can arrive while no view exists, so the top inset is applied as toolbar padding only
     * when a view is present.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view != null) {
            requireView().findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
        }
    }

    /**
     * Gives the toolbar a bottom border and swaps the back icon for a cancel icon. The title comes
     * from a fixed string resource rather than from arguments.
     */
    private fun initializeViews() {
        requireView().findViewById<View>(R.id.toolbar)
            .setBackgroundResource(R.drawable.bg_border_bottom)
        // System back pops to the reason list, like the two buttons below, instead of doing a
        // single-step pop.
        setOnBackPressed {
            findNavController().popBackStack("report/reason")
        }
        requireView().findViewById<AppCompatImageView>(R.id.backButton)
            .setImageResource(R.drawable.ic_cancel_24dp)
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().popBackStack("report/reason")
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle)
            .setText(R.string.title_report)
        requireView().findViewById<AppCompatTextView>(R.id.jumpButton).click {
            findNavController().popBackStack("report/reason")
        }
    }
}
