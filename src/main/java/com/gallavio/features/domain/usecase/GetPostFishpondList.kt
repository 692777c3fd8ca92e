/*
 * Builds a fishpond list for a post type and user id. Only two post types are supported.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.PostType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.FishpondInfo

import javax.inject.Inject

class GetPostFishpondList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<FishpondInfo>, GetPostFishpondList.Params>() {

    data class Params(val type: PostType, val userId: Int)

    /**
     * Any type other than HomeQuestion or UserProduction throws IllegalArgumentException instead
     * of returning a list.
     */
    override fun run(params: Params) = when (params.type) {
        /**
         * FishpondDetailInfo.all is put first, so two repository entries give three results, each
         * mapped with toFishpond.
         */
        PostType.HomeQuestion -> (listOf(FishpondDetailInfo.all) + repository.getHomeFishpondList()).map { it.toFishpond() }
        /**
         * The user id is used only for this type.
         */
        PostType.UserProduction -> repository.getProductionFishpondList(params.userId)
        else -> throw IllegalArgumentException("Not support this ${params.type}")
    }
}
