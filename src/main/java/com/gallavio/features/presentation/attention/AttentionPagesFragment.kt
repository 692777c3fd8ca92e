/*
 * Shows a user's fans and followed users as two swipeable pages, with a tab strip above them. A
 * caller builds the Bundle with arguments(), and lazy properties read the user id, start page and
 * blacklist flag from it. The lazy adapter passes these values to PostPageAdapter, together with
 * the two post types and their localized titles. Once the view exists, initializeViews attaches
 * that adapter to the pager and jumps to the start page. It then builds a MagicIndicator whose
 * tabs take their count and titles from the same adapter, and binds the indicator to the pager so
 * the two move together.
 */
package com.gallavio.features.presentation.attention

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.platform.BaseFragment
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@FragmentDestination(group = "user", url = "user/attention")
class AttentionPagesFragment : BaseFragment() {
    companion object {
        private const val PARAMS_USER_ID = "user_id"
        private const val PARAMS_PAGE = "page"
        private const val PARAMS_BE_IN_BLACKLIST = "beInBlacklist"

        fun arguments(userId: Int, page: Int = 0, beInBlacklist: Boolean): Bundle {
            return bundleOf(
                PARAMS_USER_ID to userId,
                PARAMS_PAGE to page,
                PARAMS_BE_IN_BLACKLIST to beInBlacklist
            )
        }
    }

    /**
     * Reading this with no arguments Bundle throws. A Bundle that lacks the key gives getInt's
     * default of 0 instead of failing.
     */
    private val userId by lazy {
        (arguments ?: throw IllegalArgumentException("Need params user_id")).getInt(PARAMS_USER_ID)
    }

    /**
     * Falls back to the first page, index 0, when no arguments were set.
     */
    private val page by lazy {
        arguments?.getInt(PARAMS_PAGE) ?: 0
    }

    private val beInBlacklist by lazy {
        arguments?.getBoolean(PARAMS_BE_IN_BLACKLIST,false) ?: false
    }

    /**
     * Built on first access, which happens in initializeViews once the fragment is attached, so
     * requireContext is usable there. Each PostType is paired with the title resolved from its
     * string resource, giving two pages in the listed order.
     */
    internal val adapter by lazy {
        PostPageAdapter(
            requireContext().applicationContext,
            childFragmentManager,
            userId
        ).apply {
            // The qualified this is needed because inside apply the plain name would resolve to
            // the adapter's own beInBlacklist property.
            this.beInBlacklist = this@AttentionPagesFragment.beInBlacklist
            collection = (
                listOf(
                    PostType.UserFans,
                    PostType.UserAttention
                ).map { it to requireContext().getString(it.title) }
            )
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_attention_pages

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    /**
     * Returns the same route string as the FragmentDestination url.
     */
    override fun path(): String {
        return "user/attention"
    }

    private fun initializeViews() {
        view!!.findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        // The adapter is attached first so setCurrentItem has pages to move to; passing false
        // jumps without animating.
        view!!.findViewById<SpringViewPager>(R.id.attentionPages).adapter = adapter
        view!!.findViewById<SpringViewPager>(R.id.attentionPages).setCurrentItem(page, false)

        view!!.findViewById<MagicIndicator>(R.id.attentionTabs).apply {
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.adapter = tabsAdapter
            navigator = commonNavigator
            // Highlights the starting tab directly, because the pager was moved to page before
            // ViewPagerHelper.bind linked the indicator to the pager's page events.
            this.onPageSelected(page)
            ViewPagerHelper.bind(this, view!!.findViewById(R.id.attentionPages))
        }
    }

    /**
     * getCount and the titles delegate to adapter, so the tab count and labels follow the pager's
     * pages.
     */
    private val tabsAdapter by lazy {
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int = adapter.count

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = adapter.getPageTitle(index)
                    normalColor = context.textColorHint
                    selectedColor = context.textColorPrimary
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    setPadding(12.dp, 0, 12.dp, 0)
                    bold()
                    expandTouchDelegate(10.dp, 0)
                    // Deferred with post, so these params are applied after the title view has
                    // been created and handed to the navigator. The 11dp top margin sets the tab's
                    // distance from the top of the strip.
                    post {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                            topMargin = 11.dp
                        }
                    }
                    // Tapping a tab changes the pager's current item; the bound ViewPagerHelper
                    // then passes that change back to the indicator.
                    click {
                        view!!.findViewById<SpringViewPager>(R.id.attentionPages)
                            .currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // The underline is as wide as the title text, and a 2dp radius on a 4dp line
                    // gives it fully rounded ends.
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    lineHeight = 4.dp.toFloat()
                    roundRadius = 2.dp.toFloat()
                    setColors(context.colorAccent)
                }
            }
        }
    }
}
