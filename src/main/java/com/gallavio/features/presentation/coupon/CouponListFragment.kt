/*
 * Shows three coupon pages (unused, used, expired) in a swipeable pager with a tab strip above it.
 * One lazily built page adapter feeds both the pager and the tab navigator, which reads its page
 * count and titles from it. initializeViews hands that adapter to the pager, attaches a
 * CommonNavigator backed by the tab adapter, and binds the indicator to the pager so that swipes
 * move the indicator and tab taps move the pager. Window insets become top padding on the toolbar
 * and bottom padding on the root view.
 */
package com.gallavio.features.presentation.coupon

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.colorPrimary
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.textColor
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.ui.widget.SpringViewPager
import com.gallavio.features.data.PostType
import com.gallavio.features.presentation.post.PostPageAdapter

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@FragmentDestination(
    group = "coupon",
    url = "coupon/list"
)
class CouponListFragment : BaseFragment() {

    override fun path(): String {
        return "coupon/list"
    }

    override fun layoutId() = R.layout.layout_fragment_coupon_list

    /**
     * Lazy, so requireContext and getString run only on first access, which happens in
     * initializeViews once the fragment is attached. Each PostType is paired with its resolved
     * title string here, and that title is then reused for the tabs.
     */
    val adapter: PostPageAdapter by lazy {
        PostPageAdapter(
            requireContext().applicationContext,
            childFragmentManager,
        ).apply {
            collection = (
                listOf(
                    PostType.CouponUnused,
                    PostType.CouponUsed,
                    PostType.CouponExpired
                ).map { it to getString(it.title) }
            )
        }
    }

    private val tabsAdapter by lazy {
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows the page adapter, which holds three pages here, so tabs
                // and pages stay one to one.
                return this@CouponListFragment.adapter.count
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                return SmartPagerTitleView(context).apply {
                    text =
                        this@CouponListFragment.adapter.getPageTitle(index)
                    normalColor = context.textColor
                    selectedColor = context.textColorPrimary
                    selectedTextSize = 15f
                    normalTextSize = 15f
                    shouldChangeStyle = true

                    // Share the indicator width evenly between the tabs
                    observeGlobalLayout {
                        // This layout callback can fire after the fragment's view is gone, and
                        // requireView would throw then, so the view is checked first.
                        if (view != null) {
                            val navigator =
                                requireView().findViewById<MagicIndicator>(R.id.couponTabs)
                            // Integer division, for example 1080 px / 3 tabs = 360 px each, with
                            // any remainder pixels dropped. An indicator that has not been
                            // measured yet has width 0, which gives zero-width tabs.
                            val widthOfTab = navigator.width / count
                            layoutParams = LinearLayout.LayoutParams(
                                widthOfTab,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                topMargin = 12.dp
                            }
                        }
                    }

                    // A tab tap jumps the pager to that page, and the indicator follows through
                    // the ViewPagerHelper binding.
                    click {
                        requireView().findViewById<SpringViewPager>(R.id.couponPages)
                            .setCurrentItem(index)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // In wrap content mode the line is only as wide as the title content, not the
                    // full tab width.
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    lineHeight = 4.dp.toFloat()
                    roundRadius = 2.dp.toFloat()
                    setColors(context.colorAccent)
                }
            }
        }
    }

    override fun onInsetsChanged(insets: Rect) {
        view?.run {
            findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
            // Called on the root view through run, so the bottom inset pads the whole page, not
            // just the toolbar.
            setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        // System back and the toolbar back button both navigate up in the same way.
        setOnBackPressed {
            findNavController().navigateUp()
        }

        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }

        requireView().findViewById<View>(R.id.toolbar)
            .setBackgroundColor(requireContext().colorPrimary)

        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle)
            .setText(R.string.title_my_coupons)
        requireView().findViewById<SpringViewPager>(R.id.couponPages).adapter = adapter
        requireView().findViewById<SpringViewPager>(R.id.couponPages)
            .offscreenPageLimit = adapter.count

        requireView().findViewById<MagicIndicator>(R.id.couponTabs).apply {
            navigator = CommonNavigator(requireContext()).apply {
                // The title views call requireView when they lay out or are clicked, so this
                // navigator is only usable while the fragment's view exists.
                adapter = tabsAdapter
            }
        }

        // Forwards the pager's scroll and selection events to the indicator, so the highlight and
        // line track swipes.
        ViewPagerHelper.bind(
            requireView().findViewById<MagicIndicator>(R.id.couponTabs),
            requireView().findViewById<SpringViewPager>(R.id.couponPages)
        )
    }


}
