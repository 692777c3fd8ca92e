/*
 * Shows a list of icon menu items in a popup whose background draws an arrow toward an anchor
 * view. When shown, it reads the anchor's on-screen rectangle. That rectangle sets the arrow
 * offset and direction on the shared background and picks the show coordinates. Later, the same
 * gravity picks the scale pivot, so the grow and shrink animations start at the arrow. A tap on an
 * item goes from the adapter's binder through the action field, which withAction wraps so that
 * every tap also closes the popup. itemList fills the list, and notifyItemChanged refreshes one
 * row of it.
 */
package com.gallavio.core.ui.popup

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.LinearLayoutManager

import com.gallavio.R
import com.gallavio.core.extension.getDp
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.drawable.ArrowMenuBackground
import com.gallavio.features.domain.bean.IconMenuItemInfo
import com.gallavio.features.presentation.menu.ArrowIconMenuItemBinder

import kotlinx.android.synthetic.main.layout_popup_arrow_menu.view.*

class ArrowMenuPopup(context: Context) : SmartPopup<ArrowMenuPopup>(context) {

    // Buffer that is refilled with the anchor's global visible bounds on each anchored show.
    private val rect: Rect by lazy { Rect() }
    // Background shared between showing, which sets its arrow fields, and getPivot, which reads
    // arrowOffset back.
    private val arrowBackground: ArrowMenuBackground by lazy {
        ArrowMenuBackground(Color.parseColor("#A8080808"))
    }
    private val adapter: RecyclerViewAdapter by lazy {
        // Each IconMenuItemInfo row is bound by ArrowIconMenuItemBinder. Its click reads action
        // when the click happens, so a later withAction still takes effect.
        RecyclerViewAdapter().register(IconMenuItemInfo::class.java, ArrowIconMenuItemBinder {
            action?.invoke(it)
        })
    }
    // While this is null, taps on items do nothing.
    internal var action: ((IconMenuItemInfo) -> Unit)? = null

    init {
        backgroundColor(Color.TRANSPARENT)
        contentView.itemList.layoutManager = LinearLayoutManager(context)
        contentView.itemList.adapter = adapter
        // The arrow height pads the list on all four sides, so the same inset holds whichever side
        // the arrow is drawn on.
        val padding = arrowBackground.arrowHeight.toInt()
        with(contentView) {
            itemList.setPadding(padding, padding, padding, padding)
        }
    }

    fun withAction(action: ((IconMenuItemInfo) -> Unit)?): ArrowMenuPopup {
        // Wraps the callback in dismissWith, so every tap closes the popup, even when null is
        // passed.
        this.action = {
            dismissWith {
                action?.invoke(it)
            }
        }
        return this
    }

    override fun showPopupWindow(anchorView: View?) {
        if (anchorView != null) {
            anchorView.getGlobalVisibleRect(rect)
            // The arrow sits half the anchor width plus one arrow height in from the edge. For a
            // 100 px anchor and a 12 px arrow, that is 50 + 12 = 62 px.
            arrowBackground.arrowOffset = rect.width() / 2f + arrowBackground.arrowHeight
            arrowBackground.arrowGravity = popupGravity
            contentView.background = arrowBackground
            // The vertical bits pick the placement. TOP and BOTTOM center the popup horizontally
            // on the anchor, 8 dp above or below it. CENTER_VERTICAL places it beside the anchor,
            // 8 dp inside the chosen edge.
            when (popupGravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> {
                    super.showPopupWindow(rect.centerX(), rect.top - 8.getDp())
                }
                Gravity.BOTTOM -> {
                    super.showPopupWindow(rect.centerX(), rect.bottom + 8.getDp())
                }
                Gravity.CENTER_VERTICAL -> {
                    when (popupGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                        Gravity.START, Gravity.LEFT -> {
                            super.showPopupWindow(rect.left + 8.getDp(), rect.centerY())
                        }
                        Gravity.END, Gravity.RIGHT -> {
                            super.showPopupWindow(rect.right - 8.getDp(), rect.centerY())
                        }
                        else -> {
                            // With no horizontal gravity, this opens from the left edge, the same
                            // as START.
                            super.showPopupWindow(rect.left + 8.getDp(), rect.centerY())
                        }
                    }
                }
            }
            return
        }
        // Without an anchor, the base class positions the popup itself.
        super.showPopupWindow()
    }

    fun itemList(items: List<IconMenuItemInfo>): ArrowMenuPopup {
        adapter.setCollection(items)
        return this
    }

    // index is an adapter position in the list last passed to itemList.
    fun notifyItemChanged(index: Int) {
        adapter.notifyItemChanged(index)
    }

    // The status bar and navigation bar are left unchanged while this popup shows.
    override fun needSwitchStatusBar(): Boolean = false

    override fun needSwitchNavigationBar(): Boolean = false

    override fun onCreateShowAnimation(width: Int, height: Int): Animation {
        // Both animations scale both axes between zero and full size around the arrow-based pivot,
        // over 200 ms.
        val pivot = getPivot()
        return getScaleAnimation(0F, 1F, 0F, 1F, pivot.xType, pivot.x, pivot.yType, pivot.y)
            .also {
                it.duration = 200
            }
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation {
        val pivot = getPivot()
        return getScaleAnimation(1F, 0F, 1F, 0F, pivot.xType, pivot.x, pivot.yType, pivot.y)
            .also {
                it.duration = 200
            }
    }


    // The pivot y is the bottom edge (1) for TOP, because the popup sits above the anchor, and the
    // top edge (0) for BOTTOM. The pivot x is arrowOffset from the left, the same distance back
    // from the right, or the middle. CENTER_VERTICAL and any other vertical gravity use the middle
    // of the bottom edge.
    private fun getPivot(): Pivot {
        when (popupGravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> {
                return when (popupGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    Gravity.START, Gravity.LEFT -> {
                        Pivot(Animation.ABSOLUTE, arrowBackground.arrowOffset, Animation.RELATIVE_TO_SELF, 1f)
                    }
                    Gravity.END, Gravity.RIGHT -> {
                        // For a 200 px wide menu and a 62 px offset, x is 200 - 62 = 138 px.
                        Pivot(Animation.ABSOLUTE, contentView.measuredWidth.toFloat() - arrowBackground.arrowOffset, Animation.RELATIVE_TO_SELF, 1f)
                    }
                    else -> {
                        Pivot(Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1F)
                    }
                }
            }
            Gravity.BOTTOM -> {
                return when (popupGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    Gravity.START, Gravity.LEFT -> {
                        Pivot(Animation.ABSOLUTE, arrowBackground.arrowOffset, Animation.RELATIVE_TO_SELF, 0f)
                    }
                    Gravity.END, Gravity.RIGHT -> {
                        Pivot(Animation.ABSOLUTE, contentView.measuredWidth.toFloat() - arrowBackground.arrowOffset, Animation.RELATIVE_TO_SELF, 0f)
                    }
                    else -> {
                        Pivot(Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0F)
                    }
                }
            }
        }
        return Pivot(Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1F)
    }

    override fun layoutId(): Int {
        return R.layout.layout_popup_arrow_menu
    }

    // Type and value pairs for the scale pivot, in the x-then-y order that getScaleAnimation takes
    // them.
    private data class Pivot(val xType: Int, val x: Float, val yType: Int, val y: Float)
}
