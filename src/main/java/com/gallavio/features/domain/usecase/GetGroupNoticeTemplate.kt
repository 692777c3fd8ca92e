/*
 * Fetches the group notice template text from the remote repository as a String, taking no input.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class GetGroupNoticeTemplate @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<String, None>() {

    override fun run(params: None) = repository.getGroupNoticeTemplate()
}
