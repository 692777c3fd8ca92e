/*
 * Returns the newbie benefits info fetched from the remote repository; no parameters are needed.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.NewbieBenefitsInfo
import javax.inject.Inject

class GetNewbieBenefitsInfo @Inject constructor(private val repository: RemoteRepository) : UseCase<NewbieBenefitsInfo, None>() {

    /**
     * Passes the repository result straight through, with no change or caching.
     */
    override fun run(params: None): NewbieBenefitsInfo = repository.getNewbieBenefitsInfo()
}
