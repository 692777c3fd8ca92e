/*
 * Hands a prepared wiki submission to the remote repository as it is and returns Unit.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.BaseWikiSubmitInfo

import javax.inject.Inject

class SubmitWiki @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<Unit, SubmitWiki.Params>() {

    override fun run(params: Params) {
        repository.submitWiki(params.submit)
    }

    data class Params(val submit: BaseWikiSubmitInfo)

}
