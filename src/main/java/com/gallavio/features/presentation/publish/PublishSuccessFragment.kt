/*
 * Screen shown after publishing a production, built from the ProductionInfo passed in its
 * arguments. The production's type sets the screen path and decides where the jump button leads: a
 * question opens its detail screen, while an image or video opens the production screen. Reading
 * the production throws if the arguments lack it, so callers should build arguments with the
 * companion's arguments().
 */
package com.gallavio.features.presentation.publish

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.ProductionType
import com.gallavio.features.domain.bean.ProductionInfo

@FragmentDestination(url = "publish/success", group = "publish")
class PublishSuccessFragment : BaseFragment() {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_publish_success
    }

    override fun path(): String {
        // Example: an Image production gives "publish/image/success"; any other type gives
        // "publish//success". This reads production, so it throws when arguments are missing.
        return "publish/" + when (production.type) {
            ProductionType.Question -> "question"
            ProductionType.Image -> "image"
            ProductionType.Video -> "video"
            else -> String.empty()
        } + "/success"
    }

    /**
     * Lazy, so the arguments are read on first use. It throws IllegalArgumentException when there
     * are no arguments or no ProductionInfo under PARAMS_PRODUCTION.
     */
    private val production: ProductionInfo by lazy {
        arguments?.getParcelable<ProductionInfo>(PARAMS_PRODUCTION)
                ?: throw IllegalArgumentException("Need params production")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews(view)
    }

    private fun initializeViews(view: View) {
        view.findViewById<MediumBoldTextView>(R.id.hint).setText(R.string.text_publish_success)
        view.findViewById<AppCompatTextView>(R.id.jumpButton).click {
            // Removes this destination from the back stack before the navigator opens the next
            // screen; for types not listed below, this pop is the only effect.
            findNavController().popBackStack()
            when(production.type) {
                ProductionType.Question ->
                    navigator.toQuestionDetailFragment(this, production)
                ProductionType.Video,ProductionType.Image ->
                    navigator.toProductionFragment(this, production)
                else -> {}
            }

        }
    }

    companion object {
        const val PARAMS_PRODUCTION = "production"

        /**
         * Stores the production under the same key that the production property reads.
         */
        fun arguments(production: ProductionInfo): Bundle =
                bundleOf(PARAMS_PRODUCTION to production)
    }
}
