/*
 * Calls RemoteRepository.shareSignIn with no input and yields the Int it returns.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

/**
 * 分享签到
 */
class ShareSignIn @Inject constructor(private val repository: RemoteRepository) : UseCase<Int, None>() {

    /**
     * None means no parameters. params is ignored, and the repository call takes no arguments.
     */
    override fun run(params: None) = repository.shareSignIn()
}
