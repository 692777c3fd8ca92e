/*
 * Records a sign-in for one weekday, either a normal one or a supplement, through the repository.
 * It then returns a copy of the given WeekdayInfo marked as signed in. The passed-in object itself
 * is not changed.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.WeekdayInfo

import javax.inject.Inject

class SubmitSignIn @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<WeekdayInfo, SubmitSignIn.Params>() {

    override fun run(params: Params): WeekdayInfo {
        // New tips replace the day's tips only when they are non-empty. For example, tips "" keeps
        // week.tips, while "done" replaces it.
        val notEmptyTips by lazy { params.tips.isNotEmpty() }
        // The chosen branch sets the request type. Supplement sign-ins also send the day's date
        // and clear canSupplementary on the returned copy.
        return if (params.isSupplement) {
            // The repository call comes before the copy, so if it throws, no updated day is
            // returned.
            repository.supplementSignIn(params.week.date, params.tips, params.signInImg)
            params.week.copy(
                hasSignIn = true,
                canSupplementary = false,
                tips = if (notEmptyTips) params.tips else params.week.tips
            )
        } else {
            repository.signIn(params.tips, params.signInImg)
            params.week.copy(
                hasSignIn = true,
                tips = if (notEmptyTips) params.tips else params.week.tips
            )
        }
    }

    data class Params(
        val week: WeekdayInfo,
        val tips: String,
        val isSupplement: Boolean,
        val signInImg: String
    )

}
