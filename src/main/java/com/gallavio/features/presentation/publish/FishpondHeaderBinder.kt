/*
 * Binds a HeaderInfo into the fishpond picker header layout by looking up its title view by id and
 * setting the title on it.
 */
package com.gallavio.features.presentation.publish

import android.view.View
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.HeaderInfo

class FishpondHeaderBinder : BaseItemBinder<HeaderInfo> {

    override fun layoutId(): Int = R.layout.layout_fishpond_picker_header

    override fun bind(itemView: View, item: HeaderInfo, position: Int) {
        with(item) {
            itemView.findViewById<MediumBoldTextView>(R.id.title).setText(title)
        }
    }

}
