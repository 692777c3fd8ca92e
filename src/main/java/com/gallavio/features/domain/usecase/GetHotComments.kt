/*
 * Builds a list of hot comments for one item, with author comments first and ordinary comments
 * used only to fill a shortfall. Both fetches are Observables chained with flatMap, so the second
 * request starts only after the author list arrives.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.CommentType
import com.gallavio.features.domain.bean.CommentInfo
import io.reactivex.Observable
import javax.inject.Inject

class GetHotComments @Inject constructor(
        private val getAuthorComments: GetAuthorComments,
        private val getComments: GetComments
) : ObservableUseCase<List<CommentInfo>, GetHotComments.Params>() {

    data class Params(val type: CommentType, val itemId: Int, val count: Int)

    override fun run(params: Params): Observable<List<CommentInfo>> {
        return with(params) {
            getAuthorComments(GetAuthorComments.Params(type, itemId, -1)).flatMap { list ->
                if (list.size < count) {
                    // If count is 10 and 3 author comments come back, this asks getComments for 10
                    // - 3 = 7 more and appends them after the author ones.
                    getComments(GetComments.Params(type, itemId, -1, 1, count - list.size)).flatMap {
                        Observable.just(list + it)
                    }
                } else {
                    // subList is a view of list, and toList copies it into a new list. With 7
                    // author comments and count 5, the first 5 are kept.
                    Observable.just(list.subList(0, count).toList())
                }
            }
        }
    }
}
