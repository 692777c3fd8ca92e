package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.AdvStatisticsRepository
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

/**
 * 上传广告统计
 */
class UploadAdvStatistics @Inject constructor(
    private val repository: RemoteRepository,
    private val dao: AdvStatisticsRepository
) : UseCase<Unit, None>() {

    override fun run(params: None) {
        val list = dao.getAll()
        if (!list.isNullOrEmpty()) {
            // The rows read are deleted only after the upload returns; if it throws, they stay for
            // the next run. A row first recorded meanwhile stays for the next run too.
            repository.updateAdvStatistics(list)
            dao.delete(list)
        }
    }
}
