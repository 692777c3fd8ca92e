/*
 * Binder for the append item layout that forwards any tap on the row to the clickListener passed
 * to the constructor.
 */
package com.gallavio.features.presentation.publish

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.AppendInfo

//追加条目的绑定器，点击时回调 clickListener
open class CommonAppendBinder(private val clickListener: () -> Unit): BaseItemBinder<AppendInfo> {
    override fun layoutId(): Int {
        return R.layout.layout_common_append_item
    }

    /**
     * The item and position are ignored, so every append row triggers the same callback.
     */
    override fun bind(itemView: View, item: AppendInfo, position: Int) {
        itemView.click {
            clickListener()
        }
    }
}
