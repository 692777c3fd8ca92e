/*
 * Shows a two-column grid of goods for the GoodsListType named in the fragment arguments, sends
 * actions to a GoodsListViewModel and redraws from each State it emits. The type chooses the item
 * binder, where the title comes from, and whether a coupon banner with a countdown is shown.
 * onViewCreated creates the view model, which observes state and starts the ticker, before wiring
 * views, because the view listeners dispatch to it. initializeData sends the first loads.
 * Pull-to-refresh and load-more send RefreshPage and LoadNextPage. Ticks advance the coupon's
 * escapedTime in the view model's current state and then either fetch the coupon again or redraw
 * only its time text.
 */
package com.gallavio.features.presentation.goodslist

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.closeDefaultAnimator
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.isVisible
import com.gallavio.core.extension.lowerCase
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.ClassicalFooter
import com.gallavio.core.utils.TimeTicker
import com.gallavio.features.data.GoodsListType
import com.gallavio.features.data.GoodsType
import com.gallavio.features.domain.bean.CouponInfo
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.GroupGoodsInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.layout_fragment_goods_list.*

@FragmentDestination(
    url = "market/goods_list",
    group = "market",
    args = ["type"]
)
class GoodsListFragment : BaseFragment() {

    private lateinit var viewModel: GoodsListViewModel

    // These keys must match the literal keys written by arguments() in the companion object.
    private val PARAMS_TYPE = "type"
    private val PARAMS_TITLE = "title"
    private val PARAMS_ITEMS_ID = "items_id"
    private val PARAMS_COUPON_ID = "coupon_id"
    private val PARAMS_VENDOR_ID = "vendor_id"

    internal val type: GoodsListType by lazy {
        // Throws if "type" is absent, and valueOf throws if the string is not a constant name;
        // arguments() writes type.name, so a bundle it builds reads back correctly.
        GoodsListType.valueOf(arguments?.getString(PARAMS_TYPE) ?: throw IllegalArgumentException("Need params type"))
    }

    // Falls back to -1 when the key or the whole bundle is missing, the same default that
    // arguments() writes.
    private val itemsId: Int by lazy { arguments?.getInt(PARAMS_ITEMS_ID, -1) ?: -1 }

    private val couponId: Int by lazy { arguments?.getInt(PARAMS_COUPON_ID, -1) ?: -1 }

    private val vendorId: Int by lazy { arguments?.getInt(PARAMS_VENDOR_ID, -1) ?: -1 }

    private val title: String by lazy {
        // A positive string resource on the type wins; otherwise the passed title is used, or an
        // empty string if none was passed.
        if (type.title > 0) {
            getString(type.title)
        } else {
            arguments?.getString(PARAMS_TITLE) ?: String.empty()
        }
    }

    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().apply {
            // GROUP items always open the detail screen as GoodsType.GROUP, while the other listed
            // types pass the item's own goodsType.
            when (type) {
                GoodsListType.GROUP -> {
                    register(GroupGoodsInfo::class.java, GroupGoodsBinder { itemBean ->
                        navigator.toGoodsDetailFragment(this@GoodsListFragment, itemBean.goodsId, GoodsType.GROUP)
                    })
                }
                GoodsListType.CATEGORY,
                GoodsListType.CLASSIFY,
                GoodsListType.NEWBIE,
                GoodsListType.COUPON -> {
                    register(GoodsInfo::class.java, NormalGoodsBinder { itemBean ->
                        navigator.toGoodsDetailFragment(this@GoodsListFragment, itemBean.goodsId, itemBean.goodsType)
                    })
                }
                else -> {
                }
            }
        }
    }

    private val bannerBinder by lazy {
        CouponBinder()
    }

    // Only COUPON lists show the banner, so only they run the ticker.
    private val hasTicker by lazy {
        when (type) {
            GoodsListType.COUPON -> true
            else -> false
        }
    }

    private val ticker: TimeTicker by lazy {
        // Each tick calls onTicker.
        TimeTicker { onTicker() }
    }

    override fun path(): String {
        // The route gets the type name, passed through lowerCase, as a suffix, so each list type
        // has its own path.
        return "market/goods_list/" + type.name.lowerCase
    }

    override fun layoutId(): Int = R.layout.layout_fragment_goods_list

    override fun progress(): View = loading

    override fun onInsetsChanged(insets: Rect) {
        // The `view?.` call skips the padding work when the view does not exist yet or has been
        // destroyed.
        view?.apply {
            toolbar.setTopPadding(insets.top)
            goodsList.setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    override fun onShown() {
        super.onShown()
        if (hasTicker) {
            // Redraws the countdown at once instead of waiting for the next tick, because
            // onTimeChanged skips its work while the fragment is hidden.
            onTimeChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (hasTicker) {
            // The ticker stops together with the view, since each tick writes into bannerLayout.
            ticker.stop()
        }
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[GoodsListViewModel::class.java]
            .apply {
                observe(observableState, ::renderState)
            }
        if (hasTicker) {
            ticker.start()
        }
    }

    private fun initializeViews() {
        backButton.click {
            findNavController().navigateUp()
        }
        setOnBackPressed {
            findNavController().navigateUp()
        }
        toolbarTitle.text = title
        goodsList.layoutManager = GridLayoutManager(requireContext(), 2)
        goodsList.adapter = adapter
        // Stops touches from being split across two children, so two goods cannot be tapped at the
        // same time.
        goodsList.setMotionEventSplittingEnabled(false)
        goodsList.closeDefaultAnimator()
        goodsList.setLoadMoreView(ClassicalFooter(requireContext()))
        goodsList.setLoadMoreListener {
            viewModel.dispatch(Action.LoadNextPage)
        }
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(layout: RefreshLayout) {
                viewModel.dispatch(Action.RefreshPage)
                when (type) {
                    // A refresh also fetches the coupon again, as initializeData does on the first
                    // load.
                    GoodsListType.COUPON -> viewModel.dispatch(Action.GetCoupon(couponId))
                    else -> {
                    }
                }
            }
        })
        initializeBannerLayout()
    }

    /**
     * If needed, initialize banner layout to show something like coupon detail.
     */
    private fun initializeBannerLayout() {
        when (type) {
            GoodsListType.COUPON -> {
                // bannerLayout is given as the root, so the inflated banner is attached to it, and
                // CouponBinder later binds into that same container.
                LayoutInflater.from(requireContext()).inflate(bannerBinder.layoutId(),
                    bannerLayout
                )
            }
            else -> {
            }
        }
    }

    override fun initializeData() {
        super.initializeData()
        // Ids that were not passed reach the view model as -1.
        viewModel.dispatch(Action.GetGoodsList(type, itemsId, vendorId))
        when (type) {
            GoodsListType.COUPON -> viewModel.dispatch(Action.GetCoupon(couponId))
            else -> {
            }
        }
    }

    fun renderState(state: State) {
        // Only the kind of change decides what is redrawn; any other change is ignored.
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.FirstPage -> renderGoodsListState(state.goodsList, state.hasMore, needRefresh = true)
            is Change.NextPage -> renderGoodsListState(state.goodsList, state.hasMore, needRefresh = false)
            is Change.Coupon -> renderCouponState(state.coupon)
            else -> {}
        }
    }

    private fun renderLoadingState() {
        showProgress()
        // The list is hidden and pull-to-refresh is turned off during loading, so no second
        // refresh can start until data or a failure arrives.
        goodsList.invisible()
        refreshLayout.setEnableRefresh(false)
    }

    private fun renderGoodsListState(goodsList: List<ItemInfo>, hasMore: Boolean, needRefresh: Boolean) {
        hideProgress(goodsList.isEmpty())
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
        // loadMoreComplete is posted to run later, and the view check covers the case where the
        // view is destroyed before the runnable runs.
        this@GoodsListFragment.goodsList.post {
            if (view != null) {
                this@GoodsListFragment.goodsList.loadMoreComplete(hasMore)
            }
        }
        refreshLayout.setEnableRefresh(true)
        // FirstPage sets this flag to true and NextPage sets it to false; the adapter reads it
        // together with the new collection.
        adapter.refresh = needRefresh
        adapter.collection = goodsList
        if (goodsList.isEmpty()) {
            renderEmptyState()
        } else {
            emptyPage.gone()
        }
    }

    private fun renderCouponState(coupon: CouponInfo) {
        bannerBinder.bind(bannerLayout, coupon)
    }

    private fun renderEmptyState() {
        emptyPage.visible()
        // The list stays visible under the empty page.
        goodsList.visible()
        emptyText.setText(R.string.text_empty_goods)
        emptyIcon.setImageResource(R.drawable.ic_empty_default)
    }

    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        hideProgress()
        refreshLayout.setEnableRefresh(true)
        if (refreshLayout.isRefreshing) {
            // Passing false ends the refresh animation as a failed refresh.
            refreshLayout.finishRefresh(false)
        }
        goodsList.run {
            // Inside run, this hasMore belongs to the list view, so a load-more error shows only
            // while the list expects more pages.
            if (hasMore) {
                loadMoreError(-1)
            }
        }
    }

    private fun hideProgress(empty: Boolean) {
        hideProgress()
        goodsList.run {
            // The fade-and-scale-in, from alpha 0 and scale 0.8 up to 1, plays only when the list
            // was hidden by renderLoadingState. Cancelling first stops a running animation from
            // overriding the reset values.
            if (!isVisible()) {
                visible()
                animate().cancel()
                alpha = 0.0f
                scaleX = 0.8f
                scaleY = 0.8f
                animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).start()
            }
        }
    }

    internal fun onTicker() {
        if (!hasTicker) return
        // The coupon is changed in place in the view model's current state. escapedTime grows by
        // one for each tick, but only for a non-empty coupon.
        viewModel.currentState().coupon.let {
            if (it.isNotEmpty()) {
                it.escapedTime++
            }
            // If the coupon needs a refresh, a new fetch is sent, and its Coupon change rebinds
            // the whole banner; otherwise only the expiry text is redrawn.
            if (it.needRefresh()) {
                viewModel.dispatch(Action.GetCoupon(couponId))
            } else {
                onTimeChanged()
            }
        }
    }

    private fun onTimeChanged() {
        // Updates are skipped while hidden; onShown redraws the text when the fragment becomes
        // visible again.
        if (isHidden) {
            return
        }
        // Refresh the time only.
        bannerBinder.updateExpiredText(bannerLayout, viewModel.currentState().coupon)
    }

    companion object {
        /**
         * Builds the bundle that the lazy properties read; the defaults -1 and empty match their
         * fallback values.
         */
        fun arguments(
            type: GoodsListType,
            itemsId: Int = -1,
            title: String = String.empty(),
            couponId: Int = -1,
            vendorId: Int = -1
        ): Bundle =
            bundleOf(
                "type" to type.name,
                "items_id" to itemsId,
                "title" to title,
                "coupon_id" to couponId,
                "vendor_id" to vendorId
            )
    }
}
