/*
 * Shows the group-buy status of a paid order: the goods, prices, group members, a countdown and
 * share and guide actions. When data is initialized, one use case fetches the guide text into a
 * popup and another fetches the order detail. Assigning the order to an observable holder triggers
 * renderOrderState, but only when the value differs from the previous one. A ticker started with
 * the view bumps the order's elapsed counter and redraws the countdown; it is stopped in
 * onDestroyView. Back navigation either pops to a named destination passed in the arguments or
 * simply navigates up.
 */
package com.gallavio.features.presentation.order

import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.*
import com.gallavio.core.navigator.popBackStack
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.TimeTicker
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.OrderInfo
import com.gallavio.features.domain.usecase.GetGroupRaiders
import com.gallavio.features.domain.usecase.GetOrderDetail
import com.gallavio.features.presentation.invitation.SharePopup
import javax.inject.Inject

/**
 * Registers the screen under the url "order/group", the same string path() returns, so the two
 * should be changed together.
 */
@FragmentDestination(
    group = "order",
    url = "order/group"
)
class OrderGroupFragment : BaseFragment() {
    @Inject
    lateinit var getGroupRaiders: GetGroupRaiders
    @Inject
    lateinit var getOrderDetail: GetOrderDetail

    /**
     * The exception is thrown only when there are no arguments at all; a Bundle without the key
     * yields 0 from getInt.
     */
    private val orderId: Int by lazy {
        arguments?.getInt(PARAMS_ORDER_ID) ?: throw IllegalArgumentException("Need params order_id")
    }
    /**
     * An empty value makes navigateUp fall back to a plain navigateUp instead of popping to a
     * destination.
     */
    private val popupTo: String by lazy {
        arguments?.getString(PARAMS_POPUP_TO) ?: String.empty()
    }

    private val order: ObservableData<OrderInfo> by lazy {
        // Starts from an empty placeholder, so the ticker guard and renderOrderState never see a
        // null order; assigning an equal order skips a full re-render.
        ObservableData(OrderInfo.empty()).withChangedAction { newData, old ->
            if (newData != old)
                renderOrderState(newData)
        }
    }
    private val ticker: TimeTicker by lazy {
        TimeTicker {
            // escapedTime is mutated in place on the current order, which does not reassign value,
            // so ticks never trigger renderOrderState. The isNotEmpty check skips ticks that
            // arrive before the detail has loaded.
            order.value.apply {
                if (isNotEmpty()) {
                    escapedTime++
                    updateTimeStatus()
                }
            }
        }
    }

    private val sharePopup: SharePopup by lazy {
        SharePopup(
            navigator,
            this
        )
    }
    private val raidersPopup: AlertPopup by lazy {
        // Not cancelable, so the confirm button is the only way to close it; its message is filled
        // later from getGroupRaiders.
        AlertPopup(requireContext(), cancelable = false)
            .style {
                findViewById<MediumBoldTextView>(R.id.title).textAlignment =
                    View.TEXT_ALIGNMENT_TEXT_START
                findViewById<MediumBoldTextView>(R.id.title).topMargin = 44.dp
            }
            .title(R.string.title_raiders_for_group)
            .confirmText(R.string.action_known)
            .withConfirmAction { it.dismiss() }
    }

    override fun layoutId() = R.layout.layout_fragment_order_group

    override fun onInsetsChanged(insets: Rect) {
        // Does nothing before the view exists; otherwise the toolbar takes the top inset and the
        // root view takes the bottom inset.
        view?.also {
            requireView().findViewById<View>(R.id.toolbar).topPadding = insets.top
            it.bottomPadding = insets.bottom
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViewModel() {
        // The ticker may start before the order arrives; ticks on the empty placeholder are
        // ignored.
        ticker.start()
    }

    private fun initializeViews() {
        requireView().findViewById<View>(R.id.toolbar).setBackgroundResource(
            R.drawable.bg_border_bottom
        )

        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            navigateUp()
        }
        // The system back press follows the same popupTo rule as the toolbar back button.
        setOnBackPressed {
            navigateUp()
        }

        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(
            R.string.title_pay_success
        )
    }

    override fun initializeData() {
        super.initializeData()
        getGroupRaiders.invoke().async(this) {
            raidersPopup.message(it)
        }
        // Assigning the result goes through the change action, which is what renders the screen.
        getOrderDetail.invoke(GetOrderDetail.Params(orderId)).async(this, true) {
            order.value = it
        }
    }

    private fun renderOrderState(data: OrderInfo) {
        // The screen requires at least one goods entry. An empty list throws here.
        val goods = data.goodsList[0]
        requireView().findViewById<ConstraintLayout>(R.id.goodsPanel).click {
            navigator.toGoodsDetailFragment(
                this@OrderGroupFragment,
                goods.goodsId,
                goods.goodsType,
                goods.recordId
            )
        }

        requireView().findViewById<AppCompatImageView>(R.id.cover).load(
            url = goods.goodsImg,
            options = GlideRequestOptions.coverRound(requireContext(), 4)
        )

        requireView().findViewById<AppCompatTextView>(R.id.title).text = goods.goodsName
        requireView().findViewById<MediumBoldTextView>(R.id.salePrice).text =
            getString(R.string.text_cash_count, goods.goodsPrice.price)
        requireView().findViewById<AppCompatTextView>(R.id.marketPrice).text =
            getString(R.string.text_cash_count, goods.libraryGoodsPrice.price)
        // Assigning flags replaces any existing paint flags, leaving only strike-through and
        // anti-aliasing on the market price.
        requireView().findViewById<AppCompatTextView>(R.id.marketPrice).paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        requireView().findViewById<AppCompatTextView>(R.id.groupMembersCount).text = getString(
            R.string.text_group_members_count, goods.groupMembersCount
        )
        requireView().findViewById<AppCompatTextView>(R.id.groupedCount).text = getString(
            R.string.text_grouped_count, goods.groupedCount
        )

        requireView().findViewById<AppCompatTextView>(R.id.restMembersCount).apply {
            // The remaining member count is wrapped as colored, bold markup and then parsed as
            // HTML into the string resource.
            text = getString(
                R.string.text_order_group_reset_members_count,
                data.group.restMemberCount.toString().font(color = requireContext().colorSuccess).strong
            ).toHtml()
        }

        // Resets the elapsed counter so the countdown restarts from the group's restTime in the
        // freshly loaded order.
        data.escapedTime = 0L
        updateTimeStatus()

        val options =
            GlideRequestOptions.DEFAULT_AVATAR.override(48.dp)
        // The first member goes into the fixed firstAvatar view, and each later member is appended
        // to avatarLayout with a 24dp start margin. For example, 3 members and restMemberCount 2
        // add 2 loaded avatars and 2 placeholders, 4 views in total.
        data.group.members.forEachIndexed { index, goodsGroupMemberInfo ->
            if (index == 0) {
                requireView().findViewById<AppCompatImageView>(R.id.firstAvatar)
                    .lazyLoad(goodsGroupMemberInfo.avatar, options)
            } else {
                requireView().findViewById<LinearLayout>(R.id.avatarLayout).apply {
                    addView(
                        AppCompatImageView(requireContext()).apply {
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            lazyLoad(goodsGroupMemberInfo.avatar, options)
                            setBackgroundResource(R.drawable.bg_avatar_primary_mask)
                            setPadding(1.dp, 1.dp, 1.dp, 1.dp)
                        },
                        LinearLayout.LayoutParams(
                            48.dp, 48.dp
                        ).apply {
                            marginStart = 24.dp
                        }
                    )
                }
            }
        }
        (0 until data.group.restMemberCount).forEach {
            // Adds one empty-avatar placeholder per missing member; a restMemberCount of 0 adds
            // none.
            requireView().findViewById<LinearLayout>(R.id.avatarLayout).apply {
                addView(
                    AppCompatImageView(requireContext()).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        setImageResource(R.drawable.ic_avatar_empty_48dp)
                    },
                    LinearLayout.LayoutParams(
                        48.dp, 48.dp
                    ).apply {
                        marginStart = 24.dp
                    }
                )
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.viewOrderButton).click {
            navigator.toOrderDetailFragment(this@OrderGroupFragment, orderId)
        }
        // The chosen share target is cast to ShareType. The link is the order's sharedBaseUrl plus
        // a fixed page path with the order id as a query parameter, and the image is the first
        // goods image.
        requireView().findViewById<TextView>(R.id.inviteJoinButton).click {
            sharePopup.withAction {
                navigator.shareTo(
                    it as ShareType,
                    requireActivity(),
                    data.shareTitle(requireContext()),
                    data.shareDesc(requireContext()),
                    data.sharedBaseUrl + "groupPurchase.html#/index?orderId=${data.id}",
                    data.goodsList[0].goodsImg
                )
            }.showPopupWindow()
        }
        requireView().findViewById<ConstraintLayout>(R.id.raidersButton).click {
            raidersPopup.showPopupWindow()
        }
    }

    private fun updateTimeStatus() {
        order.value.also {
            // While restTime exceeds escapedTime, the remaining hour, minute and second come from
            // the order and are zero-padded to two digits. Once escapedTime reaches restTime, for
            // example both 10, all three fields show 00.
            if (it.group.restTime > it.escapedTime) {
                requireView().findViewById<AppCompatTextView>(R.id.hour).text =
                    String.format("%02d", it.groupRestHour)
                requireView().findViewById<AppCompatTextView>(R.id.minute).text =
                    String.format("%02d", it.groupRestMinute)
                requireView().findViewById<AppCompatTextView>(R.id.seconds).text =
                    String.format("%02d", it.groupRestSecond)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.hour).text =
                    String.format("%02d", 0)
                requireView().findViewById<AppCompatTextView>(R.id.minute).text =
                    String.format("%02d", 0)
                requireView().findViewById<AppCompatTextView>(R.id.seconds).text =
                    String.format("%02d", 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks against a destroyed view, since updateTimeStatus calls requireView.
        ticker.stop()
    }

    private fun navigateUp() {
        // A blank popupTo, including whitespace only, uses the normal up navigation; otherwise it
        // pops back to that destination.
        if (popupTo.isBlank())
            findNavController().navigateUp()
        else
            findNavController().popBackStack(popupTo)
    }

    companion object {
        private const val PARAMS_ORDER_ID = "order_id"
        private const val PARAMS_POPUP_TO = "popup_to"

        /**
         * Builds the arguments this screen reads back through orderId and popupTo; leaving popupTo
         * at its empty default selects plain navigateUp.
         */
        fun arguments(
            orderId: Int,
            popupTo: String = String.empty()
        ): Bundle =
            bundleOf(
                PARAMS_ORDER_ID to orderId,
                PARAMS_POPUP_TO to popupTo
            )
    }

    /**
     * Must match the url in FragmentDestination above.
     */
    override fun path(): String = "order/group"

}
