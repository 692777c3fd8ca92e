/*
 * Shows a group's questions as chat messages, using the group id from the fragment arguments.
 * initializeViews wires the toolbar, back handling and the list's click listener, and
 * initializeData fetches the questions and switches between the list and an empty page. Both use
 * one lazily created MessageAdapter, so the list set up in initializeViews is the one that
 * receives the fetched data.
 */
package com.gallavio.features.presentation.chat

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.usecase.GetGroupQuestionList
import com.gallavio.features.utils.toId
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView
import javax.inject.Inject

@FragmentDestination(
    group = "chat",
    url = "chat/group/questions"
)
class GroupQuestionsFragment : BaseFragment() {
    companion object {
        private const val PARAMS_GROUP_ID = "group_id"
        /**
         * Builds the arguments this fragment expects; groupId reads the value back under the same
         * key.
         */
        fun arguments(groupId: Int) = bundleOf(
            PARAMS_GROUP_ID to groupId
        )
    }

    /**
     * Bundle.getInt yields 0 when the key is absent, so the exception is thrown only when no
     * arguments bundle exists at all; a bundle without the key gives a group id of 0.
     */
    private val groupId: Int by lazy {
        arguments?.getInt(PARAMS_GROUP_ID) ?: throw IllegalArgumentException("Need params $PARAMS_GROUP_ID")
    }
    /**
     * Created once on first use and shared by the list setup and the data callback, so both work
     * on the same instance.
     */
    private val adapter by lazy {
        MessageAdapter()
    }

    @Inject
    lateinit var getGroupQuestionList: GetGroupQuestionList

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {

        setOnBackPressed { findNavController().navigateUp() }

        view?.findViewById<AppCompatImageView>(R.id.backButton)?.run {
            click {
                findNavController().navigateUp()
            }
        }
        view?.findViewById<MediumBoldTextView>(R.id.toolbarTitle)?.run {
            setText(R.string.title_group_questions)
        }

        view?.findViewById<ConstraintLayout?>(R.id.rootLayout)?.run {
            setBackgroundResource(R.color.chatBackgroundColor)
        }

        view?.findViewById<MessageRecyclerView>(R.id.questionList)?.run {
            adapter = this@GroupQuestionsFragment.adapter
            // Only QuestionMessageBean items are handled here; returning false for any other
            // message leaves the click unhandled.
            setOnItemClickListener(object : OnItemLongClickListener {
                override fun onMessageClick(
                    view: View,
                    info: TUIMessageBean?
                ): Boolean {
                    if(info is QuestionMessageBean) {
                        // The action button replies only to questions from others. Tapping it
                        // on one's own question, or anywhere else on a question, opens the
                        // question detail.
                        if(!info.isMine && view.id == R.id.actionButton) {
                            RxBus.send(Event.ReplyChatQuestion(groupId, info))
                            // After posting the reply event with the group id and the question,
                            // the fragment returns to the previous screen instead of opening the
                            // detail.
                            findNavController().navigateUp()
                        } else
                            navigator.toQuestionDetailFragment(this@GroupQuestionsFragment, groupId, info.getShortSeq())
                        return true
                    }
                    return false
                }
                override fun onMessageLongClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {
                }
                override fun onUserIconClick(view: View, position: Int, info: TUIMessageBean?) {
                    // Null messages are ignored; otherwise the sender is converted with toId to
                    // open that user's page.
                    info?.let {
                        navigator.toUserFragment(this@GroupQuestionsFragment, info.sender.toId())
                    }
                }
                override fun onUserIconLongClick(
                    view: View,
                    position: Int,
                    messageInfo: TUIMessageBean?
                ) {
                }
            })
        }

    }

    override fun initializeData() {
        super.initializeData()
        // The callback's list decides which page is visible and also becomes the adapter's data.
        getGroupQuestionList(GetGroupQuestionList.Params(groupId)).async(this, true) {
            // An empty result hides the list and fills the empty page with the question-specific
            // icon and text; a non-empty one shows the list and hides the empty page.
            if(it.isEmpty()) {
                view?.findViewById<MessageRecyclerView>(R.id.questionList)?.gone()
                view?.findViewById<View>(R.id.emptyPage)?.visible()
                view?.findViewById<AppCompatImageView>(R.id.emptyIcon)?.setImageResource(R.drawable.ic_empty_questions)
                view?.findViewById<AppCompatTextView>(R.id.emptyText)?.setText(R.string.text_empty_group_question)
            } else {
                view?.findViewById<View>(R.id.emptyPage)?.gone()
                view?.findViewById<MessageRecyclerView>(R.id.questionList)?.visible()
            }
            // The data source is replaced before the refresh call, which is passed the new item
            // count.
            adapter.onDataSourceChanged(it)
            adapter.onViewNeedRefresh(4, it.size)
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_chat_group_questions
    }

    /**
     * Matches the url in the FragmentDestination annotation above.
     */
    override fun path(): String {
        return "chat/group/questions"
    }
}
