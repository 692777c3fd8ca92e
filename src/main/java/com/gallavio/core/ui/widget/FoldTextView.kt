package com.gallavio.core.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that is folded to [FOLDED_LINES] lines until expanded; a click on it (the tips) is handed
 * to the listener set with [setOnTipsClickListener], which decides the new state.
 */
class FoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setIsExpanded(false)
    }

    fun setIsExpanded(expanded: Boolean) {
        maxLines = if (expanded) Int.MAX_VALUE else FOLDED_LINES
        ellipsize = if (expanded) null else TextUtils.TruncateAt.END
    }

    fun setOnTipsClickListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }

    companion object {
        private const val FOLDED_LINES = 4
    }
}
