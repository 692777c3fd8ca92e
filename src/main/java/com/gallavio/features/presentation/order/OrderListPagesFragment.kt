/*
 * Shows the user's orders as swipeable pages, one per OrderPageType value, with a tab strip and
 * toolbar above them. OrderListPagesAdapter supplies both the pages and, through tabsAdapter, the
 * tab count and titles, so tabs and pages stay aligned by index. After the view is created,
 * initializeViews wires the toolbar, gives the pager its adapter, binds the tab indicator to the
 * pager and then syncs the indicator to the current page. Both the system back action and the
 * toolbar back button go through navigationUp, which either navigates up or pops back to a route
 * passed in the arguments.
 */
package com.gallavio.features.presentation.order

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.getColorAccent
import com.gallavio.core.extension.getColorPrimary
import com.gallavio.core.extension.getTextColor
import com.gallavio.core.extension.getTextColorPrimary
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.navigator.popBackStack
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.SmartNavigatorAdapter
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.ui.widget.SpringViewPager
import com.gallavio.features.data.OrderPageType

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@FragmentDestination(url = "order/list", group = "order")
class OrderListPagesFragment : BaseFragment() {

    companion object {

        private const val PARAMS_POPUP_TO = "popup_to"

        /**
         * Builds the bundle that popupTo reads; a blank route makes back navigation behave as a
         * plain navigate up.
         */
        fun arguments(popupTo: String) = bundleOf(
            PARAMS_POPUP_TO to popupTo
        )
    }

    private val popupTo by lazy {
        arguments?.getString(PARAMS_POPUP_TO) ?: String.empty()
    }

    private val tabsAdapter by lazy {
        object : SmartNavigatorAdapter<SmartPagerTitleView>() {

            /**
             * Tab count is taken from the pager adapter, so there is exactly one tab per page.
             */
            override fun getCount(): Int = adapter.count

            override fun createItemView(context: Context, index: Int) =
                SmartPagerTitleView(context).apply {
                    shouldChangeStyle = true
                    selectedColor = context.getTextColorPrimary()
                    normalColor = context.getTextColor()
                    normalTextSize = 15f
                    selectedTextSize = 15f
                    expandTouchDelegate(10.dp, 0)
                    // A tap only changes the pager's page; the indicator follows through the
                    // ViewPagerHelper binding rather than being updated here.
                    click { requireView().findViewById<SpringViewPager>(R.id.ordersPages).currentItem = index }
                    // Each tab takes an equal share of the fragment's width
                    observeGlobalLayout {
                        // Here view is the fragment's root view, since the title view has no such
                        // property; the block is skipped once the fragment's view is gone.
                        view?.let {
                            // Integer division drops the remainder: a 1080 px wide view with 7
                            // tabs gives 154 px each, leaving 2 px unused.
                            val itemWidth = it.width / count
                            val layoutParams = LinearLayout.LayoutParams(
                                itemWidth,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                            layoutParams.topMargin = 14.dp
                            this.layoutParams = layoutParams
                        }
                    }
                }

            override fun bindItemView(context: Context, titleView: SmartPagerTitleView, index: Int) {
                titleView.text = adapter.getPageTitle(index)
            }

            override fun getIndicator(context: Context) = LinePagerIndicator(context).apply {
                // MODE_EXACTLY keeps the line at the fixed 32 dp width below, whatever the tab
                // width is.
                mode = LinePagerIndicator.MODE_EXACTLY
                lineWidth = 32.dp.toFloat()
                lineHeight = 4.dp.toFloat()
                roundRadius = 2.dp.toFloat()
                setColors(context.getColorAccent())
            }
        }
    }

    internal val adapter by lazy {
        // Pages are built with childFragmentManager so they are nested in this fragment, and the
        // collection is every enum value in declaration order, which fixes the tab order.
        OrderListPagesAdapter(
            requireContext().applicationContext,
            childFragmentManager
        ).apply { collection = OrderPageType.values().toList() }
    }

    override fun layoutId() = R.layout.layout_fragment_order_list_pages

    override fun path() = "order/list"

    /**
     * Pads the root view by the top inset so the toolbar sits below the status bar.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.run {
            setTopPadding(insets.top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()
    }

    private fun initializeViews() {
        with(requireView().findViewById<View>(R.id.toolbar)) {
            setBackgroundColor(requireContext().getColorPrimary())

            // System back and the toolbar back button share the same navigationUp logic.
            setOnBackPressed { navigationUp() }
            requireView().findViewById<AppCompatImageView>(R.id.backButton).click { navigationUp() }

            requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_my_order)
            requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).setText(R.string.text_order_address)
            requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).setTextColor(requireContext().getTextColor())
            requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).click {
                navigator.toAddressListFragment(this@OrderListPagesFragment, false)
            }
        }

        with(requireView().findViewById<SpringViewPager>(R.id.ordersPages)) {
            this.adapter = this@OrderListPagesFragment.adapter
        }
        // Using the page count as the offscreen limit keeps every page alive, so switching tabs
        // does not recreate them.
        requireView().findViewById<SpringViewPager>(R.id.ordersPages).offscreenPageLimit = adapter.count
        // Forwards the pager's scroll and selection events to the tab indicator.
        ViewPagerHelper.bind(
            requireView().findViewById<MagicIndicator>(R.id.ordersTabs),
            requireView().findViewById<SpringViewPager>(R.id.ordersPages)
        )
        requireView().findViewById<MagicIndicator>(R.id.ordersTabs).navigator = CommonNavigator(requireContext()).apply {
            adapter = tabsAdapter
        }
        // Aligns the indicator with the pager's current item once the navigator exists; otherwise
        // it would show its default position until the next page event.
        requireView().findViewById<MagicIndicator>(R.id.ordersTabs).onPageSelected(requireView().findViewById<SpringViewPager>(R.id.ordersPages).currentItem)
    }

    private fun navigationUp() {
        // isBlank is also true for whitespace, so such a route is ignored and a plain navigate up
        // happens.
        if (popupTo.isBlank()) {
            findNavController().navigateUp()
        } else {
            findNavController().popBackStack(popupTo)
        }
    }

}
