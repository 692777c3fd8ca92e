/*
 * Builds the gather-experience popup from the fragment's task-credit and experience-list use
 * cases, plus a submit handler. On submit, the handler logs a Umeng event and then saves the
 * chosen experience for the current fishpond asynchronously. A failed save is reported through
 * ResponseCode after the default Callback handling.
 */
package com.gallavio.features.presentation.fishpond

import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.utils.ResponseCode
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.ExperienceInfo
import com.gallavio.features.domain.usecase.SetFishExperience

internal class GatherExperiencePopupFactory(private val fragment: FishpondFragment) :
    () -> GatherExperiencePopup {

    override fun invoke(): GatherExperiencePopup {
        return GatherExperiencePopup(
            fragment,
            fragment.getTaskCredits,
            fragment.getFishExperienceList
        ) { experience: ExperienceInfo, credits: Int, hasCredits: Boolean ->
            UmengUtils.send(
                fragment.requireContext(),
                UEvent.CommitFishExperience
            )
            // The analytics event is sent before saving, so it counts submissions even when the
            // save later fails.
            fragment.setFishExperience(
                SetFishExperience.Params(
                    fragment.fishpondId,
                    experience
                )
            ).async(
                fragment,
                object : Callback<Unit> {

                    override fun success(result: Unit) {
                        // The join-success popup shows the credits only when the popup reported
                        // hasCredits; otherwise a successful save gives no visible feedback.
                        if (hasCredits) {
                            fragment.joinSuccessPopup.show(credits)
                        }
                    }

                    override fun failed(throwable: Throwable) {
                        super.failed(throwable)
                        ResponseCode.notify(fragment, throwable)
                    }
                })
        }
    }
}
