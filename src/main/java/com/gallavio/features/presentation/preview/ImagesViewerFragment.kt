/*
 * Shows the passed thumbnails as a swipeable pager with a page counter, a delete action and a
 * set-cover action, and reports each delete or cover choice as an event on RxBus. A separate
 * preview image carries the shared-element transition and mirrors the current page. When the start
 * page has a transition name, the pager stays transparent until two async paths have both run: a
 * 500 ms delay sets isPreviewReady and the start page's image load sets isReady. Whichever
 * finishes second reveals the pager. After every page change or deletion, updateState refreshes
 * the title, the cover button and the preview.
 */
package com.gallavio.features.presentation.preview

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.loadWithoutCrossFade
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.drawable.PlaceholderDrawable
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SpringViewPager
import com.gallavio.features.domain.bean.ThumbnailInfo
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

@FragmentDestination(group = "preview", url = "publish/images_viewer")
class ImagesViewerFragment : BaseFragment() {

  /**
   * The list as first received; it never shrinks on deletion, so its indexes stay aligned with
   * transitionNames.
   */
  private val thumbnails: List<ThumbnailInfo> by lazy {
    arguments?.getParcelableArrayList<ThumbnailInfo>(PARAMS_THUMBNAILS)?.toList() ?: emptyList()
  }

  /**
   * The starting page index; instantiateItem also compares page indexes against it to decide when
   * the first image is ready.
   */
  private val position: Int by lazy { arguments?.getInt(PARAMS_POSITION) ?: 0 }

  /**
   * An empty value means no explicit cover; updateCoverButtonState then treats index 0 as the
   * cover.
   */
  private var cover: ThumbnailInfo = ThumbnailInfo.empty()

  /**
   * The companion's arguments builder never writes this key, so the list is empty, and no preview
   * transition runs, unless the caller adds it.
   */
  private val transitionNames: List<String> by lazy {
    arguments?.getStringArrayList("transition_names")?.toList() ?: emptyList()
  }

  private val deletable: Boolean by lazy { arguments?.getBoolean(PARAMS_DELETABLE) ?: false }

  /**
   * Each flag is set by one of the two async paths described above; the pager is only revealed
   * once both are true.
   */
  private var isPreviewReady = false
  private var isReady = false

  /**
   * The placeholder tint comes from the root view's background, which must be a ColorDrawable or
   * the cast throws; the lazy body needs the view, and it first runs inside instantiateItem.
   */
  private val placeholder: RequestOptions by lazy {
    GlideRequestOptions.matchScreen(requireContext()).placeholder(
      PlaceholderDrawable(requireContext().getDrawable(R.drawable.ic_placeholder)).apply {
        setColor((requireView().background as ColorDrawable).color)
      }
    )
  }

  private val adapter: ImageViewAdapter by lazy { ImageViewAdapter() }

  override fun onInsetsChanged(insets: Rect) {
    view?.findViewById<ConstraintLayout>(R.id.rootLayout)?.setPadding(
      0,
      insets.top,
      0,
      insets.bottom
    )
  }

  override fun path(): String {
    return "publish/images_viewer"
  }

  override fun layoutId(): Int = R.layout.layout_fragment_images_viewer

  override fun isLightUiState(): Boolean = false

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initializeViewModel()
    initializeViews()
  }

  private fun initializeViewModel() {
    cover = arguments?.getParcelable<ThumbnailInfo>(PARAMS_COVER) ?: ThumbnailInfo.empty()
  }

  private fun initializeViews() {
    requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
      requireActivity().finishAfterTransition()
    }
    // A true result means the preview already holds the start image and its transition name, so
    // the pager is hidden to avoid showing two images at once.
    if (updateTransition(position)) {
      // Keep the pager hidden until both the transition preview and the first page are ready
      requireView().findViewById<SpringViewPager>(R.id.images).alpha = 0f
      requireView().findViewById<SpringViewPager>(R.id.images).postDelayed({
        isPreviewReady = true
        if (isReady) {
          // The fragment may have lost its view during the delay.
          view ?: return@postDelayed
          requireView().findViewById<SpringViewPager>(R.id.images).alpha = 1f
        }
      }, 500)
    } else {
      requireView().findViewById<AppCompatImageView>(R.id.preview).gone()
    }
    // The adapter is attached first; assigning collection then triggers notifyDataSetChanged
    // through its observer.
    requireView().findViewById<SpringViewPager>(R.id.images).adapter = adapter
    adapter.collection = thumbnails
    requireView().findViewById<SpringViewPager>(R.id.images).addOnPageChangeListener(object :
        ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
        updateState(position)
      }
    })
    requireView().findViewById<SpringViewPager>(R.id.images).currentItem = position
    // Called directly so the title, cover button and preview are set for the start page whether or
    // not the listener fires.
    updateState(position)
    requireView().findViewById<MediumBoldTextView>(R.id.actionDelete).click {
      // Deletion is refused only when the fragment is not deletable and at most one image remains.
      if (!deletable && adapter.collection.size <= 1) {
        alertPopup.showPopupWindow()
      } else {
        val item = adapter.collection[requireView().findViewById<SpringViewPager>(R.id.images).currentItem]
        RxBus.send(Event.DeleteThumbnail(item))
        // Reassigning the list notifies the adapter, and POSITION_NONE makes every page rebuild.
        adapter.collection =
          adapter.collection.filterIndexed { index, _ -> index != requireView().findViewById<SpringViewPager>(R.id.images).currentItem }
        // Deleting the cover clears it, so the first remaining image counts as the cover.
        if (item == cover) {
          cover = ThumbnailInfo.empty()
        }
        updateState(requireView().findViewById<SpringViewPager>(R.id.images).currentItem)
      }
    }
  }

  override fun onSharedElementStart() {
    requireView().findViewById<SpringViewPager>(R.id.images).visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  /**
   * On return, the only shared element is the preview view, under the current page's transition
   * name; if there is no name, the framework's mapping is left untouched.
   */
  override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
    view ?: return
    val name = reenterTransitionName() ?: return
    names.clear()
    sharedElements.clear()
    names.add(name)
    sharedElements[name] = requireView().findViewById<AppCompatImageView>(R.id.preview)
    requireView().findViewById<AppCompatImageView>(R.id.preview).transitionName = name
  }

  /**
   * Maps the current page back to its index in the original list. With thumbnails [A,B,C] and B
   * deleted, page 1 is C, which gives index 2 and so transitionNames[2].
   */
  override fun reenterTransitionName(): String? {
    return adapter.collection.getOrNull(requireView().findViewById<SpringViewPager>(R.id.images).currentItem)
      ?.let { transitionNames.getOrNull(thumbnails.indexOf(it)) }
  }

  /**
   * Indexes thumbnails with the same position, which throws if a name exists but the position is
   * beyond the list.
   */
  private fun updateTransition(position: Int): Boolean {
    val name = transitionNames.getOrNull(position)
    return if (name == null) {
      false
    } else {
      requireView().findViewById<AppCompatImageView>(R.id.preview).loadWithoutCrossFade(thumbnails[position].path, RequestOptions().dontAnimate())
      requireView().findViewById<AppCompatImageView>(R.id.preview).transitionName = name
      true
    }
  }

  private fun updateState(position: Int) {
    // An empty list, for example after the last deletion, closes the activity.
    if (adapter.collection.isEmpty()) {
      requireActivity().finish()
      return
    }
    // Clamps a stale index. After deleting the last of three pages, position 2 becomes
    // min(max(2,0),1) = 1.
    val pos = min(max(position, 0), adapter.collection.size - 1)
    // With several images the title reads like "2/3"; with one it is hidden but keeps its layout
    // space.
    if (adapter.collection.size > 1) {
      requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).visible()
      requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).text = "${pos + 1}/${adapter.collection.size}"
      updateCoverButtonState(pos)
      // Keeping the preview on the current image lets the return transition start from what is on
      // screen.
      requireView().findViewById<AppCompatImageView>(R.id.preview).loadWithoutCrossFade(adapter.collection[pos].path, RequestOptions().dontAnimate())
    } else {
      requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).invisible()
      updateCoverButtonState(pos)
      requireView().findViewById<AppCompatImageView>(R.id.preview).loadWithoutCrossFade(adapter.collection[pos].path, RequestOptions().dontAnimate())
    }
  }

  private fun updateCoverButtonState(position: Int) {
    // Without an explicit cover the first image counts as the cover
    val coverState = if (cover.isEmpty()) 0 else adapter.collection.indexOf(cover)
    if (coverState == position) {
      requireView().findViewById<MediumBoldTextView>(R.id.actionSetCover).alpha = 0.54f
      requireView().findViewById<MediumBoldTextView>(R.id.actionSetCover).isEnabled = false
      requireView().findViewById<MediumBoldTextView>(R.id.actionSetCover).setText(R.string.text_has_set_as_cover)
    } else {
      requireView().findViewById<MediumBoldTextView>(R.id.actionSetCover).alpha = 1f
      requireView().findViewById<MediumBoldTextView>(R.id.actionSetCover).isEnabled = true
      requireView().findViewById<MediumBoldTextView>(R.id.actionSetCover).setText(R.string.action_set_as_cover)
      // The listener is replaced on each call and captures this position; after choosing a cover,
      // the recursive call disables the button.
      requireView().findViewById<MediumBoldTextView>(R.id.actionSetCover).click {
        cover = adapter.collection[position]
        updateCoverButtonState(position)
        RxBus.send(Event.CoverChanged(cover))
      }
    }
  }

  private val alertPopup: AlertPopup by lazy {
    // Confirming only dismisses the popup; nothing is deleted.
    AlertPopup(this).title(R.string.title_alert_delete_last_thumbnail).withoutMessage()
      .confirmText(R.string.action_yes).withConfirmAction {
        it.dismiss()
      }
  }

  inner class ImageViewAdapter : PagerAdapter() {

    /**
     * Assigning a list equal to the current one skips notifyDataSetChanged.
     */
    internal var collection: List<ThumbnailInfo> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
      if (oldValue != newValue) {
        notifyDataSetChanged()
      }
    }

    override fun getCount(): Int {
      return collection.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      val imageView = PhotoView(container.context)
      imageView.scaleType = ImageView.ScaleType.FIT_CENTER
      // Only the page whose index equals the starting position sets isReady, and it reveals the
      // pager if the delay has already passed.
      imageView.loadWithoutCrossFade(collection[position].path, placeholder) {
        if (position == this@ImagesViewerFragment.position) {
          isReady = true
          if (isPreviewReady) {
            view ?: return@loadWithoutCrossFade
            requireView().findViewById<SpringViewPager>(R.id.images).alpha = 1f
          }
        }
      }
      container.addView(imageView)
      return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
      container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
      // Marks every page as changed, so a data change recreates all views rather than reusing
      // pages of removed items.
      return POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
      // Each page object is its own view, so identity is enough.
      return obj === view
    }
  }

  companion object {

    private const val PARAMS_COVER = "cover"

    private const val PARAMS_THUMBNAILS = "thumbnails"

    private const val PARAMS_POSITION = "position"

    private const val PARAMS_DELETABLE = "deletable"

    fun newInstance(arguments: Bundle): ImagesViewerFragment {
      return ImagesViewerFragment().apply {
        setArguments(arguments)
      }
    }

    /**
     * Builds a bundle under the same keys the lazy properties read; position defaults to the first
     * page, and deletion of the last image defaults to refused.
     */
    fun arguments(
      thumbnails: List<ThumbnailInfo>,
      cover: ThumbnailInfo,
      position: Int = 0,
      deletable: Boolean = false
    ): Bundle {
      return bundleOf(
        PARAMS_THUMBNAILS to thumbnails,
        PARAMS_POSITION to position,
        PARAMS_COVER to cover,
        PARAMS_DELETABLE to deletable
      )
    }
  }
}
