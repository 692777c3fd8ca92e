package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class CheckInterestFishpond @Inject constructor(private val repository: RemoteRepository) :
    UseCase<Boolean, None>() {
    override fun run(params: None): Boolean {
        // The fishpond selection is fetched only when hasInterest is true. The activity config list
        // is fetched either way before returning.
        val hasInterest = repository.checkInterestFishpond()
        if (hasInterest) {
            repository.fishpondSelected
        }
        repository.getActivityConfigList()
        return hasInterest
    }
}
