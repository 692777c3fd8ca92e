/*
 * Shows one list built by a RecyclerViewAdapter from the messages view model state: module entries
 * drawn by a wrapped MessageEntryBinder and private messages drawn by PrivateMessageBinder. reload
 * asks the view model for every module's entry and for the private list, then fetches unread
 * counts separately. The counts live in this fragment, are broadcast over RxBus, and reach rows
 * either as change payloads or through the wrapper on a full bind. Deleting a contact removes its
 * message from the adapter without reloading.
 */
package com.gallavio.features.presentation.message

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.click
import com.gallavio.core.extension.observe
import com.gallavio.core.interactor.None
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.data.MessageModule
import com.gallavio.features.domain.bean.MessageEntryInfo
import com.gallavio.features.domain.bean.MessageInfo
import com.gallavio.features.domain.usecase.DeleteContact
import com.gallavio.features.domain.usecase.GetMessageList
import com.gallavio.features.domain.usecase.GetModuleUnreadMsgCount
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_fragment_main_message.*
import javax.inject.Inject

/**
 * The message centre: one entry per notification module with its latest message and unread
 * count, then the private conversations. A long press on a conversation deletes the contact.
 */
@FragmentDestination(url = "main/message", group = "message")
class MainMessageFragment : BaseFragment() {

    @Inject
    lateinit var getModuleUnreadMsgCount: GetModuleUnreadMsgCount

    @Inject
    lateinit var getMessageList: GetMessageList

    @Inject
    lateinit var deleteContact: DeleteContact

    private lateinit var viewModel: MessagesViewModel

    /**
     * Latest counts by module, empty until the first fetch; the entry wrapper reads it on each
     * full bind.
     */
    private var unreadCounts: Map<MessageModule, Int> = emptyMap()

    private val adapter by lazy {
        RecyclerViewAdapter()
            .register(MessageEntryInfo::class.java, MessageEntryBinder { it.module.navigation(navigator, this) }.let { binder ->
                // A full bind (a new or replaced entry, a reused view) hides the badge: the known count goes back on
                object : BaseItemBinder<MessageEntryInfo> by binder {
                    override fun bind(itemView: View, item: MessageEntryInfo, position: Int) {
                        binder.bind(itemView, item, position)
                        // Example: a module with 3 unread gets a plain bind and then a second bind
                        // with the payload that draws the badge; with 0 or no entry only the plain
                        // bind runs.
                        if ((unreadCounts[item.module] ?: 0) > 0) binder.bind(itemView, item, listOf(PayloadsType.UnreadCountChanged(unreadCounts)), position)
                    }
                }
            })
            .register(MessageModule.Private.name, PrivateMessageBinder())
            .apply {
                // Only private messages open a chat, with the author's id as a string, the name
                // and the avatar.
                clickListener = { _, item ->
                    if (item is MessageInfo) {
                        navigator.toChatFragment(this@MainMessageFragment, item.author.id.toString(), item.author.name, item.author.avatar)
                    }
                }
                // Returns true, consuming the press, only for messages, which it also removes.
                longClickListener = { _, item ->
                    (item is MessageInfo).also { if (it) removeContact(item as MessageInfo) }
                }
            }
    }

    override fun layoutId() = R.layout.layout_fragment_main_message

    override fun path() = MessageModule.Private.path

    override fun progress(): View? = loading

    /**
     * Whether to reload is decided by the latest change in the view model state.
     */
    override fun needReload() = viewModel.currentState().change.needReload()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MessagesViewModel::class.java].apply {
            observe(observableState, ::renderState)
        }
        backButton.click { findNavController().navigateUp() }
        // The system back press navigates up just like the back button.
        setOnBackPressed { findNavController().navigateUp() }
        toolbarTitle.setText(MessageModule.Private.title)
        messageList.layoutManager = LinearLayoutManager(requireContext())
        messageList.adapter = adapter
        refreshLayout.setOnRefreshListener { reload() }
        // Pull-to-refresh reloads everything; loading more only pages the view model's list.
        refreshLayout.setOnLoadMoreListener { viewModel.dispatch(Action.LoadNextPage) }
    }

    override fun initializeData() {
        super.initializeData()
        reload()
    }

    override fun onShown() {
        super.onShown()
        // On a later show only the counts are refreshed, once the view model has loaded; the
        // isInitialized check covers a show that comes before onViewCreated.
        if (::viewModel.isInitialized && viewModel.initialed) loadUnreadCounts()
    }

    override fun reload() {
        // One entry request per module, then the private list; each result arrives as its own
        // change.
        MessageModule.modules().forEach { viewModel.dispatch(Action.GetMessageEntry(it)) }
        viewModel.dispatch(Action.GetMessageList(MessageModule.Private))
        loadUnreadCounts()
    }

    private fun loadUnreadCounts() {
        // Errors are dropped, so a failed count fetch keeps the previous counts.
        getModuleUnreadMsgCount(None)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                unreadCounts = list.associate { it.module to it.count }
                // Other screens learn the new counts through the bus.
                RxBus.send(Event.UnreadCountChanged(unreadCounts))
                // A payload change over all rows lets the entry binder update its badge without a
                // full rebind; rows that are not entries receive the payload too.
                adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.UnreadCountChanged(unreadCounts))
            }, {})
    }

    private fun removeContact(message: MessageInfo) {
        deleteContact(DeleteContact.Params(message.author.id))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The tapped message is removed by equality, and the other rows stay as they are.
                adapter.collection = adapter.collection.filter { it != message }
            }, ::renderFailureState)
    }

    private fun renderState(state: State) {
        when (val change = state.change) {
            is Change.Loading -> if (!refreshLayout.isRefreshing) showProgress()
            is Change.Messages, is Change.MessageEntry -> {
                hideProgress()
                refreshLayout.finishRefresh()
                // hasMore decides whether loading more stays possible.
                if (state.hasMore) refreshLayout.finishLoadMore(true)
                else refreshLayout.finishLoadMoreWithNoMoreData()
                // No count payload here: a row's payloads pile up until its next bind and the binder reads the first
                adapter.collection = state.items
            }
            is Change.Failure -> renderFailureState(change.failure)
            else -> {}
        }
    }

    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        hideProgress()
        // Stops whichever refresh or load animation is running and marks it as failed.
        if (refreshLayout.isRefreshing) refreshLayout.finishRefresh(false)
        if (refreshLayout.isLoading) refreshLayout.finishLoadMore(false)
    }
}
