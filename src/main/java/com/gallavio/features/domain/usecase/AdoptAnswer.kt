package com.gallavio.features.domain.usecase

import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AnswerInfo
import javax.inject.Inject

class AdoptAnswer @Inject constructor(private val repository: RemoteRepository)
    : UseCase<AnswerInfo, AdoptAnswer.Params>() {

    /**
     * Marks the answer adopted on the server, raises an encourage popup event and returns the
     * locally adopted answer.
     */
    override fun run(params: Params): AnswerInfo {
        repository.adoptAnswer(params.answer.id)
        // Runs only after the repository call returns, so if adoptAnswer throws, no popup event is
        // sent.
        RxBus.send(Event.ShowEncouragePopup(0L))
        return params.answer.adopt()
    }

    data class Params(val answer: AnswerInfo)
}
