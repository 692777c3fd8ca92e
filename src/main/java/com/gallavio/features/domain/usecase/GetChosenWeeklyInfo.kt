/*
 * Fetches the chosen weekly info from the remote repository with no parameters and returns it
 * unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ChosenWeeklyInfo
import javax.inject.Inject

class GetChosenWeeklyInfo @Inject constructor(private val repository: RemoteRepository) :
        UseCase<ChosenWeeklyInfo, None>() {
    /**
     * Returns a single object rather than a list.
     */
    override fun run(params: None): ChosenWeeklyInfo {
        return repository.getChosenWeeklyInfo()
    }
}
