/*
 * Binds a ChosenWeeklyInfo to the chosen weekly header layout, showing its update time as
 * month-day hour:minute inside a string resource and loading its image.
 */
package com.gallavio.features.presentation.post

import android.view.View

import com.gallavio.R
import com.gallavio.core.extension.loadLargeImage
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.ChosenWeeklyInfo

import kotlinx.android.synthetic.main.layout_fragment_post_list_chosen_weekly_head.view.*

import java.text.SimpleDateFormat
import java.util.Locale

class ChosenWeeklyHeadBinder : BaseItemBinder<ChosenWeeklyInfo> {

    companion object {
        /**
         * One formatter is shared by every binder through the companion, so it must be used from
         * one thread at a time; Locale.ENGLISH keeps the digits the same on any device locale.
         */
        private val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH)
    }

    override fun layoutId(): Int = R.layout.layout_fragment_post_list_chosen_weekly_head

    override fun bind(itemView: View, item: ChosenWeeklyInfo, position: Int) {
        itemView.updatedAt.text = itemView.context.getString(R.string.text_updated_at_short, timeFormat.format(item.updatedAt))
        itemView.image.loadLargeImage(item.image)
    }
}
