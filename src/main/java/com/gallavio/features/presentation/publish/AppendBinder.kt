/*
 * Binds the publish append row, making the whole item view call the supplied no-argument click
 * listener.
 */
package com.gallavio.features.presentation.publish

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.AppendInfo

class AppendBinder(
    private val clickListener: () -> Unit
) : BaseItemBinder<AppendInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_publish_append_item

    override fun bind(itemView: View, item: AppendInfo, position: Int) {
        // Item and position go unused, so every row fires one callback.
        itemView.click { clickListener() }
    }
}
