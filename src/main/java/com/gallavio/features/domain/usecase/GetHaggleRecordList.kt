/*
 * Fetches the records that belong to one haggle from the remote repository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.HaggleRecordInfo
import javax.inject.Inject

class GetHaggleRecordList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<HaggleRecordInfo>, GetHaggleRecordList.Params>() {

    /**
     * Takes the same haggleId key as GetHaggleDetail, so one id can drive both the detail and its
     * record list.
     */
    override fun run(params: Params): List<HaggleRecordInfo> {
        return repository.getHaggleRecordList(params.haggleId)
    }

    data class Params(val haggleId: Int)
}
