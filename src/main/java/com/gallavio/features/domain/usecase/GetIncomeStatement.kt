/*
 * Reads the repository's incomeStatement property and returns that string. The use case needs no
 * input, so it takes None.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class GetIncomeStatement @Inject constructor(private val repository: RemoteRepository)
    : UseCase<String, None>() {

    override fun run(params: None): String {
        return repository.incomeStatement
    }
}
