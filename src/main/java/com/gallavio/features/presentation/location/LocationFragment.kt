/*
 * Shows one location: it reads location, address and city from the fragment arguments, asks
 * LocationViewModel for the location's detail, and shows the visit count it returns. Two post
 * lists, hot and newest, sit in a SpringViewPager, and a MagicIndicator tab bar is built from the
 * same PostPageAdapter. A share popup passes the description, the visit count text, a share URL
 * and the cover to the navigator. onViewCreated must create the view model before initializeData
 * dispatches GetDetail, because detail and needReload read the view model's current state. As the
 * app bar collapses, the header fades out and the toolbar title fades in.
 */
package com.gallavio.features.presentation.location

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.comingSoon
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.probable
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setFade
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.ui.widget.SpringViewPager
import com.gallavio.features.data.PostType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.LocationDetailInfo
import com.gallavio.features.presentation.activity.SharePopup
import com.gallavio.features.presentation.post.PostPageAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The route's three argument names match the PARAMS_ keys that arguments() writes and the lazy
 * properties read.
 */
@FragmentDestination(url = "location", args = arrayOf("location", "address", "city"))
class LocationFragment : BaseFragment() {

    /**
     * Read on first access; a missing location or address throws IllegalArgumentException at that
     * point, while a missing city falls back to String.empty().
     */
    internal val location by lazy { arguments?.getString(PARAMS_LOCATION) ?: throw IllegalArgumentException("need location") }
    internal val address by lazy { arguments?.getString(PARAMS_ADDRESS) ?: throw IllegalArgumentException("need address") }
    internal val city by lazy { arguments?.getString(PARAMS_CITY) ?: String.empty() }
    /**
     * The city and location are joined with no separator unless they are equal: city "Springfield"
     * with location "Park" gives "SpringfieldPark", and city "Springfield" with location
     * "Springfield" gives just "Springfield".
     */
    internal val description by lazy { if (location == city) city else city + location }


    /**
     * The order of collection fixes the page indices: 0 is the hot list and 1 is the newest list.
     * The tab count and offscreenPageLimit both come from this adapter.
     */
    internal val adapter by lazy {
        PostPageAdapter(
            context = requireContext().applicationContext,
            fm = childFragmentManager,
            address = address,
            location = location
        ).apply {
            collection = listOf(
                PostType.LocationHot,
                PostType.LocationNewest
            ).map { it to getString(it.title) }
        }
    }

    private val tabsAdapter by lazy {
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int = adapter.count

            /**
             * Builds the title for page i from the pager adapter's title. Once laid out, each tab
             * takes the tab bar's width divided by the tab count, so a 360px bar with two tabs
             * gives 180px tabs. The view null check avoids requireView throwing if layout finishes
             * after the view is gone.
             */
            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                return SmartPagerTitleView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    normalColor = context.textColorPrimary
                    expandTouchDelegate(10.dp, 0)
                    text = adapter.getPageTitle(i)
                    observeGlobalLayout {
                        if (view != null) {
                            val tabWidth = requireView().findViewById<MagicIndicator>(R.id.locationTabs).width / count
                            layoutParams = LinearLayout.LayoutParams(tabWidth, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                topMargin = 12.dp
                            }
                        }
                    }
                    // Tapping a title selects its page directly on the pager.
                    click {
                        requireView().findViewById<SpringViewPager>(R.id.locationPages).currentItem = i
                    }
                }
            }

            /**
             * MODE_EXACTLY keeps the line at lineWidth whatever the title width; a 2dp radius on a
             * 4dp line rounds the ends fully.
             */
            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = 16.dp.toFloat()
                    lineHeight = 4.dp.toFloat()
                    roundRadius = 2.dp.toFloat()
                    setColors(context.colorAccent)
                }
            }
        }
    }

    private lateinit var viewModel: LocationViewModel

    /**
     * The callback gets the chosen target. The four social targets go through navigator.shareTo,
     * Message builds a CustomMessageInfo for a private share, and any other target shows
     * comingSoon. detail is read at choice time, so the latest loaded visit count and cover are
     * used.
     */
    private val sharePopup: SharePopup by lazy {
        SharePopup(navigator, this) {
            if (it == ShareType.QQ
                || it == ShareType.WeiChat
                || it == ShareType.FriendCircle
                || it == ShareType.Weibo
            ) {
                navigator.shareTo(
                    it as ShareType,
                    requireActivity(),
                    description,
                    getString(
                        R.string.text_visit_count,
                        detail.visitCount.probable
                    ),
                    sharedUrl,
                    detail.cover
                )
            } else if (it == ShareType.Message) {
                navigator.sharePrivate(
                    this,
                    CustomMessageInfo.fromLocation(
                        description,
                        getString(
                            R.string.text_visit_count,
                            detail.visitCount.probable
                        ),
                        address,
                        city,
                        location,
                        detail.cover
                    )
                )
            } else comingSoon()
        }
    }

    /**
     * Reads the view model's current state on each access, so it fails if used before
     * initializeViewModel has run.
     */
    internal val detail get() = viewModel.currentState().detail
    /**
     * Each value is passed through Uri.encode, so characters such as '&' or '#' in a name cannot
     * split the query; "A&B" becomes "A%26B".
     */
    internal val sharedUrl get() = "http://api.share-host.example/topicAndLocation.html#/topicAndLocation?locationPoint=${Uri.encode(location)}&address=${Uri.encode(address)}&city=${Uri.encode(city)}"

    override fun layoutId() = R.layout.layout_fragment_location

    /**
     * The toolbar is pushed below the top inset. After layout, the collapsed height is set to the
     * toolbar height plus that inset, e.g. a 56px toolbar with a 24px inset gives 80px, so the
     * collapsed bar still covers the status bar area. Bottom padding clears the lower inset.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view != null) {
            requireView().findViewById<View>(R.id.toolbar).apply {
                setTopMargin(insets.top)

                observeGlobalLayout {
                    requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout).minimumHeight =
                        requireView().findViewById<View>(R.id.toolbar).height + insets.top
                }
            }
            view?.setBottomPadding(insets.bottom)
        }
    }

    /**
     * Delegates to the last state change recorded by the view model.
     */
    override fun needReload() = viewModel.currentState().change.needReload()

    /**
     * The order matters: the view model must exist before the data request is dispatched and
     * before any share reads detail.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    private fun initializeViewModel() {
        // Each state the view model emits is routed to renderState.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[LocationViewModel::class.java].apply {
            observe(observableState, ::renderState)
        }
    }

    private fun initializeViews() {
        // The system back press and the back button both navigate up.
        setOnBackPressed {
            findNavController().navigateUp()
        }

        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }

        // The title starts invisible and is revealed only by the collapse fade below.
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).apply {
            invisible()
        }

        requireView().findViewById<AppCompatImageView>(R.id.toolbarButton).apply {
            setImageResource(R.drawable.ic_share_dark_20dp)

            click {
                sharePopup.showPopupWindow()
            }
        }

        requireView().findViewById<MediumBoldTextView>(R.id.locationPoint).apply { text = description }

        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).apply { text = description }

        // Setting offscreenPageLimit to the page count keeps both lists alive when the user
        // switches tabs.
        requireView().findViewById<SpringViewPager>(R.id.locationPages).apply {
            adapter = this@LocationFragment.adapter
            offscreenPageLimit = this@LocationFragment.adapter.count
        }

        requireView().findViewById<MagicIndicator>(R.id.locationTabs).apply {
            navigator = CommonNavigator(requireContext()).apply { adapter = tabsAdapter }
        }
        // Keeps the indicator's highlight following the pager's scrolling and page selection.
        ViewPagerHelper.bind(
            requireView().findViewById<MagicIndicator>(R.id.locationTabs),
            requireView().findViewById<SpringViewPager>(R.id.locationPages)
        )

        // Cross-fade the header and the toolbar title while the app bar collapses
        requireView().findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (view != null) {
                    // verticalOffset runs from 0 when expanded to minus the scroll range when
                    // collapsed, so percentage runs from 0 to 1. For example, height 600 with
                    // minimum 160 gives a range of 440; an offset of -220 gives 0.5, both fades at
                    // 0.5 and a tab background alpha of 127.
                    val totalScrollRange = requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout).height - requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout).minimumHeight
                    val percentage = -verticalOffset.toFloat() / totalScrollRange

                    requireView().findViewById<ConstraintLayout>(R.id.topLayout).setFade(1 - percentage)
                    requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setFade(percentage)
                    requireView().findViewById<MagicIndicator>(R.id.locationTabs).background?.alpha =
                        ((1 - percentage) * 255).toInt()
                    // Shifts each page's empty and loading views by (percentage - 1) * range / 2.
                    // That is -220 when fully expanded with a 440 range, -110 at half and 0 when
                    // collapsed.
                    requireView().findViewById<SpringViewPager>(R.id.locationPages).children.forEach {
                        it.findViewById<View>(R.id.emptyPage).apply { translationY = (percentage - 1) * totalScrollRange / 2 }
                        it.findViewById<View>(R.id.loading).apply { translationY = (percentage - 1) * totalScrollRange / 2 }
                    }
                }
            }
        })
    }

    /**
     * Requests the detail for this address and location; the result comes back through
     * renderState.
     */
    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.GetDetail(address, location))
    }

    /**
     * Only the Loading, Failure and Detail changes are drawn; any other change is ignored here.
     */
    fun renderState(state: State) {
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Detail -> renderDetailState(state.detail)
            else -> {}
        }
    }

    private fun renderLoadingState() {

    }

    /**
     * Shows the visit count in the same probable format used in the shared text.
     */
    private fun renderDetailState(detail: LocationDetailInfo) {
        requireView().findViewById<AppCompatTextView>(R.id.browseCount).text =
            getString(R.string.text_visit_count, detail.visitCount.probable)
    }

    companion object {
        private const val PARAMS_LOCATION = "location"
        private const val PARAMS_ADDRESS = "address"
        private const val PARAMS_CITY = "city"

        /**
         * Keys, not parameter order, tie these values to the lazy properties, so address, city,
         * location can be passed in any order.
         */
        fun arguments(address: String, city: String, location: String) =
            bundleOf(PARAMS_ADDRESS to address, PARAMS_CITY to city, PARAMS_LOCATION to location)
    }

    /**
     * Matches the url in the FragmentDestination annotation.
     */
    override fun path() = "location"
}
