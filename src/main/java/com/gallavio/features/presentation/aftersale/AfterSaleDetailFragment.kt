/*
 * Shows one after-sale application, chosen by the applyId argument, and handles the actions its
 * layout triggers through the IPresent callbacks. initializeData loads the detail, broadcasts it
 * on RxBus, rebuilds contentLayout with a binder picked by application type, and fetches express
 * companies only when the detail needs express input. Cancelling and submitting express info both
 * call reload() on success, which runs that loading path again. Both back paths go through
 * navigateUp, which pops to popupTo when one was given.
 */
package com.gallavio.features.presentation.aftersale

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorPrimary
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.toast
import com.gallavio.core.navigator.popBackStack
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.NumberUtil
import com.gallavio.features.data.AfterSaleDetailInfo
import com.gallavio.features.data.AfterSaleType
import com.gallavio.features.data.BusinessType
import com.gallavio.features.domain.bean.ExpressCompanyInfo
import com.gallavio.features.domain.usecase.CancelAfterSaleApply
import com.gallavio.features.domain.usecase.GetAfterSaleDetail
import com.gallavio.features.domain.usecase.GetExpressCompanyList
import com.gallavio.features.domain.usecase.SubmitExpressInfo
import javax.inject.Inject

@FragmentDestination(group = "after_sale", url = "after_sale/detail", args = ["apply_id"])
class AfterSaleDetailFragment : BaseFragment(), IPresent {
    companion object {
        private const val PARAMS_APPLY_ID = "apply_id"
        private const val PARAMS_POPUP_TO = "popup_to"

        /**
         * 根据售后申请id和售后详情页面需要退回到哪个页面id构建页面参数
         * @param applyId 售后申请id
         * @param popupTo 动作完成需要退回到哪个页面
         */
        fun arguments(applyId: Int, popupTo: String): Bundle =
            bundleOf(PARAMS_APPLY_ID to applyId.toString(), PARAMS_POPUP_TO to popupTo)
    }

    /**
     * Parsed from a string, since arguments() stores the id as text; a missing or non-numeric
     * value throws on first access, which happens in initializeData.
     */
    private val applyId: Int by lazy {
        arguments?.getString(PARAMS_APPLY_ID)?.toIntOrNull() ?: throw IllegalArgumentException("Need params $PARAMS_APPLY_ID")
    }
    /**
     * An empty value makes navigateUp fall back to a plain navigateUp instead of popping to a
     * named destination.
     */
    private val popupTo: String by lazy {
        arguments?.getString(PARAMS_POPUP_TO) ?: String.empty()
    }
    private val clipboardManager: ClipboardManager by lazy { requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
    /**
     * Built once and reused; cancelApply sets the message and confirm action on each call, while
     * the cancel button only dismisses.
     */
    private val cancelPopup: AlertPopup by lazy {
        AlertPopup(requireContext())
            .title(R.string.title_cancel_apply)
            .cancelText(R.string.action_think_more)
            .confirmText(R.string.action_ok)
            .withCancelAction { it.dismiss() }
    }
    @Inject lateinit var getAfterSaleDetail: GetAfterSaleDetail
    @Inject lateinit var cancelAfterSaleApply: CancelAfterSaleApply
    @Inject lateinit var getExpressCompanyList: GetExpressCompanyList
    @Inject lateinit var submitExpressInfo: SubmitExpressInfo

    override fun layoutId() = R.layout.layout_fragment_after_sale_detail
    override fun onInsetsChanged(insets: Rect) {
        // Insets can be delivered when no view exists, so it returns early rather than calling
        // requireView.
        if (view == null) return
        requireView().findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
        // Keeps 32dp of space below the content on top of the system bottom inset.
        requireView().findViewById<LinearLayout>(R.id.contentLayout).setBottomPadding(insets.bottom + 32.dp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        requireView().findViewById<View>(R.id.toolbar).setBackgroundColor(requireContext().colorPrimary)
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            navigateUp()
        }
        // The system back action and the toolbar button share navigateUp, so popupTo applies to
        // both.
        setOnBackPressed {
            navigateUp()
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_refund_detail)
    }

    override fun initializeData() {
        super.initializeData()
        // Also runs again through reload(), so every step below must be safe to repeat.
        getAfterSaleDetail.invoke(GetAfterSaleDetail.Params(applyId)).async(this, true) { detail ->
            RxBus.send(Event.OrderDetailUpdated(detail.toAfterSaleInfo()))
            // Cleared before binding so that a reload after cancelling or submitting express info
            // does not leave the previous layout in place.
            requireView().findViewById<LinearLayout>(R.id.contentLayout).removeAllViews()
            // The when is exhaustive over AfterSaleType, so a new type does not compile until it
            // gets a binder here.
            val layoutBinder: LayoutBinder = when (detail.type) {
                AfterSaleType.RETURN -> ReturnLayoutBinder(this)
                AfterSaleType.REFUND -> RefundLayoutBinder(this)
                AfterSaleType.EXCHANGE -> ExchangeLayoutBinder(this)
            }
            layoutBinder.bind(requireView().findViewById(R.id.contentLayout), detail)
            // The company list is requested only when express input is needed, and the result goes
            // to the same binder that built the layout.
            if (detail.needInputExpress()) {
                getExpressCompanyList.invoke().async(this) { companyList ->
                    layoutBinder.setExpressInput(requireView().findViewById(R.id.contentLayout), companyList)
                }
            }
        }
    }

    private fun navigateUp() {
        // isBlank also treats a whitespace-only popupTo as absent.
        if (popupTo.isBlank()) {
            findNavController().navigateUp()
        }
        else {
            findNavController().popBackStack(popupTo)
        }
    }

    /**
     * Also passed to the type-selection screen in modifyApply, so that screen can return here.
     */
    override fun path(): String {
        return "after_sale/detail"
    }

    /**
     * 复制文本内容到剪切板
     * @param label 剪切板内容的标签
     * @param text 待复制的文本
     */
    override fun copy(label: String, text: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
        toast(R.string.text_copy_success)
    }

    /**
     * 撤回售后申请
     * @param item 售后申请详情
     */
    override fun cancelApply(item: AfterSaleDetailInfo) {
        // With revokeCount 3 the first message is formatted with int2chineseNum(2). With
        // revokeCount 1 or lower the second message is used.
        cancelPopup
            .message(if (item.revokeCount - 1 > 0) {
                getString(R.string.text_cancel_after_sale_apply_1, NumberUtil.int2chineseNum(item.revokeCount - 1))
            } else {
                getString(R.string.text_cancel_after_sale_apply_2)
            })
            .withConfirmAction { popup ->
                popup.dismissWith {
                    // The cancel request starts only after the popup has finished dismissing, and
                    // a success reloads the detail.
                    cancelAfterSaleApply.invoke(CancelAfterSaleApply.Params(item.id))
                        .async(this@AfterSaleDetailFragment) { reload() }
                }
            }
            .showPopupWindow()
    }

    /**
     * 修改售后申请，跳转到选择页面
     * @param item 售后申请详情
     */
    override fun modifyApply(item: AfterSaleDetailInfo) {
        navigator.toAfterSaleTypeSelectFragment(this@AfterSaleDetailFragment, item.orderId, item.detailId, item.id, item.vendorId, path())
    }

    override fun submitExpressInfo(item: AfterSaleDetailInfo, expressCompany: ExpressCompanyInfo, expressNo: String) {
        // Sends the application id, vendor, chosen company id and the entered number, then reloads
        // the detail on success.
        submitExpressInfo.invoke(SubmitExpressInfo.Params(item.id, item.vendorId, expressCompany.id, expressNo))
            .async(this) {
                reload()
            }
    }

    override fun toExpressDetail(item: AfterSaleDetailInfo, type: BusinessType) {
        // Forwards the application id together with the given BusinessType to the express detail
        // screen.
        navigator.toExpressDetailFragment(this, item.id, type)
    }
}
