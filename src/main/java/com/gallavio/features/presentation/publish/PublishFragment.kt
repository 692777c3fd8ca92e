/*
 * Runs the editor screen for writing a new post or editing an existing one, as a video, photo,
 * question or topic post. The arguments pick the post type and the starting content: an existing
 * production to edit, a craft, a saved cache entry, a topic, or a blank post. The view model holds
 * thumbnails, fishpond, location, reward, permission and collection, and emits State changes that
 * renderState sends to the matching render step. Text edits turn "#" and "@" into spans, and a
 * delayed handler message asks the view model for suggestions, which are shown in bottomList. Each
 * edit or render pushes a tick into subject, and for new posts not opened from a craft, a
 * throttled subscription writes the draft to cache.
 */
package com.gallavio.features.presentation.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.LocationClient
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.closeDefaultAnimator
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.replaceNewline
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.toStandNewline
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseTransitionFragment
import com.gallavio.core.platform.Cache
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.eastat.EasyFactory
import com.gallavio.core.ui.eastat.currentSpan
import com.gallavio.core.ui.eastat.insert
import com.gallavio.core.ui.eastat.refreshText
import com.gallavio.core.ui.eastat.removeSpan
import com.gallavio.core.ui.eastat.setSpan
import com.gallavio.core.ui.eastat.span.DataBindingSpan
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.ui.widget.ClassicalFooter
import com.gallavio.core.ui.widget.SimpleTextWatcher
import com.gallavio.core.utils.RESULT_EXIT
import com.gallavio.core.utils.ResponseCode
import com.gallavio.core.utils.SolveEditTextScrollClash
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.core.utils.text
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.PublishType
import com.gallavio.features.data.RequestType
import com.gallavio.features.data.SpanType
import com.gallavio.features.domain.bean.AtUserInfo
import com.gallavio.features.domain.bean.HintMenuItemInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.PublishCraftInfo
import com.gallavio.features.domain.bean.PublishSavedInfo
import com.gallavio.features.domain.bean.SpanText
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.domain.bean.TopicDetailInfo
import com.gallavio.features.domain.bean.TopicInfo
import com.gallavio.features.domain.usecase.DeleteCrafts
import com.gallavio.features.domain.usecase.GetFishpondPickList
import com.gallavio.features.domain.usecase.GetRewardList
import com.gallavio.features.domain.usecase.SaveCraft
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.ImagesViewerFragment
import com.gallavio.features.presentation.preview.PreviewType
import com.gallavio.features.presentation.preview.VideoPreviewFragment
import com.gallavio.features.presentation.question.QuestionDetailFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_fragment_publish.*

@FragmentDestination(url = "publish", group = "publish")
class PublishFragment : BaseTransitionFragment() {

  @Inject
  lateinit var getFishpondPickList: GetFishpondPickList
  @Inject
  lateinit var locationClient: LocationClient
  @Inject
  lateinit var getRewardList: GetRewardList
  @Inject
  lateinit var deleteCrafts: DeleteCrafts
  // deleteCrafts and saveCraft are chained in saveToCraft, and deleteCrafts also runs after a
  // successful publish that started from a craft.
  @Inject
  lateinit var saveCraft: SaveCraft
  // Holds the autosaved draft under PARAMS_CACHE and a question flag under
  // PARAMS_PUBLISH_QUESTION; publish, submit, finish and exit all remove the draft entry.
  @Inject
  lateinit var cache: Cache

  // Assigned in initializeViewModel, which onViewCreated calls before any view setup reads state
  // or isEnable.
  internal lateinit var viewModel: PublishViewModel
  // Stays null until initializeViewModel reads it from the arguments; initializeData restores from
  // it only when there is neither a production to edit nor a craft.
  private var saved: PublishSavedInfo? = null
  // The draft object that render steps and text watchers keep filling field by field; save()
  // completes it and stores it in cache, and saveToCraft turns it into a craft.
  private val publish: PublishSavedInfo by lazy { PublishInfoProvider() }
  internal val fishpondPicker by lazy { FishpondPickerFactory(this)() }
  internal val locationPicker by lazy { LocationPickerFactory(this)() }
  private val rewardCreditPicker: RewardCreditPicker by lazy { RewardCreditPickerProvider(this)() }
  // Shared with privateSettingsPopup through withData, and restored from a craft or saved draft
  // for non-question posts.
  private val privateSettings: ObservableData<PrivateSettings> by lazy { PrivateSettingsProvider(this)() }
  private val privateSettingsPopup by lazy {
    PrivateSettingsPopup(requireContext())
        .title(R.string.title_permissions_setting)
        .withData(privateSettings)
  }

  private val optionItems: List<HintMenuItemInfo> by lazy { OptionItemsProvider(this)() }
  private val imagesAdapter: RecyclerViewAdapter by lazy { ImagesAdapterFactory(this)() }
  private val optionsAdapter: RecyclerViewAdapter by lazy { OptionsAdapterProvider(this)() }
  // Main-thread handler that only acts on MESSAGE_SPAN_REFRESH, which refreshCurrentSpan posts
  // after a 100 ms delay.
  private val handler: Handler = Handler(Looper.getMainLooper(), object : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
      if (message.what == MESSAGE_SPAN_REFRESH) {
        // A topic span always requests suggestions for its text; any other value, including null,
        // clears the suggestion list.
        when (val span = currentSpan.value) {
          is TopicInfo -> {
            viewModel.dispatch(Action.GetSpanList(SpanType.Topic, span.text))
          }
          is AtUserInfo -> if (span.isEmpty()) {
            viewModel.dispatch(Action.GetSpanList(SpanType.AtUser, span.text))
          }
          else -> renderEmptySpanListState()
        }
      }
      // Returning true marks the message as handled, so the handler does no further processing for
      // it.
      return true
    }
  })

  // Tracks the span under the cursor; any change goes through refreshCurrentSpan, so suggestion
  // lookups are debounced.
  internal var currentSpan: ObservableData<DataBindingSpan?> = ObservableData<DataBindingSpan?>(null)
      .withChangedAction { span, prev ->
        // an "@" span left without a user is dropped once the cursor leaves it
        if (span == null && prev is AtUserInfo && prev.isEmpty()) {
          content.removeSpan(prev)
          // The span removal changed the text, so a save tick is pushed to keep the cached draft
          // in step.
          subject.onNext(Unit)
        }
        refreshCurrentSpan()
      }

  private val topicItemHeight: Int by lazy { TopicBinder.itemHeight(requireContext()) }
  private val atUserItemHeight: Int by lazy { AtUserBinder.itemHeight(requireContext()) }
  private val bottomItemsAdapter: RecyclerViewAdapter by lazy { BottomItemsAdapterFactory(this)() }

  // Resolution order: the PARAMS_TYPE argument, then the saved draft's type, then the draft
  // object's type; every arguments() builder below sets PARAMS_TYPE, so bundles made by them
  // always take the first branch.
  internal val type by lazy {
    PublishType.valueOf(arguments?.getString(PARAMS_TYPE) ?: saved?.type?.name ?: publish.type.name)
  }

  private val topic by lazy {
    arguments?.getParcelable<TopicDetailInfo>(PARAMS_TOPIC) ?: TopicDetailInfo.empty()
  }

  private val production by lazy {
    arguments?.getParcelable<ProductionInfo>(PARAMS_PRODUCTION) ?: ProductionInfo.empty()
  }

  private val craft by lazy {
    arguments?.getParcelable<PublishCraftInfo>(PARAMS_CRAFT) ?: PublishCraftInfo.empty()
  }

  private val resourceItems by lazy {
    arguments?.getParcelableArrayList<ThumbnailInfo>(PARAMS_RESOURCES)?.toList()
        ?: emptyList()
  }

  private val fromRecord: Boolean by lazy {
    arguments?.getBoolean(PARAMS_FROM_RECORD, false) ?: false
  }

  private val questionTitle: String by lazy {
    arguments?.getString(PARAMS_QUESTION_TITLE) ?: String.empty()
  }

  // The selected cover thumbnail; a change redraws both the old and new cells with a CoverChanged
  // payload, copies the new cover into the draft and pushes a save tick.
  internal val cover: ObservableData<ThumbnailInfo> = ObservableData(ThumbnailInfo.empty())
      .withChangedAction { new, old ->
        if (new != old) {
          imagesAdapter.notifyItemChanged(imagesAdapter.collection.indexOf(new), PayloadsType.CoverChanged)
          imagesAdapter.notifyItemChanged(imagesAdapter.collection.indexOf(old), PayloadsType.CoverChanged)
          publish.cover = new
          subject.onNext(Unit)
        }
      }

  // In edit mode the path is just "edit/"; otherwise it is "publish/" followed by the type suffix,
  // for example "publish/image" for a photo post.
  override fun path(): String = if (forEdit) "edit/" else "publish/" + when (type) {
    PublishType.Video -> "video"
    PublishType.Photo -> "image"
    PublishType.Question -> "question"
    PublishType.Topic -> "topic"
  }

  override fun layoutId(): Int = R.layout.layout_fragment_publish

  // Order matters: views read the view model's state through isEnable, and initializeData
  // dispatches actions into it; the analytics event is sent only on the first creation, not on
  // recreation.
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initializeViewModel()
    initializeViews()
    initializeData()
    if (firstTimeCreated(savedInstanceState)) {
      UmengUtils.send(requireContext(), UEvent.EnterProductionEditor)
    }
  }

  // Sets up the view model and three RxBus subscriptions that update the cover, remove thumbnails
  // and change the collection.
  private fun initializeViewModel() {
    saved = arguments?.getParcelable(PARAMS_SAVED)
    viewModel = ViewModelProviders.of(this, viewModelFactory)[PublishViewModel::class.java]
        .also { observe(it.observableState, ::renderState) }
    RxBus.instance.observe(this, Event.CoverChanged::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          cover.value = it.cover
        }
    RxBus.instance.observe(this, Event.DeleteThumbnail::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // When the deleted thumbnail was the cover, the cover is reset to empty, so the next
          // renderThumbnailsState picks the first remaining item as the new cover.
          if (cover.value == it.item) {
            cover.value = ThumbnailInfo.empty()
          }
          viewModel.dispatch(Action.DeleteThumbnail(it.item))
        }
    RxBus.instance.observe(this, Event.SelectCollection::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // Skips the dispatch when the chosen collection is already the current one.
          if (state.collection != it.item) {
            viewModel.dispatch(Action.SetCollection(it.item))
          }
        }
  }

  private fun initializeViews() {
    // Question posts show a title instead of the save-to-craft button; all other types offer
    // saving as a craft.
    if (type == PublishType.Question) {
      if (forEdit) {
        toolbarTitle.setText(R.string.title_edit)
      } else {
        toolbarTitle.setText(type.title)
      }
      toolbarTitle.visible()
      saveCraftButton.gone()
    } else {
      saveCraftButton.click {
        hideKeyboard()
        saveCraftPopup.showPopupWindow()
      }
      toolbarTitle.gone()
      saveCraftButton.visible()
    }
    // System back and the toolbar back button share one rule: ask through alertPopup when
    // shouldAlert() holds, otherwise close the activity at once.
    setOnBackPressed {
      if (shouldAlert()) {
        alertPopup.showPopupWindow()
      } else {
        requireActivity().finish()
      }
    }
    backButton.click {
      if (shouldAlert()) {
        alertPopup.showPopupWindow()
      } else {
        requireActivity().finish()
      }
    }
    if (type != PublishType.Question) {
      title.gone()
      titleCount.gone()
      content.setHint(R.string.hint_input_publish_content)
    } else {
      // The title is capped at 60 characters, matching the "/60" counter in updateTitleCount.
      title.filters = arrayOf(InputFilter.LengthFilter(60))
      titleCount.visible()
      title.addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
          // Because the length filter stops input at 60, this fires whenever the title sits at
          // exactly 60 after an edit.
          if (s.toString().length >= 60) {
            toast(R.string.warning_publish_title_exceed_max_limit)
          }
          updateTitleCount()
          toolbarButton.isEnabled = isEnable()
          publish.title = title()
          subject.onNext(Unit)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      })
    }
    refreshHint()
    EasyFactory.attendTo(content)
    // 500 characters for questions and 200 for other types, as set by maxCountLimit.
    content.filters = arrayOf(InputFilter.LengthFilter(maxCountLimit()))
    content.setTextIsSelectable(true)
    content.setOnTouchListener(SolveEditTextScrollClash(content))
    // Moving the cursor off the tracked span sets it to null first, so the change action can drop
    // an empty "@" span; afterTextChanged later sets the real span under the cursor.
    content.setSelectionChangedListener { _, _ ->
      val span = content.currentSpan()
      if (currentSpan.value != span) {
        currentSpan.value = null
      }
    }
    content.addTextChangedListener(object : SimpleTextWatcher() {

      // Only inserted text is scanned, and only the first "#" and the first "@" in each insertion
      // become spans; for example, pasting "a#b" at offset 5 puts a topic span at offset 6.
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        content.refreshText()
        val end = start + count
        // Deletions (count 0) create no spans and do not trim topics.
        if (count > 0) {
          val seq = s.subSequence(start, end).toString()
          if (type != PublishType.Question) {
            seq.indexOf('#')
                .takeIf { it >= 0 }
                ?.also { content.setSpan(start + it, TopicInfo()) }
          }
          seq.indexOf('@')
              .takeIf { it >= 0 }
              ?.also { content.setSpan(start + it, AtUserInfo()) }
          // topics are cut to 20 characters
          (content.currentSpan() as? TopicInfo)?.also { span ->
            content.text?.also { text ->
              val spanStart = text.getSpanStart(span)
              // A topic span of 20 or more characters is reset to exactly 20 from its start; for
              // example, a span over 10..32 becomes 10..30. SPAN_EXCLUSIVE_INCLUSIVE lets text
              // typed at the span's end join it, which is how a topic grows.
              if (text.getSpanEnd(span) - spanStart >= 20) {
                text.removeSpan(span)
                text.setSpan(span, spanStart, spanStart + 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                toast(R.string.warning_topic_exceed_max_limit)
              }
            }
          }
        }
      }

      override fun afterTextChanged(s: Editable) {
        // After every edit: track the span at the cursor, update the counter, re-check the publish
        // button and push a save tick.
        currentSpan.value = content.currentSpan()
        refreshHint()
        toolbarButton.isEnabled = isEnable()
        subject.onNext(Unit)
      }
    })
    // Questions have no counter; refreshHint warns them with a toast instead.
    hint.visibility = if (isQuestion()) View.GONE else View.VISIBLE
    // Thumbnails are laid out in a four-column grid.
    images.layoutManager = GridLayoutManager(requireContext(), 4)
    images.adapter = imagesAdapter
    options.layoutManager = LinearLayoutManager(requireContext())
    options.adapter = optionsAdapter
    optionsAdapter.collection = optionItems
    options.addItemDecoration(DividerItemDecoration(requireContext())
        .also { it.setDrawable(R.drawable.bg_list_divider_10_dp) })
    toolbarButton.isEnabled = isEnable()
    // Checks run in order: a blank question title, then an invalid fishpond; only if both pass is
    // SubmitEdit sent when editing, or Publish for a new post.
    toolbarButton.click {
      hideKeyboard()
      when {
        isQuestion() && title().isBlank() -> {
          toast(R.string.toast_not_input_question)
        }
        viewModel.currentState().isFishpondInvalid() -> {
          toast(R.string.toast_not_select_fishpond)
        }
        forEdit -> viewModel.dispatch(Action.SubmitEdit(production.id,
            type.productionType,
            title(),
            SpanText.from(content),
            cover.value,
            production.musicId))
        else -> viewModel.dispatch(Action.Publish(type.productionType,
            title(),
            SpanText.from(content),
            cover.value))
      }
    }
    // Marks in cache that the question editor has been opened.
    if (type == PublishType.Question) {
      cache.put(PARAMS_PUBLISH_QUESTION, true)
    }
    // Autosave runs only for new posts that did not start from a craft; throttleLast keeps the
    // last tick in each 100 ms window, so a burst of keystrokes causes one save, done on the main
    // thread because save() reads the views.
    if (!forEdit && craft.isEmpty()) {
      subscription = subject
          .throttleLast(100, TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { save() }
    }
    if (forEdit) {
      toolbarButton.setText(R.string.action_submit)
    } else {
      toolbarButton.setText(R.string.action_publish)
    }
    bottomList.layoutManager = LinearLayoutManager(requireContext())
    bottomList.adapter = bottomItemsAdapter
    bottomList.closeDefaultAnimator()
    bottomList.setLoadMoreView(ClassicalFooter(requireContext()))
    // Scrolling to the end of the suggestion list asks the view model for the next page.
    bottomList.setLoadMoreListener {
      viewModel.dispatch(Action.NextSpanList(200L))
    }
    // Non-question posts get the topic and collection buttons; questions get the reward button,
    // and only when the question is new.
    if (type != PublishType.Question) {
      topicButton.visible()
      topicButton.expandTouchDelegate(8.dp)
      // Inserting "#" goes through the text watcher, which turns it into a topic span.
      topicButton.click {
        content.requestFocus()
        content.insert("#")
      }
      rewardButton.gone()
      collectionButton.visible()
      collectionButton.expandTouchDelegate(8.dp)
      collectionButton.click {
        hideKeyboard()
        navigator.toSelectCollectionFragment(this, state.collection.id)
      }
    } else {
      if (forEdit) {
        rewardButton.gone()
      } else {
        rewardButton.visible()
        rewardButton.expandTouchDelegate(8.dp)
        rewardButton.click {
          rewardCreditPicker.selected(state.rewardCredit)
              .showPopupWindow()
        }
      }
      topicButton.gone()
      collectionButton.gone()
    }
    atButton.expandTouchDelegate(8.dp)
    atButton.click {
      content.requestFocus()
      content.insert("@")
    }
    // The suggestion list is shown only while the keyboard is up; when it hides, the tracked span
    // is cleared, which cancels lookups through the change action.
    adjustForInputMethod(bottomToolbar, listOf(bottomToolbar, bottomList), 0) { _, shown ->
      bottomList.visibility = if (shown) View.VISIBLE else View.GONE
      if (!shown) currentSpan.value = null
    }
  }

  // Fills the editor from the first source found: the production being edited, then a craft, then
  // a saved draft, then a named topic, else the resources and question title from the arguments.
  override fun initializeData() {
    super.initializeData()
    when {
      forEdit -> {
        title.setText(production.title.toStandNewline())
        updateTitleCount()
        SpanText.from(production.content.replaceNewline()).attendTo(content)
        content.requestFocus()
        content.selectAll()
        // For video productions, only video resources are kept, each using the production's cover
        // as its thumbnail; for other posts, each resource uses its own url.
        if (production.isVideo()) {
          viewModel.dispatch(Action.AppendThumbnails(
              production.resource
                  .filter { it.isVideo }
                  .map { it.toThumbnail(production.cover) })
          )
        } else {
          viewModel.dispatch(Action.AppendThumbnails(
              production.resource
                  .map { it.toThumbnail(it.url) })
          )
        }
        // Editing sends the fishpond by id, while craft and saved drafts send the whole fishpond
        // object.
        viewModel.dispatch(Action.SetFishpondId(production.fishpondId))
        viewModel.dispatch(Action.SetLocation(production.toLocation()))
      }
      craft.isNotEmpty() -> {
        craft.content.attendTo(content)
        content.requestFocus()
        content.setSelection(content.length())
        viewModel.dispatch(Action.AppendThumbnails(craft.thumbnails))
        viewModel.dispatch(Action.SetFishpond(craft.fishpond))
        viewModel.dispatch(Action.SetLocation(craft.location))
        viewModel.dispatch(Action.SetCollectionId(craft.collection.id))
        // Permission settings are restored only for non-question posts, which are the ones that
        // use them.
        if (type != PublishType.Question) {
          privateSettings.value = craft.permission
        }
      }
      saved != null -> {
        val savedInfo = saved!!
        title.setText(savedInfo.title)
        updateTitleCount()
        savedInfo.content.attendTo(content)
        if (type == PublishType.Question) {
          title.requestFocus()
          title.setSelection(title.length())
        } else {
          content.requestFocus()
          content.setSelection(content.length())
        }
        viewModel.dispatch(Action.AppendThumbnails(savedInfo.thumbnails))
        viewModel.dispatch(Action.SetFishpond(savedInfo.fishpond))
        viewModel.dispatch(Action.SetLocation(savedInfo.location))
        viewModel.dispatch(Action.SetReward(savedInfo.rewardCredit))
        viewModel.dispatch(Action.SetCollectionId(savedInfo.collection.id))
        if (type != PublishType.Question) {
          privateSettings.value = savedInfo.permission
        }
      }
      // A topic post starts with the topic already written into the content as a span.
      type == PublishType.Topic && topic.name.isNotEmpty() -> {
        topic.toSpanText().attendTo(content)
        content.requestFocus()
        content.setSelection(content.length())
        viewModel.dispatch(Action.AppendThumbnails(resourceItems))
      }
      else -> {
        if (type == PublishType.Question && questionTitle.isNotBlank()) {
          title.setText(questionTitle)
        }
        viewModel.dispatch(Action.AppendThumbnails(resourceItems))
      }
    }
  }

  override fun renderFailureState(failure: Throwable) {
    // PRODUCTION_ONLY_MD5_CODE_ERROR_CODE gets the text_publish_production_exist message instead of
    // the generic failure handling.
    if (failure is Failure.ResponseError && failure.code == ResponseCode.PRODUCTION_ONLY_MD5_CODE_ERROR_CODE) {
      if (loadingPopup.isShowing()) {
        loadingPopup.failed(R.string.text_publish_production_exist)
      } else {
        toast(R.string.text_publish_production_exist)
      }
    } else {
      super.renderFailureState(failure)
      if (loadingPopup.isShowing()) {
        loadingPopup.failed(R.string.text_publish_failed)
      }
    }
    // A pending page load in the suggestion list is marked as failed, so its footer leaves the
    // loading state.
    if (bottomList.hasMore) {
      bottomList.loadMoreError(-1)
    }
  }

  // Sends each state change to its render step; fishpond, location, reward, permission and
  // collection changes all share renderRefreshState.
  private fun renderState(state: State) {
    when (state.change) {
      is Change.Loading -> renderLoadingState()
      is Change.Uploading -> renderUploadingState()
      is Change.Failure -> renderFailureState(state.change.failure)
      is Change.Published -> renderPublishedState(state.change.result)
      is Change.Submitted -> renderSubmittedState(state.change.result)
      is Change.Thumbnails -> renderThumbnailsState(state.items(maxImageSize(), changeable))
      is Change.Fishpond,
      is Change.Location,
      is Change.Reward,
      is Change.Permission,
      is Change.Collection -> renderRefreshState()
      is Change.SpanList -> renderSpanListState(state.type, state.spans, state.hasMore,
          state.change.needRefresh)
      else -> {}
    }
  }

  // Redraws the option rows and button states, then copies the view model's option values into the
  // draft and pushes a save tick.
  private fun renderRefreshState() {
    optionsAdapter.notifyDataSetChanged()
    toolbarButton.isEnabled = isEnable()
    collectionButton.isActivated = state.collection.isNotEmpty()
    rewardButton.isActivated = state.rewardCredit > 0
    publish.fishpond = state.fishpond
    publish.location = state.location
    publish.rewardCredit = state.rewardCredit
    publish.permission = state.permission
    publish.collection = state.collection
    subject.onNext(Unit)
  }

  private fun renderLoadingState() {}

  // Opens the loading popup with text that depends on whether this is an edit or a new post.
  private fun renderUploadingState() {
    if (forEdit) {
      loadingPopup.start(R.string.text_submitting)
      loadingPopup.startLoading()
    } else {
      loadingPopup.start(R.string.text_publishing)
      loadingPopup.startLoading()
    }
  }

  // An empty "@" lookup while the list shows no users gives a toast and clears the span; otherwise
  // the list height is min(items, maxItemSize) rows, so 12 results with a maxItemSize of 5 give a
  // list 5 rows tall.
  private fun renderSpanListState(spanType: SpanType, items: List<ItemInfo>,
      hasMore: Boolean, needRefresh: Boolean) {
    if (spanType == SpanType.AtUser && items.isEmpty() && isAtUserEmpty()) {
      toast(R.string.text_no_at_users)
      if (items.isEmpty()) {
        currentSpan.value = null
      }
    } else {
      bottomList.loadMoreComplete(hasMore, true)
      bottomList.layout {
        it.height = items.size.coerceAtMost(spanType.maxItemSize) * when (spanType) {
          SpanType.Topic -> topicItemHeight
          SpanType.AtUser -> atUserItemHeight
        }
      }
      if (items.isEmpty()) {
        currentSpan.value = null
      }
      bottomItemsAdapter.refresh = needRefresh
      bottomItemsAdapter.collection = items
    }
  }

  // Can run from the delayed handler after the view is gone, so view access is guarded while the
  // adapter is cleared regardless.
  private fun renderEmptySpanListState() {
    if (view != null) {
      bottomList.loadMoreComplete(false, true)
      bottomList.layout { it.height = 0 }
    }
    bottomItemsAdapter.refresh = true
    bottomItemsAdapter.collection = emptyList()
  }

  // Sends a sticky PublishProduction event, removes the draft and broadcasts ExitPublish; if the
  // post came from a craft, the craft is deleted before the success popup closes the activity with
  // RESULT_OK.
  private fun renderPublishedState(result: ProductionInfo) {
    if (result.type == ProductionType.Question) {
      action.publishQuestion(result.id, result.fishpondId)
    } else {
      action.publishProduction(result.id, result.fishpondId)
    }
    RxBus.sendSticky(Event.PublishProduction(result))
    cache.remove(PARAMS_CACHE)
    RxBus.send(Event.ExitPublish)
    if (craft.isNotEmpty()) {
      deleteCrafts(DeleteCrafts.Params(listOf(craft))).async(this) {
        loadingPopup.success(R.string.text_publish_to_audit) {
          requireActivity().run {
            setResult(Activity.RESULT_OK, Intent().also {
              it.putExtras(PublishSuccessFragment.arguments(result))
            })
            finish()
          }
        }
      }
    } else {
      loadingPopup.success(R.string.text_publish_to_audit) {
        requireActivity().run {
          setResult(Activity.RESULT_OK, Intent().also {
            it.putExtras(PublishSuccessFragment.arguments(result))
          })
          finish()
        }
      }
    }
  }

  // Question edits return QuestionDetailFragment arguments, and all other edits return
  // PublishSuccessFragment arguments.
  private fun renderSubmittedState(result: ProductionInfo) {
    RxBus.send(Event.UpdateProduction(result))
    cache.remove(PARAMS_CACHE)
    RxBus.send(Event.ExitPublish)
    loadingPopup.success(R.string.text_submit_success) {
      requireActivity().run {
        setResult(Activity.RESULT_OK, Intent().also {
          if (result.type == ProductionType.Question) {
            it.putExtras(QuestionDetailFragment.arguments(result))
          } else {
            it.putExtras(PublishSuccessFragment.arguments(result))
          }
        })
        finish()
      }
    }
  }

  // Picks a cover only when none is set: when editing, the thumbnail whose path matches the
  // production cover, or else the first item; for new posts, the first item.
  private fun renderThumbnailsState(items: List<BaseItem>) {
    if (cover.value.isEmpty() && items.isNotEmpty()) {
      if (forEdit) {
        ((items.find { it is ThumbnailInfo && it.path == production.cover }
            ?: items[0]) as? ThumbnailInfo)?.also {
          cover.value = it
        }
      } else {
        (items[0] as? ThumbnailInfo)?.also {
          cover.value = it
        }
      }
    }
    imagesAdapter.refresh = !isVisible
    imagesAdapter.collection = items
    toolbarButton.isEnabled = isEnable()
    publish.thumbnails = state.thumbnails
    subject.onNext(Unit)
  }

  // The count uses trimmed text while the length filter counts raw characters, so "  hi  " shows
  // 2.
  private fun refreshHint() {
    if (isQuestion()) {
      content().length.also {
        if (it >= maxCountLimit()) {
          toast(getString(R.string.warning_exceed_max_limit_format,
              getString(R.string.title_publish_question), maxCountLimit()))
        }
      }
    } else {
      hint.apply {
        val length = content().length
        if (length >= maxCountLimit()) {
          setTextColor(context.colorWarning)
        } else {
          setTextColor(context.textColorHint)
        }
        text = getString(R.string.text_letter_count, length, maxCountLimit())
      }
    }
  }

  private fun isEnable(): Boolean = viewModel.currentState().isEnable(isQuestion())

  private fun isQuestion(): Boolean = type == PublishType.Question

  // Posts opened from a recording and edits close without the confirmation popup.
  private fun shouldAlert(): Boolean = !fromRecord && !forEdit

  // Discards the draft and returns RESULT_CANCELED.
  internal fun finish() {
    cache.remove(PARAMS_CACHE)
    requireActivity().setResult(Activity.RESULT_CANCELED)
    requireActivity().finish()
  }

  internal fun exit() {
    cache.remove(PARAMS_CACHE)
    // RESULT_EXIT differs from both RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell
    // that the draft was saved to a craft.
    requireActivity().setResult(RESULT_EXIT)
    requireActivity().finish()
  }

  // Completes the draft with the current content and type before caching it; the cache stores the
  // same draft object each time.
  private fun save() {
    publish.content = SpanText.from(content)
    publish.type = type
    cache.put(PARAMS_CACHE, publish)
  }

  // Each call cancels the pending message and posts a new one 100 ms out, so three span changes
  // within 100 ms cause a single lookup.
  private fun refreshCurrentSpan() {
    handler.removeMessages(MESSAGE_SPAN_REFRESH)
    handler.sendEmptyMessageDelayed(MESSAGE_SPAN_REFRESH, 100L)
  }

  private fun title(): String = title.text.toString().trim()

  private fun content(): String = content.text.toString().trim()

  // True when the suggestion list is empty or currently holds something other than users, such as
  // topics.
  private fun isAtUserEmpty() = bottomItemsAdapter.collection.isEmpty()
      || bottomItemsAdapter.collection[0] !is AtUserInfo

  private fun maxCountLimit(): Int = if (type == PublishType.Question) 500 else 200

  override fun hideKeyboard() {
    title.hideKeyboard()
    content.hideKeyboard()
  }

  internal val state: State
    get() = viewModel.currentState()

  internal val imageSize: Int
    get() = viewModel.currentState().thumbnails.size

  internal val loadingPopup: LoadingPopup by lazy { LoadingPopup(this) }
  private val alertPopup: AlertPopup by lazy { AlertPopupFactory(this)() }
  private val saveCraftPopup: AlertPopup by lazy { SaveCraftPopupProvider(this)() }

  // Broadcasts ExitPublish, saves the draft as a craft and exits with RESULT_EXIT; an existing
  // craft is deleted first, and flatMap starts the save only after the delete emits.
  internal fun saveToCraft(popup: AlertPopup) {
    RxBus.send(Event.ExitPublish)
    val userId = remote.userInfo.id
    if (craft.isNotEmpty()) {
      deleteCrafts(DeleteCrafts.Params(listOf(craft)))
          .flatMap { saveCraft(SaveCraft.Params(publish.toCraft(userId))) }
          .async(this) {
            popup.dismiss()
            exit()
          }
    } else {
      saveCraft(SaveCraft.Params(publish.toCraft(userId))).async(this) {
        popup.dismiss()
        exit()
      }
    }
  }

  // Remote videos open a video preview, local videos open cover selection; images open the
  // editable viewer when changeable, else a read-only preview, with "thumbnail#"+path as the
  // transition names.
  internal fun clickThumbnail(view: View, item: ThumbnailInfo) {
    when {
      item.isVideo -> {
        when {
          item.isUrl -> navigator.toPreviewActivity(this@PublishFragment, PreviewType.Video,
              VideoPreviewFragment.arguments(item.path, item.thumb, remote.userInfo.nickname),
              view)
          else -> navigator.toSelectCoverActivity(this, item.path)
        }
      }
      else -> viewModel.currentState().thumbnails.let {
        if (changeable) {
          navigator.toPreviewActivity(this@PublishFragment, PreviewType.ImagesViewer,
              ImagesViewerFragment.arguments(it, cover.value, it.indexOf(item),
                  type == PublishType.Question), view, ArrayList(it.map { thumbnail ->
            "thumbnail#" + thumbnail.path
          }))
        } else {
          navigator.toPreviewActivity(this, PreviewType.Images,
              ImagesPreviewFragment.arguments(it.map { thumbnail -> thumbnail.path }, it.indexOf(item),
                  remote.userInfo.nickname), view, ArrayList(it.map { thumbnail ->
            "thumbnail#" + thumbnail.path
          }))
        }
      }
    }
    hideKeyboard()
  }

  // Questions can always change their media; other types can only while creating a new post.
  private val changeable: Boolean
    get() = isQuestion() || !forEdit

  // Editing mode depends only on a non-empty production argument.
  private val forEdit: Boolean
    get() = production.isNotEmpty()

  private fun maxImageSize(): Int = type.maxImageSize

  // For example, a 12-character title shows "12/60".
  private fun updateTitleCount() {
    titleCount.text = title.text().length.toString() + "/60"
  }

  // Disposed in onDestroyView; ticks pushed to a PublishSubject with no subscriber are dropped, so
  // edits and crafts never autosave.
  private var subscription: Disposable? = null
  private val subject: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }

  override fun onDestroyView() {
    super.onDestroyView()
    subscription?.dispose()
  }

  // Picked media come back under PARAMS_RESOURCES and are appended; after cover selection, the
  // whole grid is redrawn.
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == RequestType.Picker.ordinal) {
        viewModel.dispatch(Action.AppendThumbnails(
            data?.getParcelableArrayListExtra<ThumbnailInfo>(PARAMS_RESOURCES) ?: emptyList()))
      } else if (requestCode == RequestType.SelectCover.ordinal) {
        imagesAdapter.notifyDataSetChanged()
      }
    }
  }

  // Every builder sets PARAMS_TYPE plus the payload that initializeData checks to choose the
  // starting content.
  companion object {

    /**
     * Message id shared by refreshCurrentSpan and the handler callback.
     */
    private const val MESSAGE_SPAN_REFRESH = 1

    const val PARAMS_RESOURCES = "items"
    const val PARAMS_FROM_RECORD = "from_record"
    const val PARAMS_CACHE = "publish_cache"
    const val PARAMS_PUBLISH_QUESTION = "publish_question"

    private const val PARAMS_SAVED = "saved"
    private const val PARAMS_CRAFT = "craft"
    const val PARAMS_TYPE = "type"
    const val PARAMS_TOPIC = "topic"
    private const val PARAMS_PRODUCTION = "production"
    private const val PARAMS_QUESTION_TITLE = "question_title"

    // The resources go in as the ArrayList the screen reads back (getParcelableArrayList).
    fun arguments(type: PublishType, resources: List<ThumbnailInfo> = emptyList(),
        fromRecord: Boolean = false) =
        bundleOf(PARAMS_TYPE to type.name,
            PARAMS_RESOURCES to ArrayList(resources),
            PARAMS_FROM_RECORD to fromRecord)

    /**
     * Always builds a Topic post, whatever type the caller had in mind.
     */
    fun arguments(topic: TopicDetailInfo, resources: List<ThumbnailInfo> = emptyList(),
        fromRecord: Boolean = false) =
        bundleOf(PARAMS_TYPE to PublishType.Topic.name,
            PARAMS_TOPIC to topic,
            PARAMS_RESOURCES to ArrayList(resources),
            PARAMS_FROM_RECORD to fromRecord)

    fun arguments(saved: PublishSavedInfo) = bundleOf(PARAMS_TYPE to saved.type.name,
        PARAMS_SAVED to saved)

    fun arguments(craft: PublishCraftInfo) = bundleOf(PARAMS_TYPE to craft.type.name,
        PARAMS_CRAFT to craft)

    /**
     * Passing a production puts the screen into edit mode, since forEdit depends on it.
     */
    fun arguments(production: ProductionInfo) = bundleOf(PARAMS_TYPE to production.publishType().name,
        PARAMS_PRODUCTION to production)

    /**
     * Opens a new question with its title already filled in.
     */
    fun arguments(questionTitle: String) = bundleOf(PARAMS_TYPE to PublishType.Question.name,
        PARAMS_QUESTION_TITLE to questionTitle)
  }
}
