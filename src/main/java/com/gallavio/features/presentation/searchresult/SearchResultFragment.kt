/*
 * Shows one page of search results for a query passed in as a SearchResultPageInfo argument, with
 * a list layout chosen by the result type and an optional horizontal fishpond strip that filters
 * the results. Clicks and RxBus events become Actions dispatched to SearchResultViewModel, and
 * each emitted State goes through renderState to a render method picked by its change type. The
 * main adapter holds the results and is patched in place for like, attention and user-info events,
 * while the fishpond adapter and the selectedFishpond index drive reloads. For content results,
 * each page is also broadcast on RxBus under a key built from the query text, and LoadMore events
 * carrying that key request further pages.
 */
package com.gallavio.features.presentation.searchresult

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.font
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.setPaddingHorizontal
import com.gallavio.core.extension.toHtml
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.decoration.SpaceDecoration
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.SearchResultType
import com.gallavio.features.domain.bean.AttentionInfo
import com.gallavio.features.domain.bean.FishSubjectInfo
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.LikeInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.SearchResultPageInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.domain.usecase.Attention
import com.gallavio.features.domain.usecase.GetFishExperienceList
import com.gallavio.features.domain.usecase.GetTaskCredits
import com.gallavio.features.domain.usecase.JoinFishpond
import com.gallavio.features.domain.usecase.Like
import com.gallavio.features.domain.usecase.SetFishExperience
import com.gallavio.features.presentation.post.PayloadsType
import com.gallavio.features.presentation.post.PostBinder
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_fragment_search_result.*
import javax.inject.Inject

class SearchResultFragment : BaseFragment() {

  private lateinit var viewModel: SearchResultViewModel
  /**
   * Read lazily from the arguments set by newInstance; if the argument is missing, the first
   * access throws IllegalArgumentException.
   */
  private val item: SearchResultPageInfo by lazy {
    arguments?.getParcelable<SearchResultPageInfo>(PARAMS_ITEM) ?: throw IllegalArgumentException(
        "need item")
  }

  /**
   * Video and Image rows share the single postBinder; question, wiki subject, user and
   * fishpond-detail rows each get their own binder, whose callback navigates to the matching
   * detail screen.
   */
  private val adapter: RecyclerViewAdapter by lazy {
    RecyclerViewAdapter() //
        .register(ProductionType.Video.name, postBinder) //
        .register(ProductionType.Image.name, postBinder) //
        .register(ProductionType.Question.name, QuestionBinder {
          // A question with at least one answer opens its first answer; one with no answers opens
          // the question itself.
          it.answers.getOrNull(0)?.let { info ->
            navigator.toAnswerDetailFragment(this, info)
          } ?: navigator.toQuestionDetailFragment(this, it)
        }) //
        .register(FishSubjectInfo::class.java, WikiBinder {
          navigator.toFishSubjectFragment(this, it.id)
        }) //
        .register(UserProfileInfo::class.java, UserBinder(this, attention) {
          navigator.toUserFragment(this, it.userId)
        }) //
        .register(FishpondDetailInfo::class.java,
            FishpondBinder(this, joinFishpond, getTaskCredits, getFishExperienceList,
                setFishExperience) {
              navigator.toFishpondFragment(this, it.id)
            })
  }

  private val selectedFishpond: ObservableData<Int> by lazy {
    // Starts at index 0. When the index changes, both the old and new rows redraw and the results
    // restart for the fishpond at the new index in the current state, so that index must lie
    // within currentState().fishponds. Re-selecting the same index only redraws that row.
    ObservableData(0).withChangedAction { newIndex, oldIndex ->
      if (newIndex != oldIndex) {
        fishpondAdapter.notifyItemChanged(newIndex, PayloadsType.FishpondChanged)
        fishpondAdapter.notifyItemChanged(oldIndex, PayloadsType.FishpondChanged)
        viewModel.dispatch(
            Action.Start(item, viewModel.currentState().fishponds[newIndex].id))
      } else {
        fishpondAdapter.notifyItemChanged(newIndex, PayloadsType.FishpondChanged)
      }
    }
  }

  /**
   * Uses the FishpondBinder from the post package, not the one in this package that the main
   * adapter uses. selectedFishpond and this adapter reference each other, but only inside the
   * changed action, which runs after both exist.
   */
  private val fishpondAdapter: RecyclerViewAdapter by lazy {
    RecyclerViewAdapter().register(FishpondInfo::class.java,
        com.gallavio.features.presentation.post.FishpondBinder(selectedFishpond()))
  }

  /**
   * For the query "koi" this gives "SearchResult#koi". It matches LoadMore events, tags
   * ProductionList broadcasts and prefixes shared-element transition names.
   */
  private val key by lazy { "SearchResult#${item.text}" }

  @Inject
  lateinit var like: Like
  @Inject
  lateinit var attention: Attention
  @Inject
  lateinit var joinFishpond: JoinFishpond
  @Inject
  lateinit var getTaskCredits: GetTaskCredits
  @Inject
  lateinit var getFishExperienceList: GetFishExperienceList
  @Inject
  lateinit var setFishExperience: SetFishExperience

  /**
   * The lazy delegate reads the injected like and remote.userInfo only when the adapter first
   * registers its binders.
   */
  private val postBinder: PostBinder by lazy {
    PostBinder(this, like, remote.userInfo, false, false, false, false, false, ::clickPostItem)
  }

  override fun progress(): View = loading

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view model and its event subscriptions are set up before the views whose listeners
    // dispatch into it.
    initializeViewModel()
    initializeViews()
  }

  private fun initializeViewModel() {
    viewModel = ViewModelProviders.of(this, viewModelFactory)[SearchResultViewModel::class.java].apply {
      // Every state the view model emits is passed to renderState while the fragment is observing.
      this@SearchResultFragment.observe(observableState) {
        renderState(it)
      }
    }
    // RxBus事件
    RxBus.instance.observe(this, Event.ToggleLike::class.java) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe { updateLikeState(it.item) }

    RxBus.instance.observe(this, Event.ToggleAttention::class.java) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe { updateAttentionState(it.item) }

    // Deletions and edits made elsewhere go to the view model instead of the adapter, so the
    // state's item list stays the source that the adapter shows.
    RxBus.instance.observe(this, Event.DeleteProduction::class.java) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe { viewModel.dispatch(Action.RemoveItem(it.production)) }

    RxBus.instance.observe(this, Event.DeleteAnswer::class.java) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe { viewModel.dispatch(Action.RemoveItem(it.answer)) }

    RxBus.instance.observe(this, Event.UpdateProduction::class.java) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe { viewModel.dispatch(Action.UpdateItem(it.production)) }

    RxBus.instance.observe(this, Event.UpdateAnswer::class.java) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe { viewModel.dispatch(Action.UpdateItem(it.answer)) }

    RxBus.instance.observe(this, Event.NicknameChanged::class.java) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe {
          // Any row may show the current user, so the whole range redraws with the UserInfoChanged
          // payload instead of a full rebind.
          adapter.notifyItemRangeChanged(0, adapter.getItemCount(),
              PayloadsType.UserInfoChanged)
        }

    RxBus.instance.observe(this, Event.AvatarChanged::class.java) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe {
          adapter.notifyItemRangeChanged(0, adapter.getItemCount(),
              PayloadsType.UserInfoChanged)
        }
    RxBus.instance.observe(this, Event.LoadMore::class.java) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe {
          val state = viewModel.currentState()
          // Only requests the next page if the event carries this screen's key, more pages exist
          // and a next-page load is not already running, so repeated events don't stack requests.
          if (it.key == key && state.hasMore && state.change !is Change.NextPageLoading) {
            viewModel.dispatch(Action.NextPage())
          }
        }
  }

  private fun initializeViews() {
    with(resultList) {
      layoutManager = when (item.type) {
        SearchResultType.Content -> {
          addItemDecoration(SpaceDecoration { _, bounds, position, count ->
            val size = 8.dp
            // Positions 0 and 1 (the top of each column) get an 8dp top gap. position > count - 2
            // holds only for the last position, so with 10 items only position 9 gets an 8dp
            // bottom gap.
            if (position < 2) {
              bounds.set(0, size, 0, 0)
            } else if (position > count - 2) {
              bounds.set(0, 0, 0, size)
            }
          })
          setPaddingHorizontal(4.dp)
          StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        SearchResultType.Wiki, SearchResultType.Fishpond -> {
          addItemDecoration(DividerItemDecoration(requireContext()).apply {
            setDrawable(R.drawable.bg_list_divider_10_dp)
          })
          LinearLayoutManager(requireContext())
        }
        SearchResultType.Question -> {
          addItemDecoration(DividerItemDecoration(requireContext()).apply {
            setDrawable(R.drawable.bg_list_divider_padding_16dp)
          })
          LinearLayoutManager(requireContext())
        }
        else -> {
          addItemDecoration(DividerItemDecoration(requireContext()).apply {
            setDrawable(R.drawable.bg_list_divider)
          })
          LinearLayoutManager(requireContext())
        }
      }
      adapter = this@SearchResultFragment.adapter
    }
    refreshLayout.setOnLoadMoreListener {
      // The pull-to-load gesture passes 200 to NextPage, while the LoadMore event path uses
      // NextPage's default.
      viewModel.dispatch(Action.NextPage(200))
    }

    questionButton.click {
      UmengUtils.send(requireContext(), UEvent.EnterQuestionEditor)
      navigator.toPublishActivity(this, item.text)
    }

    // fishpondList exists only after the stub is inflated. The fishpond list request at
    // initializeData is sent under the same flag, so renderFishpondListState runs only when the
    // strip was inflated.
    if (item.showFishponds) {
      fishpondsStub.inflate()
      fishpondList.layoutManager = LinearLayoutManager(requireContext(),
          LinearLayoutManager.HORIZONTAL, false)
      fishpondList.adapter = fishpondAdapter
    }
  }

  override fun initializeData() {
    super.initializeData()
    // The first load uses the all-fishponds id, so results start unfiltered; the fishpond list is
    // fetched separately by query text.
    viewModel.dispatch(Action.Start(item, FishpondDetailInfo.all.id))
    if (item.showFishponds) {
      viewModel.dispatch(Action.GetFishpondList(item.text))
    }
  }

  private fun renderState(state: State) {
    when (state.change) {
      is Change.Started -> renderLoadingState()
      is Change.Failure -> {
        // A failed next-page load for content results still broadcasts an empty page, so a
        // listener waiting on this key gets a reply with the current hasMore.
        if (item.type == SearchResultType.Content && state.change.action is Action.NextPage) {
          RxBus.send(Event.ProductionList(key, emptyList(), state.hasMore))
        }
        renderFailureState(state.change.failure)
      }
      is Change.FishpondList -> renderFishpondListState(state.fishponds)
      is Change.NextPage -> {
        if (item.type == SearchResultType.Content) {
          // Only the production items of the newly loaded page are broadcast, not the whole list.
          RxBus.send(Event.ProductionList(key, state.change.items.filterIsInstance<ProductionInfo>(),
              state.hasMore))
        }
        // Page 1 replaces the adapter's contents and scrolls to the top; later pages are added to
        // them.
        renderItemsState(state.items, state.hasMore, state.page == 1)
      }
      else -> {}
    }
  }

  private fun renderLoadingState() {
    showProgress()
  }

  private fun selectedFishpond(): ObservableData<Int> = selectedFishpond

  private fun renderFishpondListState(fishponds: List<FishpondInfo>) {
    // With one fishpond or none there is nothing to choose between, so the strip is hidden.
    if (fishponds.size > 1) {
      fishpondList.visible()
      fishpondAdapter.setRefresh(true)
      fishpondAdapter.setCollection(fishponds)
    } else {
      fishpondList.gone()
    }
  }

  private fun renderItemsState(items: List<ItemInfo>, hasMore: Boolean, needRefresh: Boolean) {
    hideProgress()
    if (hasMore) {
      refreshLayout.finishLoadMore(true)
    } else {
      refreshLayout.finishLoadMoreWithNoMoreData()
    }
    // The refresh flag must be set before setCollection so the adapter knows whether to replace or
    // append.
    adapter.setRefresh(needRefresh)
    adapter.setCollection(items)

    if (items.isEmpty()) {
      renderEmptyState()
    } else {
      emptyPage.gone()
      emptyQuestionPage.gone()
      refreshLayout.setEnableLoadMore(true)
      if (needRefresh) {
        // The scroll is posted so it runs after the adapter lays out the new items. The view check
        // skips it if the fragment's view was destroyed in the meantime.
        resultList.post {
          if (view != null) {
            resultList.scrollToPosition(0)
          }
        }
      }
    }
  }

  private fun renderEmptyState() {
    if (item.type == SearchResultType.Question) {
      emptyQuestionPage.visible()
      // The query text plus "..." is wrapped in the accent color, inserted into the string
      // resource, and the result is parsed as HTML.
      emptyQuestionText.text = getString(R.string.text_empty_search_questions,
          "${item.text}...".font(requireContext().colorAccent)).toHtml()
    } else {
      emptyPage.visible()
      emptyIcon.setImageResource(R.drawable.ic_empty_search)
      emptyText.setText(R.string.text_empty_search_result)
    }

    // Load-more stays off while the result is empty; renderItemsState enables it again once items
    // arrive.
    refreshLayout.setEnableLoadMore(false)
  }

  override fun renderFailureState(failure: Throwable) {
    super.renderFailureState(failure)
    hideProgress()
    // Only a load-more that is still in progress is finished, and it is marked unsuccessful.
    if (refreshLayout.isLoading()) {
      refreshLayout.finishLoadMore(false)
    }
  }

  private fun updateLikeState(info: LikeInfo) {
    if (info is ItemInfo) {
      // Looks the row up with contentEquals, so an equal item from another screen matches without
      // being the same object.
      val index = adapter.collection.indexOfFirst { it.contentEquals(info) }
      if (index >= 0) {
        adapter.collection[index].let {
          if (it is LikeInfo) {
            if (it.likeCount != info.likeCount && it.isLike != info.isLike) {
              it.likeCount = info.likeCount
              it.isLike = info.isLike
              adapter.notifyItemChanged(index, PayloadsType.LikeStateChanged)
            }
          }
        }
      }
    }
  }

  private fun updateAttentionState(info: AttentionInfo) {
    // Only user rows are matched, by userId.
    val index = adapter.collection.indexOfFirst {
      it is UserProfileInfo && it.userId == info.userId
    }
    if (index >= 0) {
      adapter.collection[index].let {
        if (it is AttentionInfo) {
          if (it.isFocus != info.isFocus) {
            it.isFocus = info.isFocus
            adapter.notifyItemChanged(index, PayloadsType.AttentionStateChanged)
          }
        }
      }
    }
  }

  override fun progressStatus(visible: Boolean) {
    super.progressStatus(visible)
    // Once progress hides, the list fades back to full opacity; any running animation is cancelled
    // first so the two don't conflict.
    if (!visible && view != null) {
      with(resultList) {
        animate().cancel()
        animate().alpha(1f).start()
      }
    }
  }

  private fun clickPostItem(info: ProductionInfo, view: View) {
    val productions =
        adapter.collection.filterIsInstance<ProductionInfo>()
    // The index is taken within the production-only list passed on below, not the adapter's
    // position, and is -1 if the id is missing.
    val poisition = productions.indexOfFirst { it.id == info.id }

    val cover: RatioImageView = view.findViewById(R.id.cover)
    // A transition name like "SearchResult#koi#42" stays unique per query and production, so the
    // shared element matches on the target screen.
    cover.transitionName = "$key#${info.id}"
    // The target gets a copy of the productions plus the key and hasMore, which lets it send
    // LoadMore events that this fragment accepts.
    navigator.toProductionFragment(this, poisition, ArrayList(productions), key,
        viewModel.currentState().hasMore,
        FragmentNavigatorExtras(
            cover to cover.transitionName
        ))
  }

  override fun layoutId() = R.layout.layout_fragment_search_result

  override fun innerFragment() = true

  /**
   * Window insets are ignored on this screen.
   */
  override fun onInsetsChanged(insets: Rect) {}

  companion object {
    private const val PARAMS_ITEM = "item"

    /**
     * Stores the page info under PARAMS_ITEM, where the lazy item property reads it back.
     */
    fun newInstance(item: SearchResultPageInfo): SearchResultFragment {
      return SearchResultFragment().apply {
        arguments = bundleOf(
            PARAMS_ITEM to item
        )
      }
    }
  }
}
