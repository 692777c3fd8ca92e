/*
 * Downloads each resource's url via DownloadFile and emits all resulting files as one list after
 * every download completes; an empty resource list emits an empty list.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.domain.bean.ResourceInfo
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

class DownloadFiles @Inject constructor(
    private val downloadFile: DownloadFile
) : ObservableUseCase<List<File>, DownloadFiles.Params>() {

    override fun run(params: Params): Observable<out List<File>> {
        with(params) {
            // flatMap merges the downloads as they finish, so the file order can differ from the
            // resource order.
            return Observable
                .fromIterable(resource)
                .flatMap { downloadFile(DownloadFile.Params(it.url)) }
                .toList()
                .toObservable()
        }
    }

    data class Params(
        val resource: List<ResourceInfo>
    )

}
