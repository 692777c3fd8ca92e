/*
 * Shows a detail screen for one detected item, which arrives as a Parcelable in the arguments
 * bundle built by arguments(). Once the view exists, the back button and system back both navigate
 * up. The item's wiki image is loaded as a circle, and its name and similarity percentage are
 * filled in. The wiki description is rendered as rich text bound to the fragment, and
 * onDestroyView clears that binding.
 */
package com.gallavio.features.presentation.detect

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.FishDetectedItemInfo
import com.zzhoujay.richtext.RichText

@FragmentDestination(group = "video", url = "detect_baike")
class DetectBaikeFragment : BaseFragment() {

  companion object {

    private const val PARAMS_DATA = "data"

    /**
     * Callers build the navigation bundle with this, so the key always matches what data reads.
     */
    fun arguments(data: FishDetectedItemInfo): Bundle = bundleOf(PARAMS_DATA to data)
  }

  /**
   * Resolved on first access in initializeViews, so a missing argument throws
   * IllegalArgumentException as soon as the view is set up.
   */
  private val data: FishDetectedItemInfo by lazy {
    arguments?.getParcelable<FishDetectedItemInfo>(PARAMS_DATA)
        ?: throw IllegalArgumentException("Need params $PARAMS_DATA")
  }

  override fun layoutId(): Int = R.layout.layout_fragment_detect_baike

  override fun path(): String? = "detect_baike"

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initializeViews()
  }

  private fun initializeViews() {
    requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
      findNavController().navigateUp()
    }
    setOnBackPressed {
      findNavController().navigateUp()
    }
    requireView().findViewById<AppCompatImageView>(R.id.image).lazyLoad(data.wiki.image, GlideRequestOptions.CIRCLE)
    requireView().findViewById<MediumBoldTextView>(R.id.name).text = data.name
    // The score is scaled by 100 before formatting, so a fractional score such as 0.87 is passed
    // as 87.
    requireView().findViewById<AppCompatTextView>(R.id.similarity).text = getString(R.string.text_detect_baike_similarity, data.score * 100)
    // Binding to this fragment lets RichText.clear(this) in onDestroyView release the rendering
    // work.
    RichText.from(data.wiki.description)
        .bind(this)
        .showBorder(false)
        .into(requireView().findViewById<AppCompatTextView>(R.id.description))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    RichText.clear(this)
  }

}
