/*
 * Returns the pay orders count reported by the remote repository. No input is needed, so the
 * params type is None.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class GetPayOrdersCount @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<Int, None>() {
    override fun run(params: None): Int {
        return repository.getPayOrdersCount()
    }
}
