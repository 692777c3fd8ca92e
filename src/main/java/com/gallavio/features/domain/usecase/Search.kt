/*
 * Saves each query to the search record repository, then queries the remote repository only when
 * the type is 1.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.data.SearchRecordRepository
import com.gallavio.features.domain.bean.SearchResultInfo
import javax.inject.Inject

/**
 * 搜索
 */
class Search @Inject constructor(private val dao: SearchRecordRepository, private val repository: RemoteRepository): UseCase<SearchResultInfo, Search.Params>() {
    override fun run(params: Params):SearchResultInfo = params.run {
        dao.insert(text,type)
        // Types other than 1, such as 2, get SearchResultInfo.empty() without a remote call,
        // though they were still recorded above.
        if(type != 1){
            SearchResultInfo.empty()
        }else{
            repository.search(text)
        }
    }

    data class Params(val text:String,val type:Int)
}
