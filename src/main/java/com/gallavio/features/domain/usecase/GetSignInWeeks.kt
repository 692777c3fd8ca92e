/*
 * Fetches the list of sign-in weekdays from the repository, taking no input and returning the
 * repository's list of WeekdayInfo as it is, with no sorting or filtering.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.WeekdayInfo
import javax.inject.Inject

class GetSignInWeeks @Inject constructor(private val repository: RemoteRepository) :
        UseCase<List<WeekdayInfo>, None>() {

    override fun run(params: None): List<WeekdayInfo> {
        return repository.getSignInWeeks()
    }
}
