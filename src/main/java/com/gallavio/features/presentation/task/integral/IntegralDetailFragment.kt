/*
 * Builds a three-page pager with one page each for PostType.IntegralAll, IntegralIncome and
 * IntegralExpense, plus a tab strip above it, and wires a back button that navigates up. Both lazy
 * adapters are first touched in initializeViews, which runs after the view exists. The tab adapter
 * reads its count and titles from the page adapter, so tab i always matches page i.
 * ViewPagerHelper keeps the two in sync during swipes.
 */
package com.gallavio.features.presentation.task.integral

import android.content.Context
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
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.textColorHint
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
    url = "integral",
    group = "taskCenter"
)
class IntegralDetailFragment : BaseFragment() {

    /**
     * Returns the same string as the annotation's url.
     */
    override fun path(): String {
        return "integral"
    }

    /**
     * Built once per fragment instance. The list order fixes the page order: index 0 is all, 1 is
     * income and 2 is expense. Each type is paired with its resolved title, and getString needs
     * the fragment to be attached.
     */
    private val adapter by lazy {
        PostPageAdapter(requireContext().applicationContext, childFragmentManager)
            .apply {
                collection = (
                    listOf(PostType.IntegralAll, PostType.IntegralIncome, PostType.IntegralExpense)
                        .map {
                            it to getString(it.title)
                        }
                )
            }
    }

    private val tabsAdapter by lazy {
        object : CommonNavigatorAdapter() {
            /**
             * Delegating to the page adapter means a change to the collection changes the tab
             * count too.
             */
            override fun getCount() = adapter.count

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SmartPagerTitleView(context).apply {
                    text = adapter.getPageTitle(index)
                    normalColor = context.textColorHint
                    selectedColor = context.textColorPrimary
                    // Both sizes are equal, so selecting a tab changes its color, and possibly its
                    // style, but not its size.
                    selectedTextSize = 16.0f
                    normalTextSize = 16.0f
                    shouldChangeStyle = true

                    setPadding(12.dp, 0, 12.dp, 0)
                    expandTouchDelegate(10.dp, 0)

                    // The posted block runs after the navigator has added the view. Its params
                    // then replace whatever the container assigned, top-aligning the title 11dp
                    // down.
                    post {
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                            topMargin = 11.dp
                        }
                    }

                    // 点击跳转
                    click {
                        // The pager is looked up on every click, so a click after the view is
                        // destroyed makes requireView throw.
                        requireView().findViewById<SpringViewPager>(R.id.integralPages).currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // In wrap-content mode the underline's width follows the title's content, not
                    // the whole tab cell.
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    lineHeight = 4.dp.toFloat()
                    roundRadius = 2.dp.toFloat()

                    setColors(context.colorAccent)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }

        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_integral_detail)

        requireView().findViewById<View>(R.id.toolbar).setBackgroundResource(R.drawable.bg_border_bottom)

        requireView().findViewById<SpringViewPager>(R.id.integralPages).adapter = adapter
        // A limit equal to the count (3) keeps every page attached, so switching tabs does not
        // recreate page fragments.
        requireView().findViewById<SpringViewPager>(R.id.integralPages).offscreenPageLimit = adapter.count

        val integralTabs = requireView().findViewById<MagicIndicator>(R.id.integralTabs)
        integralTabs.navigator = CommonNavigator(requireContext()).also {
            it.adapter = tabsAdapter
        }
        // This must run after the navigator is set, so that pager scroll and selection events
        // reach the tabs.
        ViewPagerHelper.bind(
            requireView().findViewById(R.id.integralTabs),
            requireView().findViewById<SpringViewPager>(R.id.integralPages)
        )
    }

    /**
     * The layout must contain backButton, toolbarTitle, toolbar, integralPages and integralTabs,
     * or the lookups above fail.
     */
    override fun layoutId(): Int = R.layout.layout_fragment_integral_detail


}
