/*
 * Binds one fishpond search result row: it fills the icon and text fields, sets up the join button
 * and forwards clicks on the whole row. When the join button's toggle reports back a result whose
 * isEmpty() is true, an experience popup opens. Its confirm action sends an analytics event and
 * then submits the experience through setFishExperience asynchronously with owner. On success, a
 * credits popup follows only if hasCredits is set, and failures are reported through
 * ResponseCode.notify. Both popups are built lazily and then reused for every row this binder
 * binds.
 */
package com.gallavio.features.presentation.searchresult

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.async
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.utils.ResponseCode
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.usecase.GetFishExperienceList
import com.gallavio.features.domain.usecase.GetTaskCredits
import com.gallavio.features.domain.usecase.JoinFishpond
import com.gallavio.features.domain.usecase.SetFishExperience
import com.gallavio.features.presentation.fishpond.GatherExperiencePopup
import com.gallavio.features.presentation.fishpond.JoinSuccessPopup
import kotlinx.android.synthetic.main.layout_fragment_search_result_fishpond.view.*

class FishpondBinder(private val owner: BaseFragment,
                   private val joinFishpond: JoinFishpond,
                   private val getTaskCredits: GetTaskCredits,
                   private val getFishExperienceList: GetFishExperienceList,
                   private val setFishExperience: SetFishExperience,
                   private val clickListener: (FishpondDetailInfo) -> Unit)  : BaseItemBinder<FishpondDetailInfo> {

    // Created on first use only, then shared by all rows bound by this binder instance.
    private val joinSuccessPopup by lazy {
        JoinSuccessPopup(owner)
    }
    // Built with the credit and experience-list use cases, which it needs before it can show
    // anything.
    private val gatherExperiencePopup by lazy {
        GatherExperiencePopup(owner, getTaskCredits, getFishExperienceList)
    }

    override fun layoutId(): Int = R.layout.layout_fragment_search_result_fishpond

    override fun bind(itemView: View, item: FishpondDetailInfo, position: Int) {
        itemView.icon.lazyLoad(item.icon, GlideRequestOptions.ICON_CIRCLE)
        itemView.name.text = item.name(itemView.context)
        itemView.description.text = item.description(itemView.context)
        itemView.contains.text = item.contains(itemView.context)
        itemView.joinButton.bold()
        itemView.joinButton.setItem(item)

        // The handler closes over this bind's item, so the toggle and the later submission act on
        // this row's fishpond.
        itemView.joinButton.click {
            itemView.joinButton.toggle(owner, joinFishpond, item) {
                // The experience popup opens only when the toggle's result is empty; for any other
                // result nothing more happens here.
                if (it.isEmpty()) {
                    // The confirm action is set before show, so it is in place by the time the
                    // popup can confirm.
                    gatherExperiencePopup.withConfirmAction { experience, credits, hasCredits ->
                        UmengUtils.send(itemView.context, UEvent.CommitFishExperience)
                        setFishExperience.invoke(SetFishExperience.Params(item.id, experience)).async(owner, object : Callback<Unit> {
                            override fun success(result: Unit) {
                                // If hasCredits is false, a successful submission shows nothing.
                                if (hasCredits) {
                                    joinSuccessPopup.show(credits)
                                }
                            }

                            override fun failed(throwable: Throwable) {
                                // The default failure handling runs first, and then the error is
                                // reported to the user through owner.
                                super.failed(throwable)
                                ResponseCode.notify(owner, throwable)
                            }
                        })
                    }.show(item.name, it.isComplete)
                }

            }
        }
        itemView.click {
            clickListener(item)
        }

    }
}
