/*
 * Shows a market screen: a header item built from the market detail, followed by a two-column grid
 * of goods that loads page by page from MarketDetailViewModel. Actions go to the view model
 * through dispatch, and each State it emits comes back through renderState, which swaps the
 * adapter's collection. While the list scrolls, a progress value from 0 to 1 blends the toolbar,
 * search box, cart icon and badge colours and picks the status bar style. A ticker advances
 * activity countdowns and redraws the header. Bus events keep the cart badge in step with the
 * shared cart count.
 */
package com.gallavio.features.presentation.market

import android.animation.ArgbEvaluator
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.colorPrimary
import com.gallavio.core.extension.colorPrimaryDark
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.hide
import com.gallavio.core.extension.showCount
import com.gallavio.core.extension.closeDefaultAnimator
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.ClassicalFooter
import com.gallavio.core.utils.ElevationController
import com.gallavio.core.utils.IElevationTarget
import com.gallavio.core.utils.TimeTicker
import com.gallavio.features.data.GoodsListType
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.GoodsCategoryInfo
import com.gallavio.features.domain.bean.GoodsClassifyInfo
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.MarketActivityInfo
import com.gallavio.features.domain.bean.MarketDetailInfo
import com.gallavio.features.domain.bean.ShoppingCartInfo
import com.gallavio.features.presentation.goodslist.NormalGoodsBinder
import com.gallavio.features.presentation.main.MainFragment
import com.gallavio.features.utils.AdvUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_fragment_market_detail.*
import kotlin.properties.Delegates

@FragmentDestination(group = "market", url = "market/detail")
class MarketDetailFragment : BaseFragment(), IPresent {

    companion object {
        private const val PARAMS_INNER = "inner"

        fun newInstance(): MarketDetailFragment {
            val newFragment = MarketDetailFragment()
            // Only this factory sets the inner flag, so an instance created any other way reads
            // isInner as false.
            val bundle = bundleOf(PARAMS_INNER to true)
            newFragment.arguments = bundle
            return newFragment
        }
    }


    /**
     * Inner means the screen is embedded: there is no back button, and the bottom padding comes
     * from the activity's bottomBlurView instead of the window inset.
     */
    private val isInner by lazy {
        arguments?.getBoolean(PARAMS_INNER, false) ?: false
    }

    /**
     * Assigned in initializeViewModel before the ticker starts, because the ticker callback reads
     * detail through it.
     */
    private lateinit var viewModel: MarketDetailViewModel

    /**
     * Detail items use the top binder, with this fragment as the IPresent click handler (the
     * onClick overloads below); goods cells open the goods detail page.
     */
    private val adapter by lazy {
        RecyclerViewAdapter()
            .register(MarketDetailInfo::class.java, MarketTopBinder(this))
            .register(GoodsInfo::class.java, NormalGoodsBinder {
                navigator.toGoodsDetailFragment(this, it.goodsId, it.goodsType)
            })
    }

    /**
     * Calls onTimeChanged on each tick; it is started in initializeViewModel and stopped in
     * onDestroyView.
     */
    private val ticker by lazy {
        TimeTicker { onTimeChanged() }
    }

    private val elevationController by lazy {
        // Created on the first scroll callback and bound to the toolbar, with a 2dp elevation.
        ElevationController(toolbar, 2.dpf)
    }

    private val argbEvaluator by lazy {
        ArgbEvaluator()
    }

    /**
     * updateStatusBarState runs only when the value flips, so scroll events that stay on the same
     * side of the 0.5 threshold do nothing.
     */
    private var lightStatusBar by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            updateStatusBarState()
        }
    }

    override fun isLightStatusBar(): Boolean = lightStatusBar

    /**
     * Reads the view model's current state on every access, so it always reflects the latest
     * emitted detail.
     */
    private val detail get() = viewModel.currentState().detail

    /**
     * The synthetic view references need a live view, so insets that arrive without one are
     * ignored.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view != null) {
            // The toolbar sits below the status bar, plus 8dp.
            toolbar.setTopPadding(insets.top + 8.dp)
            if (isInner) {
                val bottomView = requireActivity().findViewById<View>(R.id.bottomBlurView)
                if (bottomView != null) {
                    // The blur view's height is known only after layout, and the callback can run
                    // after this view is gone, hence the second view check.
                    bottomView.observeGlobalLayout {
                        val height = bottomView.height
                        if (view != null) {
                            itemList.setBottomPadding(height)
                        }
                    }
                }
            } else {
                itemList.setBottomPadding(insets.bottom)
            }
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_market_detail

    override fun path(): String = "market/detail"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    override fun onShown() {
        super.onShown()
        // Position 0 is the header; the TimeChanged payload updates its countdown without a full
        // rebind.
        if (isResumed) {
            adapter.notifyItemChanged(0, PayloadsType.TimeChanged)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ticker.stop()
        // The OnViewDestroyed payload lets the header binder react to its view going away.
        adapter.notifyItemChanged(0, PayloadsType.OnViewDestroyed)
    }

    private fun initializeViewModel() {
        // The view model is scoped to this fragment, and renderState is bound to its state stream.
        val model = ViewModelProviders.of(this, viewModelFactory)[MarketDetailViewModel::class.java]
        observe(model.observableState, ::renderState)
        viewModel = model
        // The subscription is tied to this fragment through observe(this, ...); each cart change
        // refreshes the badge.
        RxBus.instance.observe(this, Event.ShoppingCartChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                runOnUiThread {
                    updateShoppingCartCount()
                }
            }
        ticker.start()
    }

    private fun initializeViews() {
        // Standalone screens navigate up from both the system back action and the back button.
        if (!isInner) {
            setOnBackPressed {
                findNavController().navigateUp()
            }
            backButton.click {
                findNavController().navigateUp()
            }
            backButton.setColorFilter(requireContext().colorPrimary)
            backButton.visibility = View.VISIBLE
        } else {
            backButton.gone()
        }
        searchBox.click {
            navigator.toMarketSearchFragment(this)
        }
        shoppingCart.click {
            navigator.toShoppingCartFragment(this)
        }
        toolbar.background = ColorDrawable(requireContext().colorPrimary)
        updateShoppingCartCount()
        itemList.layoutManager = GridLayoutManager(requireContext(), 2)
        itemList.adapter = adapter
        // Stops a single multi-touch gesture from being split across two grid cells at once.
        itemList.isMotionEventSplittingEnabled = false
        itemList.closeDefaultAnimator()
        itemList.setLoadMoreView(ClassicalFooter(requireContext()))
        // Reaching the footer asks the view model for the next page.
        itemList.setLoadMoreListener {
            viewModel.dispatch(Action.LoadNextPage)
        }
        searchBox.background = ColorDrawable(requireContext().colorPrimary)
        // progress = currentScrollY / (230dp - toolbar height), clamped to 0..1. For example, at
        // density 2 with an 80px toolbar the divisor is 460 - 80 = 380, so 190px of scroll gives
        // 0.5: the toolbar alpha becomes 127, the status bar stays non-light because that needs
        // more than 0.5, and the elevation stays 0. The callback only acts when the list
        // implements IElevationTarget.
        itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView is IElevationTarget) {
                    val progress = (recyclerView.currentScrollY / (230.dpf - toolbar.height))
                        .coerceAtMost(1.0f)
                        .coerceAtLeast(0.0f)
                    lightStatusBar = progress > 0.5f
                    // Elevation is all-or-nothing and turns on only once the scroll reaches the
                    // full distance.
                    elevationController.onChanged(if (progress >= 1.0f) 1.0f else 0.0f)
                    toolbar.background.alpha = (255 * progress).toInt()
                    searchBox.background.let {
                        // initializeViews set this background to a ColorDrawable, so its colour
                        // can be blended in place from primary to primaryDark.
                        if (it is ColorDrawable) {
                            it.color = argbEvaluator.evaluate(
                                progress,
                                requireContext().colorPrimary,
                                requireContext().colorPrimaryDark
                            ) as Int
                        }
                    }
                    if (!isInner) {
                        backButton.setColorFilter(
                            argbEvaluator.evaluate(
                                progress,
                                requireContext().colorPrimary,
                                requireContext().textColorHint
                            ) as Int
                        )
                    }
                    shoppingCart.setColorFilter(
                        argbEvaluator.evaluate(
                            progress,
                            requireContext().colorPrimary,
                            requireContext().colorAccent
                        ) as Int
                    )
                    shoppingCartBadge.setBackgroundColor(
                        argbEvaluator.evaluate(
                            progress,
                            requireContext().colorPrimary,
                            requireContext().colorWarning
                        ) as Int
                    )
                    // The text blends opposite to the badge background (warning to primary), so
                    // the count stays readable against it.
                    shoppingCartBadge.setTextColor(
                        argbEvaluator.evaluate(
                            progress,
                            requireContext().colorWarning,
                            requireContext().colorPrimary
                        ) as Int
                    )
                }
            }
        })
        // Pull-to-refresh dispatches Refresh, then reloads the first page.
        refreshLayout.setOnRefreshListener {
            viewModel.dispatch(Action.Refresh)
            viewModel.dispatch(Action.LoadFirstPage)
        }
    }

    override fun initializeData() {
        super.initializeData()
        // The header detail and the first goods page are requested separately.
        viewModel.dispatch(Action.GetDetail)
        viewModel.dispatch(Action.LoadFirstPage)
    }


    fun renderState(state: State) {
        // Loading disables refresh and load-more; detail and page changes redraw the list; any
        // other change is ignored. needRefresh is true for page 0 or 1 and false from page 2 on.
        when (state.change) {
            is Change.Loading -> {
                renderLoadingState()
            }
            is Change.Failure -> {
                renderFailureState(state.change.failure)
            }
            is Change.Detail, is Change.FirstPage, is Change.NextPage -> {
                renderItemsState(state.items, state.isFinished(), state.hasMore, state.page < 2)
            }
            else -> {}
        }
    }


    /**
     * Both controls stay off until a finished or failed state turns them back on.
     */
    private fun renderLoadingState() {
        itemList.setLoadMoreEnable(false)
        refreshLayout.setEnableRefresh(false)
    }

    private fun renderItemsState(
        items: List<BaseItem>,
        isFinished: Boolean,
        hasMore: Boolean,
        needRefresh: Boolean
    ) {
        // Controls are restored only once loading is finished, but the collection below is
        // assigned either way, so partial results still appear.
        if (isFinished) {
            if (refreshLayout.isRefreshing) {
                refreshLayout.finishRefresh()
            }
            refreshLayout.setEnableRefresh(true)

            itemList.setLoadMoreEnable(true)
            // Posted so that the footer updates after the new collection is applied; the view may
            // be gone by then.
            itemList.post {
                if (view != null) {
                    itemList.loadMoreComplete(hasMore)
                }
            }
        }
        adapter.refresh = needRefresh
        adapter.collection = items
    }

    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        hideProgress()
        refreshLayout.setEnableRefresh(true)
        if (refreshLayout.isRefreshing) {
            // The false argument ends the refresh as a failed one.
            refreshLayout.finishRefresh(false)
        }
        // The footer shows an error only if the list still expects more pages.
        if (itemList.hasMore) {
            itemList.loadMoreError(-1)
        }
    }

    internal fun onTimeChanged() {
        // Nothing ticks until a non-empty detail has loaded.
        if (detail.isEmpty()) {
            return
        }
        // Each activity with a countdown gains 1 on escapedTime per tick. An expired activity
        // dispatches RefreshSpikeActivity on every tick for as long as isExpired() holds, one
        // dispatch per expired activity.
        detail.activities.forEach { activity ->
            if (activity.hasCountDown) {
                activity.escapedTime += 1L
            }
            if (activity.isExpired()) {
                viewModel.dispatch(Action.RefreshSpikeActivity)
            }
        }
        // Counting goes on while the fragment is hidden; only the header redraw is skipped.
        if (isHidden) {
            return
        }
        adapter.notifyItemChanged(0, PayloadsType.TimeChanged)
    }

    override fun onClick(adv: AdvInfo) {
        navigator.toAdvLink(this, adv)
        // The click is recorded by ad id after navigating.
        AdvUtils.recordClick(adv.id)
    }

    override fun onClick(item: GoodsCategoryInfo) {
        navigator.toCategoryGoodsListFragment(this, item)
    }

    override fun onClick(item: GoodsClassifyInfo) {
        when (item) {
            // ChooseProducts is handled by the parent only when it is a MainFragment; anywhere
            // else the click does nothing.
            GoodsClassifyInfo.ChooseProducts -> {
                val parent = parentFragment
                if (parent is MainFragment) {
                    parent.toChooseProducts()
                }
            }
            else -> navigator.toClassifyGoodsListFragment(this, item)
        }
    }

    override fun onClick(item: MarketActivityInfo) {
        // Only SPIKE and GROUP activities open a list; other types are ignored.
        when (item.type) {
            GoodsListType.SPIKE -> navigator.toSpikeGoodsListFragment(this)
            GoodsListType.GROUP -> navigator.toGroupGoodsListFragment(this)
            else -> {}
        }
    }

    internal fun updateShoppingCartCount() {
        // Reads the shared cart count: a positive value shows it on the badge, while zero or less
        // hides the badge.
        if (view != null) {
            val count = ShoppingCartInfo.count.value
            if (count > 0) {
                shoppingCartBadge.showCount(count)
            } else {
                shoppingCartBadge.hide()
            }
        }
    }

}
