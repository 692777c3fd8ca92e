/*
 * Shows a chat group's notice, taken from the navigation arguments built by the companion's
 * arguments(), and lets admins open the editor. On a ChatGroupNoticeChanged event from RxBus, the
 * new text is written into an ObservableData, whose change action redraws the content view. Blank
 * text in either path shows a placeholder string. The edit button is shown only when the is_admin
 * argument is true, and it passes the latest notice on to the editor.
 */
package com.gallavio.features.presentation.chat

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_fragment_chat_group_notice.*

@FragmentDestination(group = "chat", url = "chat/group/notice")
class ChatGroupNoticeFragment : BaseFragment() {
    // This throws only when the fragment has no arguments bundle at all, because a missing key
    // makes getInt fall back to 0.
    private val groupId by lazy {
        arguments?.getInt(PARAMS_GROUP_ID)
            ?: throw IllegalArgumentException("Need params $PARAMS_GROUP_ID")
    }
    // A whitespace-only notice counts as blank, so the placeholder string is shown in its place.
    private val notice by lazy {
        ObservableData(arguments?.getString(PARAMS_NOTICE) ?: String.empty())
            .withChangedAction { value, _ ->
                if (value.isNotBlank()) {
                    content.text = value
                } else {
                    content.setText(R.string.text_no_group_notice)
                }
            }
    }
    private val isAdmin by lazy {
        arguments?.getBoolean(PARAMS_IS_ADMIN, false) ?: false
    }

    override fun layoutId() = R.layout.layout_fragment_chat_group_notice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed { findNavController().navigateUp() }
        backButton.click { findNavController().navigateUp() }

        toolbarTitle.setText(R.string.title_chat_group_notice)

        toolbarButton.setText(R.string.action_edit)

        // The first draw is done here with the same blank rule as the change action, so the
        // argument notice shows before any event arrives.
        if (notice.value.isNotBlank()) {
            content.text = notice.value
        } else {
            content.setText(R.string.text_no_group_notice)
        }
        toolbarButton.visibility = if (isAdmin) View.VISIBLE else View.GONE
        toolbarButton.click {
            // The current value is sent, so an edit starts from the newest text, including any
            // text that arrived through an event.
            navigator.toEditGroupNoticeFragment(this, groupId, notice.value)
        }
    }

    private fun initializeViewModel() {
        RxBus.instance.observe(this, Event.ChatGroupNoticeChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                runOnUiThread {
                    // Assigning the value runs the change action on notice, and that action
                    // updates the content view.
                    notice.value = event.notice
                }
            }
    }

    override fun path() = "chat/group/notice"

    companion object {
        private const val PARAMS_GROUP_ID = "group_id"
        private const val PARAMS_NOTICE = "notice"
        private const val PARAMS_IS_ADMIN = "is_admin"

        /**
         * These keys must match the ones the lazy properties read; for example, arguments(7, "",
         * true) shows the placeholder and the edit button.
         */
        fun arguments(groupId: Int, notice: String, isAdmin: Boolean) = bundleOf(
            PARAMS_GROUP_ID to groupId,
            PARAMS_NOTICE to notice,
            PARAMS_IS_ADMIN to isAdmin
        )
    }
}
