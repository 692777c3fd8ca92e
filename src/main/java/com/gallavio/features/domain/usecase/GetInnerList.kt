/*
 * Picks one of three paged repository lists by InnerListType and returns its ItemInfo items,
 * passing the type's own pageOffset with the page.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.InnerListType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ItemInfo
import javax.inject.Inject

class GetInnerList @Inject constructor(private val repository: RemoteRepository)
    : UseCase<List<ItemInfo>, GetInnerList.Params>() {

    data class Params(val type: InnerListType, val id: Int, val page: Int)

    override fun run(params: Params): List<ItemInfo> {
        /**
         * Only WikiVersion uses id; the audit and update request branches ignore it. Any other
         * InnerListType throws IllegalArgumentException, so a new type needs its own branch here.
         */
        return when (params.type) {
            InnerListType.WikiVersion -> repository.getWikiVersionList(params.id, params.page, params.type.pageOffset)
            InnerListType.WikiAudit -> repository.getWikiAuditRecordList(params.page, params.type.pageOffset)
            InnerListType.UpdateRequest -> repository.getUpdateRequestList(params.page, params.type.pageOffset)
            else -> throw IllegalArgumentException("Not support type ${params.type}")
        }
    }
}
