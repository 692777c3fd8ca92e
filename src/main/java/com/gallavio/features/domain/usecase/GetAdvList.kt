/*
 * Observable use case that loads the global configs and then the ad list from the repository
 * inside one fromCallable, so nothing runs until subscription.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AdvInfo

import io.reactivex.Observable

import javax.inject.Inject

class GetAdvList @Inject constructor(private val repository: RemoteRepository) :
    ObservableUseCase<List<AdvInfo>, None>() {

    override fun run(params: None): Observable<List<AdvInfo>> =
        Observable.fromCallable {
            // The configs result is discarded; the call runs before getAdvList, and an exception
            // from either becomes the Observable's error.
            repository.getGlobalConfigs()
            return@fromCallable repository.getAdvList()
        }

}
