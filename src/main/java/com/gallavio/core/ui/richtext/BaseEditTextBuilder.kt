/*
 * Inflates the base rich-text edit layout, which BuilderFactory uses by default for its edit
 * texts.
 */
package com.gallavio.core.ui.richtext

import android.content.Context
import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.inflate

class BaseEditTextBuilder : Builder {
    override fun build(context: Context): View {
        return context.inflate(R.layout.layout_base_rich_edit_text);
    }
}
