/*
 * Shows a bottom popup with a grid of module items and a cancel button that dismisses it. Each
 * item click goes through the open navigation method. The constructor sets the grid layout manager
 * and adapter, adds one divider decoration per entry in dividers, and then loads the initial
 * items. itemList replaces those items later.
 */
package com.gallavio.core.ui.popup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.adapter.FixedTypeItemsAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.ModuleItemInfo

open class FixedOptionsTypePopup(
    navigator: Navigator, fragment: Fragment,
    items: List<ModuleItemInfo> = emptyList(),
    dividers: List<Int> = emptyList(),
    spanCount: Int = SPAN_COUNT // 默认4列
) : BottomPopup<FixedOptionsTypePopup>(fragment) {

    /**
     * Lazy, so it is built on its first use in init. It captures navigator and fragment for every
     * item click.
     */
    private val adapter by lazy {
        FixedTypeItemsAdapter {
            navigation(it, navigator, fragment)
        }
    }

    init {
        contentView.findViewById<RecyclerView>(R.id.itemList).apply {
            layoutManager = GridLayoutManager(contentView.context, spanCount)
            adapter = this@FixedOptionsTypePopup.adapter
        }
        // Each index adds its own decoration. With index 7 and spanCount 4, the first two checks
        // pass only for p from 4 to 7, and the third argument must also exceed 4.
        dividers.forEach { index ->
            contentView.findViewById<RecyclerView>(R.id.itemList).addItemDecoration(
                DividerItemDecoration(contentView.context) { _, p, count ->
                    // divider only for the row of span cells that ends at this index
                    (index - p >= 0)
                            && (spanCount > (index - p))
                            && (count > 4)
                }.apply {
                    setDrawable(R.drawable.bg_list_divider_padding_16dp)
                }
            )
        }
        // Runs after the list has its layout manager and adapter; the items default to an empty
        // list.
        this.adapter.collection = items
        contentView.findViewById<MediumBoldTextView>(R.id.cancelButton).expandTouchDelegate(8.dp)
        contentView.findViewById<MediumBoldTextView>(R.id.cancelButton).click {
            dismiss()
        }
    }

    fun itemList(items: List<ModuleItemInfo>) {
        adapter.collection = items
    }

    /**
     * Hook for subclasses. The default just delegates to the item's own navigation.
     */
    open fun navigation(item: ModuleItemInfo, navigator: Navigator, fragment: Fragment) {
        item.navigation(navigator, fragment)
    }

    override fun layoutId(): Int {
        return R.layout.layout_popup_fixed_options_type
    }

    companion object {
        private const val SPAN_COUNT = 4
    }
}
