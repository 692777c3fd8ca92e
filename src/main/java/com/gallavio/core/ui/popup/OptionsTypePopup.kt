/*
 * Shows a bottom popup with two horizontal rows of ModuleItemInfo entries, where tapping any entry
 * dismisses the popup and runs that entry's navigation. On construction, each RecyclerView gets a
 * horizontal LinearLayoutManager and its own lazily built adapter, both rows are filled through
 * itemList, and the cancel button is wired to dismiss. The first row is always shown, while the
 * second row is hidden whenever its list is empty. Subclasses can change what a tap does by
 * overriding navigation.
 */
package com.gallavio.core.ui.popup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.adapter.TypeItemsAdapter
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.ModuleItemInfo

open class OptionsTypePopup(
    navigator: Navigator,
    fragment: Fragment,
    first: List<ModuleItemInfo> = emptyList(),
    last: List<ModuleItemInfo> = emptyList()
) : BottomPopup<OptionsTypePopup>(fragment) {

    /**
     * Both adapters share the same click handling: the tapped item's navigation is handed to
     * dismissWith, so it is tied to the popup closing.
     */
    private val firstAdapter by lazy {
        TypeItemsAdapter {
            dismissWith { navigation(it, navigator, fragment) }
        }
    }

    private val lastAdapter by lazy {
        TypeItemsAdapter {
            dismissWith { navigation(it, navigator, fragment) }
        }
    }

    init {
        contentView.run {
            contentView.findViewById<RecyclerView>(R.id.firstRow).run {
                layoutManager =
                    LinearLayoutManager(contentView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = firstAdapter
            }
            contentView.findViewById<RecyclerView>(R.id.lastRow).run {
                layoutManager =
                    LinearLayoutManager(contentView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = lastAdapter
            }
        }
        itemList(first, last)
        // Widens the cancel button's touch area by 8 dp beyond its visible bounds, making it
        // easier to hit.
        contentView.findViewById<MediumBoldTextView>(R.id.cancelButton).expandTouchDelegate(8.getDp())
        contentView.findViewById<MediumBoldTextView>(R.id.cancelButton).click { dismiss() }
    }

    override fun layoutId() = R.layout.layout_popup_bottom_list_padding

    /**
     * The first row always takes the new list, even an empty one. An empty last list only hides
     * the second row, so lastAdapter keeps its previous items; for example, itemList(a,
     * emptyList()) shows a and hides lastRow.
     */
    fun itemList(first: List<ModuleItemInfo>, last: List<ModuleItemInfo>) {
        contentView.run {
            firstAdapter.collection = first
            if (last.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.lastRow).visible()
                lastAdapter.collection = last
            } else {
                findViewById<RecyclerView>(R.id.lastRow).gone()
            }
        }
    }

    /**
     * Refreshes only the second row and leaves the first row's items as they are.
     */
    fun lastItems(last: List<ModuleItemInfo>) {
        contentView.run {
            if (last.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.lastRow).visible()
                lastAdapter.collection = last
            } else {
                findViewById<RecyclerView>(R.id.lastRow).gone()
            }
        }
    }

    /**
     * Scrolls both rows back to their start, including lastRow while it is hidden.
     */
    fun resetScroll() {
        contentView.run {
            findViewById<RecyclerView>(R.id.firstRow).scrollToPosition(0)
            findViewById<RecyclerView>(R.id.lastRow).scrollToPosition(0)
        }
    }

    /**
     * Hook for subclasses to replace the default handling, which delegates straight to the item.
     */
    open fun navigation(item: ModuleItemInfo, navigator: Navigator, fragment: Fragment) {
        item.navigation(navigator, fragment)
    }
}
