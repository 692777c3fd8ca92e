/*
 * Shows a screen where the user picks one or more account-cancellation reasons, confirms in a
 * popup, and submits them. initializeData loads the reasons into the adapter, which shows them in
 * a wrapping flexbox list. Tapping a row toggles it in the shared selected set, and any change to
 * that set re-evaluates whether the next-step button is enabled. The button opens the lazily built
 * popup; its confirm action joins the selected titles, submits them asynchronously, then
 * dismisses, toasts and calls toLogin.
 */
package com.gallavio.features.presentation.settings.cancel

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexboxLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.domain.bean.CancelReasonInfo
import com.gallavio.features.domain.usecase.GetCancelReasonList
import com.gallavio.features.domain.usecase.SubmitCancelReason
import kotlinx.android.synthetic.main.layout_fragment_cancel_account_3.view.*
import kotlinx.android.synthetic.main.layout_fragment_cancel_account_3_item.view.*
import javax.inject.Inject

@FragmentDestination(url = "user/settings/cancel_account_3", group = "user")
class CancelAccountFragment3 : BaseFragment() {

    @Inject
    lateinit var getCancelReasonList: GetCancelReasonList

    @Inject
    lateinit var submitReason: SubmitCancelReason

    /**
     * The popup is built on first use, but its confirm action reads selected only when tapped, so
     * it always submits the current choice; for example, titles "A" and "B" are sent as "A\nB".
     */
    private val alertPopup: AlertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_alert_cancel_account)
            .message(R.string.text_alert_cancel_account)
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_ok)
            .withCancelAction { it.dismiss() }
            .withConfirmAction { popup ->
                submitReason(
                    SubmitCancelReason.Params(
                        selected.joinToString("\n") { item -> item.title }
                    )
                ).async(this) {
                    // The toast and toLogin are deferred until the dismissal finishes, and all of
                    // this runs inside the async callback of the submit call.
                    popup.dismissWith {
                        toast(R.string.text_complete_cancel_account)
                        toLogin()
                    }
                }
            }
    }

    /**
     * Every change to the set fires the changed action, so the button state follows each row
     * toggle without the binder touching the button.
     */
    val selected: ObservableSet<CancelReasonInfo> by lazy {
        ObservableSet<CancelReasonInfo>()
            .withChangedAction {
                updateNextStepButtonState()
            }
    }

    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
            .register(CancelReasonInfo::class.java, ListItemBinder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed {
            findNavController().navigateUp()
        }
        view!!.backButton.click {
            findNavController().navigateUp()
        }
        view!!.toolbarTitle.setText(R.string.text_cancel_account)

        // The flexbox manager wraps reason rows onto new lines as width runs out, rather than
        // stacking them in one column.
        view!!.itemList.layoutManager = FlexboxLayoutManager(requireContext())
        view!!.itemList.adapter = adapter
        view!!.nextStepButton.click {
            alertPopup.showPopupWindow()
        }
        // No change event has fired yet at this point, so this sets the starting state; with an
        // empty selection the button begins disabled.
        updateNextStepButtonState()
    }

    override fun initializeData() {
        super.initializeData()
        getCancelReasonList()
            .async(this) { list ->
                adapter.collection = list
            }
    }

    fun updateNextStepButtonState() {
        view!!.nextStepButton.isEnabled = selected.isNotEmpty()
    }

    private fun initializeViewModel() {

    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_cancel_account_3
    }

    override fun path(): String {
        // This matches the url given in the FragmentDestination annotation above.
        return "user/settings/cancel_account_3"
    }

    inner class ListItemBinder : BaseItemBinder<CancelReasonInfo> {

        override fun bind(itemView: View, item: CancelReasonInfo, position: Int) {
            itemView.title.text = item.title
            // Rebinding restores the highlight from the set, so a row view reused for another
            // position shows that item's own state.
            itemView.isActivated = selected.contains(item)
            itemView.click {
                selected.toggle(item)
                // The state is read again after toggle so the highlight matches whether the item
                // is now in the set.
                itemView.isActivated = selected.contains(item)
            }
        }

        override fun layoutId(): Int {
            return R.layout.layout_fragment_cancel_account_3_item
        }
    }
}
