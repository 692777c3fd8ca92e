/*
 * Returns exhibition details from RemoteRepository with no input, so the call names no exhibition
 * id and which exhibition is described is left to the repository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ExhibitionInfo

import javax.inject.Inject

class GetExhibitionDetail @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<ExhibitionInfo, None>() {

    override fun run(params: None): ExhibitionInfo {
        return repository.getExhibitionDetail()
    }

}
