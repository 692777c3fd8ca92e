/*
 * Shows a list of possible recipients for a CustomMessageInfo and, on a tap, opens the matching
 * chat screen with that message and the destination id. User input (start, search text, next page)
 * goes to SendMessageViewModel as Actions. Recent contacts are fetched here through
 * GetRecentContacts and handed back to the view model as an action too. renderState turns each
 * State change into one adapter update, paging footer and empty page. onViewCreated must create
 * the view model before views and data are set up, since both dispatch to it.
 */
package com.gallavio.features.presentation.message.send

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.notifyResponseError
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.searches
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.features.domain.bean.ContactInfo
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.HeaderInfo
import com.gallavio.features.domain.usecase.GetRecentContacts
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.layout_fragment_message_send.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@FragmentDestination(url = "send", group = "message")
class SendMessageFragment : BaseFragment() {

  companion object {
    private const val PARAMS_DEST_ID = "destId"
    private const val PARAMS_MESSAGE = "message"

    /**
     * Keys must match the lazy readers below; the message travels as a Parcelable.
     */
    fun arguments(destId: Int, message: CustomMessageInfo): Bundle {
      return bundleOf(
          PARAMS_DEST_ID to destId,
          PARAMS_MESSAGE to message
      )
    }
  }

  @Inject
  lateinit var getRecentContacts: GetRecentContacts
  private lateinit var viewModel: SendMessageViewModel
  private var disposable: Disposable? = null

  /**
   * getInt on a present bundle without this key yields 0, so -1 appears only when there are no
   * arguments at all.
   */
  val destId by lazy { arguments?.getInt(PARAMS_DEST_ID) ?: -1 }
  /**
   * Read lazily, so a missing message throws only when a contact row is first tapped, not when the
   * screen opens.
   */
  val message by lazy {
    arguments?.getParcelable<CustomMessageInfo>(PARAMS_MESSAGE) ?: throw IllegalArgumentException("Need params $PARAMS_MESSAGE")
  }

  /**
   * Group rows navigate by group id; other rows pass aliasId, name and avatar to the single-chat
   * screen, both with destId and message.
   */
  private val adapter by lazy {
    RecyclerViewAdapter()
        .register(ContactInfo::class.java, ContactBinder {
          if (it.isGroup) {
            navigator.toChatGroupFragment(this, it.id, destId, message)
          } else {
            navigator.toChatFragment(this, it.aliasId(), it.name, it.avatar, destId, message)
          }
        })
        .register(HeaderInfo::class.java, HeaderBinder())
  }

  override fun progress(): View? {
    return loading
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initializeViewModel()
    initializeViews()
    initializeData()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    disposable?.dispose()
  }

  private fun initializeViewModel() {
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(SendMessageViewModel::class.java)
    observe(viewModel.observableState, this::renderState)
  }

  private fun initializeViews() {
    cancelButton.click { findNavController().navigateUp() }
    toolbarTitle.setText(R.string.title_private_message)

    // Input is first sampled to the latest value every 200 ms, then emitted only after 300 ms of
    // quiet, and moved to the main thread before dispatch. The subscription is disposed in
    // onDestroyView.
    disposable = searchBox.searches()
        .throttleLast(200, TimeUnit.MILLISECONDS)
        .debounce(300, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { viewModel.dispatch(Action.Search(it)) }


    searchPanel.layoutManager = LinearLayoutManager(requireContext())
    searchPanel.adapter = adapter
    // Dividers are drawn only for item views tagged with a ContactInfo, so other rows get none.
    searchPanel.addItemDecoration(DividerItemDecoration(requireContext(), predicate = {
      view, _, _ -> view.tag is ContactInfo
    }).apply {
      drawable = R.drawable.bg_list_divider_padding_left_72dp
    })

    refreshLayout.setOnLoadMoreListener { viewModel.dispatch(Action.LoadNextPage) }
  }

  /**
   * Even when the recent-contact request fails, an empty list is dispatched, so the view model
   * still receives a recent list after the error is shown.
   */
  override fun initializeData() {
    super.initializeData()
    viewModel.dispatch(Action.Start)
    viewModel.dispatch(Action.GetChatGroupList)
    getRecentContacts().async(this, object : Callback<List<ContactInfo>> {
      override fun success(result: List<ContactInfo>) {
        viewModel.dispatch(Action.SetRecentContactList(result))
      }

      override fun failed(throwable: Throwable) {
        super.failed(throwable)
        this@SendMessageFragment.notifyResponseError(throwable, true)
        viewModel.dispatch(Action.SetRecentContactList(emptyList()))
      }
    })
  }

  /**
   * Only the first matching change is rendered; other change types leave the view as it is. List
   * changes are skipped while isRecentLoading is true. Search results render state.result with the
   * search paging flag, while cleared results re-render the normal items with a refresh.
   */
  private fun renderState(state: State) {
    when {
      state.change is Change.Loading -> {
        renderLoadingState()
      }
      state.change is Change.Failure -> {
        renderFailureState(state.change.failure)
      }
      state.change is Change.RecentList || state.change is Change.AttentionList -> {
        if (!state.isRecentLoading) {
          renderItemsState(state.items, state.attention.hasMore)
        }
      }
      state.change is Change.SearchResultCleared -> {
        renderItemsState(state.items, state.attention.hasMore, true)
      }
      state.change is Change.SearchResult -> {
        renderItemsState(state.result, state.searchResult.hasMore, true, true)
      }
    }
  }

  private fun renderLoadingState() {
    showProgress()
  }

  /**
   * When hasMore is true the load-more footer stays active; otherwise it shows no-more-data. An
   * empty list then turns load-more off, and a non-empty one turns it back on.
   */
  private fun renderItemsState(items: List<BaseItem>, hasMore: Boolean, needRefresh: Boolean = false, searching: Boolean = false) {
    hideProgress()
    if (hasMore) {
      refreshLayout.finishLoadMore(true)
    } else {
      refreshLayout.finishLoadMoreWithNoMoreData()
    }
    adapter.setRefresh(needRefresh)
    adapter.setCollection(items)

    if (items.isEmpty()) {
      renderEmptyState(searching)
    } else {
      emptyPage.gone()
      refreshLayout.setEnableLoadMore(true)
    }
  }

  private fun renderEmptyState(searching: Boolean) {
    emptyPage.visible()
    if (searching) {
      emptyText.setText(R.string.text_empty_search_user)
      emptyIcon.setImageResource(R.drawable.ic_empty_search)
    } else {
      // The attention empty text is built by formatting one string resource with another.
      emptyText.text = getString(R.string.text_empty_user_attention, getString(R.string.text_named_user))
      emptyIcon.setImageResource(R.drawable.ic_empty_attentions)
    }

    refreshLayout.setEnableLoadMore(false)
  }

  /**
   * Load-more is ended with a failure result only when a page load is in progress.
   */
  override fun renderFailureState(failure: Throwable) {
    super.renderFailureState(failure)
    hideProgress()
    if (refreshLayout.isLoading) {
      refreshLayout.finishLoadMore(false)
    }
  }

  override fun layoutId() = R.layout.layout_fragment_message_send

  override fun path() = "send"
}
