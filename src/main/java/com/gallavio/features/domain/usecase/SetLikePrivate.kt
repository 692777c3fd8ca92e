/*
 * Passes a single Boolean to RemoteRepository.setLikePrivate and yields Unit.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

/**
 * 设置点赞是否私密
 */
class SetLikePrivate @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SetLikePrivate.Params>() {

    override fun run(params: Params) = repository.setLikePrivate(params.isPrivate)

    /**
     * isPrivate is sent as given: true asks for private likes and false for public ones.
     */
    data class Params(val isPrivate: Boolean)
}
