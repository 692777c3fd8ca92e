/*
 * Lets a user edit and publish a chat group's notice, starting from the notice passed in the
 * fragment arguments. Group id and starting notice come from the bundle built by the companion's
 * arguments function; a template is loaded asynchronously into an observable that mirrors it into
 * a text view and backs a one-tap fill button. After every text change the character counter is
 * refreshed, and saving is enabled only when the trimmed input differs from the starting notice.
 * Leaving with a changed text asks for confirmation, while saving confirms, calls the use case,
 * broadcasts the new notice on RxBus and navigates back.
 */
package com.gallavio.features.presentation.chat

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseEditFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.utils.trimText
import com.gallavio.features.domain.usecase.GetGroupNoticeTemplate
import com.gallavio.features.domain.usecase.SetGroupNotice
import kotlinx.android.synthetic.main.layout_fragment_edit_group_notice.view.*
import javax.inject.Inject

@FragmentDestination(group = "chat", url = "chat/group/notice/edit")
class EditGroupNoticeFragment : BaseEditFragment() {

    @Inject
    lateinit var getGroupNoticeTemplate: GetGroupNoticeTemplate

    @Inject
    lateinit var setGroupNotice: SetGroupNotice

    private val groupId by lazy {
        // Throws only when the fragment has no arguments bundle at all; a bundle missing the key
        // yields getInt's default of 0 instead.
        arguments?.getInt(PARAMS_GROUP_ID) ?: throw IllegalArgumentException("Need params $PARAMS_GROUP_ID")
    }

    private val notice by lazy {
        arguments?.getString(PARAMS_NOTICE) ?: String.empty()
    }

    private val template by lazy {
        // The change callback writes through requireView, so the template value should only be set
        // while the view exists.
        ObservableData(String.empty()).withChangedAction { newValue, _ ->
            requireView().noticeTemplate.text = newValue
        }
    }

    private val alertExitPopup by lazy {
        AlertPopup(requireContext())
            .title(R.string.title_exit_edit)
            .withoutMessage()
            .confirmText(R.string.action_continue_edit)
            .cancelText(R.string.action_exit)
            .withConfirmAction { it.dismiss() }
            .withCancelAction {
                // Navigation waits until the popup has finished dismissing.
                it.dismissWith { findNavController().navigateUp() }
            }
    }

    private val alertSavePopup by lazy {
        AlertPopup(requireContext())
            .title(R.string.title_alert_publish_group_notice)
            .message(R.string.text_alert_publish_group_notice)
            .confirmText(R.string.action_ok)
            .cancelText(R.string.action_cancel)
            .withConfirmAction {
                // Publishing starts only after the confirm popup has dismissed; the cancel button
                // just closes it.
                it.dismissWith { setGroupNotice() }
            }
    }

    override fun layoutId() = R.layout.layout_fragment_edit_group_notice
    override fun path() = "chat/group/notice/edit"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        initializeData()
    }

    private fun initializeViews() {
        setOnBackPressed { navigateUp() }

        requireView().backButton.click { navigateUp() }
        requireView().toolbarTitle.setText(R.string.title_chat_group_notice)

        requireView().toolbarButton.setText(R.string.action_save)
        // Selecting the prefilled notice lets the first keystroke replace it entirely.
        if (notice.isNotEmpty()) {
            requireView().input.setText(notice)
            requireView().input.selectAll()
        }
        requireView().input.requestFocus()
        requireView().input.showKeyboard()
        requireView().input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(INPUT_MAX_LIMIT))
        // The watcher is attached after the prefill, so the initial setText does not reach
        // refreshHint; the explicit call below covers that.
        requireView().input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshHint()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        requireView().actionWriteOneKey.click {
            requireView().input.setText(template.value)
            // Puts the cursor at the trimmed length of the filled-in text.
            requireView().input.setSelection(requireView().input.trimText().length)
        }
        // Sets the counter and the save button's enabled state for the prefilled text before any
        // edit happens.
        refreshHint()

        requireView().toolbarButton.click {
            hideKeyboard()
            alertSavePopup.showPopupWindow()
        }
    }

    override fun initializeData() {
        super.initializeData()
        getTemplate()
    }

    private fun refreshHint() {
        requireView().inputCount.apply {
            // With the length filter the count tops out at the limit, so the warning colour
            // appears exactly at 100 characters, while 99 still uses the hint colour.
            if (requireView().input.text.toString().length >= INPUT_MAX_LIMIT) {
                text = getString(R.string.text_letter_count, requireView().input.text.toString().length, INPUT_MAX_LIMIT)
                setTextColor(requireContext().colorWarning)
            } else {
                text = getString(R.string.text_letter_count, requireView().input.text.toString().length, INPUT_MAX_LIMIT)
                setTextColor(requireContext().textColorHint)
            }
        }
        requireView().toolbarButton.isEnabled = isButtonEnable()
    }

    private fun isButtonEnable(): Boolean {
        // Compares the trimmed input, so adding only leading or trailing whitespace to the
        // original notice leaves save disabled.
        return requireView().input.trimText() != notice
    }

    private fun navigateUp() {
        hideKeyboard()
        // Unchanged text exits directly; any difference routes through the exit confirmation.
        if (requireView().input.trimText() == notice) {
            findNavController().navigateUp()
        } else {
            alertExitPopup.showPopupWindow()
        }
    }

    private fun setGroupNotice() {
        val msg = requireView().input.trimText()
        // Skips the network call when the trimmed text equals the original notice.
        if (msg == notice) return
        setGroupNotice.invoke(SetGroupNotice.Params(groupId, msg))
            .async(this) {
                RxBus.send(Event.ChatGroupNoticeChanged(msg))
                toast(R.string.text_publish_success)
                findNavController().navigateUp()
            }
    }

    private fun getTemplate() {
        getGroupNoticeTemplate.invoke().async(this) {
            template.value = it
        }
    }

    companion object {
        private const val INPUT_MAX_LIMIT = 100
        private const val PARAMS_GROUP_ID = "group_id"
        private const val PARAMS_NOTICE = "notice"
        /**
         * Callers should build the arguments with this function so the keys match the ones read by
         * the lazy properties.
         */
        fun arguments(groupId: Int, notice: String) = bundleOf(PARAMS_GROUP_ID to groupId, PARAMS_NOTICE to notice)
    }
}
