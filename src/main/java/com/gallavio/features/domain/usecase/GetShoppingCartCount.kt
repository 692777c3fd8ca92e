/*
 * Returns the count of goods in the shopping cart by asking the repository directly; the None
 * params are ignored and nothing is cached here.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

/**
 * Query shopping cart goods count.
 */
class GetShoppingCartCount @Inject constructor(private val repository: RemoteRepository) :
        UseCase<Int, None>() {

    override fun run(params: None): Int {
        return repository.getShoppingCartCount()
    }
}
