/*
 * Loads a list of spike activities and shows each one as a page in a view pager, with a tab strip
 * whose two-line tabs show that activity's title and description; when the list is empty, tabs and
 * pages are hidden. The page adapter's collection is the shared state: the tab adapter reads its
 * count and items, and onTimeChanged updates its items. A TimeTicker, started in
 * initializeViewModel and stopped in onDestroyView, advances each item's escapedTime and refreshes
 * in-progress descriptions on every tick. The list is reloaded when an activity's rest time runs
 * out or when a RefreshSpikeList event arrives.
 */
package com.gallavio.features.presentation.market.spike

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorSuccess
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.textColorLight
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.SmartNavigatorAdapter
import com.gallavio.core.ui.widget.SmartPagerContainerView
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.utils.TimeTicker
import com.gallavio.features.domain.bean.SpikeActivityInfo
import com.gallavio.features.domain.usecase.GetSpikeActivityList

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_fragment_spike_goods_pages.view.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

@FragmentDestination(group = "market", url = "market/spike_goods_list")
class SpikeGoodsPagesFragment : BaseFragment() {

    @Inject
    lateinit var getSpikeActivityList: GetSpikeActivityList

    /**
     * Holds the activity list that the tab adapter, the ticker and onShown all read, so replacing
     * its collection changes every view of the data.
     */
    private val adapter: SpikeGoodsPagesAdapter by lazy {
        SpikeGoodsPagesAdapter(requireContext(), childFragmentManager)
    }
    /**
     * Its count mirrors the page adapter's, so after the collection is replaced it needs
     * notifyDataSetChanged before the tabs match the new size.
     */
    private val tabsAdapter by lazy {
        object : SmartNavigatorAdapter<SmartPagerContainerView>() {
            override fun getCount() = adapter.count

            override fun createItemView(context: Context, index: Int): SmartPagerContainerView {
                return SmartPagerContainerView(context).apply {
                    // Selecting the page is enough, because ViewPagerHelper.bind carries the
                    // selection back to the tab strip.
                    click {
                        requireView().spikePages.currentItem = index
                    }
                    // The title view is added first and becomes child 0; bindItemView and
                    // updateItemState rely on the title at index 0 and the description at index 1.
                    addSubTitleView(
                        SmartPagerTitleView(context).apply {
                            shouldChangeStyle = true
                            selectedColor = context.textColorLight
                            normalColor = context.textColorLight
                            normalTextSize = 12.0f
                            selectedTextSize = 12.0f
                        }
                    )
                    addSubTitleView(
                        SmartPagerTitleView(context).apply {
                            // The description keeps a fixed style and takes the success colour
                            // only while its tab is selected; the monospaced face gives every
                            // character the same width.
                            shouldChangeStyle = false
                            selectedColor = context.colorSuccess
                            normalColor = context.textColorLight
                            normalTextSize = 10.0f
                            selectedTextSize = 10.0f
                            typeface = Typeface.MONOSPACE
                        },
                        true
                    )
                }
            }

            override fun bindItemView(
                context: Context,
                titleView: SmartPagerContainerView,
                index: Int
            ) {
                // The index comes from the navigator and stays valid only while getCount matches
                // the collection size.
                val item = adapter.collection[index]
                (titleView.getChildAt(0) as? TextView)?.text = item.title(requireContext())
                (titleView.getChildAt(1) as? TextView)?.text = item.description(requireContext())
            }

            /**
             * Draws a white fill behind the selected tab, padded 4dp vertically and not at all
             * horizontally.
             */
            override fun getIndicator(context: Context): IPagerIndicator {
                return WrapPagerIndicator(context).apply {
                    fillColor = Color.WHITE
                    verticalPadding = 4.dp
                    horizontalPadding = 0
                }
            }
        }
    }
    private val ticker: TimeTicker by lazy {
        TimeTicker { onTimeChanged() }
    }

    override fun path(): String = "market/spike_goods_list"

    override fun isLightNavigationBar() = true

    override fun isLightUiState() = false

    override fun layoutId() = R.layout.layout_fragment_spike_goods_pages

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive when the fragment has no view, and requireView would throw then.
        if (view != null) {
            requireView().backButton.setTopMargin(insets.top + 12.dp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    /**
     * updateItemState skips its work while the fragment is hidden, so every description is
     * refreshed once it is shown again.
     */
    override fun onShown() {
        super.onShown()
        adapter.collection.forEachIndexed { index, spikeActivityInfo ->
            updateItemState(index, spikeActivityInfo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the ticker here keeps ticks from touching views after they are destroyed.
        ticker.stop()
    }

    private fun initializeViewModel() {
        RxBus.instance.observe(this, Event.RefreshSpikeList::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The event's activity id is passed on, so a SpikeActivityChanged event is sent
                // after the reload when that id is positive.
                updateSpikeActivityList(it.activityId)
            }
        ticker.start()
    }

    private fun initializeViews() {
        requireView().backButton.click {
            findNavController().navigateUp()
        }
        setOnBackPressed {
            findNavController().navigateUp()
        }
    }

    override fun initializeData() {
        super.initializeData()
        getSpikeActivityList().async(
            this,
            true, {
                if (it.isEmpty()) {
                    requireView().spikeTabs.gone()
                    requireView().spikePages.gone()
                } else {
                    requireView().spikeTabs.visible()
                    requireView().spikePages.visible()
                    adapter.collection = it
                    bindPages(it.size)
                    // No page-change callback fires for the initial page, so the tab strip is told
                    // directly which page is selected.
                    requireView().spikeTabs.onPageSelected(requireView().spikePages.currentItem)
                }
            })
    }

    private fun bindPages(size: Int) {
        // Setting the limit to the list size keeps every page alive off screen.
        requireView().spikePages.offscreenPageLimit = size
        requireView().spikePages.adapter = adapter
        requireView().spikeTabs.navigator = CommonNavigator(requireContext()).apply {
            adapter = tabsAdapter
            scrollPivotX = 0.35f
            isSkimOver = true
            isReselectWhenLayout = true
        }
        ViewPagerHelper.bind(requireView().spikeTabs, requireView().spikePages)
    }

    /**
     * The default of -1 means no SpikeActivityChanged event is sent; only positive ids are
     * broadcast.
     */
    private fun updateSpikeActivityList(itemId: Int = -1) {
        getSpikeActivityList().async(this) {
            adapter.collection = it
            tabsAdapter.notifyDataSetChanged()
            if (it.isNotEmpty()) {
                requireView().spikeTabs.visible()
                requireView().spikePages.visible()
                // Pages are bound here only when the first load came back empty and bindPages
                // never ran.
                if (requireView().spikePages.adapter == null) bindPages(it.size)
                // Keeps the selection inside a shrunken list, e.g. page 3 selected and a new size
                // of 3 moves the selection to page 2.
                if (requireView().spikePages.currentItem >= it.size) {
                    requireView().spikePages.currentItem = it.size - 1
                }
                requireView().spikeTabs.onPageSelected(requireView().spikePages.currentItem)
                if (itemId > 0) {
                    RxBus.send(Event.SpikeActivityChanged(itemId))
                }
            } else {
                requireView().spikeTabs.gone()
                requireView().spikePages.gone()
            }
        }
    }

    private fun onTimeChanged() {
        // Ticks can outlast the view, and requireView below would throw.
        if (view == null) {
            return
        }
        // Each tick adds one to every item's escapedTime; an item with restTime 5 reaches
        // escapedTime 5 on the fifth tick and triggers a reload with its id.
        adapter.collection.forEachIndexed { index, spikeActivityInfo ->
            spikeActivityInfo.escapedTime++
            updateItemState(index, spikeActivityInfo)
            // Reload the list once an activity's remaining time has run out
            if (spikeActivityInfo.needRefresh() && spikeActivityInfo.restTime <= spikeActivityInfo.escapedTime) {
                updateSpikeActivityList(spikeActivityInfo.id)
            }
        }
    }

    private fun updateItemState(index: Int, item: SpikeActivityInfo) {
        // Hidden fragments skip updates, and onShown makes up for the missed ticks.
        if (isHidden) {
            return
        }
        // Only activities in progress have their description updated on each tick, and only child
        // 1 of the tab is rewritten.
        if (item.inProgress) {
            tabsAdapter.notifyItemChanged(index) {
                (getChildAt(1) as? TextView)?.text = item.description(requireContext())
            }
        }
    }
}
