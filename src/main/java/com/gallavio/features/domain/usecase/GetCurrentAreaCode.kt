/*
 * Returns the current area code as an AreaCodeInfo from CountryRepository, taking no parameters
 * and passing the repository's answer through unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.CountryRepository
import com.gallavio.features.domain.bean.AreaCodeInfo

import javax.inject.Inject

class GetCurrentAreaCode @Inject constructor(
    private val repository: CountryRepository
) : UseCase<AreaCodeInfo, None>() {

    override fun run(params: None): AreaCodeInfo {
        return repository.getCurrentAreaCode()
    }

}
