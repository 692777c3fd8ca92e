/*
 * Screen where the current user applies for creator authentication. It lists four fixed conditions
 * with a check mark for each, and enables the apply button only when every condition is met and
 * the status is not 1. When data loads, it records whether status was 3 (a reapply) and fetches
 * the condition results into an observable array whose replacement refreshes both the list and the
 * button. Applying runs the auth use case and then shows a success popup. Going back depends on
 * both the reapply flag and the current status.
 */
package com.gallavio.features.presentation.auth

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.navigator.popBackStack
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.domain.bean.ListItemInfo
import com.gallavio.features.domain.usecase.AuthCreator
import com.gallavio.features.domain.usecase.GetCreatorAuthConditionList

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.layout_fragment_creator_auth.*
import kotlinx.android.synthetic.main.layout_fragment_creator_auth_condition_item.view.*

@FragmentDestination(url = "auth/creator", group = "auth")
class CreatorAuthFragment : BaseFragment() {

    @Inject
    lateinit var authCreator: AuthCreator

    @Inject
    lateinit var getCreatorAuthConditionList: GetCreatorAuthConditionList

    // Set once in initializeData and only read by navigateUp.
    private var reapply = false

    // Only replacing the whole array fires the observer; writing one element in place would not
    // refresh the list or the button. It starts all false so the button stays disabled until
    // results arrive. ListItemBinder reads it by adapter position, so it must hold at least four
    // values.
    private var conditions: Array<Boolean> by Delegates.observable(arrayOf(false, false, false, false)) { _, _, _ ->
        adapter.notifyDataSetChanged()
        updateButtonState()
    }

    override fun isLightNavigationBar(): Boolean = false

    override fun layoutId(): Int = R.layout.layout_fragment_creator_auth

    override fun path(): String = "auth/creator"

    // Both steps are skipped when view is null, before creation or after destruction.
    override fun onInsetsChanged(insets: Rect) {
        view?.apply {
            setTopPadding(insets.top)
            contentLayout.setBottomMargin(insets.bottom)
        }
    }

    // Read fresh on each access, so callers always see the profile's current value rather than one
    // cached at load.
    private val status: Int
        get() = remote.currentUserProfile.creatorAuthStatus

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed {
            navigateUp()
        }
        backButton.click {
            navigateUp()
        }
        toolbarTitle.setText(R.string.text_creator_authentication)
        itemList.layoutManager = LinearLayoutManager(requireContext())
        itemList.addItemDecoration(DividerItemDecoration(requireContext()).apply {
            setDrawable(R.drawable.bg_list_divider_padding_16dp)
        })
        itemList.adapter = adapter
        applyButton.click {
            auth()
        }
        adapter.collection = listOf(
            ListItemInfo.CREATOR_AUTH_COND_1,
            ListItemInfo.CREATOR_AUTH_COND_2,
            ListItemInfo.CREATOR_AUTH_COND_3,
            ListItemInfo.CREATOR_AUTH_COND_4
        )
        // Sets the initial button state from the default all-false conditions before any data is
        // fetched.
        updateButtonState()
    }

    override fun initializeData() {
        super.initializeData()
        // Captured before the fetch, so a later change of status does not alter it.
        reapply = status == 3
        getCreatorAuthConditionList().async(this) {
            conditions = it.values
        }
    }

    private fun auth() {
        // updateButtonState rereads status here; if the profile now reports 1, the button becomes
        // disabled with the in-progress text.
        authCreator().async(this) {
            updateButtonState()
            alertPopup.showPopupWindow()
        }
    }

    private fun navigateUp() {
        // For example, status 3 at load sets reapply to true. If status then reads 1 after
        // submitting, back pops to "auth/creator/result" instead of going up one level.
        if (reapply && status == 1) {
            findNavController().popBackStack("auth/creator/result")
        } else {
            findNavController().navigateUp()
        }
    }

    private val adapter by lazy {
        RecyclerViewAdapter()
            .register(ListItemInfo::class.java, ListItemBinder())
    }

    private inner class ListItemBinder : BaseItemBinder<ListItemInfo> {
        override fun bind(itemView: View, item: ListItemInfo, position: Int) {
            itemView.title.setText(item.title)
            itemView.icon.setImageResource(item.icon)
            // The position maps directly onto conditions, so the item order must match the order
            // of the fetched values.
            itemView.checked.isChecked = conditions[position]
        }

        override fun layoutId(): Int = R.layout.layout_fragment_creator_auth_condition_item
    }

    private val alertPopup by lazy {
        AlertPopup(requireContext())
            .title(R.string.title_creator_auth_submit_success)
            .message(R.string.text_creator_auth_submit_succss)
            .confirmText(R.string.action_oks)
            .withConfirmAction {
                it.dismiss()
            }
    }

    // Status 1 takes priority over the conditions. Otherwise the button is enabled only when no
    // condition is false; for example, [true, true, false, true] keeps it disabled.
    private fun updateButtonState() {
        if (status == 1) {
            applyButton.isEnabled = false
            applyButton.setText(R.string.text_be_creator_auth_ing)
        } else {
            applyButton.setText(R.string.action_apply_auth)
            applyButton.isEnabled = !conditions.contains(false)
        }
    }
}
