/*
 * Runs a text search of one kind by matching the search type in the params to one repository
 * search call. The text, page and offset values pass through unchanged. Only the question search
 * also takes the fishpond id, and every other branch ignores it.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.data.SearchResultType
import com.gallavio.features.domain.bean.ItemInfo
import javax.inject.Inject

class GetSearchResult @Inject constructor(private val repository: RemoteRepository) :
        UseCase<List<ItemInfo>, GetSearchResult.Params>() {

    override fun run(params: Params): List<ItemInfo> {
        // Any type outside the five listed branches falls to the else branch, which throws
        // IllegalArgumentException naming that type.
        return when (params.type) {
            SearchResultType.Content ->
                repository.searchProduction(params.text, params.page, params.offset)
            SearchResultType.Question ->
                repository.searchQuestion(params.text, params.fishpondId, params.page, params.offset)
            SearchResultType.Fishpond ->
                repository.searchFishpond(params.text, params.page, params.offset)
            SearchResultType.Wiki ->
                repository.searchFishWiki(params.text, params.page, params.offset)
            SearchResultType.User ->
                repository.searchUser(params.text, params.page, params.offset)
            else -> throw IllegalArgumentException("Not support this type ${params.type}")
        }
    }

    data class Params(val text: String, val type: SearchResultType, val fishpondId: Int, val page: Int, val offset: Int)
}
