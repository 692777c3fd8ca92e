/*
 * Use case that inserts a PublishCraftInfo item through the publish-craft repository, not the
 * remote one, and returns the insert call's result unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.PublishCraftRepository
import com.gallavio.features.domain.bean.PublishCraftInfo

import javax.inject.Inject

class SaveCraft @Inject constructor(private val repository: PublishCraftRepository) : UseCase<Unit, SaveCraft.Params>() {

    data class Params(val item: PublishCraftInfo)

    override fun run(params: Params) = repository.insert(params.item)
}
