/*
 * Returns the repository's groupRaiders property as a String; it is read again on each run call,
 * and the None argument is ignored.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class GetGroupRaiders @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<String, None>() {

    override fun run(params: None) = repository.groupRaiders
}
