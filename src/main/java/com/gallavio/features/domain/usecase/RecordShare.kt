/*
 * Records a share of a feed item with the remote repository, picking the share content type from
 * the item's runtime class. For most classes it also bumps the item's own share count. The forward
 * type in Params is passed through unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.data.ShareContentType
import com.gallavio.features.data.ShareForwardType
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.EvaluationInfo
import com.gallavio.features.domain.bean.FishpondActivityInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.ProductionInfo

import javax.inject.Inject

class RecordShare @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, RecordShare.Params>() {
    override fun run(params: Params) {
        // Shares by visitors are not recorded
        if (repository.userInfo.isVisitor) return
        // Only these four subclasses are handled; any other ItemInfo falls through the when and is
        // neither recorded nor counted.
        when (params.item) {
            is EvaluationInfo -> {
                val info = params.item
                repository.recordShare(info.id, ShareContentType.SHARE_TESTPRODUCTION, params.forwardType)
                // The count is bumped only after recordShare returns, so a throwing call leaves it
                // unchanged; a count of 4 becomes 5.
                info.shareCount = info.shareCount + 1
            }
            is ProductionInfo -> {
                val info = params.item
                // A production of type Question is recorded as a question share; every other
                // production type is recorded as a production share.
                when (info.type) {
                    ProductionType.Question -> repository.recordShare(info.id, ShareContentType.SHARE_MYQUESTION, params.forwardType)
                    else -> repository.recordShare(info.id, ShareContentType.SHARE_MYPRODUCTION, params.forwardType)
                }
                info.shareCount = info.shareCount + 1
            }
            is AnswerInfo -> {
                val info = params.item
                repository.recordShare(info.id, ShareContentType.SHARE_QUESTIONANSWER, params.forwardType)
                info.shareCount = info.shareCount + 1
            }
            is FishpondActivityInfo -> {
                val info = params.item
                // This branch records the share but leaves the item's fields untouched.
                repository.recordShare(info.id, ShareContentType.SHARE_FISH_ACTIVITY, params.forwardType)
            }
        }
    }

    data class Params(val item: ItemInfo, val forwardType: ShareForwardType)
}
