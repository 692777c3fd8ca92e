/*
 * Takes no input and returns the income module list from the remote repository; its
 * IncomeModuleInfo items are the same type GetIncomeRecords takes as its module.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.IncomeModuleInfo
import javax.inject.Inject

class GetIncomeModules @Inject constructor(private val repository: RemoteRepository)
    : UseCase<List<IncomeModuleInfo>, None>() {

    override fun run(params: None): List<IncomeModuleInfo> {
        return repository.getIncomeModuleList()
    }
}
