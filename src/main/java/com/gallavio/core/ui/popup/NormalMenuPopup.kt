/*
 * Builds an end-aligned dropdown menu of TextMenuItemInfo rows on a transparent SmartPopup. Items
 * go through itemList into a lazily built RecyclerViewAdapter. Tapping a row calls dismissWith and
 * hands the tapped item to the callback stored by withAction. Both setters return the popup, so
 * they chain before it is shown.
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
import com.gallavio.core.extension.attrDrawable
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.features.domain.bean.TextMenuItemInfo
import com.gallavio.features.presentation.menu.TextMenuItemBinder
import kotlinx.android.synthetic.main.layout_popup_normal_menu.view.*

class NormalMenuPopup(context: Context) : SmartPopup<NormalMenuPopup>(context) {


  // Optional tap callback; while it is null, a tap still goes through dismissWith but reports
  // nothing.
  private var action: ((TextMenuItemInfo) -> Unit)? = null

  private val rect by lazy {
    Rect()
  }

  // Built on first access, which happens in init when it is assigned to itemList; each tapped row
  // is passed to dismissWith with a block that forwards the item to action.
  private val adapter by lazy {
    RecyclerViewAdapter().register(TextMenuItemInfo::class.java, object : TextMenuItemBinder(
      clickListener = { item ->
        dismissWith {
          action?.invoke(item)
        }
      }) {
      override fun init(itemView: View) {
        // Gives every row the theme's selectable background, so taps show feedback.
        itemView.background = context.attrDrawable(android.R.attr.selectableItemBackground)
      }
    })
  }


  init {
    backgroundColor(Color.TRANSPARENT)
    withGravity(Gravity.END, true)
    with(contentView) {
      itemList.layoutManager = LinearLayoutManager(context)
      itemList.adapter = adapter
      itemList.addItemDecoration(DividerItemDecoration(context).apply {
        setDrawable(R.drawable.bg_list_divider)
      })
    }
  }


  // Turns refresh on before setCollection, so the flag is already set when the new items arrive;
  // returns this for chaining.
  fun itemList(items: List<TextMenuItemInfo>): NormalMenuPopup {
    adapter.setRefresh(true)
    adapter.setCollection(items)
    return this
  }

  fun withAction(action: ((TextMenuItemInfo) -> Unit)? = null): NormalMenuPopup {
    this.action = action
    return this
  }

  // Scales in from the top-right corner
  override fun onCreateShowAnimation(width: Int, height: Int): Animation {
    return getScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f).apply {
      duration = 200
    }
  }

  override fun onCreateDismissAnimation(width: Int, height: Int): Animation {
    // Mirrors the show animation, shrinking from full size to zero toward the same top-right pivot
    // over 200 ms.
    return getScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f).apply {
      duration = 200
    }
  }

  override fun layoutId(): Int {
    return R.layout.layout_popup_normal_menu
  }

  override fun needSwitchNavigationBar(): Boolean {
    return false
  }

  override fun needSwitchStatusBar(): Boolean {
    return false
  }


}
