/*
 * Collects an after-sale request for one order item: it reads the order, detail and vendor ids and
 * an AfterSaleType from its arguments, starts AfterSaleViewModel with them, and redraws the screen
 * from each State the view model emits. User input goes back as Actions: choosing a reason in the
 * popup, adding gallery photos, deleting a thumbnail and submitting. The view model must exist
 * before any view is wired, because the lazy adapter, the popup and the click handlers all
 * dispatch to it. After a successful submit it opens the after-sale detail screen and posts RxBus
 * events so the order views refresh.
 */
package com.gallavio.features.presentation.aftersale

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.getColorPrimary
import com.gallavio.core.extension.getColorWarning
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.getTextColorHint
import com.gallavio.core.extension.getTextColorPrimary
import com.gallavio.core.extension.load
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.platform.BaseTransitionFragment
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.SpaceDecoration
import com.gallavio.core.utils.SolveEditTextScrollClash
import com.gallavio.core.utils.trimText
import com.gallavio.features.data.AfterSaleType
import com.gallavio.features.data.OrderActivityType
import com.gallavio.features.data.OrderPageType
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.AppendInfo
import com.gallavio.features.domain.bean.OrderGoodsInfo
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.presentation.answer.ThumbnailBinder
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.PreviewType
import com.gallavio.features.presentation.publish.CommonAppendBinder
import kotlinx.android.synthetic.main.layout_fragment_after_sale_submit.*
import java.math.BigDecimal

@FragmentDestination(group = "after_sale", url = "after_sale/submit")
class AfterSaleSubmitFragment : BaseTransitionFragment() {

    companion object {

        private const val PARAMS_TYPE = "type"
        private const val PARAMS_ORDER_ID = "order_id"
        private const val PARAMS_DETAIL_ID = "detail_id"
        private const val PARAMS_VENDOR_ID = "vendor_id"
        private const val PARAMS_AFTER_SALE_ID = "after_sale_id"

        private const val MAX_LIMIT_LETTER_COUNT = 200

        /**
         * Builds the bundle that the lazy properties below read back. The type is stored by enum
         * name and parsed with valueOf, and afterSaleId defaults to -1.
         */
        fun arguments(
            orderId: Int,
            detailId: Int,
            vendorId: Int,
            type: AfterSaleType,
            afterSaleId: Int = -1
        ) = bundleOf(
            PARAMS_ORDER_ID to orderId,
            PARAMS_DETAIL_ID to detailId,
            PARAMS_VENDOR_ID to vendorId,
            PARAMS_TYPE to type.name,
            PARAMS_AFTER_SALE_ID to afterSaleId
        )
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so this throw only happens when the fragment has
     * no arguments bundle at all.
     */
    private val orderId: Int by lazy {
        arguments?.getInt(PARAMS_ORDER_ID) ?: throw IllegalArgumentException("Need params order_id")
    }

    private val detailId: Int by lazy {
        arguments?.getInt(PARAMS_DETAIL_ID) ?: throw IllegalArgumentException("Need params detail_id")
    }

    private val vendorId: Int by lazy {
        arguments?.getInt(PARAMS_VENDOR_ID) ?: throw IllegalArgumentException("Need params vendor_id")
    }

    private val type: AfterSaleType by lazy {
        // valueOf throws IllegalArgumentException if the stored name matches no AfterSaleType
        // constant.
        arguments?.getString(PARAMS_TYPE)?.let { AfterSaleType.valueOf(it) }
            ?: throw IllegalArgumentException("Need params type")
    }

    private val afterSaleId: Int by lazy {
        // Falls back to -1 only when there is no arguments bundle.
        arguments?.getInt(PARAMS_AFTER_SALE_ID) ?: -1
    }

    /**
     * Two binders share one grid. ThumbnailInfo rows can be deleted or previewed, and the
     * AppendInfo row opens the gallery. The list they render comes from State.items() in
     * renderThumbnailsState.
     */
    private val imagesAdapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(
            ThumbnailInfo::class.java,
            ThumbnailBinder({ viewModel.dispatch(Action.DeleteThumbnail(it)) }, { view, item ->
                run {
                    val thumbnailState = viewModel.currentState()
                    // The preview gets every thumbnail path, the tapped item's position, and one
                    // "thumbnail#path" name per image for the shared-element transition.
                    navigator.toPreviewActivity(
                        this,
                        PreviewType.Images,
                        ImagesPreviewFragment.arguments(thumbnailState.thumbnails.map {
                            it.path
                        }, thumbnailState.thumbnails.indexOf(item)),
                        view,
                        ArrayList(thumbnailState.thumbnails.map { "thumbnail#${it.path}" })
                    )
                    hideKeyboard()
                }
            })
        ).register(
            AppendInfo::class.java, object : CommonAppendBinder({
                // Asks the picker only for the slots left out of three. For example, with one
                // thumbnail shown, 3 - 1 = 2 more can be picked. The picked items come back
                // through onActivityResult.
                navigator.toGallery(
                    this, RequestType.Picker, 3 - imageSize, true
                )
            }) {
                override fun layoutId(): Int {
                    return R.layout.layout_refund_append_item
                }
            }
        )
    }

    /**
     * The popup's items are filled in renderOrderState. A choice dispatches SelectReason, and the
     * view model answers with Change.Reason.
     */
    private val selectReasonPopup: AfterSaleReasonsPopup by lazy {
        AfterSaleReasonsPopup(requireContext()).title(R.string.title_select_refund_reason_please)
            .withAction {
                viewModel.dispatch(
                    Action.SelectReason(
                        it
                    )
                )
            }
    }

    private lateinit var viewModel: AfterSaleViewModel
    override fun layoutId() = R.layout.layout_fragment_after_sale_submit

    /**
     * Whether to reload is decided by the latest state's change, so this needs viewModel to be
     * initialized first.
     */
    override fun needReload(): Boolean = viewModel.currentState().change.needReload()

    /**
     * Counts only picked thumbnails from the current state, not the append tile.
     */
    private val imageSize
        get() = viewModel.currentState().thumbnails.size

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive while there is no view, and then the synthetic toolbar reference could
        // not be resolved.
        if (view != null) toolbar.setTopPadding(insets.top)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initializeViewModel must come first, because the click handlers dispatch to it.
        initializeViewModel()
        initializeViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Only an OK result for the picker request code is handled. A missing "items" extra
            // dispatches an empty list instead of null.
            Activity.RESULT_OK == resultCode && RequestType.Picker.ordinal == requestCode -> {
                viewModel.dispatch(
                    Action.AppendThumbnails(
                        data?.getParcelableArrayListExtra("items")
                            ?: emptyList<ThumbnailInfo>()
                    )
                )
            }
        }
    }

    private fun initializeViewModel() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)[AfterSaleViewModel::class.java]
        // renderState is bound through the fragment's observe extension, so every state emission
        // redraws the screen.
        observe(viewModel.observableState, ::renderState)
    }

    private fun initializeViews() {
        toolbar.setBackgroundColor(requireContext().getColorPrimary())
        backButton.click { findNavController().navigateUp() }
        setOnBackPressed { findNavController().navigateUp() }
        toolbarTitle.setText(type.title)
        goodsLabel.setText(type.goodsLabel)
        reasonLabel.setText(type.detailsLabel)
        reasonText.click { selectReasonPopup.showPopupWindow() }
        // The refund count and amount rows appear only for types with showRefundNumber. The amount
        // is filled by setRefundNumber.
        labelRefundNumber.visibility = if (type.showRefundNumber) View.VISIBLE else View.GONE
        refundNumber.visibility = if (type.showRefundNumber) View.VISIBLE else View.GONE
        content.setOnTouchListener(SolveEditTextScrollClash(content))
        // Recomputes the letter counter after every edit. The direct refreshHint call after the
        // listener shows the counter before any typing.
        content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshHint()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }); refreshHint()
        // Three columns fit the three-image limit used by the picker request.
        images.layoutManager = GridLayoutManager(requireContext(), 3)
        images.addItemDecoration(SpaceDecoration { _, outRect, _, _ ->
            run {
                outRect.set(12.dp, 12.dp, 12.dp, 12.dp)
            }
        })
        images.adapter = imagesAdapter
        // Stays disabled until renderReasonState sees a non-empty reason.
        submitButton.isEnabled = false
        submitButton.click {
            // Sends the selector's current count even when that selector is hidden for this type,
            // along with the trimmed description text.
            viewModel.dispatch(
                Action.Submit(
                    selectedCount.currentValue,
                    content.trimText()
                )
            )
        }
    }

    override fun initializeData() {
        super.initializeData()
        // Start carries every argument, including afterSaleId, which stays -1 when none was given.
        viewModel.dispatch(Action.Start(orderId, detailId, vendorId, type, afterSaleId))
    }

    /**
     * A Detail change redraws goods, reason and thumbnails together, while narrower changes redraw
     * only their own part. Loading does nothing, and changes not listed fall to the empty branch.
     */
    private fun renderState(state: State) = when (val change = state.change) {
        Change.Loading -> renderLoadingState()
        is Change.Failure -> renderFailureState(change.failure)
        is Change.Reason -> renderReasonState(state.reason)
        is Change.Detail -> {
            renderOrderState(state.goods, state.reasons)
            renderReasonState(state.reason)
            renderThumbnailsState(state.items())
        }
        is Change.Thumbnails -> renderThumbnailsState(state.items())
        is Change.Submitted -> renderSubmittedState(change.applyId)
        else -> {}
    }

    private fun renderLoadingState() {}

    /**
     * Binds the goods card and its tap target, sets the price as credits or cash depending on
     * activityType, and sets the popup's reason list.
     */
    private fun renderOrderState(goods: OrderGoodsInfo, reasons: List<ReasonInfo>) {
        goodsPanel.click {
            navigator.toGoodsDetailFragment(
                this, goods.goodsId, goods.goodsType, goods.activityId()
            )
        }
        cover.load(goods.goodsImg, options = GlideRequestOptions.coverRound(requireContext(), 4))
        title.text = goods.goodsName
        categories.text = goods.attrs
        count.text = getString(R.string.text_goods_count, goods.buyCount)
        if (goods.activityType == OrderActivityType.CREDIT) price.text =
            getString(R.string.text_credits_count, goods.credits)
        else price.text = getString(R.string.text_cash_count, goods.goodsPrice.getPrice())
        // The count selector is capped at afterSaleCount. Every value change recomputes the refund
        // amount for the same goods.
        if (type.showRefundNumber) {
            setRefundNumber(goods, selectedCount.currentValue)
            selectedCount.max = goods.afterSaleCount
            selectedCount.valueChanged = { setRefundNumber(goods, it) }
        }
        selectReasonPopup.withItems(reasons)
    }

    private fun renderThumbnailsState(items: List<BaseItem>) {
        imagesAdapter.collection = items
    }

    /**
     * Opens the detail screen for the new applyId, using this fragment's path, and then notifies
     * listeners for the order detail and the after-sale order list.
     */
    private fun renderSubmittedState(applyId: Int) {
        navigator.toAfterSaleDetailFragment(this, applyId, path())
        // 刷新订单详情
        RxBus.send(Event.OrderChanged(orderId))
        // 刷新订单列表
        RxBus.send(Event.RefreshOrderList(OrderPageType.AfterSales))
    }

    /**
     * An empty reason shows the hint text in hint color and disables submit. A chosen reason shows
     * its title and enables submit.
     */
    private fun renderReasonState(reason: ReasonInfo) {
        if (reason.isEmpty()) {
            reasonText.setText(R.string.hint_select_please)
            reasonText.setTextColor(requireContext().getTextColorHint())
        } else {
            reasonText.text = reason.title
            reasonText.setTextColor(requireContext().getTextColorPrimary())
        }
        submitButton.isEnabled = reason.isNotEmpty()
    }

    /**
     * Counts the trimmed text, so leading and trailing spaces don't count. At 200 letters or more
     * the counter turns to the warning color.
     */
    private fun refreshHint() {
        val limitColor = hint.context.getColorWarning()
        val normalColor = hint.context.getTextColorHint()
        val letterCount = content.trimText().length
        hint.setTextColor(if (letterCount >= MAX_LIMIT_LETTER_COUNT) limitColor else normalColor)
        hint.text = getString(R.string.text_letter_count, letterCount, MAX_LIMIT_LETTER_COUNT)
    }

    /**
     * Credit goods refund refundCount times credits. For cash, a partial count is perActualAmount
     * times the count, rounded down to 2 places. At the full allowed count, the refund is
     * actualAmount minus the rounded value of the items that stay, so the rounding remainder goes
     * to the refund.
     */
    private fun setRefundNumber(goods: OrderGoodsInfo, refundCount: Int) {
        if (goods.activityType == OrderActivityType.CREDIT) {
            refundNumber.text = getString(
                R.string.text_credits_count, refundCount * goods.credits
            )
        } else {
            // Example: actualAmount 10.00, buyCount 3, perActualAmount 3.3333 and afterSaleCount
            // 3. A count of 2 gives 6.66, and a count of 3 leaves 0 items and gives 10.00.
            val refundAmount = if (refundCount < goods.afterSaleCount) {
                goods.perActualAmount.multiply(refundCount.toBigDecimal()).setScale(2, BigDecimal.ROUND_DOWN)
            } else {
                // With afterSaleCount 2 in that example, one item stays, so a count of 2 gives
                // 10.00 - 3.33 = 6.67.
                val remainedGoodsCount = goods.buyCount - goods.afterSaleCount
                if (remainedGoodsCount > 0) {
                    goods.actualAmount.subtract(
                        goods.perActualAmount.multiply(
                            remainedGoodsCount.toBigDecimal()
                        ).setScale(2, BigDecimal.ROUND_DOWN)
                    )
                } else {
                    goods.actualAmount
                }
            }
            refundNumber.text = getString(R.string.text_cash_count, refundAmount.getPrice())
        }
    }

    /**
     * Matches the FragmentDestination url. renderSubmittedState passes it to the detail
     * navigation.
     */
    override fun path(): String = "after_sale/submit"
}
