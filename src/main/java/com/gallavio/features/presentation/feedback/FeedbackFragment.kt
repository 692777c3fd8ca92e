/*
 * Runs a feedback form where the user picks a feedback type, writes 6 to 200 characters, may
 * attach images and a phone number, and submits. User actions go to FeedbackViewModel as Action
 * objects, and renderState redraws the screen according to the Change carried by each new State.
 * Type, text and thumbnail edits update one shared FeedbackInfo and emit on a subject; after
 * throttling and debouncing, the fragment writes that object to Prefs under the cache key. Going
 * back, or a successful submit, removes the cached draft. The view model is created before views
 * and data, because the adapters and listeners read its state.
 */
package com.gallavio.features.presentation.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getColorWarning
import com.gallavio.core.extension.getTextColorHint
import com.gallavio.core.extension.isMobile
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.platform.Prefs
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.utils.SolveEditTextScrollClash
import com.gallavio.core.utils.trimText
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.AppendInfo
import com.gallavio.features.domain.bean.FeedbackInfo
import com.gallavio.features.domain.bean.FeedbackTypeInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.presentation.answer.ThumbnailBinder
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.PreviewType
import com.gallavio.features.presentation.publish.CommonAppendBinder
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.layout_fragment_settings_feedback.*
import java.util.concurrent.TimeUnit

@FragmentDestination(
    url = "user/settings/feedback",
    group = "user"
)
class FeedbackFragment : BaseFragment() {

    companion object {

        private const val PARAMS_TYPE = "type"

        private const val PARAMS_CONTENT = "content"

        private const val PARAMS_CACHE = "feedback_cache"

        /**
         * Builds the arguments bundle, with type 1 and empty content as defaults. The type is
         * matched against FeedbackTypeInfo.id to preselect a chip, and the content fills the text
         * box.
         */
        fun arguments(type: Int = 1, content: String = String.empty()) = bundleOf(
            PARAMS_TYPE to type,
            PARAMS_CONTENT to content
        )
    }

    override fun layoutId() = R.layout.layout_fragment_settings_feedback

    override fun path() = "user/settings/feedback"

    private val prefs: Prefs by lazy { Prefs.with(requireContext()) }

    private var subscription: Disposable? = null

    private val subject: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }

    private val feedback: FeedbackInfo by lazy { FeedbackInfo() }

    /**
     * The elvis fallback covers a fragment created with no arguments bundle at all.
     */
    private val type: Int by lazy { arguments?.getInt(PARAMS_TYPE, 1) ?: 1 }

    private val text: String by lazy { arguments?.getString(PARAMS_CONTENT, String.empty()) ?: String.empty() }

    /**
     * Thumbnails can be deleted through the view model or opened in a preview that gets every path
     * and the tapped index. The append cell asks the picker for 5 minus the current count, so with
     * 3 thumbnails it requests 2 more.
     */
    private val imagesAdapter by lazy {
        RecyclerViewAdapter()
            .register(ThumbnailInfo::class.java, ThumbnailBinder(
                {
                    viewModel.dispatch(Action.DeleteThumbnail(it))
                },
                { image, thumbnail ->
                    val thumbnails = state.thumbnails
                    // Transition names use the "thumbnail#path" form, and onMapSharedElements
                    // later looks them up by view tag.
                    navigator.toPreviewActivity(
                        fragment = this,
                        type = PreviewType.Images,
                        args = ImagesPreviewFragment.arguments(thumbnails.map { it.path }, thumbnails.indexOf(thumbnail)),
                        sharedView = image,
                        transitionNames = ArrayList(thumbnails.map { "thumbnail#${it.path}" })
                    )

                    hideKeyboard()
                }
            ))
            .register(AppendInfo::class.java, CommonAppendBinder { navigator.toGallery(this, RequestType.Picker, 5 - imageSize, true) })
    }

    private val typesAdapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
            .register(FeedbackTypeInfo::class.java, FeedbackTypeBinder(typeChanged))
    }

    /**
     * Holds the selected type position, where -1 means none. On a change it redraws the old and
     * new chips with a payload, so moving from 2 to 0 refreshes both. It also updates the submit
     * button and the draft type, then schedules a cache write.
     */
    private val typeChanged = ObservableData(-1).withChangedAction { currentPosition, previousPosition ->
        if (currentPosition != previousPosition) {
            typesAdapter.run {
                notifyItemChanged(currentPosition, PayloadsType.FeedbackTypeChanged)
                notifyItemChanged(previousPosition, PayloadsType.FeedbackTypeChanged)
            }

            toolbarButton.isEnabled = isEnable()

            feedback.type = state.types[currentPosition]

            subject.onNext(Unit)
        }
    }

    /**
     * Read live from the view model, so it is only valid after initializeViewModel has run.
     */
    private val imageSize: Int
        get() = state.thumbnails.size

    private lateinit var viewModel: FeedbackViewModel

    private val state: State
        get() = viewModel.currentState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViewModel()
        initializeViews()
        initializeData()
    }

    /**
     * Set when returning from the preview and consumed once by onMapSharedElements.
     */
    private var transitionName: String? = null

    /**
     * Points the return transition at the view tagged with the name the preview reported, usually
     * the last image shown there. Clearing the name afterwards leaves later transitions with their
     * default mapping.
     */
    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
        sharedElements.takeUnless { transitionName == null }?.run {
            view?.let {
                names.run { clear(); add(transitionName!!) }
                clear()
                put(transitionName!!, it.findViewWithTag(transitionName))
            }
        }
        transitionName = null
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        transitionName = data?.getStringExtra("transition_name")
    }

    /**
     * Only successful picker results are handled. A missing "items" extra still dispatches an
     * empty list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK
            && requestCode == RequestType.Picker.ordinal) {
            val items = data?.getParcelableArrayListExtra<ThumbnailInfo>("items") ?: emptyList<ThumbnailInfo>()
            viewModel.dispatch(Action.AppendThumbnails(items))
        }
    }

    override fun onDestroy() {
        // Stops the draft-caching stream that initializeViews started.
        subscription?.dispose()
        super.onDestroy()
    }

    override fun needReload() = state.change.needReload()

    override fun initializeData() {
        super.initializeData()

        viewModel.dispatch(Action.Start)
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FeedbackViewModel::class.java)
            .also { observe(it.observableState, ::renderState) }
    }

    private fun initializeViews() {
        // Leaving through the back button discards the cached draft.
        backButton.click {
            prefs.remove(PARAMS_CACHE)
            hideKeyboard()
            findNavController().navigateUp()
        }

        toolbarTitle.setText(R.string.text_feedback)

        toolbarButton.setText(R.string.action_submit)
        toolbarButton.isEnabled = isEnable()
        // The phone number is optional: a blank value or a valid mobile number lets the submit go
        // through, and anything else shows a toast and sends nothing.
        toolbarButton.click {
            val mobile = mobile.trimText()
            if (mobile.isNullOrBlank() || mobile.isMobile()) {
                feedback.mobile = this.mobile.trimText()
                viewModel.dispatch(Action.Feedback(feedback))
            } else {
                toast(R.string.warning_invalid_input_phone_number)
            }
        }

        content.run {
            // This cap matches the 200 that refreshHint uses for its counter and warning colour.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
            setText(this@FeedbackFragment.text)
            setSelection(this@FeedbackFragment.text.length)
            setTextIsSelectable(true)
            setOnTouchListener(SolveEditTextScrollClash(content))
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // On each edit it refreshes the counter, re-checks the submit button, copies the
                // trimmed text into the draft and schedules a cache write.
                override fun afterTextChanged(s: Editable?) {
                    refreshHint()

                    toolbarButton.isEnabled = isEnable()

                    feedback.content = content()

                    subject.onNext(Unit)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            requestFocus()
            showKeyboard()
        }

        mobile.run {
            // Limits the phone field to 11 characters.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        }

        refreshHint()

        images.run {
            setLayoutManager(GridLayoutManager(requireContext(), 4))
            setAdapter(imagesAdapter)
        }

        types.run {
            layoutManager = FlexboxLayoutManager(requireContext())
            adapter = typesAdapter
        }

        // Caches the draft feedback shortly after the last edit
        subscription = subject.throttleLast(100, TimeUnit.MILLISECONDS).debounce(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe {
            // Writes the shared FeedbackInfo as it stands when the quiet period ends, so rapid
            // edits produce one write.
            prefs.write(PARAMS_CACHE, feedback)
        }
    }

    private fun renderState(state: State) {
        // Each Change kind maps to exactly one render method.
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Thumbnails -> renderThumbnailsState(state.items())
            is Change.FeedbackComplete -> renderFeedbackCompleteState()
            is Change.Types -> renderTypesState(state.types, state.items())
        }
    }

    /**
     * The type list arrives together with the image items. Preselection happens only while nothing
     * is chosen, so a later Types change does not override the user's pick. For example, argument
     * type 3 with ids [1, 3, 5] selects position 1.
     */
    private fun renderTypesState(types: List<FeedbackTypeInfo>, items: List<BaseItem>) {
        imagesAdapter.collection = items

        typesAdapter.collection = types

        if (typeChanged.value == -1) typeChanged.value = types.indexOfFirst { it.id == type }
    }

    /**
     * Keeps the draft's thumbnails in step with the view model and schedules a cache write.
     */
    private fun renderThumbnailsState(items: List<BaseItem>) {
        imagesAdapter.collection = items
        feedback.thumbnails = state.thumbnails
        subject.onNext(Unit)
    }

    private fun renderLoadingState() {
    }

    /**
     * After a successful submit it drops the cached draft, confirms with a toast, hides the
     * keyboard and opens the success route.
     */
    private fun renderFeedbackCompleteState() {
        prefs.remove(PARAMS_CACHE)

        toast(R.string.text_feedback_success)

        content.hideKeyboard()

        navigator.toFragment(this, "user/settings/feedback/success")
    }

    /**
     * Shows the trimmed length against 200, for example "200/200", and switches to the warning
     * colour once the limit is reached.
     */
    private fun refreshHint() {
        hint.run {
            val length = content().length

            if (length >= 200) {
                context.let { setTextColor(it.getColorWarning()) }
            } else {
                context.let { setTextColor(it.getTextColorHint()) }
            }

            text = getString(R.string.text_letter_count, length, 200)
        }
    }

    /**
     * Submit is enabled only when the trimmed text has at least 6 characters and a type is
     * selected. For example, "  hello " trims to 5 characters, so the button stays disabled.
     */
    private fun isEnable(): Boolean = content().length >= 6 && typeChanged.value != -1

    /**
     * Trims the text, so leading and trailing spaces count toward neither the minimum nor the
     * counter.
     */
    private fun content() = content.text.toString().trim()
}
