/*
 * Shows one message module's list, page by page, and lets a tap open what a message is about. The
 * module comes from the arguments set by newInstance. Every module name in the adapter maps to the
 * one binder chosen for that module. Pull-to-refresh sends GetMessageList and load-more sends
 * LoadNextPage to the view model, and each emitted State is drawn by renderState. viewModel is
 * only assigned in onViewCreated, so needReload, reload and initializeData must not run before it.
 */
package com.gallavio.features.presentation.message

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.data.MessageModule
import com.gallavio.features.domain.bean.MessageInfo
import com.gallavio.features.domain.usecase.SetMessageRead
import kotlinx.android.synthetic.main.layout_fragment_message_list.*
import javax.inject.Inject

/**
 * One module's notifications (likes, comments, follows, answers, system), read page by page. Opening
 * the list marks the module read.
 */
class MessageListFragment : BaseFragment() {

    @Inject
    lateinit var setMessageRead: SetMessageRead

    /**
     * Read on first use. A missing argument throws here, and a name that is not a MessageModule
     * constant makes valueOf throw, so newInstance is the way to build this fragment.
     */
    private val module by lazy {
        arguments?.getString(PARAMS_MODULE)?.let { MessageModule.valueOf(it) }
            ?: throw IllegalArgumentException("Need params $PARAMS_MODULE")
    }

    /**
     * Built lazily on first use in onViewCreated, after arguments and navigator can be read by
     * binder().
     */
    private val adapter by lazy {
        // Messages are told apart by their module's name, so every module a list may hold maps to the binder
        binder().let { binder ->
            MessageModule.values().fold(RecyclerViewAdapter()) { adapter, module -> adapter.register(module.name, binder) }
        }
    }

    private lateinit var viewModel: MessagesViewModel

    override fun layoutId() = R.layout.layout_fragment_message_list

    override fun innerFragment() = true

    override fun progress(): View? = loading

    /**
     * Asks the latest Change. A Failure from a first-page load is built with needReload = true by
     * the view model.
     */
    override fun needReload() = viewModel.currentState().change.needReload()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MessagesViewModel::class.java].apply {
            observe(observableState, ::renderState)
        }
        messageList.layoutManager = LinearLayoutManager(requireContext())
        messageList.adapter = adapter
        // Refreshing reloads from page 1: the Loading change clears the old messages and page
        // count before the new page arrives.
        refreshLayout.setOnRefreshListener { viewModel.dispatch(Action.GetMessageList(module)) }
        // The view model reads the module and page from its own state, so this needs a list that
        // has already loaded once.
        refreshLayout.setOnLoadMoreListener { viewModel.dispatch(Action.LoadNextPage) }
    }

    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.GetMessageList(module))
        // Both handlers are empty, so the result and any error of marking the module read are
        // dropped and never reach the screen.
        setMessageRead(SetMessageRead.Params(module)).subscribe({}, {})
    }

    override fun reload() {
        viewModel.dispatch(Action.GetMessageList(module))
    }

    /**
     * Any module not named here falls to CommentMessageBinder. PrivateMessageBinder is the only
     * binder given no tap target.
     */
    private fun binder() = when (module) {
        MessageModule.Like -> LikeMessageBinder(navigator, this, ::toTarget)
        MessageModule.Attention -> AttentionMessageBinder(::toTarget)
        MessageModule.Answer -> AnswerMessageBinder(navigator, this, ::toTarget)
        MessageModule.System, MessageModule.Assistant -> SystemMessageBinder(::toTarget)
        MessageModule.Private -> PrivateMessageBinder()
        else -> CommentMessageBinder(navigator, this, ::toTarget)
    }

    /**
     * Opens what the message is about: a link, an answer, a question, an evaluation, a work, or
     * for a follow the follower's page.
     */
    private fun toTarget(message: MessageInfo) {
        with(message) {
            // The first matching case wins. A message with answerId 5 and questionId 3 opens the
            // answer detail, not the question. A message with no link and no id above zero only
            // navigates in the Attention case, and otherwise a tap does nothing.
            when {
                hasLink() && linkUrl.isNotEmpty() -> navigator.toLinkFragment(this@MessageListFragment, linkUrl)
                answerId > 0 -> navigator.toAnswerDetailFragment(this@MessageListFragment, questionId, answerId, commentId, replyId)
                questionId > 0 -> navigator.toQuestionDetailFragment(this@MessageListFragment, questionId)
                evaluationId > 0 -> navigator.toEvaluationDetailFragment(this@MessageListFragment, evaluationId, commentId, replyId)
                productionId > 0 -> navigator.toProductionFragment(this@MessageListFragment, productionId, productionType, cover, commentId, replyId)
                module == MessageModule.Attention -> navigator.toUserFragment(this@MessageListFragment, fromUserId)
            }
        }
    }

    private fun renderState(state: State) {
        when (val change = state.change) {
            is Change.Loading -> {
                // During a pull-to-refresh the refresh header already shows progress, so the
                // progress view is only shown for other loads.
                if (!refreshLayout.isRefreshing) showProgress()
                emptyPage.gone()
            }
            is Change.Messages -> {
                hideProgress()
                refreshLayout.finishRefresh()
                // With no more pages, the footer switches to its no-more-data state and load-more
                // stops firing.
                if (state.hasMore) refreshLayout.finishLoadMore(true)
                else refreshLayout.finishLoadMoreWithNoMoreData()
                // state.messages already holds every page loaded so far (the reducer appends each
                // page), so the whole collection is replaced.
                adapter.collection = state.messages
                if (state.messages.isEmpty()) {
                    messageList.invisible()
                    emptyPage.visible()
                    emptyText.setText(module.emptyText)
                    emptyIcon.setImageResource(module.emptyIcon)
                } else {
                    messageList.visible()
                    emptyPage.gone()
                }
            }
            is Change.Failure -> renderFailureState(change.failure)
            else -> {}
        }
    }

    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        hideProgress()
        // Only the gesture in progress is closed, with its failure flag, so the header or footer
        // can be pulled again.
        if (refreshLayout.isRefreshing) refreshLayout.finishRefresh(false)
        if (refreshLayout.isLoading) refreshLayout.finishLoadMore(false)
    }

    companion object {
        private const val PARAMS_MODULE = "message_module"

        fun newInstance(module: MessageModule) = MessageListFragment().apply {
            // Stored by name and read back with valueOf in module.
            arguments = bundleOf(PARAMS_MODULE to module.name)
        }
    }
}
