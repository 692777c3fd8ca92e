/*
 * Flattens the selected answers into one string and sends it, with the source and questionnaire
 * ids, to the remote repository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.SubmitAskTicketInfo
import java.util.TreeSet
import javax.inject.Inject

class SubmitAskTicket @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SubmitAskTicket.Params>() {

    data class Params(val sourceId: Long, val sourceType: Int, val questionnaireId: Long, val answer: ArrayList<TreeSet<Int>>)

    override fun run(params: Params) {
        /**
         * Each sorted TreeSet joins with "-" and the groups join with the default ", ", so
         * [{3,1},{2}] becomes "1-3, 2".
         */
        val ticketInfo = with(params) {
            SubmitAskTicketInfo(
                    sourceId,
                    sourceType,
                    questionnaireId,
                    answer.joinToString { it.joinToString(separator = "-") }
            )
        }
        repository.submitAskTicket(ticketInfo)
    }
}
