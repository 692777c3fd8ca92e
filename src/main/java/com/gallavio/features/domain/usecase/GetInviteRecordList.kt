/*
 * Fetches invite records for one unique code by handing it straight to the remote repository, with
 * no filtering or mapping.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.InviteRecordInfo
import javax.inject.Inject

class GetInviteRecordList  @Inject constructor(private val repository: RemoteRepository) :
    UseCase<List<InviteRecordInfo>, GetInviteRecordList.Params>() {
    override fun run(params: Params): List<InviteRecordInfo> =
        repository.getInviteRecordList(params.uniqueCode)

    /**
     * The code is passed on unchanged.
     */
    data class Params(val uniqueCode: String)
}
