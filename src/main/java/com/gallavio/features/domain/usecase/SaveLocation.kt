/*
 * Use case that sends a province and city, in that order, to the remote repository's saveLocation
 * and returns that call's result unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class SaveLocation @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SaveLocation.Params>() {

    data class Params(val province: String, val city: String)

    override fun run(params: Params) = repository.saveLocation(params.province, params.city)
}
