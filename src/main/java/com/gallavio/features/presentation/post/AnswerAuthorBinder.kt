/*
 * Binds one answer author's avatar in a row of authors whose selection is shared through one
 * ObservableData holding the selected position. Tapping an avatar posts its position, and update
 * marks only the avatar whose position matches, so update must run again for rows to show a new
 * selection.
 */
package com.gallavio.features.presentation.post

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.SimpleAnswerInfo

class AnswerAuthorBinder(private val select: ObservableData<Int>) : BaseItemBinder<SimpleAnswerInfo> {

    override fun bind(itemView: View, item: SimpleAnswerInfo, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.avatar).run {
            lazyLoad(url = item.avatar, options = GlideRequestOptions.AVATAR)
        }

        itemView.findViewById<AppCompatImageView>(R.id.avatar).run {
            click {
                select.postValue(position)
            }
        }

        // Both branches of update set the padding, so a recycled view loses any padding left over
        // from another position.
        update(itemView, position)
    }

    // The selected author's avatar gets a padding to mark it
    fun update(itemView: View, position: Int) {
        // With select.value 3, position 3 gets 2dp on every side and every other position gets 0.
        if (select.value == position) {
            val padding = 2.dp
            itemView.findViewById<AppCompatImageView>(R.id.avatar).setPadding(padding, padding, padding, padding)
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.avatar).setPadding(0, 0, 0, 0)
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_home_question_list_answer_author
}
