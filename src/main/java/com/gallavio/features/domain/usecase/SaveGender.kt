/*
 * Use case that passes a Gender value straight to the remote repository's saveGender and returns
 * that call's result unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.Gender
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class SaveGender @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SaveGender.Params>() {

    data class Params(val gender: Gender)

    override fun run(params: Params) = repository.saveGender(params.gender)
}
