/*
 * Shows coupon lists as pager pages, one page per CouponListInfo, with each page holding its own
 * RecyclerView whose rows are drawn by CouponBinder. Assigning collection rebinds every page. A
 * TimeChanged or SelectedChanged payload is passed on to each page's inner list as a range-change
 * notification instead of a full rebind. Only AVAILABLE pages use the binder tied to the shared
 * selection; other pages get a binder over their own empty ObservableData.
 */
package com.gallavio.features.presentation.coupon

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerPagerAdapter
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.CouponInfo
import kotlin.properties.Delegates

class CouponListPagesAdapter(
        private val context: Context,
        selected: ObservableData<CouponInfo>) : RecyclerPagerAdapter<CouponListPagesAdapter.CouponPagerHolder>() {

    /**
     * Created once and shared by every AVAILABLE page, so all of those pages read and write the
     * same selection.
     */
    private val itemBinder by lazy {
        CouponBinder(selected, true)
    }

    /**
     * The observer runs on every assignment, even of an equal list, so each assignment rebinds all
     * pages.
     */
    internal var collection by Delegates.observable(emptyList<CouponListInfo>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getCount() = collection.size

    override fun onCreateViewHolder(container: ViewGroup, position: Int) = CouponPagerHolder(
            container.inflate(R.layout.layout_popup_coupon_page_list)
    )

    override fun onBindViewHolder(holder: CouponPagerHolder) {
        holder.bind(collection[holder.itemPosition])
    }

    /**
     * Only the first payload is read and any others are ignored; an empty payload list means a
     * full bind.
     */
    override fun onBindViewHolder(holder: CouponPagerHolder, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder)
        } else {
            when (payloads[0]) {
                Payloads.TimeChanged -> holder.notifyTimeChanged()

                Payloads.SelectedChanged -> holder.notifySelectedChanged()
            }
        }
    }

    override fun getPageTitle(position: Int) = collection[position].title(context)

    /**
     * Measures a freshly inflated, unattached row with width at most the screen width and
     * unbounded height, giving one row's natural height; each call inflates a new view.
     */
    fun itemHeight(): Int {
        val itemView = context.inflate(itemBinder.layoutId())
        itemView.measure(
                View.MeasureSpec.makeMeasureSpec(context.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return itemView.measuredHeight
    }

    inner class CouponPagerHolder(itemView: View) : PagerHolder(itemView) {

        /**
         * One inner adapter per page holder, kept across binds; bind registers a binder on it
         * again each time.
         */
        private val adapter by lazy {
            RecyclerViewAdapter()
        }

        fun bind(item: CouponListInfo) {
            itemView.apply {
                findViewById<RecyclerView>(R.id.itemList).layoutManager = LinearLayoutManager(context)
                findViewById<RecyclerView>(R.id.itemList).adapter = this@CouponPagerHolder.adapter.apply {
                    register(CouponInfo::class.java, if (item.type == CouponListType.AVAILABLE) {
                        itemBinder
                    } else {
                        CouponBinder(ObservableData(CouponInfo.empty()), false)
                    })
                }
            }

            adapter.refresh = true
            adapter.collection = item.list

            // Holders are reused, so a non-empty list must hide an empty state left from an
            // earlier bind.
            if (item.list.isEmpty()) {
                renderEmptyState()
            } else {
                itemView.findViewById<View>(R.id.emptyPage).gone()
            }
        }

        fun notifyTimeChanged() {
            // Updates every row in place; with 5 rows this covers positions 0 to 4.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, Payloads.TimeChanged)
        }

        fun notifySelectedChanged() {
            adapter.notifyItemRangeChanged(0, adapter.itemCount, Payloads.SelectedChanged)
        }

        private fun renderEmptyState() {
            itemView.apply {
                findViewById<View>(R.id.emptyPage).visible()
                findViewById<AppCompatTextView>(R.id.emptyText).setText(R.string.text_empty_coupons)
                findViewById<AppCompatImageView>(R.id.emptyIcon).setImageResource(R.drawable.ic_empty_goods)
            }
        }

    }

    /**
     * Reports every holder as changed, whatever its content.
     */
    override fun isViewHolderChanged(holder: PagerHolder) = true
}
