/*
 * Requests an ask ticket for a questionnaire by passing the questionnaire id, source id and source
 * type to the remote repository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AskTicketInfo
import javax.inject.Inject

class GetAskTicket @Inject constructor(private val repository: RemoteRepository) :
    UseCase<AskTicketInfo, GetAskTicket.Params>() {

    override fun run(params: Params): AskTicketInfo {
        return repository.getAskTicket(
            params.questionnaireId, params.sourceId, params.sourceType
        )
    }

    /**
     * The two ids are Long while sourceType is an Int; their order here must match getAskTicket's
     * parameters.
     */
    data class Params(val questionnaireId: Long, val sourceId: Long, val sourceType: Int)
}
