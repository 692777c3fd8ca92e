/*
 * Inflates the base rich-text image layout; BuilderFactory uses it by default and casts the result
 * to ImageLayout.
 */
package com.gallavio.core.ui.richtext

import android.content.Context
import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.inflate

class BaseImageViewBuilder : Builder {
    override fun build(context: Context): View {
        return context.inflate(R.layout.layout_base_rich_image_view)
    }
}
