/*
 * Shows a popup that slides in from the right and lists fishponds under section headers, then
 * reports the one the user taps. On construction it sets up the toolbar and list, and it adds two
 * divider decorations that read the adapter's collection. It also starts loading the pick list
 * asynchronously, tied to the fragment. That result goes to itemList, which rebuilds the adapter
 * contents. A tap on a fishpond row calls dismissWith with a callback that passes the fishpond to
 * the listener stored by selectListener.
 */
package com.gallavio.features.presentation.publish

import android.graphics.Rect
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.isDarkNavigationBar
import com.gallavio.core.extension.isDarkStatusBar
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.FishpondPickInfo
import com.gallavio.features.domain.bean.HeaderInfo
import com.gallavio.features.domain.usecase.GetFishpondPickList
import kotlinx.android.synthetic.main.layout_popup_fishpond_picker.view.*

class FishpondPicker(fragment: Fragment, getFishpondPickList: GetFishpondPickList) : SmartPopup<FishpondPicker>(fragment) {

    // Created on first use, which happens in init. It holds a mix of HeaderInfo and FishpondInfo
    // items, and the decorations below read its collection.
    private val adapter by lazy {
        RecyclerViewAdapter()
                .register(FishpondInfo::class.java, FishpondBinder { fishpond -> dismissWith { selectListener?.invoke(fishpond) } })
                .register(HeaderInfo::class.java, FishpondHeaderBinder())
    }

    // Null until selectListener is called. A tap with no listener set still dismisses the popup.
    private var selectListener: ((FishpondInfo) -> Unit)? = null

    // Pads the content by the top and bottom insets so the toolbar and the last rows stay clear of
    // the system bars.
    override fun onInsetsChanged(insets: Rect) {
        contentView.setPadding(0, insets.top, 0, insets.bottom)
    }

    init {
        with(contentView) {
            setAutoShowInputMethod(false)
            setAdjustInputMethod(false)
            backButton.click { dismiss() }
            toolbarTitle.setText(R.string.text_select_fishpond)
            items.layoutManager = LinearLayoutManager(context)
            items.adapter = adapter
            // Wide divider below an item that is followed by a section header
            val headerDecoration = DividerItemDecoration(context) { _, child, adapterItemCount ->
                return@DividerItemDecoration (child + 1 < adapterItemCount && adapter.collection[child + 1] is HeaderInfo)
            }
            headerDecoration.setDrawable(R.drawable.bg_list_divider_10_dp)
            items.addItemDecoration(headerDecoration)
            // Regular divider between items inside the same section
            val dividerDecoration = DividerItemDecoration(context) { _, child, adapterItemCount ->
                return@DividerItemDecoration !(child + 1 >= adapterItemCount || adapter.collection[child + 1] is HeaderInfo) && child < adapterItemCount && adapter.collection[child] !is HeaderInfo
            }
            dividerDecoration.setDrawable(R.drawable.bg_list_divider)
            // For example, with [Header, A, B, Header, C], the wide divider goes below B only, and
            // the regular divider goes below A only. No divider goes below a header, the row
            // before a header, or the last row.
            items.addItemDecoration(dividerDecoration)

            // The listener is read at tap time, so a selectListener call chained after
            // construction still takes effect.
            getFishpondPickList().async(fragment) { itemList(it) }
        }
    }

    // The joined section and its header appear only when interested is non-empty. The choiceness
    // header is always added, even if choiceness is empty, so an empty interested list with [X, Y]
    // gives [Header, X, Y]. The whole collection is replaced.
    fun itemList(pick: FishpondPickInfo): FishpondPicker = apply {
        val list = arrayListOf<BaseItem>()

        if (pick.interested.isNotEmpty()) {
            list.add(HeaderInfo(R.string.title_fishpond_joined))
            list.addAll(pick.interested)
        }

        list.add(HeaderInfo(R.string.title_choiceness))
        list.addAll(pick.choiceness)

        adapter.collection = list
    }

    fun selectListener(listener: (FishpondInfo) -> Unit): FishpondPicker = apply {
        selectListener = listener
    }

    // Starts one parent width to the right and moves to its place over 300 ms.
    override fun onCreateShowAnimation(): Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f).apply { duration = 300 }

    // Reverses the show animation and slides out to the right.
    override fun onCreateDismissAnimation(): Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f).apply { duration = 300 }

    override fun layoutId(): Int = R.layout.layout_popup_fishpond_picker
    // Switches the bar only when the parent decor view reports a dark one. With no parent view, it
    // returns false.
    override fun needSwitchStatusBar(): Boolean = parentDecorView?.isDarkStatusBar() ?: false
    override fun needSwitchNavigationBar(): Boolean = parentDecorView?.isDarkNavigationBar() ?: false

}
