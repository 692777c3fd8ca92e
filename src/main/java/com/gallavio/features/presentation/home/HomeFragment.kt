/*
 * Builds the home screen from a pager of post lists and a tab strip bound to it, with titles
 * recomputed from the view model state. The view model fetches two counts. renderState only asks
 * the tab navigator to redraw, and tabTitle then reads the counts from currentState and appends a
 * number to the attention and question tabs. RxBus events make the counts load again. A page index
 * placed in the arguments is applied once, the next time the fragment is shown.
 */
package com.gallavio.features.presentation.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.observe
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.features.data.PostType
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.presentation.main.MainFragment
import com.gallavio.features.presentation.post.PostListFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_fragment_home.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import javax.inject.Inject

/**
 * 首页：关注、推荐、问答、测评四个列表页；关注页标签带未读数，问答页标签带邀请回答数
 */
class HomeFragment : BaseFragment() {

    @Inject
    lateinit var still: StillPrefs

    private lateinit var viewModel: HomeViewModel

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val adapter by lazy { HomePagesAdapter(requireContext(), childFragmentManager) }

    /**
     * Titles come from tabTitle each time the navigator builds them, so notifyDataSetChanged is
     * enough to show new counts.
     */
    private val tabsAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = adapter.count

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            SmartPagerTitleView(context).apply {
                text = tabTitle(index)
                // Tapping a title selects its page; ViewPagerHelper keeps the strip following
                // swipes.
                click { homePages.currentItem = index }
            }

        override fun getIndicator(context: Context): IPagerIndicator =
            LinePagerIndicator(context).apply {
                // MODE_EXACTLY draws the indicator at the fixed lineWidth rather than at the
                // title's width.
                mode = LinePagerIndicator.MODE_EXACTLY
                lineWidth = 16.dp.toFloat()
                lineHeight = 4.dp.toFloat()
                roundRadius = 2.dp.toFloat()
                setColors(context.colorAccent)
            }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[HomeViewModel::class.java]
        observe(viewModel.observableState, ::renderState)

        adapter.collection = PAGES
        // A limit equal to the page count keeps all four lists alive when switching tabs.
        homePages.offscreenPageLimit = PAGES.size
        homePages.adapter = adapter
        homeTabs.navigator = CommonNavigator(requireContext()).apply { adapter = tabsAdapter }
        ViewPagerHelper.bind(homeTabs, homePages)
        homeSearch.click { navigator.toSearchFragment(this) }
        homeCapture.click { navigator.toSimpleCapture(this) }
        // Only a fresh creation opens on the recommend page, index 1; after recreation the pager
        // keeps its restored page.
        if (firstTimeCreated(savedInstanceState)) {
            homePages.setCurrentItem(PAGES.indexOf(PostType.HomeRecommend), false)
        }

        // The counts are fetched again whenever a page reports that they changed.
        RxBus.instance.observe(this, Event.AttentionCountChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.dispatch(Action.GetUnreadAttentionCount) }
        RxBus.instance.observe(this, Event.InviteAnswersChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.dispatch(Action.GetInviteAnswersCount) }
        // Visitors skip the first fetch, but the bus events above can still trigger one later.
        if (!isVisitor()) {
            viewModel.dispatch(Action.GetUnreadAttentionCount)
            viewModel.dispatch(Action.GetInviteAnswersCount)
        }
    }

    override fun onShown() {
        super.onShown()
        // The page asked for by MainFragment is taken once, as FishpondFragment does.
        val page = arguments?.getInt(PARAMS_PAGE) ?: -1
        arguments?.putInt(PARAMS_PAGE, -1)
        // The view check keeps homePages from being read before the view exists; -1 and other
        // out-of-range values are ignored.
        if (view != null && page >= 0 && page < PAGES.size) {
            homePages.setCurrentItem(page, false)
        }
    }

    private fun renderState(state: State) {
        // Either count change just redraws all titles, and tabTitle reads the new values.
        when (state.change) {
            is Change.UnreadAttentionCount, is Change.InviteAnswersCount -> homeTabs.navigator.notifyDataSetChanged()
            // A count that fails to load leaves its tab title without a number.
            else -> Unit
        }
    }

    private fun tabTitle(index: Int): String {
        // For the attention tab with 3 unread this returns its title, a space and 3; a zero or
        // negative count leaves the plain title.
        val title = adapter.getPageTitle(index).toString()
        val count = when (PAGES[index]) {
            PostType.HomeAttention -> viewModel.currentState().unreadAttentionCount
            PostType.HomeQuestion -> viewModel.currentState().inviteAnswersCount
            else -> 0
        }
        return if (count > 0) "$title $count" else title
    }

    /**
     * Reselecting the home tab refreshes the page on screen.
     */
    fun autoRefresh() {
        // Before the view exists, or after it is destroyed, there is no pager to read.
        if (view == null) return
        (adapter.getFragment(homePages.currentItem) as? PostListFragment)?.autoRefresh()
    }

    /**
     * The choose-buy entry of the recommend list lives in the fishpond tab.
     */
    fun toChooseProducts() {
        (parentFragment as? MainFragment)?.toChooseProducts()
    }

    companion object {
        private const val PARAMS_PAGE = "page"

        /**
         * This order is the pager order, so page indices in PARAMS_PAGE refer to it.
         */
        private val PAGES = listOf(PostType.HomeAttention, PostType.HomeRecommend, PostType.HomeQuestion, PostType.HomeEvaluation)

        fun newInstance(page: Int = -1) = HomeFragment().apply {
            arguments = arguments(page)
        }

        /**
         * Builds the bundle that newInstance sets; -1 means no page is asked for.
         */
        fun arguments(page: Int = -1) = bundleOf(PARAMS_PAGE to page)
    }
}
