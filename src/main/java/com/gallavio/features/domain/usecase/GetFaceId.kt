/*
 * Use case that asks the remote repository for a person's face data, given that person's name and
 * ID card number.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FaceDataInfo

import javax.inject.Inject

/**
 * 获取人脸ID
 */
class GetFaceId @Inject constructor(private val repository: RemoteRepository):UseCase<FaceDataInfo, GetFaceId.Params>() {

    /**
     * The repository result is returned unchanged, and any exception from the call propagates out
     * of run.
     */
    override fun run(params: Params): FaceDataInfo =
            repository.getFaceId(params.name, params.idCard)

    data class Params(val name: String, val idCard: String)
}
