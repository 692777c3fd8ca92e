/*
 * Shows a lottery screen with a collapsing header image, two tabbed post pages and a rule popup.
 * onViewCreated calls initializeViews, which connects the pager to the tab indicator and installs
 * an app bar offset listener. That listener fades the header and shifts page placeholders as the
 * header collapses. initializeData loads the lottery config asynchronously, then fills the header
 * image and enables the rule button. onInsetsChanged pads for system bars and matches the header's
 * minimum height to the toolbar, and onShown asks both lottery lists to refresh.
 */
package com.gallavio.features.presentation.lottery

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.bottomMargin
import com.gallavio.core.extension.bottomPadding
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.colorPrimary
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.fade
import com.gallavio.core.extension.loadLargeImage
import com.gallavio.core.extension.marginEnd
import com.gallavio.core.extension.marginStart
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.textColor
import com.gallavio.core.extension.topMargin
import com.gallavio.core.extension.topPadding
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SpringViewPager
import com.gallavio.features.data.PostType
import com.gallavio.features.domain.usecase.GetLotteryConfig
import com.gallavio.features.presentation.post.PostPageAdapter
import javax.inject.Inject
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The url here is the same string that path() returns at the bottom of the class.
 */
@FragmentDestination(group = "lottery", url = "lottery/detail")
class LotteryDetailFragment : BaseFragment() {

    @Inject
    lateinit var getLotteryConfig: GetLotteryConfig

    /**
     * Builds two pages in a fixed order, in-process first and then awarded, each paired with its
     * localized title. Because it is lazy, the first access needs the fragment attached for
     * requireContext to work, and child pages are managed by childFragmentManager.
     */
    private val adapter: PostPageAdapter by lazy {
        PostPageAdapter(requireContext().applicationContext, childFragmentManager).apply {
            collection = (
                listOf(PostType.LotteryInProcess, PostType.LotteryAward).map { it to requireContext().getString(it.title) }
            )
        }
    }

    private val tabsAdapter by lazy {
        object : CommonNavigatorAdapter() {
            /**
             * The tab count follows the page adapter, so tab index N always refers to page N.
             */
            override fun getCount(): Int = adapter.count
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = adapter.getPageTitle(index)
                    normalColor = context.textColor
                    selectedColor = context.colorAccent
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    bold()
                    setPadding(20.dp, 0, 20.dp, 0)
                    expandTouchDelegate(10.dp, 0)
                    // post runs after getTitleView returns and the navigator has added the view,
                    // so these params replace whatever the navigator set.
                    post {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).also {
                            it.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                            it.topMargin = 16.dp
                        }
                    }
                    // The pager is looked up at click time, so this relies on the fragment's view
                    // still existing when the tab is tapped.
                    click {
                        requireView().findViewById<SpringViewPager>(R.id.lotteryPages).currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // In MODE_EXACTLY the line keeps the fixed 18dp lineWidth instead of spanning
                    // the title width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = 18.dp.toFloat()
                    lineHeight = 4.dp.toFloat()
                    roundRadius = 2.dp.toFloat()
                    setColors(context.colorAccent)
                }
            }
        }
    }

    /**
     * The popup is built once and reused for every tap. Because it is not cancelable, only the
     * confirm action dismisses it. Both message lookups target the same view, so its height cap
     * and margins add up.
     */
    private val rulePopup by lazy {
        AlertPopup(this, cancelable = false).title(R.string.title_rule_statement).style {
            findViewById<AppCompatTextView>(R.id.message).apply {
                maxHeight = 200.dp
            }
            findViewById<MediumBoldTextView>(R.id.title).apply {
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            findViewById<AppCompatTextView>(R.id.message).apply {
                topMargin = 8.dp
                marginStart = 16.dp
                marginEnd = 16.dp
                bottomMargin = 24.dp
            }
        }.confirmText(R.string.action_known).withConfirmAction {
            it.dismiss()
        }
    }

    /**
     * The toolbar takes the top inset as padding and the root takes the bottom inset. After
     * layout, the header image is pushed below the toolbar, and the collapsing layout's minimum
     * height becomes the toolbar height, so collapsing stops there.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.also {
            requireView().findViewById<View>(R.id.toolbar).apply {
                topPadding = insets.top
            }
            it.bottomPadding = insets.bottom
            requireView().findViewById<View>(R.id.toolbar).observeGlobalLayout {
                // Layout callbacks can arrive after the view is destroyed, and requireView would
                // then throw.
                if (view == null) return@observeGlobalLayout
                requireView().findViewById<AppCompatImageView>(R.id.bgImage).topMargin = requireView()
                    .findViewById<View>(R.id.toolbar).height
                requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout).minimumHeight =
                    requireView().findViewById<View>(R.id.toolbar).height
            }
        }
    }

    override fun layoutId() = R.layout.layout_fragment_lottery_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed {
            findNavController().navigateUp()
        }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        requireView().findViewById<View>(R.id.toolbar).apply {
            setBackgroundColor(requireContext().colorPrimary)
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).apply {
            setText(R.string.title_lottery_credits)
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).apply {
            setText(R.string.label_rule_desc)
        }

        requireView().findViewById<SpringViewPager>(R.id.lotteryPages).apply {
            adapter = this@LotteryDetailFragment.adapter
            // Starts on the first page without a scroll animation.
            setCurrentItem(0, false)
        }
        val indicator = requireView().findViewById<MagicIndicator>(R.id.lotteryTabs)
        indicator.navigator = CommonNavigator(requireContext()).apply {
            adapter = tabsAdapter
        }
        // Highlights the first tab right away, because no page-change event fires for the initial
        // page; bind then keeps the tabs and pager in sync.
        indicator.onPageSelected(0)
        ViewPagerHelper.bind(
            indicator,
            requireView().findViewById<SpringViewPager>(R.id.lotteryPages)
        )

        // The offset i is 0 when fully expanded and grows negative as the header scrolls away. For
        // example, with a layout height of 600 and a minimum of 200, the range is 400; at i =
        // -100, collapsed is 0.25, alpha is 0.75 and the tab background alpha is 191.
        requireView().findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            if (view == null) return@OnOffsetChangedListener
            val range = (requireView()
                .findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout).height - requireView()
                .findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout).minimumHeight).toFloat()
            // share of the collapsible range that is currently scrolled away
            val collapsed = -i.toFloat() / range
            val alpha = 1f - collapsed
            requireView().findViewById<AppCompatImageView>(R.id.bgImage).fade = alpha
            requireView().findViewById<MagicIndicator>(R.id.lotteryTabs).background?.alpha =
                (255 * alpha).toInt()
            // Only page views that currently exist are shifted. Each child must contain both
            // emptyPage and loading.
            requireView().findViewById<SpringViewPager>(R.id.lotteryPages).children.forEach {
                val image = it.findViewById<View>(R.id.emptyPage)
                val progress = it.findViewById<View>(R.id.loading)
                // With range 400, this moves the placeholders 200 up when expanded, 150 up at a
                // quarter collapsed and to 0 when fully collapsed, so they follow the visible
                // area.
                image.translationY = (collapsed - 1f) * range / 2
                progress.translationY = (collapsed - 1f) * range / 2
            }
        })

    }

    override fun initializeData() {
        super.initializeData()
        // The rule button only gets its click handler once the config arrives. Tapping it earlier
        // does nothing here.
        getLotteryConfig.invoke().async(this) {
            requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).apply {
                click {
                    // Padding and message are reapplied on each tap because the same lazily built
                    // popup is shown again.
                    rulePopup.apply {
                        padding(24.dp)
                    }.message(it.rule).showPopupWindow()
                }
            }
            requireView().findViewById<AppCompatImageView>(R.id.bgImage).apply {
                loadLargeImage(it.img)
            }
        }
    }

    override fun onShown() {
        super.onShown()
        // Refresh events go out only while resumed, one per lottery list type, awarded first.
        if (isResumed) {
            listOf(PostType.LotteryAward, PostType.LotteryInProcess).forEach {
                RxBus.send(Event.UpdateLotteryList(it))
            }
        }
    }

    /**
     * Matches the url declared in the FragmentDestination annotation.
     */
    override fun path() = "lottery/detail"
}
