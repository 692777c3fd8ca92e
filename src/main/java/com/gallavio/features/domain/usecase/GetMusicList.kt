/*
 * Lists the files in the "musics" asset folder, pairs music files with matching png or jpg covers,
 * and loads each one through LoadMusic, emitting all the results as one list.
 */
package com.gallavio.features.domain.usecase

import android.content.Context
import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.domain.bean.MusicInfo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetMusicList @Inject constructor(private val context: Context, private val loadMusic: LoadMusic) : ObservableUseCase<List<MusicInfo>, None>() {

    /**
     * A null listing from the asset manager becomes an empty list, so the chain still ends by
     * emitting an empty list.
     */
    override fun run(params: None): Observable<List<MusicInfo>> = Observable.fromCallable { context.assets.list("musics")?.toList() ?: listOf() }
        .observeOn(Schedulers.io())
        .switchMap { fileNames ->
            val musicFiles = fileNames.filter { it.endsWith("") || it.endsWith("") || it.endsWith(".wav") }.toSortedSet()
            val nameList = musicFiles.map { it.split(*charArrayOf())[0] }
            // Covers are keyed by the first split segment of their name, and associateBy keeps the
            // last file for a repeated key.
            val imageMap = fileNames.filter { (it.endsWith(".png") || it.endsWith(".jpg")) && nameList.contains(it.split(*charArrayOf())[0]) }.associateBy({ it.split(*charArrayOf())[0] }, { it })
            Observable.fromCallable { }
            // Files load one at a time in sorted-set order; an error drops the remaining files but
            // keeps the ones already loaded.
            Observable.fromIterable(musicFiles).concatMap { loadMusic(LoadMusic.Params(it, imageMap)) }.onErrorResumeNext(Observable.empty())
        }.toList().toObservable()
}
