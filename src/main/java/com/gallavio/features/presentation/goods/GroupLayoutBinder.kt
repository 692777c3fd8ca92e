/*
 * Binds the group-buy variant of the goods detail screen on top of B2CLayoutBinder. init builds
 * the panels, wires the group RecyclerView and installs a scroll listener. Once the page scrolls
 * past the group list, the listener floats a card holding the first group. setGroupList fills the
 * list adapter and binds the first group into that card through the same GoodsGroupBinder, storing
 * the item in the card's tag. onTimeChanged and updateFirstGroupTime read that tag to refresh
 * countdowns, so setGroupList must run first for the floating card to tick. The firstGroupHiding
 * flag is shared between the show and hide branches of the scroll listener.
 */
package com.gallavio.features.presentation.goods

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.getDpf
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.isVisible
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.GoodsGroupInfo
import com.gallavio.features.domain.bean.PurchaseType

class GroupLayoutBinder(present: GoodsDetailFragment) : B2CLayoutBinder(present) {

    /**
     * The list rows and the floating card share this one binder, so both render a group the same
     * way. It is created on first use.
     */
    private val groupBinder: GoodsGroupBinder by lazy {
        GoodsGroupBinder(this)
    }

    /**
     * The adapter maps every GoodsGroupInfo item to groupBinder.
     */
    private val groupsAdapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(
            GoodsGroupInfo::class.java,
            groupBinder
        )
    }

    /**
     * True while the floating card is fading out; it is still visible until the fade ends.
     */
    private var firstGroupHiding = false

    override fun init(container: ViewGroup) {
        getCoversPanel(container.findViewById<LinearLayout>(R.id.contentLayout))
        getTitlePanel(container.findViewById<LinearLayout>(R.id.contentLayout))
        getGroupPricePanel(container.findViewById<LinearLayout>(R.id.contentLayout))
        getDivider(container.findViewById<LinearLayout>(R.id.contentLayout))
        getGroupListPanel(container.findViewById<LinearLayout>(R.id.contentLayout))
        getAddressPanel(container.findViewById<LinearLayout>(R.id.contentLayout))
        getRecommendListPanel(container.findViewById<LinearLayout>(R.id.contentLayout))
        getGroupCardPanel(container.findViewById<ConstraintLayout>(R.id.rootLayout))
        getDetailLayout(container.findViewById<LinearLayout>(R.id.contentLayout))
        getGroupBottomLayout(container.findViewById<FrameLayout>(R.id.bottomLayout))
        getAddressLimitHint(container.findViewById<ConstraintLayout>(R.id.rootLayout))
        val groupList = container.findViewById<RecyclerView>(R.id.groupList)
        groupList.layoutManager = LinearLayoutManager(container.context)
        groupList.adapter = groupsAdapter
        // The predicate returns true for every position, so the decoration does not filter out any
        // item.
        groupList.addItemDecoration(
            DividerItemDecoration(
                container.context,
                dividerFlags = 48,
                predicate = { _, _, _ -> true }
            ).apply {
                setDrawable(R.drawable.bg_list_divider_padding_16dp)
            })
        container.findViewById<NestedScrollView>(R.id.scrollView)
            .setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
                val groupsPanel = container.findViewById<LinearLayout>(R.id.groupsPanel)
                val addressLimitHint = container.findViewById<AppCompatTextView>(R.id.addressLimitHint)
                val firstGroup = container.findViewById<CardView>(R.id.firstGroup)
                val contentLayout = container.findViewById<LinearLayout>(R.id.contentLayout)
                // 滚过拼团列表后悬浮显示第一个拼团
                if (groupsPanel.isVisible() && !addressLimitHint.isVisible()) {
                    // The card floats only once scrollY passes the bottom edge of groupsPanel. For
                    // example, with top 600 and height 400 it shows at scrollY 1001 and hides
                    // again at 1000 or less.
                    if (scrollY > groupsPanel.top + groupsPanel.measuredHeight) {
                        // A card that is already fully shown is left alone. A card that is still
                        // visible but mid-fade is brought back in.
                        if (!firstGroup.isVisible() || firstGroupHiding) {
                            firstGroupHiding = false
                            // The content gets bottom padding equal to the card height so its last
                            // rows can scroll clear of the floating card.
                            contentLayout.setBottomPadding(firstGroup.measuredHeight)
                            firstGroup.visible()
                            // Cancelling the running fade-out keeps its end action from firing,
                            // because ViewPropertyAnimator runs withEndAction only when an
                            // animation ends normally. Without this, the card could be set
                            // invisible right after reappearing.
                            firstGroup.animate().cancel()
                            // The card starts 30dp lower and fully transparent, then slides up
                            // while fading in.
                            firstGroup.translationY = 30.getDpf()
                            firstGroup.alpha = 0f
                            firstGroup.animate().alpha(1f).translationY(0f).start()
                            // The card may show a stale countdown from its last display, so it is
                            // refreshed as soon as it appears.
                            updateFirstGroupTime(container)
                        }
                    } else {
                        if (firstGroup.isVisible()) {
                            // The padding is removed at once, not at the end of the fade.
                            contentLayout.setBottomPadding(0)
                            // The card counts as visible until the fade ends, so this flag lets
                            // the show branch recognise a card that is on its way out.
                            firstGroupHiding = true
                            firstGroup.animate().cancel()
                            firstGroup.animate().alpha(0f).translationY(30.getDpf())
                                .withEndAction {
                                    // Making the card invisible rather than gone keeps it in
                                    // layout, so it still has a measured height when the padding
                                    // is set on its next appearance.
                                    container.findViewById<CardView>(R.id.firstGroup).invisible()
                                }.start()
                        }
                    }
                }
            }

        // 进入商品详情事件
        UmengUtils.send(container.context, UEvent.EnterGroupGoodsDetail)
    }

    /**
     * Group prices come from activitySalePrice and single prices from libraryGoodsPrice. Each
     * price is written twice: once in the price panel and once on a bottom button.
     */
    @SuppressLint("SetTextI18n")
    override fun setPrice(itemView: View, item: GoodsDetailInfo) {
        itemView.findViewById<MediumBoldTextView>(R.id.groupSalePrice).text = itemView.context.getString(
            R.string.text_cash_count,
            item.activitySalePrice.getPrice()
        )
        itemView.findViewById<AppCompatTextView>(R.id.groupedCount).text = itemView.context.getString(
            R.string.text_grouped_count,
            item.groupedCount
        )
        itemView.findViewById<AppCompatTextView>(R.id.singleSalePrice).text =
            itemView.context.getString(
                R.string.text_cash_count,
                item.libraryGoodsPrice.getPrice()
            )
        itemView.findViewById<AppCompatTextView>(R.id.singleBuyPrice).text = itemView.context.getString(
            R.string.text_cash_count,
            item.libraryGoodsPrice.getPrice()
        )
        itemView.findViewById<AppCompatTextView>(R.id.groupBuyPrice).text = itemView.context.getString(
            R.string.text_cash_count,
            item.activitySalePrice.getPrice()
        )
        updatePurchase(item)
    }

    /**
     * With no groups the panel is hidden, and the floating card's binding and tag are left as they
     * were.
     */
    override fun setGroupList(itemView: View, item: GoodsDetailInfo) {
        if (item.groups.isNotEmpty()) {
            itemView.findViewById<LinearLayout>(R.id.groupsPanel).visible()
            itemView.findViewById<AppCompatTextView>(R.id.groupMembersCount).text =
                itemView.context.getString(R.string.text_group_members_header, item.groupMembersCount)
            groupsAdapter.refresh = true
            groupsAdapter.collection = item.groups
            //详情中悬浮组团
            groupBinder.bind(itemView.findViewById<CardView>(R.id.firstGroup), item.groups[0], 0)
            itemView.findViewById<CardView>(R.id.firstGroup).tag = item.groups[0]
        } else {
            itemView.findViewById<LinearLayout>(R.id.groupsPanel).gone()
        }
    }

    /**
     * Both buttons share one enabled state. The group button purchases with CREATE_GROUP and the
     * single button with SINGLE.
     */
    override fun setSubmitButton(itemView: View, item: GoodsDetailInfo) {
        itemView.findViewById<LinearLayout>(R.id.groupBuyButton).isEnabled = isBottomEnable()
        itemView.findViewById<LinearLayout>(R.id.groupBuyButton).click {
            checkToPurchase(PurchaseType.CREATE_GROUP)
        }
        itemView.findViewById<LinearLayout>(R.id.singleBuyButton).isEnabled = isBottomEnable()
        itemView.findViewById<LinearLayout>(R.id.singleBuyButton).click {
            checkToPurchase(PurchaseType.SINGLE)
        }
    }

    /**
     * Opening the SKU list always starts in group-creation mode.
     */
    override fun clickSkuList() {
        showSkuSelectPopup(PurchaseType.CREATE_GROUP)
    }

    override fun onTimeChanged(itemView: View, item: GoodsDetailInfo) {
        // The TICKER_CHANGED payload is sent for every row. The floating card is not part of the
        // adapter, so it is updated separately.
        groupsAdapter.notifyItemRangeChanged(0, groupsAdapter.collection.size, Payloads.TICKER_CHANGED)
        updateFirstGroupTime(itemView)
    }

    override fun onInsetsChanged(itemView: View, insets: Rect) {
        super.onInsetsChanged(itemView, insets)
        // Each button's padding is the bottom inset plus 13dp. For example, a 48px inset on a 2x
        // screen gives 74px.
        itemView.findViewById<LinearLayout>(R.id.singleBuyButton).setBottomPadding(insets.bottom + 13.getDp())
        itemView.findViewById<LinearLayout>(R.id.groupBuyButton).setBottomPadding(insets.bottom + 13.getDp())
    }

    private fun updateFirstGroupTime(itemView: View) {
        val firstGroup = itemView.findViewById<View>(R.id.firstGroup)
        // Nothing happens while the card is hidden, or before setGroupList has stored a
        // GoodsGroupInfo in its tag.
        if (firstGroup != null && firstGroup.isVisible()) {
            val firstItem = firstGroup.tag
            if (firstItem is GoodsGroupInfo) {
                groupBinder.updateTimeStatus(firstGroup, firstItem)
            }
        }
    }

    /**
     * After the base update, both purchase buttons are kept in step with isEnable.
     */
    override fun updateBottomStatus(itemView: View, isEnable: Boolean) {
        super.updateBottomStatus(itemView, isEnable)
        itemView.findViewById<LinearLayout>(R.id.singleBuyButton).isEnabled = isEnable
        itemView.findViewById<LinearLayout>(R.id.groupBuyButton).isEnabled = isEnable
    }

}
