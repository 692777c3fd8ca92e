/*
 * Fetches the count of liked lists from the remote repository, taking no parameters.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

/**
 * @Description 获取喜欢的清单数量
 */
class GetCleanLikeCount @Inject constructor(private val remote: RemoteRepository) :
        UseCase<Int, None>() {
    /**
     * The repository's count is returned without change.
     */
    override fun run(params: None): Int {
        return remote.getCleanLikeCount()
    }
}
