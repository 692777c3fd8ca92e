/*
 * Returns the list of express companies from RemoteRepository, taking no parameters and applying
 * no filtering or sorting to what comes back.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ExpressCompanyInfo

import javax.inject.Inject

class GetExpressCompanyList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<ExpressCompanyInfo>, None>() {

    override fun run(params: None): List<ExpressCompanyInfo> {
        return repository.getExpressCompanyList()
    }

}
