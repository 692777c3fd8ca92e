/*
 * A bottom popup that previews a screenshot and offers a row of share targets. The target buttons
 * are inflated once in init, and each gets an equal share of the row's width. show stores the
 * path, loads that image and opens the popup. Tapping a target dismisses the popup with a callback
 * that passes the tapped ShareType and the stored path to clickListener.
 */
package com.gallavio.features.presentation.production

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.load
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.features.data.ShareType
import kotlinx.android.synthetic.main.layout_popup_screen_shot_share.view.*
import kotlinx.android.synthetic.main.layout_share_module_item.view.*

class ScreenShotSharePopup(fragment: Fragment, private val clickListener: (ShareType, String) -> Unit) :
    BottomPopup<ScreenShotSharePopup>(fragment) {

    // The list order is the left-to-right order of the buttons in the row.
    private val items: List<ShareType> by lazy {
        listOf(
            ShareType.Message,
            ShareType.FriendCircle,
            ShareType.WeiChat,
            ShareType.QQ,
            ShareType.Weibo
        )
    }

    // Stays empty until show is called; item clicks read it when tapped, so they always report the
    // path from the latest show.
    private var path: String = String.empty()

    init {
        with(contentView) {
            // Stretch the item row to the width of the scroll container once it is laid out
            itemList.observeGlobalLayout {
                itemList.layout {
                    it.width = contentLayout.width
                }
            }
            // One binder serves every item; each view gets zero width and weight 1, so five items
            // split the row into equal fifths.
            val adapter = ShareTypeBinder()
            items.forEachIndexed { index, item ->
                itemList.addView(
                    context.inflate(adapter.layoutId()).apply {
                        adapter.bind(this, item, index)
                    },
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                    }
                )
            }
            cancelButton.expandTouchDelegate(8.dp)
            cancelButton.click {
                dismiss()
            }
        }
    }

    fun isShowing(
        path: String
    ): Boolean {
        // True only when the popup is visible and was last shown for this same path, so a
        // different screenshot returns false even while showing.
        return this.path == path && isShowing()
    }

    fun show(
        path: String
    ) {
        // Set before the window opens so that clicks made after this call use this path.
        this.path = path
        contentView.apply {
            screenshot.load(path)
        }
        showPopupWindow()
    }

    override fun layoutId(): Int = R.layout.layout_popup_screen_shot_share

    inner class ShareTypeBinder : BaseItemBinder<ShareType> {
        override fun layoutId(): Int = R.layout.layout_share_module_item

        override fun bind(itemView: View, item: ShareType, position: Int) {
            with(itemView) {
                title.setText(item.title)
                icon.setImageResource(item.icon)
                click {
                    // path is read when the dismiss callback runs, not captured at bind time.
                    dismissWith {
                        clickListener(item, path)
                    }
                }
            }
        }
    }
}
