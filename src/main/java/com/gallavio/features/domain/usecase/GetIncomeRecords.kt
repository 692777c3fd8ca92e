/*
 * Loads income records for one module and one date by handing both Params fields to the remote
 * repository as they are.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.IncomeModuleInfo
import com.gallavio.features.domain.bean.IncomeRecordInfo
import java.util.Date
import javax.inject.Inject

class GetIncomeRecords @Inject constructor(private val repository: RemoteRepository)
    : UseCase<List<IncomeRecordInfo>, GetIncomeRecords.Params>() {

    /**
     * module has the same type as the entries GetIncomeModules returns, and date is a
     * java.util.Date passed through without conversion.
     */
    data class Params(val module: IncomeModuleInfo, val date: Date)

    override fun run(params: Params): List<IncomeRecordInfo> {
        return repository.getIncomeRecordList(params.module, params.date)
    }
}
