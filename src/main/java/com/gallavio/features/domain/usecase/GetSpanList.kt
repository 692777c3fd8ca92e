/*
 * Returns an Observable of span suggestions, handing topic spans to GetTopicList and at-user spans
 * to GetAtUserList with the same text, page and offset.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.SpanType
import com.gallavio.features.domain.bean.ItemInfo
import io.reactivex.Observable
import javax.inject.Inject

class GetSpanList @Inject constructor(
        private val getTopicList: GetTopicList,
        private val getAtUserList: GetAtUserList
) : ObservableUseCase<List<ItemInfo>, GetSpanList.Params>() {

    override fun run(params: Params): Observable<out List<ItemInfo>> {
        // With no else branch, this when must cover every SpanType case, so a new case needs its
        // own branch here before it compiles.
        return when (params.type) {
            SpanType.Topic ->
                getTopicList(GetTopicList.Params(params.text, params.page, params.offset))
            SpanType.AtUser ->
                getAtUserList(GetAtUserList.Params(params.text, params.page, params.offset))
        }
    }

    data class Params(val type: SpanType, val text: String, val page: Int, val offset: Int)
}
