/*
 * Toggles a question's collected state through the fragment's collect use case, then shows a toast
 * and broadcasts the returned item on RxBus.
 */
package com.gallavio.features.presentation.question

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.toast
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.usecase.Collect

internal class CollectQuestionAction(
    private val fragment: QuestionDetailFragment,
    private val question: ProductionInfo
) : () -> Unit {
    override fun invoke() {
        fragment.collect.invoke(Collect.Params(question)).async(fragment) {
            // The returned item's isCollected picks the text: true gives the collect-success
            // toast, false the cancel-collect toast.
            if (it.isCollected) fragment.toast(R.string.text_collect_success)
            else fragment.toast(R.string.text_cancel_collect_success)
            RxBus.send(Event.ToggleCollect(it))
        }
    }
}
