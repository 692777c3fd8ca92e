/*
 * Shows one order's details and lets the user pay, cancel or delete it. updateOrderDetail fetches
 * the order for the id in the fragment arguments, stores it in `order` and broadcasts a copy on
 * RxBus. renderOrderState then fills the address, group, goods, totals, status and assistant
 * panels from that single OrderInfo. For payment, toPay requests pay info and keeps it in
 * submitPay. A PayComplete event, or returning to the screen with a WeiChat payment still pending,
 * leads to checkPayStatus, which clears submitPay, then either reloads the order or shows a
 * failure popup. Bus events that name this order's id also trigger a reload, and onTimeChanged
 * refreshes the pay countdown.
 */
package com.gallavio.features.presentation.order

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.colorSuccess
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.font
import com.gallavio.core.extension.formatTime
import com.gallavio.core.extension.formatTimeWithoutSec
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.price
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.strong
import com.gallavio.core.extension.toHtml
import com.gallavio.core.extension.visible
import com.gallavio.core.navigator.popBackStack
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.utils.TimeTicker
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.OrderActivityType
import com.gallavio.features.domain.bean.CancelReasonInfo
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.OrderGoodsInfo
import com.gallavio.features.domain.bean.OrderInfo
import com.gallavio.features.domain.bean.OrderPurchaseType
import com.gallavio.features.domain.bean.OrderStatus
import com.gallavio.features.domain.bean.PayResult
import com.gallavio.features.domain.bean.PayType
import com.gallavio.features.domain.bean.SubmitOrderResultInfo
import com.gallavio.features.domain.usecase.CancelOrder
import com.gallavio.features.domain.usecase.CheckPayStatus
import com.gallavio.features.domain.usecase.GetOrderCancelReasonList
import com.gallavio.features.domain.usecase.GetOrderDetail
import com.gallavio.features.domain.usecase.GetPayInfo
import com.gallavio.features.domain.usecase.RemoveOrder
import com.gallavio.features.presentation.invitation.SharePopup
import com.gallavio.features.utils.IThirdPartPay
import com.gallavio.features.utils.aliasId

import io.reactivex.android.schedulers.AndroidSchedulers

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_fragment_order_detail.*

@FragmentDestination(url = "order/detail", group = "order")
class OrderDetailFragment : BaseFragment(), IDetailPresent {
    // Each use case is called like a function and run through async; results arrive in callbacks
    // on this fragment.
    @Inject
    lateinit var cancelOrder: CancelOrder
    @Inject
    lateinit var removeOrder: RemoveOrder
    @Inject
    lateinit var getOrderDetail: GetOrderDetail
    @Inject
    lateinit var getOrderCancelReasonList: GetOrderCancelReasonList
    @Inject
    lateinit var getPayInfo: GetPayInfo
    @Inject
    lateinit var checkPayStatus: CheckPayStatus

    // Throws IllegalArgumentException only when the fragment has no arguments at all. If arguments
    // exist but lack the key, Bundle.getInt yields 0.
    private val orderId: Int by lazy {
        (arguments ?: throw IllegalArgumentException("Need params order_id")).getInt(PARAMS_ORDER_ID)
    }

    // Falls back to an empty string when no route was passed, and navigateUp then uses the plain
    // navigateUp path.
    internal val popupTo: String by lazy { arguments?.getString(PARAMS_POPUP_TO) ?: String.empty() }

    // onShown checks order.value.isNotEmpty(), so an empty value must be tolerated before the
    // first fetch completes.
    internal val order: ObservableData<OrderInfo> by lazy { OrderObservableFactory(this)() }
    private val ticker: TimeTicker by lazy { OrderTickerFactory(this)() }
    private val goodsAdapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(OrderGoodsInfo::class.java, DetailGoodsBinder(this))
    }
    // The selected pay type is shared with PayTypeBinder through this observable, and toPay and
    // checkPayAppInstalled read its current value.
    internal val selectedPayType: ObservableData<PayType> by lazy { SelectedPayTypeObservableFactory(this)() }
    // The list is fixed to exactly two entries, WeiChat and AliPlay, and is set once, when the
    // adapter is first created.
    internal val payTypesAdapter: RecyclerViewAdapter by lazy {
        val adapter = RecyclerViewAdapter()
            .register(PayType::class.java, PayTypeBinder(selectedPayType))
        adapter.collection = listOf(PayType.WeiChat, PayType.AliPlay)
        adapter
    }
    // Holds the payment awaiting a result. It is reset with setRaw to an empty value before each
    // status check, so a later onShown or PayComplete does not check the same payment twice.
    private val submitPay: ObservableData<SubmitOrderResultInfo> by lazy { SubmitPayObservableFactory(this)() }
    internal val sharePopup: SharePopup by lazy { SharePopup(navigator, this) }
    private val cancelReasonPopup: CancelReasonsPopup by lazy { CancelReasonPopupFactory(this)() }
    private val removePopup: AlertPopup by lazy { RemovePopupFactory(this)() }
    // Shown when CheckPayStatus reports false for a payment.
    private val payFailedPopup: AlertPopup by lazy {
        AlertPopup(requireContext())
            .title(R.string.title_alert_pay_failed)
            .message(R.string.text_alert_pay_failed)
            .withConfirmAction(PayFailedPopupDismisser)
    }
    private val payOrderPopup: PayOrderPopup by lazy { PayOrderPopupFactory(this)() }

    override fun path(): String = PATH
    override fun layoutId(): Int = R.layout.layout_fragment_order_detail
    override fun isLightStatusBar(): Boolean = false

    // Insets can arrive while the view does not exist, and the synthetic view properties would
    // then be null, so the method returns early. Example: a 63 px top inset plus 12.dp (36 px on a
    // 3x screen) gives the toolbar 99 px of top padding.
    override fun onInsetsChanged(insets: Rect) {
        if (view == null) return
        toolbar.setTopPadding(insets.top + 12.dp)
        payButton.setBottomPadding(insets.bottom + 12.dp)
        toolbar.observeGlobalLayout(InsetsChangedAction(this, insets))
    }

    // Bus subscriptions are set up before the views are configured.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    // A pending WeiChat payment found here is checked with the server on return to the screen. The
    // countdown is refreshed only when the fragment is resumed and an order has already loaded.
    override fun onShown() {
        super.onShown()
        submitPay.value.let { data ->
            if (data.isNotEmpty() && data.payType == PayType.WeiChat) {
                checkPayStatus(data.payInfo.payOrderNo, data.payType)
            }
        }
        if (isResumed && order.value.isNotEmpty()) {
            onTimeChanged()
        }
    }

    // The ticker is stopped together with the view, because the countdown updates touch view
    // fields.
    override fun onDestroyView() {
        super.onDestroyView()
        ticker.stop()
    }

    override fun initializeData() {
        super.initializeData()
        updateOrderDetail()
    }

    private fun initializeViews() {
        // The system back press and the toolbar back button both go through navigateUp, so the
        // unpaid-order popup check applies to each of them.
        setOnBackPressed { navigateUp() }
        backButton.click { navigateUp() }
        toolbarTitle.setText(R.string.title_order_detail)
        logisticsPanel.gone()
        goodsPanel.layoutManager = LinearLayoutManager(requireContext())
        goodsPanel.adapter = goodsAdapter
        goodsPanel.addItemDecoration(DividerItemDecoration(requireContext()).apply {
            setDrawable(R.drawable.bg_list_divider_padding_16dp)
        })
        // markImage is scrolled by the same amount as the content, so it moves together with the
        // page.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            markImage.scrollY = scrollY
        })
        // The ticker starts once the views exist and runs until onDestroyView.
        ticker.start()
    }

    // Receivers of the event get a data-class copy, so they do not hold the instance stored in
    // order.value.
    private fun updateOrderDetail() {
        getOrderDetail(GetOrderDetail.Params(orderId)).async(this, true) { data ->
            order.value = data
            RxBus.send(Event.OrderDetailUpdated(data.copy()))
        }
    }

    // setGoodsInfo also fills the customer name, phone and address, not just the goods list.
    internal fun renderOrderState(receivedOrder: OrderInfo) {
        setAddressPanel(receivedOrder)
        setGroupPanel(receivedOrder)
        setGoodsInfo(receivedOrder)
        setOrderDetail(receivedOrder)
        setOrderStatus(receivedOrder)
        setAssistant(receivedOrder)
    }

    // A refunding order shows the Refunding status and skips every other branch, whatever its
    // stored status is.
    private fun setOrderStatus(order: OrderInfo) {
        if (order.isRefunding()) {
            setOrderStatus(OrderStatus.Refunding)
            return
        }
        when (order.status) {
            OrderStatus.ToPay -> {
                toolbarButton.visible()
                statusHint.visible()
                // The order is payable while payRestTime exceeds escapedTime. For example, 900
                // versus 120 shows the countdown and the pay controls. Once escapedTime reaches
                // payRestTime, the order is shown locally as auto-canceled with a delete action,
                // even though its status is still ToPay.
                if (order.payRestTime > order.escapedTime) {
                    toolbarButton.setText(R.string.action_cancel_order)
                    // Disables toolbarButton until the cancel reasons arrive, so the popup is not
                    // opened without its items.
                    getCancelReasonList()
                    toolbarButton.click {
                        cancelReasonPopup.showPopupWindow()
                    }
                    statusHint.text = getString(
                        R.string.text_order_status_hint_to_pay,
                        order.payRestMinute, order.payRestSecond
                    )
                    setOrderStatus(order.status)
                    payTypesLabel.visible()
                    payTypesPanel.visible()
                    // The layout manager and adapter are reassigned on every render of a payable
                    // order.
                    payTypesPanel.layoutManager = LinearLayoutManager(requireContext())
                    payTypesPanel.adapter = payTypesAdapter
                    payButton.visible()
                    payButton.click {
                        toPay()
                    }
                } else {
                    toolbarButton.setText(R.string.action_delete_order)
                    toolbarButton.click {
                        removePopup.showPopupWindow()
                    }
                    statusHint.setText(R.string.text_order_canceled_auto)
                    setOrderStatus(OrderStatus.Canceled)
                    payTypesLabel.gone()
                    payTypesPanel.gone()
                    payButton.gone()
                }
            }
            OrderStatus.Canceled -> {
                toolbarButton.visible()
                toolbarButton.setText(R.string.action_delete_order)
                toolbarButton.click {
                    removePopup.showPopupWindow()
                }
                statusHint.visible()
                statusHint.text = order.cancelReason
                setOrderStatus(order.status)
                payTypesLabel.gone()
                payTypesPanel.gone()
                payButton.gone()
            }
            else -> {
                // Only a ToBeDelivered order that passes the isFromJD() check keeps a cancel
                // action after payment. Every other status in this branch hides the toolbar
                // button.
                if (order.status == OrderStatus.ToBeDelivered && order.isFromJD()) {
                    toolbarButton.visible()
                    toolbarButton.setText(R.string.action_cancel_order)
                    getCancelReasonList()
                    toolbarButton.click {
                        cancelReasonPopup.showPopupWindow()
                    }
                } else {
                    toolbarButton.gone()
                }
                if (order.status == OrderStatus.Rejected) {
                    statusHint.visible()
                    statusHint.setText(R.string.text_order_status_hint_rejected)
                } else {
                    statusHint.gone()
                }
                setOrderStatus(order.status)
                payTypesLabel.gone()
                payTypesPanel.gone()
                payButton.gone()
            }
        }
    }

    // This overload only sets the status icon and label, and the order-based overload above calls
    // it.
    private fun setOrderStatus(orderStatus: OrderStatus) {
        status.setCompoundDrawablesWithIntrinsicBounds(orderStatus.icon, 0, 0, 0)
        status.setText(orderStatus.label)
    }

    // Only the first express entry is shown. In that case locationFlag is constrained below
    // logisticsPanel with a 16 dp margin; otherwise the margin is 12 dp and the constraint is left
    // as it was.
    private fun setAddressPanel(order: OrderInfo) {
        if (order.expressList.isNotEmpty()) {
            val express = order.expressList[0]
            logisticsPanel.visible()
            logisticsDescription.text = express.description
            logisticsTime.text = express.createdAt.formatTime
            locationFlag.setTopMargin(16.dp)
            logisticsPanel.click {
                navigator.toExpressDetailFragment(this, order.id)
            }
            (locationFlag.layoutParams as ConstraintLayout.LayoutParams).also { lp ->
                lp.topToBottom = R.id.logisticsPanel
                locationFlag.layoutParams = lp
            }
        } else {
            logisticsPanel.gone()
            locationFlag.setTopMargin(12.dp)
        }
    }

    // The panel shows only for group-activity orders bought at a price other than ORIGIN_PRICE,
    // after payment and when not canceled.
    private fun setGroupPanel(order: OrderInfo) {
        if (order.activityType == OrderActivityType.GROUP
            && order.purchaseType != OrderPurchaseType.ORIGIN_PRICE
            && order.status != OrderStatus.ToPay
            && order.status != OrderStatus.Canceled
        ) {
            groupPanel.visible()
            when (order.status) {
                OrderStatus.ToFormGroup -> {
                    labelGroupStatus.setTextColor(requireContext().colorAccent)
                    labelGroupStatus.setText(R.string.label_grouping)
                    // With at least one hour left the text shows hours and minutes, for example 2
                    // h 15 min; otherwise it shows minutes only, for example 15 min.
                    val time = if (order.groupRestHour > 0) {
                        getString(
                            R.string.text_hour_minute,
                            order.groupRestHour,
                            order.groupRestMinute
                        )
                    } else {
                        getString(
                            R.string.text_minute_without_seconds,
                            order.groupRestMinute
                        )
                    }
                    descGroupStatus.visible()
                    // The remaining member count and the time are colored and bolded as markup,
                    // then parsed with toHtml into styled text.
                    descGroupStatus.text =
                        getString(R.string.text_order_status_desc_grouping,
                            order.group.restMemberCount.toString()
                                .font(requireContext().colorSuccess).strong,
                            time.font(requireContext().colorSuccess).strong).toHtml()
                }
                OrderStatus.Expired -> {
                    labelGroupStatus.setTextColor(requireContext().colorSuccess)
                    labelGroupStatus.setText(R.string.label_group_failed)
                    descGroupStatus.gone()
                }
                else -> {
                    labelGroupStatus.setTextColor(requireContext().colorAccent)
                    labelGroupStatus.setText(R.string.label_group_success)
                    descGroupStatus.gone()
                }
            }
            // The remaining avatar views added below are all 48 dp squares spaced 24 dp apart.
            val avatarOption = GlideRequestOptions.DEFAULT_AVATAR.override(48.dp)
            // 保留第一个头像，清除其余子布局
            avatarLayout.removeViews(1, avatarLayout.childCount - 1)
            // Member 0 reuses the existing firstAvatar view; each later member gets a new bordered
            // image view.
            order.group.members.forEachIndexed { index, member ->
                if (index == 0) {
                    // 第一个
                    firstAvatar.lazyLoad(member.avatar, avatarOption)
                } else {
                    val imageView = AppCompatImageView(requireContext()).also {
                        it.scaleType = ImageView.ScaleType.CENTER_CROP
                        it.lazyLoad(member.avatar, avatarOption)
                        it.setBackgroundResource(R.drawable.bg_avatar_primary_mask)
                        val padding = 1.dp
                        it.setPadding(padding, padding, padding, padding)
                    }
                    avatarLayout.addView(imageView, LinearLayout.LayoutParams(48.dp, 48.dp).also {
                        it.marginStart = 24.dp
                    })
                }
            }
            // A failed group fills the missing seats with empty avatars. For example, 3 members
            // and restMemberCount 2 give 5 avatars in total.
            if (order.status == OrderStatus.Expired) {
                for (i in 0 until order.group.restMemberCount) {
                    val imageView = AppCompatImageView(requireContext()).also {
                        it.scaleType = ImageView.ScaleType.CENTER_CROP
                        it.setImageResource(R.drawable.ic_avatar_empty_48dp)
                    }
                    avatarLayout.addView(imageView, LinearLayout.LayoutParams(48.dp, 48.dp).also {
                        it.marginStart = 24.dp
                    })
                }
            } else if (order.status == OrderStatus.ToFormGroup) {
                // A group still forming gets a single add button after the members, whose click is
                // built by GroupPanelShareAction.
                val imageView = AppCompatImageView(requireContext()).also {
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                    it.setImageResource(R.drawable.ic_avatar_add)
                    it.click(GroupPanelShareAction(this, order))
                }
                avatarLayout.addView(imageView, LinearLayout.LayoutParams(48.dp, 48.dp).also {
                    it.marginStart = 24.dp
                })
            }
        } else {
            groupPanel.gone()
        }
    }

    private fun setGoodsInfo(order: OrderInfo) {
        name.text = order.customerName
        phoneNumber.text = order.customerMobile
        address.text = order.address()

        // refresh is set before the collection is assigned, so the adapter sees it when the new
        // list arrives.
        goodsAdapter.refresh = true
        goodsAdapter.collection = order.goodsList
    }

    // Credit orders show credit counts for the total and the paid amount, and all other pay types
    // show cash prices. Freight is always shown as cash.
    private fun setOrderDetail(order: OrderInfo) {
        orderNo.text = order.orderNo
        submitTime.text = order.payTime.formatTimeWithoutSec
        if (order.payType == PayType.Credit) {
            amountTotal.text = getString(R.string.text_credits_count, order.credits)
            realPay.text = getString(R.string.text_credits_count, order.payCredits)
        } else {
            amountTotal.text = getString(R.string.text_cash_count, order.totalAmount.price)
            realPay.text = getString(R.string.text_cash_count, order.payAmount.price)
        }
        // 运费
        orderFreight.text = getString(R.string.text_cash_count, order.carriageAmount.price)
        // 优惠
        if (order.couponAmount > BigDecimal.ZERO) {
            // Shown only for a coupon amount above zero, with a minus sign in front of the
            // formatted cash value.
            labelCoupon.visible()
            couponDesc.visible()
            couponDesc.text = "-${getString(R.string.text_cash_count, order.couponAmount.price)}"
        } else {
            labelCoupon.gone()
            couponDesc.gone()
        }
        // 实付与支付方式
        // 如果是待支付，不需要显示
        if (order.status == OrderStatus.ToPay || order.status == OrderStatus.Canceled) {
            // ToPay and Canceled orders label the amount as still to pay and hide the pay method
            // row.
            labelRealPay.setText(R.string.text_need_pay)
            labelPayWay.gone()
            payWay.gone()
        } else {
            labelRealPay.setText(R.string.text_real_pay)
            labelPayWay.visible()
            payWay.visible()
            payWay.setText(order.payType.label)
        }
        note.text = order.note
    }

    // The assistant is captured at render time but checked at click time; with an empty assistant
    // the click does nothing.
    private fun setAssistant(order: OrderInfo) {
        val assistant = order.assistant
        assistantPanel.click {
            if (assistant.isNotEmpty()) {
                navigator.toChatFragment(
                    this,
                    assistant.id.aliasId(), assistant.name,
                    assistant.avatar, message = CustomMessageInfo.from(order)
                )
            }
        }
    }

    internal fun updatePayType() {
        // The payload lets PayTypeBinder refresh the selection state across every row without a
        // full rebind.
        payTypesAdapter.notifyItemRangeChanged(0, payTypesAdapter.itemCount, Payloads.PAY_TYPE_CHANGED)
    }

    // Reads goodsList[0], so it needs at least one goods item. The reasons are loaded for that
    // item's vendor.
    private fun getCancelReasonList() {
        toolbarButton.isEnabled = false
        getOrderCancelReasonList(GetOrderCancelReasonList.Params(order.value.goodsList[0].vendorId))
            .async(this) {
                cancelReasonPopup.withItems(it)
                toolbarButton.isEnabled = true
            }
    }

    // After the cancel succeeds, the order is reloaded so that the status panels re-render.
    internal fun cancelOrder(reason: CancelReasonInfo) {
        cancelOrder(CancelOrder.Params(orderId, reason.id, reason.title))
            .async(this) { updateOrderDetail() }
    }

    // Deletion is offered only for canceled or expired unpaid orders, so the pay popup check in
    // navigateUp does not block leaving. Listeners get OrderRemoved before the fragment leaves.
    internal fun removeOrder() {
        removeOrder(RemoveOrder.Params(orderId))
            .async(this) {
                RxBus.send(Event.OrderRemoved(orderId))
                navigateUp()
            }
    }

    // Stops before requesting pay info whenever the host activity's checkPayAppInstalled returns
    // true.
    internal fun toPay() {
        if (checkPayAppInstalled()) return
        getPayInfo(GetPayInfo.Params(orderId, selectedPayType.value)).async(this) { data ->
            submitPay.value = SubmitOrderResultInfo(orderId, data)
        }
    }

    // submitPay is cleared first, so a repeated onShown does not check this payment again. A true
    // result reloads the order and false shows payFailedPopup. An analytics event is then chosen
    // by activity and purchase type; for example, GROUP with ORIGIN_PRICE and true sends
    // PaySingleBuySuccess. Other combinations send nothing.
    private fun checkPayStatus(payOrderNo: String, payType: PayType) {
        submitPay.setRaw(SubmitOrderResultInfo.empty())
        checkPayStatus(CheckPayStatus.Params(payOrderNo, payType)).async(this) { data ->
            when(data) {
                true -> updateOrderDetail()
                false -> payFailedPopup.showPopupWindow()
            }
            when(order.value.activityType) {
                OrderActivityType.GROUP -> {
                    when(order.value.purchaseType) {
                        OrderPurchaseType.ORIGIN_PRICE ->
                            if (data) {
                                UmengUtils.send(
                                    requireContext(),
                                    UEvent.PaySingleBuySuccess
                                )
                            }
                            else {
                                UmengUtils.send(
                                    requireContext(),
                                    UEvent.PaySingleBuyFailed
                                )
                            }
                        OrderPurchaseType.GROUP_ACTIVITY_PRICE ->
                            if (data) UmengUtils.send(requireContext(), UEvent.PayGroupBuySuccess)
                            else UmengUtils.send(requireContext(), UEvent.PayGroupBuyFailed)
                        else -> {
                        }
                    }
                }
                OrderActivityType.SPIKE ->
                    if (data) UmengUtils.send(requireContext(), UEvent.PaySpikeOrderSuccess)
                    else UmengUtils.send(requireContext(), UEvent.PaySpikeOrderFailed)
                else -> {
                }
            }
        }
    }

    // Returns false when the host activity does not implement IThirdPartPay.
    private fun checkPayAppInstalled(): Boolean {
        val activity = requireActivity()
        if (activity is IThirdPartPay) {
            return activity.checkPayAppInstalled(selectedPayType.value)
        }
        return false
    }

    // The remaining goods actions, opening goods detail and the after-sale screens, are forwarded
    // to navigator with ids taken from the item.
    override fun toGoodsDetail(item: OrderGoodsInfo) {
        navigator.toGoodsDetailFragment(this, item.goodsId, item.goodsType, item.activityId())
    }

    override fun toAfterSaleTypeSelect(item: OrderGoodsInfo) {
        navigator.toAfterSaleTypeSelectFragment(this, item.orderId, item.id, item.vendorId)
    }

    override fun toAfterSaleDetail(item: OrderGoodsInfo) {
        navigator.toAfterSaleDetailFragment(this, item.aftersalesApplyId)
    }

    // Does nothing while the fragment is hidden. While the pay window is open it refreshes the
    // countdown text and any open pay popup. Once the window has expired it closes that popup and
    // reloads the order from the server.
    internal fun onTimeChanged() {
        if (isHidden) return
        order.value.also { data ->
            if (data.status == OrderStatus.ToPay) {
                if (data.payRestTime > data.escapedTime) {
                    statusHint.text = getString(
                        R.string.text_order_status_hint_to_pay,
                        data.payRestMinute, data.payRestSecond
                    )
                    if (payOrderPopup.isShowing()) {
                        payOrderPopup.onTimeChanged(data)
                    }
                } else {
                    if (payOrderPopup.isShowing()) {
                        payOrderPopup.dismiss()
                    }
                    updateOrderDetail()
                }
            }
        }
    }

    private fun navigateUp() {
        // Leaving an unpaid order whose pay window is still open, by back press or by the back
        // button, shows the pay popup instead of navigating.
        if (order.value.status == OrderStatus.ToPay && order.value.payRestTime > order.value.escapedTime) {
            payOrderPopup.setOrderDetail(order.value).showPopupWindow()
            return
        }
        // A non-blank popupTo pops the back stack to that destination instead of going up one
        // step.
        if (popupTo.isBlank()) {
            findNavController().navigateUp()
        } else {
            findNavController().popBackStack(popupTo)
        }
    }

    private fun initializeViewModel() {
        // Only OrderChanged events for this order's id trigger a reload; events for other orders
        // are ignored.
        RxBus.instance.observe(this, Event.OrderChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (event.orderId == orderId) {
                    updateOrderDetail()
                }
            }
        // A PayComplete result is handled only when submitPay holds this order's payment, and
        // submitPay is cleared before acting. Success reloads the order, Failed asks the server
        // for the status, and Canceled only re-enables payButton.
        RxBus.instance.observe(this, Event.PayComplete::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                submitPay.value.let { data ->
                    if (data.orderId == orderId) {
                        submitPay.setRaw(SubmitOrderResultInfo.empty())
                        when (event.result) {
                            PayResult.Success -> {
                                updateOrderDetail()
                            }
                            PayResult.Failed -> {
                                checkPayStatus(data.payInfo.payOrderNo, event.payType)
                            }
                            PayResult.Canceled -> {
                                payButton.isEnabled = true
                            }
                        }
                    }
                }
            }
    }

    companion object {
        private const val PATH = "order/detail"
        private const val PARAMS_ORDER_ID = "order_id"
        private const val PARAMS_POPUP_TO = "popup_to"

        /**
         * Builds the bundle that the lazy orderId and popupTo properties read back under the same
         * keys.
         */
        fun arguments(orderId: Int, popupTo: String): Bundle {
            return bundleOf(
                PARAMS_ORDER_ID to orderId,
                PARAMS_POPUP_TO to popupTo
            )
        }
    }
}
