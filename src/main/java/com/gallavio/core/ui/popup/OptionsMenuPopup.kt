/*
 * Shows a bottom popup listing options-menu items in a vertical RecyclerView, with two kinds of
 * dividers between rows. Tapping a row dismisses the popup and hands the item to the select
 * listener, which by default runs the item's own action. The list is wired up in the init block,
 * items arrive later through itemList, and setSelectListener can swap the listener; both return
 * the popup so calls can be chained.
 */
package com.gallavio.core.ui.popup

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.features.domain.bean.MenuItemInfo
import com.gallavio.features.domain.bean.OptionsMenuItemInfo
import com.gallavio.features.presentation.menu.OptionsMenuItemBinder

open class OptionsMenuPopup(context: Context, private var selectListener: (OptionsMenuItemInfo) -> Unit = {
    it.action()
}) : BottomPopup<OptionsMenuPopup>(context) {

    // requireContext means the fragment must already be attached when the popup is built.
    constructor(
        fragment: Fragment,
        selectListener: (OptionsMenuItemInfo) -> Unit = { it.action() }
    ) : this(fragment.requireContext(), selectListener)

    // The binder's lambda reads selectListener only when a row is tapped, so a listener set after
    // construction still takes effect.
    private val adapter by lazy {
        RecyclerViewAdapter()
                .register(
                    OptionsMenuItemInfo::class.java, OptionsMenuItemBinder {
                        // The listener is passed to dismissWith, so the tapped item is delivered
                        // through the popup's dismissal.
                        dismissWith { selectListener(it) }
                    }
                )
    }


    override fun layoutId(): Int = R.layout.layout_popup_bottom_list

    init {
        contentView.findViewById<RecyclerView>(R.id.itemList).adapter = adapter
        contentView.findViewById<RecyclerView>(R.id.itemList)
                .layoutManager = LinearLayoutManager(context)
        // Plain divider for a row whose second argument is below the third and whose item is a
        // MenuItemInfo with divider false; if bg_divider fails to load, setDrawable is skipped.
        contentView.findViewById<RecyclerView>(R.id.itemList)
                .addItemDecoration(
                    DividerItemDecoration(context) { _, index, parent ->
                        var hasDivider = false
                        if (index < parent) {
                            val item = adapter.collection[index]
                            if (item is MenuItemInfo) {
                                hasDivider = !item.divider
                            }
                        }
                        hasDivider
                    }.apply {
                        ContextCompat.getDrawable(context, R.drawable.bg_divider)?.let {
                            setDrawable(it)
                        }
                    }
                )
        // Wider 10 dp divider, used only for MenuItemInfo rows whose divider flag is true, so no
        // row gets both decorations.
        contentView.findViewById<RecyclerView>(R.id.itemList)
                .addItemDecoration(
                    DividerItemDecoration(context) { _, parent, _ ->
                        val item = adapter.collection[parent]
                        var hasDivider = false
                        if (item is MenuItemInfo) {
                            hasDivider = item.divider
                        }
                        hasDivider
                    }.apply {
                        setDrawable(R.drawable.bg_list_divider_10_dp)
                    }
                )
    }

    // Replaces the listener used for later taps.
    fun setSelectListener(listener: (OptionsMenuItemInfo) -> Unit): OptionsMenuPopup {
        this.selectListener = listener
        return this
    }

    fun itemList(items: List<OptionsMenuItemInfo>): OptionsMenuPopup {
        // The refresh flag is set before the new collection replaces any earlier one.
        adapter.refresh = true
        adapter.collection = items
        return this
    }
}
