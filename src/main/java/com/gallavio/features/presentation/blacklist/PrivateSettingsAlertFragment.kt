/*
 * Shows a hint whose text is chosen by post type. The hint is placed at a fixed offset when the
 * post type belongs to the main fragment, and at a share of the root height otherwise. The post
 * type travels as its enum name in the arguments and is read lazily on first use. For
 * main-fragment types, inset changes also pad the root bottom by the main activity view height.
 */
package com.gallavio.features.presentation.blacklist

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.gallavio.R
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.PostType

class PrivateSettingsAlertFragment : BaseFragment() {

    companion object {
        private const val PARAMS_POST_TYPE = "postType"

        /**
         * Use this factory to create the fragment, because reading postType without this argument
         * throws.
         */
        fun newInstance(type: PostType) = PrivateSettingsAlertFragment().apply {
            arguments = bundleOf(PARAMS_POST_TYPE to type.name)
        }
    }

    private val postType: PostType by lazy {
        // valueOf throws if the stored name matches no PostType constant.
        arguments?.getString(PARAMS_POST_TYPE)?.let { PostType.valueOf(it) } ?: throw IllegalArgumentException("need postType")
    }

    override fun innerFragment(): Boolean {
        return true
    }

    private val inMainFragment: Boolean get() = postType.inMainFragment

    override fun layoutId(): Int {
        return R.layout.layout_fragment_black_list_alert
    }

    /**
     * The height is read in a global layout callback, so it is the measured value rather than 0
     * from before layout.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (inMainFragment && view != null) {
            val mainActivity = requireActivity().findViewById<View>(R.id.mainActivity)
            mainActivity?.observeGlobalLayout {
                // The callback runs later, when the fragment's view may already be gone, so it
                // checks view first.
                if (view != null) {
                    requireView().findViewById<ConstraintLayout>(R.id.rootLayout)
                        .setBottomPadding(mainActivity.height)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        val rootLayout = requireView().findViewById<ConstraintLayout>(R.id.rootLayout)
        // The non-main offset depends on the measured root height, so it is applied after layout.
        // For example, a 1000 px root gives a 420 px top margin.
        rootLayout.observeGlobalLayout {
            if (view != null) {
                if (inMainFragment) {
                    requireView().findViewById<MediumBoldTextView>(R.id.hint).setTopMargin(144.dp)
                } else {
                    requireView().findViewById<MediumBoldTextView>(R.id.hint)
                        .setTopMargin((requireView().findViewById<ConstraintLayout>(R.id.rootLayout).height * 0.42f).toInt())
                }
            }
        }
        // The text is set right away; only the margin waits for layout.
        requireView().findViewById<MediumBoldTextView>(R.id.hint).setText(getHint())
    }

    private fun getHint(): Int {
        // Post types with no case of their own fall back to the general text.
        return when (postType) {
            PostType.UserProduction -> R.string.hint_show_user_production_in_blacklist
            PostType.UserQuestion -> R.string.hint_show_user_question_in_blacklist
            PostType.UserAnswer -> R.string.hint_show_user_answer_in_blacklist
            PostType.UserLike -> R.string.hint_show_user_like_in_blacklist
            else -> R.string.text_show_info_in_blacklist
        }
    }
}
