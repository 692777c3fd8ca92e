/*
 * Deletes published craft entries by handing the whole Params.items list to
 * PublishCraftRepository.delete in one call. The use case does no filtering, so empty or duplicate
 * lists reach the repository as given.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.PublishCraftRepository
import com.gallavio.features.domain.bean.PublishCraftInfo

import javax.inject.Inject

class DeleteCrafts @Inject constructor(
        private val repository: PublishCraftRepository
) : UseCase<Unit, DeleteCrafts.Params>() {

    override fun run(params: Params) = repository.delete(params.items)

    data class Params(val items: List<PublishCraftInfo>)
}
