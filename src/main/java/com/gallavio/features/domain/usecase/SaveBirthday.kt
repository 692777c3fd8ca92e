/*
 * Use case that passes a birthday Date straight to the remote repository's saveBirthday and
 * returns that call's result unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import java.util.Date

import javax.inject.Inject

class SaveBirthday @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SaveBirthday.Params>() {

    data class Params(val birthday: Date)

    override fun run(params: Params) = repository.saveBirthday(params.birthday)
}
