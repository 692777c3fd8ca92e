/*
 * Builds an adapter with one binder for TopicInfo items and one for AtUserInfo items. Picking an
 * item writes it into the span at the editor's cursor through replaceSpan. When that cannot be
 * done, the fragment's currentSpan is reset to null instead.
 */
package com.gallavio.features.presentation.publish

import android.text.Spanned
import com.gallavio.R
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.eastat.currentSpan
import com.gallavio.core.ui.eastat.replaceSpan
import com.gallavio.core.ui.widget.ExtendedEditText
import com.gallavio.features.domain.bean.AtUserInfo
import com.gallavio.features.domain.bean.TopicInfo

class BottomItemsAdapterFactory(private val fragment: PublishFragment) : () -> RecyclerViewAdapter {
    // Looked up on every access, as the fragment's view may be recreated
    private val content: ExtendedEditText
        get() = fragment.view!!.findViewById(R.id.content)

    override fun invoke() = RecyclerViewAdapter()
            .register(TopicInfo::class.java, TopicBinder { topic ->
                val span = content.currentSpan()
                // With no span at the cursor the pick is ignored, and currentSpan is left
                // unchanged.
                if (span != null) {
                    if (span is TopicInfo) {
                        // SPAN_EXCLUSIVE_INCLUSIVE lets text typed right at the end of the topic
                        // grow the span.
                        content.replaceSpan(span, topic.copy(-1), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    } else {
                        // The cursor sits in a span of another kind, so the pending match is
                        // dropped.
                        fragment.currentSpan.value = null
                    }
                }
            })
            .register(AtUserInfo::class.java, AtUserBinder { at ->
                val text = content.text!!
                // Scans the whole text for a mention with the same userId. Spans whose isNotEmpty
                // is false are not counted as duplicates.
                val span = text.getSpans(0, text.length, AtUserInfo::class.java).firstOrNull {
                    it.isNotEmpty() && it.userId == at.userId
                }
                if (span != null) {
                    // A repeated mention leaves the text unchanged; it only warns and clears
                    // currentSpan.
                    fragment.toast(fragment.getString(R.string.warning_already_at_user, at.name))
                    fragment.currentSpan.value = null
                } else {
                    val span = content.currentSpan()
                    if (span != null) {
                        if (span is AtUserInfo) {
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed after the mention out of
                            // its span, unlike the topic case.
                            content.replaceSpan(span, at, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } else {
                            fragment.currentSpan.value = null
                        }
                    }
                }
            })
}
