/*
 * Shows one PostType's image and video productions in a two-column staggered grid, driven by
 * PostListViewModel. The fragment dispatches Actions to the view model: Start from initializeData,
 * NextPage from scrolling or a bus request, and RefreshPage, RemoveItem or UpdateItem from RxBus
 * events. Each State it observes is rendered into the adapter, the progress view or the empty
 * page. The type-derived key ties LoadMore requests, ProductionList broadcasts and transition
 * names to this one list. onViewCreated must assign viewModel before initializeData or any bus
 * handler reads it.
 */
package com.gallavio.features.presentation.exhibition

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.textColorLight
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.ClassicalFooter
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.features.data.PostType
import com.gallavio.features.data.ProductionType
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.LikeInfo
import com.gallavio.features.domain.bean.PostParams
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ProductionRewardInfo
import com.gallavio.features.domain.usecase.Like
import com.gallavio.features.presentation.post.Action
import com.gallavio.features.presentation.post.Change
import com.gallavio.features.presentation.post.CommonPostBinder
import com.gallavio.features.presentation.post.PayloadsType
import com.gallavio.features.presentation.post.PostListViewModel
import com.gallavio.features.presentation.post.State
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_fragment_production_list.*
import javax.inject.Inject

class ProductionListFragment : BaseFragment() {
  @Inject
  lateinit var like: Like
  private lateinit var viewModel: PostListViewModel
  /**
   * One binder instance serves both the Video and Image view types, and item clicks from it go to
   * clickPostItem.
   */
  private val binder: CommonPostBinder by lazy {
    CommonPostBinder(this, like, remote.userInfo, false) { production, view ->
      clickPostItem(production, view)
    }
  }
  private val adapter: RecyclerViewAdapter by lazy {
    RecyclerViewAdapter().apply {
      register(ProductionType.Video.name, binder)
      register(ProductionType.Image.name, binder)
    }
  }
  private val type: PostType by lazy {
    // The fragment must be built through newInstance: if the argument is missing, the first access
    // throws, and an unknown name makes valueOf throw.
    arguments?.getString(PARAMS_TYPE)?.let { PostType.valueOf(it) } ?: throw IllegalArgumentException("need type")
  }
  /**
   * For a type named UserLike this gives "Post#UserLike", which LoadMore events must carry to
   * reach this list.
   */
  private val key: String by lazy {
    "Post#${type.name}"
  }

  companion object {
    private const val PARAMS_TYPE = "type"
    fun newInstance(type: PostType) = ProductionListFragment().apply {
      arguments = bundleOf(PARAMS_TYPE to type.name)
    }
  }

  override fun progress(): View? {
    return loading
  }

  /**
   * Returns true only when the last change is a failure of the initial Start action, so a failed
   * next page does not count as needing a reload.
   */
  override fun needReload(): Boolean {
    return viewModel.currentState().change.run {
      this is Change.Failure && action is Action.Start
    }
  }

  override fun layoutId(): Int {
    return R.layout.layout_fragment_production_list
  }

  /**
   * Insets can arrive while no view exists, when itemList would be unavailable; the padding is 4dp
   * plus the bottom inset.
   */
  override fun onInsetsChanged(insets: Rect) {
    if (view != null) {
      itemList.setBottomPadding(4.dp + insets.bottom)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initializeViewModel()
    initializeViews()
  }

  private fun initializeViewModel() {
    viewModel = ViewModelProviders.of(this, viewModelFactory)[PostListViewModel::class.java]
    observe(viewModel.observableState, ::renderState)

    RxBus.instance.observe(this, Event.RefreshProduction::class.java).observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // Items reported as empty are skipped; the like state is patched first, and deleted
          // items are then removed through the view model.
          if (it.item.isNotEmpty()) {
            updateLikeState(it.item)
            if (it.item.isDel) {
              viewModel.dispatch(Action.RemoveItem(it.item))
            }
          }
        }
    RxBus.instance.observe(this, Event.RefreshProductions::class.java).observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          it.items.forEach { item ->
            if (item.isNotEmpty()) {
              updateLikeState(item)
              if (item.isDel) {
                viewModel.dispatch(Action.RemoveItem(item))
              }
            }
          }
        }
    // The liked list refreshes only for image or video productions, and only once the view model
    // is initialed, so a toggle before the first load starts nothing.
    RxBus.instance.observe(this, Event.ToggleLike::class.java).observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // The liked list reloads instead of patching single items
          if (type == PostType.UserLike) {
            val item = it.item
            if (item is ProductionInfo &&
                (item.type == ProductionType.Image || item.type == ProductionType.Video) &&
                viewModel.initialed) {
              viewModel.dispatch(Action.RefreshPage())
            }
          } else {
            updateLikeState(it.item)
          }
        }
    RxBus.instance.observe(this, Event.DeleteProduction::class.java).observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          viewModel.dispatch(Action.RemoveItem(it.production))
        }
    RxBus.instance.observe(this, Event.UpdateProduction::class.java).observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          viewModel.dispatch(Action.UpdateItem(it.production))
        }
    RxBus.instance.observe(this, Event.NicknameChanged::class.java).observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // Rebinds every row with a payload so binders can update user details without a full
          // rebind.
          adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.UserInfoChanged)
        }
    RxBus.instance.observe(this, Event.AvatarChanged::class.java).observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.UserInfoChanged)
        }
    RxBus.instance.observe(this, Event.LoadMore::class.java).observeOn(AndroidSchedulers.mainThread())
        .subscribe { event ->
          viewModel.currentState().let {
            // Needs a matching key, more pages, and no next page already loading, so repeated
            // requests do not stack duplicate loads.
            if (event.key == key && it.hasMore && it.change !is Change.NextPageLoading) {
              viewModel.dispatch(Action.NextPage())
            }
          }
        }
  }

  private fun initializeViews() {
    itemList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).also {
      // GAP_HANDLING_NONE stops the layout manager from moving items between the two spans on its
      // own.
      it.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
    }
    itemList.adapter = adapter
    itemList.isMotionEventSplittingEnabled = false
    itemList.setLoadMoreView(ClassicalFooter(requireContext(), textColor = requireContext().textColorLight))
    itemList.setLoadMoreListener {
      // Scroll-triggered loads pass 200 to NextPage, while LoadMore bus requests use the default
      // argument.
      viewModel.dispatch(Action.NextPage(200))
    }
    emptyText.setTextColor(requireContext().textColorLight)
  }

  override fun initializeData() {
    super.initializeData()
    viewModel.dispatch(Action.Start(type, PostParams.empty()))
  }

  fun refresh() {
    viewModel.dispatch(Action.RefreshPage())
  }

  private fun renderState(state: State) {
    when (state.change) {
      is Change.Started -> renderLoadingState()
      is Change.FirstPage -> {
        // A FirstPage change with page 0 renders nothing. Otherwise the scroll to top is posted so
        // it runs after layout, and span assignments are invalidated because the refreshed items
        // can need different spans.
        if (state.page > 0) {
          renderItemListState(state.items(), state.hasMore, true)
          itemList.post(Runnable {
            if (view == null) {
              return@Runnable
            }
            itemList.scrollToPosition(0)
            itemList.layoutManager.apply {
              if (this is StaggeredGridLayoutManager) {
                invalidateSpanAssignments()
              }
            }
          })
        }
      }
      is Change.NextPage -> {
        // The new page is broadcast under this list's key before rendering, with needRefresh
        // false.
        sendProductionList(state.change.items, state.change.hasMore())
        renderItemListState(state.items(), state.hasMore, false)
      }
      is Change.AllItems -> {
        renderItemListState(state.items(), state.hasMore, true)
      }
      is Change.Failure -> renderFailureState(state.change.failure)
      else -> {}
    }
  }

  private fun renderLoadingState() {
    showProgress()
    emptyPage.invisible()
    itemList.invisible()
  }

  private fun renderItemListState(items: List<ItemInfo>, hasMore: Boolean, needRefresh: Boolean) {
    hideProgress(items.isEmpty())
    // Posted so load-more completion runs after the adapter update, and skipped if the view was
    // destroyed in between.
    itemList.post(Runnable {
      if (view == null) {
        return@Runnable
      }
      itemList.loadMoreComplete(hasMore)
    })
    adapter.refresh = needRefresh
    adapter.collection = items
    if (items.isEmpty()) {
      renderEmptyState()
    } else {
      emptyPage.gone()
    }
  }

  private fun renderEmptyState() {
    emptyPage.visible()
    // The list stays visible behind the empty page, presumably so the footer still shows.
    itemList.visible()
    emptyText.text = type.emptyText(requireContext())
    emptyIcon.setImageResource(type.emptyIcon)
  }

  override fun renderFailureState(failure: Throwable) {
    super.renderFailureState(failure)
    hideProgress()
    // A load-more error is shown only when the list was still expecting more items.
    if (itemList.hasMore) {
      itemList.loadMoreError(-1)
    }
  }

  private fun updateLikeState(item: LikeInfo) {
    if (item is ItemInfo) {
      // Items are matched with contentEquals, and the adapter's own object is changed in place.
      // Unknown items and non-ItemInfo values are ignored, and an unchanged count and flag return
      // early to avoid a needless rebind.
      val position = adapter.collection.indexOfFirst { it.contentEquals(item) }
      if (position >= 0) {
        val current = adapter.collection[position]
        if (current is LikeInfo) {
          if (current.likeCount == item.likeCount && current.isLike == item.isLike) {
            return
          }
          current.likeCount = item.likeCount
          current.isLike = item.isLike
          adapter.notifyItemChanged(position, PayloadsType.LikeStateChanged)
        }
      }
    }
  }

  private fun hideProgress(empty: Boolean) {
    hideProgress()
    val target = if (empty) emptyPage else itemList
    // Animates only when the target is hidden: any running animation is cancelled, then the target
    // fades from 0 to 1 and scales from 0.8 to 1.
    if (target.visibility != View.VISIBLE) {
      target.visible()
      target.animate().cancel()
      target.alpha = 0f
      target.scaleX = 0.8f
      target.scaleY = 0.8f
      target.animate().alpha(1f).scaleX(1f).scaleY(1f).start()
    }
  }

  internal fun clickPostItem(item: ItemInfo, view: View) {
    // Reward entries are unwrapped to their production and other types are dropped. For example,
    // collection [A, reward(B), note] becomes [A, B], and clicking reward(B) gives index 1; an id
    // not found gives -1.
    val list = ArrayList(adapter.collection.map {
      when (it) {
        is ProductionRewardInfo -> it.production
        else -> it
      }
    }.filterIsInstance<ProductionInfo>())
    val productionId = if (item is ProductionRewardInfo) item.productionId else item.id()
    val index = list.indexOfFirst { it.id == productionId }
    val cover = view.findViewById<RatioImageView>(R.id.cover)
    val currentState = viewModel.currentState()
    val hasMore = currentState.hasMore
    // The destination must use the same "$key#$productionId" name for the shared-element
    // transition to match this cover.
    cover.transitionName = "$key#$productionId"
    navigator.toProductionFragment(this, index, list, key, hasMore, FragmentNavigatorExtras(cover to cover.transitionName), false)
  }

  override fun innerFragment(): Boolean {
    return true
  }

  private fun sendProductionList(items: List<ItemInfo>, hasMore: Boolean) {
    // Unwraps reward entries the same way clickPostItem does, then also drops Question productions
    // before sending.
    RxBus.send(Event.ProductionList(key, items.map {
      when (it) {
        is ProductionRewardInfo -> it.production
        else -> it
      }
    }.filterIsInstance<ProductionInfo>().filter {
      it.type != ProductionType.Question
    }, hasMore))
  }
}
