/*
 * Loads a single fishing technique topic from the remote repository, looked up by the numeric id
 * carried in Params.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishSubjectInfo

import javax.inject.Inject

/**
 * 渔技专题
 */
class GetFishSubject @Inject constructor(private val repository: RemoteRepository) :UseCase<FishSubjectInfo, GetFishSubject.Params>(){
    /**
     * The result is whatever the repository returns for that id.
     */
    override fun run(params: Params): FishSubjectInfo =
        repository.getFishSubjectById(params.id)

    /**
     * id is passed straight to the repository without any check.
     */
    data class Params(val id: Int)
}
