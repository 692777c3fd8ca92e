/*
 * Passes the isPrivate flag unchanged to the remote repository's setAttentionPrivate call; no
 * validation or result mapping happens here, and Unit is returned.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

/**
 * 设置我关注的人的可见性
 */
class SetAttentionPrivate @Inject constructor(private val repository: RemoteRepository): UseCase<Unit, SetAttentionPrivate.Params>() {
    override fun run(params: Params) {
        repository.setAttentionPrivate(params.isPrivate)
    }

    data class Params(val isPrivate:Boolean)
}
