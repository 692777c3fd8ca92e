/*
 * Takes no input and returns the hot topic list straight from the remote repository; run adds no
 * filtering or mapping of its own.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.HotTopicListInfo
import javax.inject.Inject

class GetHotTopicList @Inject constructor(private val repository: RemoteRepository)
    : UseCase<HotTopicListInfo, None>() {

    override fun run(params: None): HotTopicListInfo {
        return repository.getHotTopicList()
    }
}
