/*
 * Shows one tab of the order list, picked by an OrderPageType passed in the arguments, and renders
 * orders and after-sale entries through one adapter. User gestures and RxBus events become actions
 * sent to OrderListViewModel. Each State it emits is drawn by renderState, which chooses loading,
 * failure or item rendering from the kind of change. A TimeTicker started with the view model adds
 * to the elapsed time of orders in ToFormGroup or ToPay status and repaints the rows; it is
 * stopped in onDestroyView. The view model must exist before initializeData sends the first-page
 * request.
 */
package com.gallavio.features.presentation.order

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.closeDefaultAnimator
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.utils.TimeTicker
import com.gallavio.features.data.AfterSaleInfo
import com.gallavio.features.data.OrderPageType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.ModuleItemInfo
import com.gallavio.features.domain.bean.OrderInfo
import com.gallavio.features.domain.bean.OrderStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_fragment_order_list.*

/**
 *
 * 订单页列表
 */
class OrderListFragment : BaseFragment(), IPresent {

    // Parsed lazily on first use. A missing argument throws IllegalArgumentException, and a string
    // that is not an OrderPageType constant makes valueOf throw, so instances are meant to be
    // built through newInstance.
    private val type: OrderPageType by lazy {
        val type = arguments?.getString(PARAMS_TYPE) ?: throw IllegalArgumentException("need params ${PARAMS_TYPE}")
        OrderPageType.valueOf(type)
    }

    // Each item class is bound to its own binder. Both binders get this fragment as IPresent, so
    // row actions come back to inviteUsers, toPay, toOrderDetail or toAfterSaleDetail.
    private val adapter by lazy {
        RecyclerViewAdapter()
            .register(OrderInfo::class.java, OrderBinder(this))
            .register(AfterSaleInfo::class.java, AfterSaleBinder(this))
    }

    private val sharePopup by lazy {
        SharePopup(navigator, this)
    }

    /**
     * 倒计时的order
     */
    private val tickerOrders by lazy {
        // Holds the same OrderInfo objects the adapter shows, so a change to escapedTime here
        // appears when the rows are next bound. It is rebuilt on every item render.
        mutableSetOf<OrderInfo>()
    }

    private val ticker by lazy {
        // Calls updateTimeStatus on each tick until stop is called.
        TimeTicker(this::updateTimeStatus)
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_order_list
    }

    override fun progress(): View? {
        return loading
    }

    // Depends only on the change held in the view model's current state.
    override fun needReload(): Boolean {
        return viewModel.currentState().change.needReload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and bus subscriptions are set up on the first creation and whenever this
        // instance has none yet (restored from saved state), so they are not registered twice.
        if (firstTimeCreated(savedInstanceState) || !::viewModel.isInitialized) {
            initializeViewModel()
            initializeViews()
        }
    }

    override fun onShown() {
        super.onShown()
        // 当前Tab页可见时，更新支付类型
        if (isResumed) {
            // Passing a payload lets the binders update only the pay-related parts of the rows,
            // without a full rebind.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, Payloads.PAY_TYPE_CHANGED)
        }
    }

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive while no view exists, and orderList can only be reached while it does.
        if (view != null) {
            orderList.setBottomPadding(insets.bottom + 6.dp)
        }
    }

    private lateinit var viewModel: OrderListViewModel

    private fun initializeViewModel() {
        // renderState receives every State emitted on observableState.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[OrderListViewModel::class.java].apply {
            observe(observableState, ::renderState)
        }
        // 订单已删除
        RxBus.instance.observe(this, Event.OrderRemoved::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Removal is by order id. Updates and page refreshes also go through the view
                // model, not straight to the adapter.
                viewModel.dispatch(Action.RemoveItem(it.orderId))
            }
        // 订单状态已更改
        RxBus.instance.observe(this, Event.OrderDetailUpdated::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.dispatch(Action.UpdateItem(it.item))
            }
        // 刷新订单列表
        RxBus.instance.observe(this, Event.RefreshOrderList::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only the tab whose page type matches the event reloads; the other tabs ignore
                // it.
                if (type == it.pageType) {
                    viewModel.dispatch(Action.RefreshPage)
                }
            }
        // 开始倒计时
        ticker.start()
    }

    private fun initializeViews() {
        // 订单列表
        orderList.layoutManager = LinearLayoutManager(requireContext())
        orderList.adapter = adapter
        orderList.closeDefaultAnimator()
        // 下拉刷新、上拉加载更多
        refreshLayout.setOnRefreshListener { viewModel.dispatch(Action.RefreshPage) }
        // The view model tracks which page comes next, so the fragment only sends the action.
        refreshLayout.setOnLoadMoreListener { viewModel.dispatch(Action.LoadNextPage) }
    }

    override fun initializeData() {
        super.initializeData()
        // Runs after onViewCreated has created the view model; type chooses which orders are
        // fetched.
        viewModel.dispatch(Action.GetFirstPage(type))
    }

    fun renderState(state: State) {
        // For Items, a page below 2 counts as a fresh list: page 1 gives needRefresh true and page
        // 3 gives false. AllItems always passes true. Any other change renders nothing.
        when (state.change) {
            is Change.Start -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Items -> renderItemsState(state.items, state.hasMore, state.page < 2)
            is Change.AllItems -> renderItemsState(state.items, state.hasMore, true)
            else -> {}
        }
    }

    private fun renderLoadingState() {
        showProgress()
        emptyPage.invisible()
        orderList.invisible()
        // Refresh is turned off for the first load and turned on again by both item and failure
        // rendering.
        refreshLayout.setEnableRefresh(false)
    }

    private fun renderItemsState(items: List<ItemInfo>, hasMore: Boolean, needRefresh: Boolean) {
        // Fades in the empty page when items is empty, otherwise the list.
        hideProgress(items.isEmpty())
        // 刷新中
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
        // 加载更多
        if (hasMore) {
            // finishLoadMore(true) keeps load-more available, and finishLoadMoreWithNoMoreData
            // marks the end of the data.
            refreshLayout.finishLoadMore(true)
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        refreshLayout.setEnableRefresh(true)
        // 倒计时的订单
        tickerOrders.clear()
        // After-sale entries are never counted down, because only OrderInfo items with these two
        // statuses are kept.
        tickerOrders.addAll(
            items.filterIsInstance<OrderInfo>()
                .filter {
                    it.status == OrderStatus.ToFormGroup || it.status == OrderStatus.ToPay
                }
        )
        // 加载列表
        adapter.refresh = needRefresh
        adapter.collection = items
        // 空状态
        if (items.isEmpty()) {
            renderEmptyState()
        } else {
            orderList.visible()
            emptyPage.gone()
            refreshLayout.setEnableLoadMore(true)
        }
    }

    private fun renderEmptyState() {
        orderList.invisible()
        emptyPage.visible()
        emptyText.setText(R.string.text_empty_order)
        emptyIcon.setImageResource(R.drawable.ic_empty_default)
        // 空白页，不能加载更多
        refreshLayout.setEnableLoadMore(false)
    }

    // Stops the refresh and load-more indicators that are running. Only a failed pull-to-refresh
    // shows a toast.
    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        hideProgress()
        refreshLayout.setEnableRefresh(true)
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh(false)
            toast(R.string.text_refresh_failed)
        }
        if (refreshLayout.isLoading) {
            refreshLayout.finishLoadMore(false)
        }
    }

    private fun hideProgress(empty: Boolean) {
        hideProgress()
        val container = if (empty) emptyPage else orderList
        // Animates only a container that is not yet visible, so renders after the first do not
        // replay it. It cancels any running animation, then goes from alpha 0 and scale 0.8 up to
        // 1.
        if (container.visibility != View.VISIBLE) {
            container.visible()
            container.animate().cancel()
            container.alpha = 0f
            container.scaleX = 0.8F
            container.scaleY = 0.8F
            container.animate().alpha(1f).scaleX(1F).scaleY(1F).start()
        }
    }

    override fun inviteUsers(item: OrderInfo) {
        // The chosen ModuleItemInfo is cast to ShareType. The cover is the first goods image, so
        // goodsList needs at least one entry. The link puts the order id after sharedBaseUrl: id
        // 42 gives groupPurchase.html#/index?orderId=42.
        sharePopup.withAction { type: ModuleItemInfo ->
            navigator.shareTo(
                type as ShareType,
                requireActivity(),
                title = item.shareTitle(requireContext()),
                summary = item.shareDesc(requireContext()),
                url = item.sharedBaseUrl + "groupPurchase.html#/index?orderId=${item.id}",
                cover = item.goodsList[0].goodsImg
            )
        }.showPopupWindow()
    }

    override fun toPay(item: OrderInfo) {
        // Payment goes through the order detail screen, the same target as toOrderDetail.
        navigator.toOrderDetailFragment(this, item.id)
    }

    override fun toOrderDetail(item: OrderInfo) {
        navigator.toOrderDetailFragment(this, item.id)
    }

    override fun toAfterSaleDetail(item: AfterSaleInfo) {
        navigator.toAfterSaleDetailFragment(this, item.applyId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ticker was started in initializeViewModel, and stopping it here ends the ticks once
        // the view is gone.
        ticker.stop()
    }

    private fun updateTimeStatus() {
        tickerOrders.forEach {
            // Elapsed time keeps growing while the tab is hidden, so the countdown is still right
            // when the tab is shown again; only the repaint is skipped.
            it.escapedTime += 1
        }
        if (isHidden) {
            return
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount, Payloads.PAY_TYPE_CHANGED)
    }

    companion object {

        private const val PARAMS_TYPE = "type"

        fun newInstance(type: OrderPageType) = OrderListFragment().apply {
            // Stores the enum name, which the type property later turns back into the constant
            // with valueOf.
            arguments = bundleOf(PARAMS_TYPE to type.name)
        }
    }

}
