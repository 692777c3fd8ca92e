/*
 * Shows the order confirmation screen: it lists the goods, lets the user choose an address,
 * coupon, pay type and note, shows the computed amounts, submits the order and follows up on
 * payment. initializeData loads the address list, coupon list and freight. Each result lands in an
 * ObservableData holder built by a helper that takes this fragment. Those helpers call back into
 * the internal methods here, such as updateTotalAmount, updateSubmitButtonStatus and
 * checkSupportDistribution. The submit button is enabled only when an address is set, distribution
 * is supported and the initialTotalAmount flag is true. That flag is derived from the
 * coupon-loaded and freight-loaded flags. The last submit result stays in submitResult so a
 * pending payment can be checked when the screen is shown again.
 */
package com.gallavio.features.presentation.order

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorSuccess
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.price
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.ResponseCode
import com.gallavio.core.utils.TimeTicker
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.core.utils.trimText
import com.gallavio.features.data.GlobalInterface
import com.gallavio.features.data.OrderGoodsType
import com.gallavio.features.domain.bean.CouponInfo
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.bean.OrderSubmitItem
import com.gallavio.features.domain.bean.OrderSubmitParams
import com.gallavio.features.domain.bean.PayType
import com.gallavio.features.domain.bean.PurchaseType
import com.gallavio.features.domain.bean.SubmitGoodsInfo
import com.gallavio.features.domain.bean.SubmitOrderResultInfo
import com.gallavio.features.domain.bean.SubmitOrderType
import com.gallavio.features.domain.usecase.CheckPayStatus
import com.gallavio.features.domain.usecase.FilterNotSupportGoodsList
import com.gallavio.features.domain.usecase.GetCouponList
import com.gallavio.features.domain.usecase.GetOrderAddressList
import com.gallavio.features.domain.usecase.GetOrderFreight
import com.gallavio.features.domain.usecase.SubmitOrder
import com.gallavio.features.presentation.coupon.CouponListPopup
import com.gallavio.features.utils.IThirdPartPay
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The route "order/submit" is the same string that path() returns, and path() is passed as the
 * origin to every navigator call below, so keep the two in step.
 */
@FragmentDestination(
    group = "order",
    url = "order/submit"
)
class OrderSubmitFragment : BaseFragment() {

    /**
     * Must stay equal to the "params" literal used by arguments() in the companion, or the lazy
     * params lookup throws.
     */
    private val PARAMS_KEY = "params"

    @Inject
    lateinit var global: GlobalInterface

    @Inject
    lateinit var getOrderAddressList: GetOrderAddressList

    @Inject
    lateinit var submitOrder: SubmitOrder

    @Inject
    lateinit var checkPayStatus: CheckPayStatus

    @Inject
    lateinit var filterNotSupportGoodsList: FilterNotSupportGoodsList

    @Inject
    lateinit var getCouponList: GetCouponList

    @Inject
    lateinit var getOrderFreight: GetOrderFreight

    /**
     * True when no goods are reported as undeliverable to the chosen address;
     * checkSupportDistribution posts it as it.isEmpty() on the filter result. It is one of the
     * three conditions in updateSubmitButtonStatus.
     */
    private val isSupportDistribution: ObservableData<Boolean> by lazy {
        SupportDistributionData(this)()
    }

    /**
     * Replaced as a whole each time the address list loads in initializeData.
     */
    internal var addresses: List<OrderAddressInfo> = listOf()

    private val info: OrderAddressInfo = OrderAddressInfo.empty()

    /**
     * Starts as the empty address held in info. isEmpty() on it hides the freight in
     * updateTotalAmount, skips the freight request and keeps the submit button disabled.
     */
    internal var selectedAddress: OrderAddressInfo by OrderAddressObservable(info, this)

    /**
     * Throws IllegalArgumentException on first access if the fragment was not created with
     * arguments(...). type, items and goodsType all read through it, so the first read of any of
     * them forces the check.
     */
    internal val params: OrderSubmitParams by lazy {
        arguments?.getParcelable<OrderSubmitParams>(PARAMS_KEY)
            ?: throw IllegalArgumentException("Need params $PARAMS_KEY")
    }

    internal val type: SubmitOrderType
        get() = params.type

    /**
     * Coupons apply only to NORMAL, CART and SPIKE orders. For any other type the coupon views are
     * hidden, no coupon list is requested and no coupon amount is subtracted from the total.
     */
    private val supportCoupon: Boolean by lazy {
        type == SubmitOrderType.NORMAL || type == SubmitOrderType.CART || type == SubmitOrderType.SPIKE
    }

    internal val items: List<OrderSubmitItem>
        get() = params.items

    internal val goodsType: OrderGoodsType
        get() = params.goodsType

    /**
     * Freight is charged only for B2C goods; for everything else updateOrderFreight sets the
     * freight to zero without a request.
     */
    private val isSupportFreight: Boolean by lazy {
        goodsType == OrderGoodsType.B2C
    }

    /**
     * The sum of price × count over the items. Example: 9.90 × 2 plus 5.00 × 1 gives 24.80. With
     * one item it reads items[0] directly, so an empty items list throws
     * IndexOutOfBoundsException.
     */
    private val totalAmount: BigDecimal
        get() {
            return if (items.size > 1) {
                items.fold(BigDecimal("0.00")) { result: BigDecimal, it: OrderSubmitItem ->
                    result.add(it.goodsPrice.multiply(BigDecimal(it.goodsCount)))
                }
            } else {
                items[0].run {
                    goodsPrice.multiply(BigDecimal(goodsCount))
                }
            }
        }

    /**
     * The sum of each item's own totalPay, not price × count. Like totalAmount, it needs at least
     * one item.
     */
    internal val payAmount: BigDecimal
        get() = if (items.size > 1) {
            items.fold(BigDecimal("0.00")) { result: BigDecimal, it: OrderSubmitItem ->
                result.add(it.totalPay)
            }
        } else {
            items[0].totalPay
        }

    /**
     * Cart orders are always SINGLE; any other order takes the purchase type of its first item.
     * Because it is lazy, the value is fixed for the fragment's lifetime.
     */
    internal val purchaseType: PurchaseType by lazy {
        if (params.type == SubmitOrderType.CART) {
            PurchaseType.SINGLE
        } else {
            items[0].purchaseType
        }
    }

    internal val goodsAdapter: RecyclerViewAdapter by lazy {
        GoodsAdapterInitializer(this)()
    }

    internal val selectedPayType: ObservableData<PayType> by lazy {
        SelectedPayTypeInit(this)()
    }

    /**
     * Offers exactly two rows, WeiChat and AliPlay. Each row is bound with selectedPayType and
     * submitResult, and notifyPayStatus refreshes all rows with a payload.
     */
    private val payTypesAdapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(
            PayType::class.java,
            PayTypeBinder(
                selectedPayType,
                submitResult
            )
        )
            .apply {
                // The list order is the display order of the pay options.
                collection = listOf(
                    PayType.WeiChat,
                    PayType.AliPlay
                )
            }
    }

    /**
     * A non-empty value means an order was submitted and its payment is not yet settled. Every
     * navigation away and every status check resets it to empty first, so onShown does not repeat
     * the check.
     */
    internal val submitResult: ObservableData<SubmitOrderResultInfo> by lazy {
        SubmitResultInit(this)()
    }

    /**
     * Built lazily because requireContext() needs the fragment to be attached; outside touches
     * cannot dismiss it.
     */
    internal val payFailedPopup: AlertPopup by lazy {
        AlertPopup(requireContext())
            .disableOutsideTouch()
            .title(R.string.title_alert_pay_failed)
            .message(R.string.text_alert_pay_failed)
    }

    /**
     * Its title is left unset here, and it shows no message body.
     */
    internal val submitFailedPopup: AlertPopup by lazy {
        AlertPopup(requireContext())
            .disableOutsideTouch()
            .withoutMessage()
    }

    internal val notSupportGoodsPopup: NotSupportGoodsPopup by lazy {
        NotSupportGoodsPopupFactory(this)()
    }

    /**
     * Started in initializeViewModel on each view creation and stopped in onDestroyView, so it
     * runs only while a view exists.
     */
    private val ticker: TimeTicker by lazy {
        TickerInit(this)()
    }

    private val orderFreight: ObservableData<BigDecimal> by lazy {
        OrderFreightData(this)()
    }

    /**
     * An empty CouponInfo means no coupon is selected. Its id is still sent as couponId on submit,
     * and its realReduceAmount is subtracted in updateTotalAmount.
     */
    internal val selectedCoupon: ObservableData<CouponInfo> by lazy {
        SelectedCouponData(this)()
    }

    internal val couponListPopup: CouponListPopup by lazy {
        CouponListPopupInitializer(this)()
    }

    /**
     * False while the coupon request is in flight and true once it has finished or been skipped;
     * updateInitialTotalAmount reads it.
     */
    private val initialCoupon: ObservableData<Boolean> by lazy {
        InitialCouponProvider(this)()
    }

    /**
     * False while the freight request is in flight and true once freight is known. While false,
     * B2C freight stays hidden.
     */
    private val initialFreight: ObservableData<Boolean> by lazy {
        InitialFreightData(this)()
    }

    /**
     * True only when both the coupon and freight flags are true; it gates the submit button.
     */
    private val initialTotalAmount: ObservableData<Boolean> by lazy {
        InitialTotalAmountData(this)()
    }

    override fun layoutId(): Int = R.layout.layout_fragment_order_submit

    override fun path(): String {
        return "order/submit"
    }

    /**
     * Insets can arrive when no view exists, hence the null check. The toolbar takes the top inset
     * and the bottom bar takes the bottom inset.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view != null) {
            requireView().findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
            requireView().findViewById<ConstraintLayout>(R.id.bottomLayout).setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions and the ticker are set up before the views are configured.
        initializeViewModel()
        initializeViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ticker is stopped here so it does not keep ticking against a destroyed view.
        ticker.stop()
    }

    /**
     * When the user returns with a submitted but unsettled order paid by WeiChat, the payment
     * status is queried. Results with other pay types are not checked here.
     */
    override fun onShown() {
        super.onShown()
        submitResult.value.run {
            if (isNotEmpty()) {
                if (payType == PayType.WeiChat) {
                    checkPayStatus(orderId, payInfo.payOrderNo, payType)
                }
            }
        }
    }

    /**
     * Each subscription is tied to this fragment through observe(this, …) and delivered on the
     * main thread, because the consumers update views.
     */
    private fun initializeViewModel() {
        RxBus.instance
            .observe(this, Event.SetOrderAddress::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddressSetConsumer(this))
        RxBus.instance
            .observe(this, Event.UpdateOrderAddress::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddressUpdateConsumer(this))
        RxBus.instance
            .observe(this, Event.PayComplete::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PayCompleteConsumer(this))
        ticker.start()
    }

    /**
     * The address panel starts hidden and becomes visible only after the address list loads. The
     * submit button starts disabled until updateSubmitButtonStatus enables it.
     */
    private fun initializeViews() {
        requireView().findViewById<View>(R.id.toolbar)
            .setBackgroundResource(R.drawable.bg_border_bottom)
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle)
            .setText(R.string.title_confirm_order)
        requireView().findViewById<FrameLayout>(R.id.addressPanel).gone()
        requireView().findViewById<RecyclerView>(R.id.goodsPanel).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = goodsAdapter
            addItemDecoration(
                DividerItemDecoration(requireContext())
                    .apply {
                        setDrawable(R.drawable.bg_list_divider)
                    }
            )
        }
        requireView().findViewById<AppCompatTextView>(R.id.submitButton).apply {
            isEnabled = false
            click(SubmitOrderAction(this@OrderSubmitFragment))
        }
        requireView().findViewById<AppCompatTextView>(R.id.labelCoupon).apply {
            visibility = if (supportCoupon) View.VISIBLE else View.GONE
        }
        requireView().findViewById<AppCompatTextView>(R.id.coupon).apply {
            visibility = if (supportCoupon) View.VISIBLE else View.GONE
            click {
                couponListPopup.showPopupWindow()
            }
        }
        // The note is capped at 100 characters by the filter. A single-line note is aligned to the
        // end; once it wraps to more than one line it is aligned to the start.
        requireView().findViewById<AppCompatEditText>(R.id.note).apply {
            setCursorVisible(false)
            setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(100)))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    if (requireView().findViewById<AppCompatEditText>(R.id.note).lineCount > 1) {
                        requireView().findViewById<AppCompatEditText>(R.id.note)
                            .setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
                    } else {
                        requireView().findViewById<AppCompatEditText>(R.id.note)
                            .setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
                    }
                    // Because the filter stops input at 100 characters, this warning fires when
                    // the trimmed note reaches the cap, naming the note label and the limit.
                    if (requireView().findViewById<AppCompatEditText>(R.id.note).trimText().length >= 100) {
                        this@OrderSubmitFragment.toast(
                            getString(
                                R.string.warning_exceed_max_limit_format,
                                requireView().findViewById<AppCompatTextView>(R.id.labelNote).text,
                                100
                            )
                        )
                    }
                }
            })
        }
        // The coupon total hint and the freight row stay hidden until updateTotalAmount decides
        // what to show.
        requireView().findViewById<AppCompatTextView>(R.id.totalHint).gone()
        requireView().findViewById<AppCompatTextView>(R.id.labelFreight).gone()
        requireView().findViewById<AppCompatTextView>(R.id.freight).gone()
        // Credit and lottery orders hide the pay type choice and only change the button's look and
        // label. All other goods types show the two pay types through payTypesAdapter.
        when (goodsType) {
            OrderGoodsType.CREDIT -> {
                requireView().findViewById<LinearLayout>(R.id.payTypesLabel).gone()
                requireView().findViewById<RecyclerView>(R.id.payTypesPanel).gone()
                requireView().findViewById<AppCompatTextView>(R.id.submitButton)
                    .setBackgroundResource(R.drawable.bg_button_primary_selector)
                requireView().findViewById<AppCompatTextView>(R.id.submitButton)
                    .setText(R.string.action_redeem_now)
            }
            OrderGoodsType.LOTTERY -> {
                requireView().findViewById<LinearLayout>(R.id.payTypesLabel).gone()
                requireView().findViewById<RecyclerView>(R.id.payTypesPanel).gone()
                requireView().findViewById<AppCompatTextView>(R.id.submitButton)
                    .setBackgroundResource(R.drawable.bg_button_primary_selector)
                requireView().findViewById<AppCompatTextView>(R.id.submitButton)
                    .setText(R.string.action_submit_orders)
            }
            else -> {
                requireView().findViewById<LinearLayout>(R.id.payTypesLabel).visible()
                requireView().findViewById<RecyclerView>(R.id.payTypesPanel).visible()
                requireView().findViewById<RecyclerView>(R.id.payTypesPanel).apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = payTypesAdapter
                }
                requireView().findViewById<AppCompatTextView>(R.id.submitButton)
                    .setBackgroundResource(R.drawable.bg_button_purchase_in_goods)
                requireView().findViewById<AppCompatTextView>(R.id.submitButton)
                    .setText(R.string.action_submit_orders)
            }
        }
    }

    /**
     * The stored address id is read before the request. The chosen address is the one matching
     * that id, else the default one, else an empty address. Coupons and freight are requested
     * right after. If selectedAddress is still empty at that moment, updateOrderFreight takes its
     * zero-freight branch.
     */
    override fun initializeData() {
        super.initializeData()
        val currentAddressId = global.addressId
        getOrderAddressList().async(this, true) { orderAddressList ->
            requireView().findViewById<FrameLayout>(R.id.addressPanel).visible()
            addresses = orderAddressList
            // Prefer the stored address, then the default one
            selectedAddress =
                orderAddressList.find { currentAddressId == it.id }
                    ?: orderAddressList.find { it.isDefault }
                            ?: OrderAddressInfo.empty()
        }
        updateCouponList()
        updateOrderFreight()
    }

    /**
     * Stops at once when checkPayAppInstalled() returns true, which only B2C goods can do. Group
     * orders send a single-buy or group-buy event depending on purchaseType, and spike orders send
     * their own event. The button is then disabled so another tap cannot send a second request.
     * The request carries the trimmed note, the selected pay type and the id of the selected
     * coupon, which is the empty coupon's id when none is chosen.
     */
    internal fun submitOrder() {
        if (checkPayAppInstalled()) return
        when (type) {
            SubmitOrderType.GROUP -> {
                when (purchaseType) {
                    PurchaseType.SINGLE -> {
                        UmengUtils.send(requireContext(), UEvent.SubmitSingleBuyOrder)
                    }
                    PurchaseType.CREATE_GROUP, PurchaseType.JOIN_GROUP -> {
                        UmengUtils.send(requireContext(), UEvent.SubmitGroupBuyOrder)
                    }
                    else -> {
                    }
                }
            }
            SubmitOrderType.SPIKE -> {
                UmengUtils.send(requireContext(), UEvent.SubmitSpikeOrder)
            }
            else -> {
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.submitButton).apply {
            isEnabled = false
        }
        submitOrder(
            SubmitOrder.Params(
                addrId = selectedAddress.id,
                note = requireView().findViewById<AppCompatEditText>(R.id.note).trimText(),
                payType = selectedPayType.value,
                type = type,
                couponId = selectedCoupon.value.id,
                items = items
            )
        ).async(this, SubmitOrderCallback(this))
    }

    /**
     * Has three display states. With no coupons, it shows a grey "no coupon" text and disables the
     * row. With coupons but none selected, it shows the available count in the success colour.
     * With a coupon selected, it shows the coupon's description and amount plus the total hint.
     * The row is enabled in the last two states.
     */
    private fun updateCouponInfo(couponInfo: CouponInfo) {
        if (!supportCoupon) {
            return
        }
        val currentCouponList = couponListPopup.getCouponList()
        if (currentCouponList.isEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.labelCoupon)
                .setText(R.string.text_coupon)
            requireView().findViewById<AppCompatTextView>(R.id.coupon)
                .setText(R.string.text_has_no_avaiable_coupon)
            requireView().findViewById<AppCompatTextView>(R.id.coupon)
                .setTextColor(requireContext().textColorHint)
            requireView().findViewById<AppCompatTextView>(R.id.coupon).isEnabled = false
            requireView().findViewById<AppCompatTextView>(R.id.totalHint).gone()
        } else {
            if (couponInfo.isEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.labelCoupon)
                    .setText(R.string.text_coupon)
                requireView().findViewById<AppCompatTextView>(R.id.coupon).setText(
                    getString(
                        R.string.text_avaiable_coupon_count,
                        currentCouponList.size
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.coupon)
                    .setTextColor(requireContext().colorSuccess)
                requireView().findViewById<AppCompatTextView>(R.id.totalHint).gone()
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.labelCoupon).setText(
                    getString(
                        R.string.label_coupon_desc,
                        couponInfo.desc(requireContext())
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.coupon).setText(
                    getString(
                        R.string.label_coupon_amount,
                        couponInfo.realReduceAmount.price
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.coupon)
                    .setTextColor(requireContext().colorSuccess)
                requireView().findViewById<AppCompatTextView>(R.id.totalHint).visible()
                requireView().findViewById<AppCompatTextView>(R.id.totalHint).setText(
                    getString(
                        R.string.text_total_coupon_amount,
                        couponInfo.realReduceAmount.price
                    )
                )
            }
            requireView().findViewById<AppCompatTextView>(R.id.coupon).isEnabled = true
        }
    }

    /**
     * The goods total counts pieces, not money: counts 2 and 1 give 3. B2C freight stays hidden
     * while there is no address or the freight has not loaded; in every other case it is shown,
     * even when zero. Credit amounts are shown with toInt(), which drops any fraction.
     */
    internal fun updateTotalAmount() {
        val couponInfo = selectedCoupon.value
        val freight = orderFreight.value
        updateCouponInfo(couponInfo)
        val goodsTotalAmount = params.items.fold(0) { result, it -> result + it.goodsCount }
        requireView().findViewById<AppCompatTextView>(R.id.labelAmountTotal)
            .setText(
                getString(
                    R.string.text_goods_total_amount_format,
                    goodsTotalAmount
                )
            )
        if (isSupportFreight && (selectedAddress.isEmpty() || !initialFreight.value)) {
            requireView().findViewById<AppCompatTextView>(R.id.labelFreight).gone()
            requireView().findViewById<AppCompatTextView>(R.id.freight).gone()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.labelFreight).visible()
            requireView().findViewById<AppCompatTextView>(R.id.freight).visible()
            requireView().findViewById<AppCompatTextView>(R.id.freight).setText(
                getString(
                    R.string.text_cash_count,
                    freight.price
                )
            )
        }
        when (goodsType) {
            OrderGoodsType.CREDIT -> {
                requireView().findViewById<AppCompatTextView>(R.id.amountTotal)
                    .setText(
                        getString(
                            R.string.text_credits_count,
                            totalAmount.toInt()
                        )
                    )
                requireView().findViewById<AppCompatTextView>(R.id.realPay)
                    .setText(
                        getString(
                            R.string.text_credits_count,
                            payAmount.toInt()
                        )
                    )
                requireView().findViewById<MediumBoldTextView>(R.id.totalPay)
                    .setText(
                        getString(
                            R.string.text_credits_count,
                            payAmount.toInt()
                        )
                    )
            }
            OrderGoodsType.LOTTERY -> {
                requireView().findViewById<AppCompatTextView>(R.id.amountTotal)
                    .setText(getString(R.string.text_cash_count, totalAmount.price))
                requireView().findViewById<AppCompatTextView>(R.id.realPay)
                    .setText(getString(R.string.text_cash_count, payAmount.price))
                requireView().findViewById<MediumBoldTextView>(R.id.totalPay)
                    .setText(getString(R.string.text_cash_count, payAmount.price))
            }
            else -> {
                // Only the default branch applies the coupon and freight. Example: payAmount
                // 24.80, coupon 5.00 and freight 6.00 give 25.80. Lottery totals show payAmount
                // unchanged.
                var realPay = payAmount
                if (supportCoupon) {
                    realPay = realPay.subtract(couponInfo.realReduceAmount)
                }
                realPay = realPay.add(freight)
                val totalPrice = realPay.price
                requireView().findViewById<AppCompatTextView>(R.id.amountTotal)
                    .setText(getString(R.string.text_cash_count, totalAmount.price))
                requireView().findViewById<AppCompatTextView>(R.id.realPay)
                    .setText(getString(R.string.text_cash_count, totalPrice))
                requireView().findViewById<MediumBoldTextView>(R.id.totalPay)
                    .setText(getString(R.string.text_cash_count, totalPrice))
            }
        }
    }

    /**
     * Only B2C orders failing with one of these four goods or stock codes get the popup; every
     * other case returns false.
     */
    internal fun needShowSubmitFailedPopup(responseError: Failure.ResponseError): Boolean {
        return when (goodsType) {
            OrderGoodsType.B2C -> {
                when (responseError.code) {
                    ResponseCode.ORDER_SUBMIT_GOODS_UNDERCARRIAGE_CODE,
                    ResponseCode.ORDER_SUBMIT_GOODS_NOT_STOCK_CODE,
                    ResponseCode.ORDER_SUBMIT_ACTIVITY_GOODS_NOT_STOCK_CODE,
                    ResponseCode.ORDER_SUBMIT_ACTIVITY_GOODS_END_CODE -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * Only B2C goods ask the hosting activity. An activity that does not implement IThirdPartPay
     * yields false, so the submit goes ahead.
     */
    private fun checkPayAppInstalled(): Boolean {
        return when (goodsType) {
            OrderGoodsType.B2C -> {
                (requireActivity() as? IThirdPartPay)?.checkPayAppInstalled(selectedPayType.value)
                        ?: false
            }
            else -> false
        }
    }

    /**
     * Refreshes every pay type row with the given payload rather than rebinding them fully.
     */
    internal fun notifyPayStatus(payloads: Payloads) {
        payTypesAdapter.notifyItemRangeChanged(0, payTypesAdapter.itemCount, payloads)
    }

    /**
     * The result is cleared first so onShown will not check payment again. Group-creating orders
     * go to the group page; all others go to the success page with the order id and goods type.
     */
    internal fun toOrderSubmitResult(orderId: Int) {
        submitResult.setRaw(SubmitOrderResultInfo.empty())
        if (purchaseType == PurchaseType.CREATE_GROUP) {
            navigator.toOrderGroupFragment(this, orderId, path())
        } else {
            navigator.toFragment(
                this,
                "order/submit/success",
                OrderSubmitSuccessFragment.arguments(
                    orderId = orderId,
                    goodsType = goodsType
                )
            )
        }
    }

    /**
     * Does nothing for goods other than B2C. Clearing submitResult before the request keeps a
     * later onShown from sending the same check twice.
     */
    internal fun checkPayStatus(orderId: Int, payOrderNo: String, payType: PayType) {
        if (goodsType != OrderGoodsType.B2C) return
        submitResult.setRaw(SubmitOrderResultInfo.empty())
        checkPayStatus(
            CheckPayStatus.Params(
                payOrderNo = payOrderNo,
                payType = payType
            )
        ).async(this) {
            PayStatusCallback(this, orderId)(it)
        }
    }

    /**
     * A non-positive order id means there is no single order to open, so the order list is shown
     * instead.
     */
    internal fun toOrderDetail(orderId: Int) {
        submitResult.setRaw(SubmitOrderResultInfo.empty())
        if (orderId > 0) {
            navigator.toOrderDetailFragment(this, orderId, path())
        } else {
            navigator.toOrderListFragment(this, path())
        }
    }

    /**
     * All three conditions must hold. A missing address, undeliverable goods or a coupon or
     * freight load still in progress each keep the button disabled.
     */
    internal fun updateSubmitButtonStatus() {
        requireView().findViewById<AppCompatTextView>(R.id.submitButton).apply {
            isEnabled =
                    selectedAddress.isNotEmpty() && isSupportDistribution.value && initialTotalAmount.value
        }
    }

    /**
     * Non-cart orders disable the button, then ask which goods cannot ship to the address; ids are
     * de-duplicated so several SKUs of one item are sent once. Cart orders are marked supported
     * here and checked later in ensureCartSupportDistribution.
     */
    internal fun checkSupportDistribution(addressId: Int) {
        if (type != SubmitOrderType.CART) {
            requireView().findViewById<AppCompatTextView>(R.id.submitButton).apply {
                isEnabled = false
            }
            filterNotSupportGoodsList(
                FilterNotSupportGoodsList.Params(
                    addressId = addressId,
                    goodsIds = items.map { it.goodsId }.distinct()
                )
            ).async(this) {
                isSupportDistribution.postValue(it.isEmpty())
            }
        } else {
            isSupportDistribution.postValue(true)
        }
    }

    /**
     * The counterpart of checkSupportDistribution: cart orders run the distribution filter and
     * hand the result and callback to CartSupportDistributionCheck, while other orders invoke the
     * callback at once.
     */
    internal fun ensureCartSupportDistribution(addressId: Int, callback: () -> Unit) {
        if (type == SubmitOrderType.CART) {
            filterNotSupportGoodsList(
                FilterNotSupportGoodsList.Params(
                    addressId = addressId,
                    goodsIds = items.map { it.goodsId }.distinct()
                )
            ).async(this) {
                CartSupportDistributionCheck(this, callback)(it)
            }
        } else {
            callback.invoke()
        }
    }

    /**
     * Drops the coupon-loaded flag while loading. Usable coupons are sent per SKU with each item's
     * count.
     */
    internal fun updateCouponList() {
        if (supportCoupon) {
            initialCoupon.postValue(false)
            getCouponList(
                GetCouponList.Params(goodsList = params.items
                    .map {
                        SubmitGoodsInfo(
                            goodsId = it.goodsId,
                            skuId = it.skuId,
                            skuNumber = it.goodsCount
                        )
                    })
            ).async(this, true) {
                // When the popup held no coupons before this load, the first usable coupon is
                // picked. It is also picked when the current selection is not in the new usable
                // list. Example: with selection 7 and a prior list, new ids {3, 7} keep 7, while
                // {3, 5} switch to 3.
                val notFirstTimeSelect = couponListPopup.isEmpty()
                couponListPopup.updateCouponList(it)
                if (it.usableCouponList.isNotEmpty()) {
                    val currentCouponIdSet = it.usableCouponList.map { it.id }.toHashSet()
                    if (notFirstTimeSelect || !currentCouponIdSet.contains(selectedCoupon.value.id)) {
                        selectedCoupon.setRaw(it.usableCouponList[0])
                    }
                } else {
                    // With no usable coupons, the selection is reset to the empty coupon so
                    // nothing is subtracted.
                    selectedCoupon.setRaw(CouponInfo.empty())
                }
                initialCoupon.postValue(true)
            }
        } else {
            initialCoupon.postValue(true)
        }
    }

    /**
     * Freight is requested only for B2C goods that have an address; otherwise it is set to zero
     * and marked loaded at once.
     */
    internal fun updateOrderFreight() {
        if (isSupportFreight && selectedAddress.isNotEmpty()) {
            initialFreight.postValue(false)
            getOrderFreight(
                GetOrderFreight.Params(
                    addrId = selectedAddress.id,
                    items = params.items
                )
            ).async(this, true) {
                orderFreight.setRaw(it.freightFee)
                initialFreight.postValue(true)
            }
        } else {
            orderFreight.setRaw(BigDecimal.ZERO)
            initialFreight.postValue(true)
        }
    }

    /**
     * Combines the two load flags into initialTotalAmount; either one still false keeps it false.
     */
    internal fun updateInitialTotalAmount() {
        if (initialCoupon.value && initialFreight.value) {
            initialTotalAmount.postValue(true)
        } else {
            initialTotalAmount.postValue(false)
        }
    }

    companion object {
        /**
         * Stores the params under "params", the same key PARAMS_KEY reads back.
         */
        fun arguments(params: OrderSubmitParams): Bundle = bundleOf("params" to params)
    }
}
