/*
 * Bottom popup for choosing one experience from a three-column grid. Construction starts two loads
 * tied to the fragment's lifecycle: the credits and the experience list. The selected index is
 * shared with each ExperienceBinder cell, and a change redraws the old and new cells. show fills
 * the texts, resets the selection and opens the popup. Confirming dismisses it, then hands the
 * chosen item, the credits and the credit flag to the listener.
 */
package com.gallavio.features.presentation.fishpond

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.features.domain.bean.ExperienceInfo
import com.gallavio.features.domain.usecase.GetFishExperienceList
import com.gallavio.features.domain.usecase.GetTaskCredits
import kotlinx.android.synthetic.main.layout_popup_gather_experience.view.*

class GatherExperiencePopup(
    fragment: Fragment,
    getTaskCredits: GetTaskCredits,
    getFishExperienceList: GetFishExperienceList,
    private var clickListener: ((ExperienceInfo, Int, Boolean) -> Unit)? = null
) : BottomPopup<GatherExperiencePopup>(fragment) {

    // Filled by the credits load. It is still 0 if confirm comes before that load returns.
    private var credits: Int = 0
    // Set by show to the inverse of isComplete and passed unchanged to the confirm listener.
    private var hasCredits: Boolean = false
    // Index into adapter.collection. The same instance goes to ExperienceBinder, which can read it
    // while binding.
    private val selected = ObservableData(0)
    private val adapter by lazy {
        RecyclerViewAdapter().register(
            ExperienceInfo::class.java,
            ExperienceBinder(selected)
        )
    }

    init {
        with(getContentView()) {

            cancelButton.expandTouchDelegate(8.dp)
            cancelButton.click { dismiss() }

            experience.layoutManager = GridLayoutManager(context, 3)
            experience.adapter = adapter

            submitButton.click {
                dismissWith {
                    // Runs only after the dismiss finishes. The item at the selected index is cast
                    // to ExperienceInfo, the only type registered with the adapter.
                    clickListener?.invoke(adapter.collection[selected.value] as ExperienceInfo, credits, hasCredits)
                }
            }

            // Example: moving from 2 to 5 refreshes cells 5 and 2. Setting the same index
            // refreshes neither.
            selected.withChangedAction { new, old ->
                if (new != old) {
                    // The payload lets each cell apply a partial rebind instead of a full one.
                    adapter.notifyItemChanged(new, PayloadsType.ExperienceChanged)
                    adapter.notifyItemChanged(old, PayloadsType.ExperienceChanged)
                }
            }
        }
        getTaskCredits(GetTaskCredits.Params(9)).async(fragment as LifecycleOwner) {
            credits = it
            // The content view may be gone by the time the result arrives, so the label is only
            // set when it exists.
            getContentView()?.run {
                creditsText.text = context.getString(R.string.text_gather_experience_credits, it)
            }
        }
        getFishExperienceList().async(fragment) {
            adapter.collection = it
        }
    }

    fun withConfirmAction(action: (ExperienceInfo, Int, Boolean) -> Unit): GatherExperiencePopup {
        clickListener = action
        return this
    }

    fun show(name: String, isComplete: Boolean) {
        with(getContentView()) {
            title.text =
                context.getString(R.string.title_join_fishpond, name)
            creditsText.visibility = if (!isComplete) View.VISIBLE else View.GONE
            hint.text = context.getString(R.string.hint_gather_experience, name)
        }
        hasCredits = !isComplete
        // Each showing starts on the first item. If the index was different, this also redraws the
        // two affected cells.
        selected.value = 0
        showPopupWindow()
    }

    override fun layoutId(): Int {
        return R.layout.layout_popup_gather_experience
    }
}
