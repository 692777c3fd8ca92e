/*
 * Splits a list of goods into pages of a fixed number of items and shows each page's slice in a
 * three-column grid inside a pager. The page count is rounded up, so a partial last page still
 * appears. Assigning a new collection redraws the pages, and a tap on any cell passes its
 * GoodsInfo to the listener given to the constructor.
 */
package com.gallavio.features.presentation.goods

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.RecyclerPagerAdapter
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.GoodsInfo
import kotlinx.android.synthetic.main.layout_fragment_goods_recommend_list.view.*
import kotlinx.android.synthetic.main.layout_fragment_goods_recommend_list_item.view.*
import kotlin.properties.Delegates

class GoodsPageAdapter(
        private val itemsCount: Int = 6,
        private val clickListener: (GoodsInfo) -> Unit
) : RecyclerPagerAdapter<GoodsPageAdapter.PageHolder>() {

    /**
     * Only assigning a new list triggers notifyDataSetChanged; changing the contents of the
     * current list does not.
     */
    internal var collection: List<GoodsInfo> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(container: ViewGroup, position: Int)
            = PageHolder(container.inflate(R.layout.layout_fragment_goods_recommend_list))


    override fun onBindViewHolder(holder: PageHolder) {
        // When the whole list is shorter than one page, page 0 binds it as is, without slicing.
        if (collection.size < itemsCount && holder.itemPosition == 0)
            holder.bind(collection)
        else {
            // Page p covers indices p*itemsCount until (p+1)*itemsCount, clipped to the list size;
            // for example, with 14 items and 6 per page, page 2 gets indices 12 until 14.
            val start = holder.itemPosition * itemsCount
            var end = (holder.itemPosition + 1) * itemsCount
            if (end > collection.size) end = collection.size
            holder.bind(collection.slice(start until end))
        }
    }

    /**
     * Rounds up, so 14 items at 6 per page give 3 pages, and an empty list gives 0.
     */
    override fun getCount()
            = Math.ceil((collection.size / itemsCount.toFloat()).toDouble()).toFloat().toInt()


    override fun isViewHolderChanged(holder: PagerHolder) = true

    inner class PageHolder(itemView: View) : RecyclerPagerAdapter.PagerHolder(itemView) {

        private val adapter: RecyclerViewAdapter by lazy {
            RecyclerViewAdapter().register(GoodsInfo::class.java, RecommendGoodsBinder())
        }

        init {
            // Uses three columns to match the cell width set in RecommendGoodsBinder.init.
            itemView.goodsList.layoutManager = GridLayoutManager(itemView.context, 3)
            itemView.goodsList.adapter = adapter
        }

        fun bind(item: List<GoodsInfo>) {
            adapter.refresh = true
            adapter.collection = item
        }

        inner class RecommendGoodsBinder : BaseItemBinder<GoodsInfo> {
            override fun layoutId() = R.layout.layout_fragment_goods_recommend_list_item

            override fun init(itemView: View) {
                itemView.layout {
                    val screenSize = itemView.context.getRealSize()
                    // Sets each cell to a third of the screen's real width after subtracting
                    // 52.getDp().
                    it.width = (screenSize.x - 52.getDp()) / 3
                }
            }

            override fun bind(itemView: View, item: GoodsInfo, position: Int) {
                itemView.cover.loadWithPlaceholder(item.cover)
                itemView.title.text = item.title
                itemView.price.text = itemView.context.getString(R.string.text_cash_count, item.lowPrice)
                itemView.click { clickListener(item) }
            }
        }
    }

}
