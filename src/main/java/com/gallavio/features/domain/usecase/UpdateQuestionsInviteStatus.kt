/*
 * Triggers the remote repository's update of the questions invite status, taking no input and
 * returning nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

/**
 * 更新问答邀请状态
 */
class UpdateQuestionsInviteStatus @Inject constructor(private val repository: RemoteRepository)
    : UseCase<Unit, None>() {

    override fun run(params: None) {
        repository.updateQuestionsInviteStatus()
    }
}
