/*
 * Fetches the web music list on the io scheduler, refreshes each item's status from its RxDownload
 * record, passes its task to SimpleStorage.load, and emits the items as one list with the newest
 * saved first.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.WebMusicInfo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import zlc.season.rxdownload4.recorder.RxDownloadRecorder
import zlc.season.rxdownload4.storage.SimpleStorage

class GetMusicListFromWeb @Inject constructor(private val repository: RemoteRepository) : ObservableUseCase<List<WebMusicInfo>, None>() {
    override fun run(params: None) = Observable.fromCallable { repository.getMusicList() }.subscribeOn(Schedulers.io()).switchMap { list ->
        Observable.fromIterable(list).concatMap {
            Observable.fromCallable {
                try {
                    // blockingGet waits for the record, and a null record leaves the status as it
                    // is.
                    val entity = RxDownloadRecorder.getTask(it.url).blockingGet()
                    it.status = entity?.status ?: it.status
                } catch (ex: Exception) {
                    // keep the current status when the download record can't be read
                }
                it
            }.map { item -> SimpleStorage.load(item.task); item }
        }.sorted { o1, o2 ->
            when {
                o1.savedTime > o2.savedTime -> -1
                o1.savedTime < o2.savedTime -> 1
                else -> {
                    when {
                        o1.savedTime != 0L -> 0
                        o1.quoteCount > o2.quoteCount -> -1
                        else -> if (o1.quoteCount < o2.quoteCount) 1 else 0
                    }
                }
            }
        }.toList().toObservable()
    }
}
