/*
 * Shows three message pages (comment-and-at, at-me, comment) in a swipeable pager under a row of
 * tabs. The pager adapter is the single source of pages: the tab adapter reads its count and
 * titles from it, so tabs and pages always match. onViewCreated wires the back button and system
 * back to navigate up, attaches the pager, builds the tab navigator, then binds tabs and pager
 * together. Tab taps move the pager, and pager movement drives the tab indicator.
 */
package com.gallavio.features.presentation.message

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.ui.widget.SpringViewPager
import com.gallavio.features.data.MessageModule
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@FragmentDestination(
    url = "comment_and_at",
    group = "message"
)
class CommentAndAtFragment : BaseFragment() {

    /**
     * Lazy so requireContext runs only once the fragment is attached, on first use in
     * initializeViews; childFragmentManager nests the page fragments under this fragment.
     */
    internal val adapter: MessagePageAdapter by lazy {
        MessagePageAdapter(
            requireContext().applicationContext,
            childFragmentManager
        ).apply {
            // This list fixes page order and titles: index 0 is CommentAndAt, the page shown
            // first.
            collection = (
                listOf(
                    MessageModule.CommentAndAt,
                    MessageModule.AtMe,
                    MessageModule.Comment
                )
            )
        }
    }

    override fun path(): String = MessageModule.CommentAndAt.path

    override fun layoutId(): Int = R.layout.layout_fragment_message_pages

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {

        // The back button and the system back press do the same thing, so both exits behave alike.
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }

        setOnBackPressed {
            findNavController().navigateUp()
        }

        requireView().findViewById<SpringViewPager>(R.id.messagePages).adapter = adapter
        // A limit equal to the page count, here 3, keeps every page alive, so switching tabs does
        // not rebuild them.
        requireView().findViewById<SpringViewPager>(R.id.messagePages).offscreenPageLimit = adapter.count
        requireView().findViewById<SpringViewPager>(R.id.messagePages)
            .setCurrentItem(0, false)

        requireView().findViewById<MagicIndicator>(R.id.messageTabs).apply {

            val commonNavigator = CommonNavigator(requireContext()).apply {
                adapter = tabsAdapter
            }

            navigator = commonNavigator
        }.onPageSelected(0)

        // Forwards the pager's scroll and selection to the indicator so the line follows swipes;
        // taps travel the other way through the click handler in getTitleView.
        ViewPagerHelper.bind(
            requireView().findViewById<MagicIndicator>(R.id.messageTabs),
            requireView().findViewById<SpringViewPager>(R.id.messagePages)
        )

    }

    private val tabsAdapter by lazy {
        object : CommonNavigatorAdapter() {

            /**
             * Tied to the pager adapter so a tab exists for each page.
             */
            override fun getCount(): Int = adapter.count

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SmartPagerTitleView(context).apply {
                    // Same color and size when selected or not, so only the indicator line shows
                    // which tab is current.
                    normalColor = selectedColor
                    text = adapter.getPageTitle(index)
                    normalTextSize = 16f
                    selectedTextSize = 16f
                    setPadding(12.dp, 0, 12.dp, 0)
                    expandTouchDelegate(10.dp, 0)
                    // Posted so it runs after the navigator has taken the view, then gives each
                    // title bottom-centered gravity and an 8dp top margin.
                    post {
                        layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                                topMargin = 8.dp
                            }
                    }
                    // Moves the pager to this tab's index; the indicator then updates through the
                    // bind.
                    click {
                        val viewPager =
                            requireView().findViewById<SpringViewPager>(
                                R.id.messagePages
                            )
                        viewPager.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // Wrap-content mode makes the line as wide as the title text rather than the
                    // whole tab.
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    lineHeight = 4.dpf
                    roundRadius = 1.dpf
                    setColors(context.colorAccent)
                }
            }
        }
    }
}
