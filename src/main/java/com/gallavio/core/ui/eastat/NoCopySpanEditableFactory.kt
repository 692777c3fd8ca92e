/*
 * Builds each Editable as a SpannableBuilder of the source and attaches every span given to the
 * constructor over the whole text with INCLUSIVE_INCLUSIVE flags, so inserts at either end stay
 * covered.
 */
package com.gallavio.core.ui.eastat

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable

import com.tencent.qcloud.tuikit.tuichat.component.face.SpannableBuilder

class NoCopySpanEditableFactory(private vararg val spans: NoCopySpan) :
    Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        return SpannableBuilder(source).apply {
            spans.forEach { span ->
                this.setSpan(span, 0, source.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }
}
