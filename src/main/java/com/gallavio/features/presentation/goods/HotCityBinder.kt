/*
 * Binds one hot-city row in the area-select popup. The row shows the city's showName, and a tap on
 * the whole row passes that HotCityInfo to the listener given at construction.
 */
package com.gallavio.features.presentation.goods

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.HotCityInfo

class HotCityBinder(private val listener: (HotCityInfo) -> Unit) : BaseItemBinder<HotCityInfo> {
    override fun layoutId(): Int {
        return R.layout.layout_popup_area_select_hot_city
    }

    override fun bind(itemView: View, item: HotCityInfo, position: Int) {
        itemView.apply {
            findViewById<AppCompatTextView>(R.id.hotCity).text = item.showName
            click { listener(item) }
        }
    }
}
