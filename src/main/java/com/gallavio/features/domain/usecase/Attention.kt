/*
 * Unfollows or follows the user depending on the item's current isFocus, then calls
 * toggleAttention on the item and returns it.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AttentionInfo
import javax.inject.Inject

/**
 * 关注和取消关注
 */
class Attention @Inject constructor(private val repository: RemoteRepository) : UseCase<AttentionInfo, Attention.Params>() {
    public override fun run(params: Params): AttentionInfo {
        if (params.item.isFocus) {
            repository.unfollowUser(params.item.userId)
        } else {
            repository.focusOnUser(params.item.userId)
        }
        // Runs only after the repository call returns, so a thrown error leaves the item
        // untouched. The same instance that was passed in is returned.
        params.item.toggleAttention()
        return params.item
    }

    data class Params(val item: AttentionInfo)
}
