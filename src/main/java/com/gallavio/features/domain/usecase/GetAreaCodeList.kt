/*
 * Reads the area code list from the country repository rather than the remote one, taking no input
 * and returning the list as is.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.CountryRepository
import com.gallavio.features.domain.bean.AreaCodeInfo
import javax.inject.Inject

class GetAreaCodeList @Inject constructor(private val repository: CountryRepository) :
    UseCase<List<AreaCodeInfo>, None>() {

    override fun run(params: None): List<AreaCodeInfo> {
        return repository.getAreaCodeList()
    }
}
