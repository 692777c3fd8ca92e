/*
 * A screen for writing a fishpond wiki entry: a new catalog together with its first subject, a new
 * subject under an existing catalog, or changes to an existing subject, each with a cover image, a
 * name and rich-text content. Arguments built by the companion's arguments functions become
 * Params, which choose the mode, prefill the form in initializeData and shape the submit payload.
 * Every text watcher, the editor and the cover observable call updateButtonState, so the toolbar
 * button is enabled only while the form is complete. On submit, the editor's contents are handed
 * to DocumentSubmitAction, and submit(content) continues the chain. It uploads a local cover
 * first, then submits the built info and shows a popup. A keyboard listener is registered in
 * initializeViews and must be removed in onDestroyView.
 */
package com.gallavio.features.presentation.fishpond.wiki

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getColorMask_1P
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.backgroundColorTo
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.getTopPadding
import com.gallavio.core.extension.hideKeyboard
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.loadThumbnail
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseEditFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.ui.widget.ExtendedEditText
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.RatioConstraintLayout
import com.gallavio.core.utils.trimText
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.BaseWikiSubmitInfo
import com.gallavio.features.domain.bean.CatalogSubmitInfo
import com.gallavio.features.domain.bean.FishCatalogInfo
import com.gallavio.features.domain.bean.FishSubjectInfo
import com.gallavio.features.domain.bean.FishWikiInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.SubjectEditInfo
import com.gallavio.features.domain.bean.SubjectSubmitInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.domain.usecase.SubmitWiki
import com.gallavio.features.domain.usecase.UploadDocumentImages
import com.gallavio.features.domain.usecase.UploadFile
import com.gallavio.quill.QuillEditor
import com.gallavio.quill.QuillToolbar
import com.gallavio.quill.Tool
import javax.inject.Inject
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import razerdp.util.KeyboardUtils

/**
 * Registers the fragment as a navigation destination; its url is the same string that path()
 * returns.
 */
@FragmentDestination(
    group = "fishpond",
    url = "fishpond/wiki/subject/edit"
)
/**
 * The BaseEditFragment hooks overridden here are onInsetsChanged, layoutId, initializeData and
 * path.
 */
internal class FishSubjectEditFragment : BaseEditFragment() {

    /**
     * Sends the BaseWikiSubmitInfo built by getSubmitContent; it is called only from submit(path,
     * content).
     */
    @Inject
    lateinit var submitWiki: SubmitWiki

    @Inject
    lateinit var uploadDocumentImages: UploadDocumentImages

    /**
     * Uploads the cover when it is a local file; the ResourceInfo url it returns becomes the cover
     * path that is submitted.
     */
    @Inject
    lateinit var uploadFile: UploadFile

    /**
     * Fails fast when the bundle lacks Params, so callers must build the arguments with the
     * companion's arguments functions. The first read happens in initializeViews, which sets the
     * title from params.type.
     */
    internal val params by lazy {
        arguments?.getParcelable<Params>(PARAMS_PARAMS) ?: throw IllegalArgumentException("Need params $PARAMS_PARAMS")
    }

    /**
     * Starts empty. It is set from the gallery result in onActivityResult or from the existing
     * cover in EDIT_SUBJECT mode, both through postValue. Every change redraws the cover panel and
     * rechecks the submit button.
     */
    private val cover by lazy {
        ObservableData(ThumbnailInfo.empty()).withChangedAction { item, _ ->
            updateCoverPanel(item)
            updateButtonState()
        }
    }

    /**
     * A scratch rect reused by updateBottomLayout for getGlobalVisibleRect, so no new Rect is made
     * on each layout pass.
     */
    internal val rect by lazy { Rect() }

    internal val loadingPopup by lazy { LoadingPopup(this) }

    /**
     * Shown once the wiki submit succeeds.
     */
    internal val successPopup by lazy { AlertPopup(this) }

    internal val auditingPopup by lazy { AlertPopup(this) }

    internal val clipboardManager by lazy { requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    /**
     * Written only by the KeyboardUtils callback. Editing mode in updateBottomLayout needs this
     * flag and editor focus together.
     */
    private var isKeyboardVisible = false

    /**
     * Kept so onDestroyView can detach the listener from the activity's decor view, which outlives
     * this fragment's view.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Insets can arrive while no view exists, so the method returns early then. The top inset
     * padded onto the toolbar is later read back as the editor's top margin in editing mode.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view == null) {
            return
        }

        requireView().findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
        requireView().findViewById<FrameLayout>(R.id.bottomLayout).setBottomPadding(insets.bottom)
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_fish_subject_edit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViewModel()
        initializeViews()
    }

    /**
     * The listener is removed before super, through safe calls, because the activity or its window
     * may already be gone; the field is cleared so it is not removed twice.
     */
    override fun onDestroyView() {
        keyboardListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardListener = null
        super.onDestroyView()
    }

    /**
     * Any result other than RESULT_OK is ignored. Picking an image to insert takes two steps:
     * gallery (InsertImage), then crop (CropImage), then insertion into the editor.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // The gallery is opened for one item, so only the first result is used as the cover.
            RequestType.Picker.ordinal -> data?.getParcelableArrayListExtra<ThumbnailInfo>("items")?.let {
                it.getOrNull(0)?.let { thumbnail ->
                    cover.postValue(thumbnail)
                }
            }
            RequestType.InsertImage.ordinal -> {
                val items = data?.getParcelableArrayListExtra<ThumbnailInfo>("items").orEmpty()
                if (items.isNotEmpty()) {
                    navigator.toUCropActivity(this, items[0].path)
                }
            }
            RequestType.CropImage.ordinal -> {
                // When the crop output path is null or empty, nothing is inserted.
                val path = data?.getStringExtra("com.yalantis.ucrop.OutputUri")
                if (!path.isNullOrEmpty()) {
                    requireView().findViewById<QuillEditor>(R.id.editor).insertImage("file://${path}")
                }
            }
        }
    }

    override fun path(): String {
        return "fishpond/wiki/subject/edit"
    }

    /**
     * The system back press and the back button both go through navigateUp, which clears focus and
     * hides the keyboard before popping.
     */
    private fun initializeViews() {
        setOnBackPressed {
            navigateUp()
        }

        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            navigateUp()
        }

        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).setText(R.string.action_submit)

        // Context.getColorStateList(int) exists only from API 23; older devices keep the button's
        // default text color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).setTextColor(requireContext().getColorStateList(R.color.button_text_color_selector))
        }

        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).click {
            submit()
        }

        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(params.type.title)

        // The filter caps input at SUBJECT_TYPE_MAX_LIMIT characters, so the watcher's toast fires
        // when the trimmed length reaches the cap, not beyond it.
        requireView().findViewById<ExtendedEditText>(R.id.inputSubjectType).filters = arrayOf(
            InputFilter.LengthFilter(SUBJECT_TYPE_MAX_LIMIT)
        )

        requireView().findViewById<ExtendedEditText>(R.id.inputSubjectType).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val editText = requireView().findViewById<ExtendedEditText>(R.id.inputSubjectType)
                // Example: typing the tenth character gives a trimmed length of 10, which is at
                // least 10, so the toast shows; "  ab" counts as 2 because surrounding spaces are
                // trimmed.
                if (editText.trimText().length >= SUBJECT_TYPE_MAX_LIMIT) {
                    toast(getString(R.string.warning_subject_type_max_limit, SUBJECT_TYPE_MAX_LIMIT))
                }
                updateButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Both the empty-state button and the shown cover open a single-item gallery, so tapping
        // the cover replaces it.
        requireView().findViewById<RatioConstraintLayout>(R.id.addCoverButton).click {
            navigator.toGallery(this, RequestType.Picker, 1, true)
        }

        requireView().findViewById<AppCompatImageView>(R.id.image).click {
            navigator.toGallery(this, RequestType.Picker, 1, true)
        }

        // Same rule as the type field: the filter caps input at SUBJECT_NAME_MAX_LIMIT, and a
        // toast warns once the trimmed name reaches it.
        requireView().findViewById<ExtendedEditText>(R.id.inputSubjectName).filters = arrayOf(
            InputFilter.LengthFilter(SUBJECT_NAME_MAX_LIMIT)
        )

        requireView().findViewById<ExtendedEditText>(R.id.inputSubjectName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val editText = requireView().findViewById<ExtendedEditText>(R.id.inputSubjectName)
                if (editText.trimText().length >= SUBJECT_NAME_MAX_LIMIT) {
                    toast(getString(R.string.warning_subject_name_max_limit, SUBJECT_NAME_MAX_LIMIT))
                }
                updateButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })



        // The Image tool starts the gallery with the InsertImage code, which leads through
        // cropping to insertImage in onActivityResult.
        requireView().findViewById<QuillToolbar>(R.id.bottomToolbar).setTools(requireView().findViewById<QuillEditor>(R.id.editor), listOf(
            Tool.Image { navigator.toGallery(this, RequestType.InsertImage, 1, true) },
            Tool.H1,
            Tool.H2,
            Tool.Bold,
            Tool.OrderedList,
            Tool.BulletList,
            Tool.Indent,
            Tool.Outdent
        ))
        requireView().findViewById<QuillToolbar>(R.id.bottomToolbar).setIconPadding(4.dp, 4.dp)

        // updateBottomLayout makes this layout clickable only in editing mode; tapping the dimmed
        // area then dismisses the keyboard.
        requireView().findViewById<FrameLayout>(R.id.bottomLayout).click {
            if (isKeyboardVisible && requireView().findViewById<QuillEditor>(R.id.editor).hasFocus()) {
                requireView().findViewById<QuillEditor>(R.id.editor).hideKeyboard()
            }
        }

        // In non-editing mode the editor's top margin comes from editorMask's position, so each
        // relayout of the mask moves the editor again.
        requireView().findViewById<FrameLayout>(R.id.editorMask).observeGlobalLayout {
            updateBottomLayout(isKeyboardVisible)
        }

        // The guard covers callbacks that arrive while the fragment has no view, since the
        // listener is tied to the activity.
        keyboardListener = KeyboardUtils.observerKeyboardChange(requireActivity(), object : KeyboardUtils.OnKeyboardChangeListener {
            override fun onKeyboardChange(keyboardRect: Rect?, visible: Boolean) {
                if (view == null) {
                    return
                }

                isKeyboardVisible = visible
                updateBottomLayout(isKeyboardVisible)
            }
        })

        // updateButtonState shows a warning once the counted content length reaches this limit.
        requireView().findViewById<QuillEditor>(R.id.editor).setMaxLength(SUBJECT_CONTENT_MAX_LIMIT)

        // Editing mode depends on editor focus too, so gaining or losing focus re-runs the layout.
        requireView().findViewById<QuillEditor>(R.id.editor).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                updateBottomLayout(isKeyboardVisible)
            }
        }

        requireView().findViewById<QuillEditor>(R.id.editor).setPlaceHolder(getString(R.string.hint_input_subject_content))

        requireView().findViewById<QuillEditor>(R.id.editor).addTextChangeListener { _, _, _ -> updateButtonState() }

        // Sets the initial state: the button is disabled until the fields are filled, and the
        // editor sits in its non-editing position.
        updateButtonState()

        updateBottomLayout(isKeyboardVisible)
    }

    /**
     * The mode decides whether the catalog-type field shows: only ADD_CATALOG needs it.
     * EDIT_SUBJECT also prefills cover, name and HTML content.
     */
    override fun initializeData() {
        super.initializeData()

        when (params.type) {
            WikiEditType.ADD_CATALOG -> requireView().findViewById<ConstraintLayout>(R.id.subjectTypePanel).visible()
            WikiEditType.ADD_SUBJECT -> requireView().findViewById<ConstraintLayout>(R.id.subjectTypePanel).gone()
            WikiEditType.EDIT_SUBJECT -> {
                requireView().findViewById<ConstraintLayout>(R.id.subjectTypePanel).gone()
                // isUrl = true marks the cover as remote, so submit(content) skips the upload
                // unless the user picks a new image.
                cover.postValue(ThumbnailInfo(path = params.subjectCover, isUrl = true))
                requireView().findViewById<ExtendedEditText>(R.id.inputSubjectName).setText(params.subjectName)
                requireView().findViewById<QuillEditor>(R.id.editor).setHtml(params.subjectContent)
            }
        }

        // Shows the wiki name, or "wiki>catalog" when a catalog name is set; see Params.belong.
        requireView().findViewById<AppCompatTextView>(R.id.belong).setText(getString(R.string.text_belong_to, params.belong))
    }

    private fun initializeViewModel() {

    }

    /**
     * Disabling the button first blocks a second submit. The loading popup stays until a success
     * or failure callback dismisses it.
     */
    internal fun submit() {
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).isEnabled = false
        loadingPopup.start(R.string.text_submitting)
        // getContents answers asynchronously; DocumentSubmitAction uploads the document's images
        // and submits its HTML.
        requireView().findViewById<QuillEditor>(R.id.editor).getContents(resultCallback = DocumentSubmitAction(this))
    }

    /**
     * A remote cover URL is passed through as is. A local cover is uploaded first, and the
     * returned URL replaces the local path. If the upload fails, the popup is dismissed, the
     * button is re-enabled and the failure is shown.
     */
    internal fun submit(content: String?) {
        if (cover.value.isUrl) {
            submit(cover.value.path, content)
        } else {
            uploadFile(UploadFile.Params(cover.value, false)).async(this, object : Callback<ResourceInfo> {
                override fun success(result: ResourceInfo) {
                    submit(result.url, content)
                }

                override fun failed(throwable: Throwable) {

                    loadingPopup.dismiss()
                    requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).isEnabled = true

                    renderFailureState(throwable)
                }
            })
        }
    }

    /**
     * On success the button stays disabled and the success popup is shown. On failure the button
     * is re-enabled so the user can retry.
     */
    internal fun submit(path: String, content: String?) {
        submitWiki(SubmitWiki.Params(getSubmitContent(path, content))).async(this, object : Callback<Any> {
            override fun success(result: Any) {
                loadingPopup.dismiss()
                successPopup.showPopupWindow()
            }

            override fun failed(throwable: Throwable) {
                loadingPopup.dismiss()
                requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).isEnabled = true

                renderFailureState(throwable)
            }
        })
    }

    /**
     * ADD_CATALOG uses the four-argument toSubmitInfo so the typed catalog name is sent; other
     * modes use the catalog name from Params. Null content falls back to params.subjectContent,
     * which is empty unless the subject is being edited.
     */
    private fun getSubmitContent(path: String, content: String?): BaseWikiSubmitInfo {
        val subjectInfo = if (params.type == WikiEditType.ADD_CATALOG) {
            params.toSubmitInfo(
                requireView().findViewById<ExtendedEditText>(R.id.inputSubjectType).trimText(),
                requireView().findViewById<ExtendedEditText>(R.id.inputSubjectName).trimText(),
                path,
                content ?: params.subjectContent
            )
        } else {
            params.toSubmitInfo(
                requireView().findViewById<ExtendedEditText>(R.id.inputSubjectName).trimText(),
                path,
                content ?: params.subjectContent
            )
        }
        return subjectInfo
    }

    /**
     * The length arrives in an async callback, and the view may be gone by then, so only the
     * button update is guarded.
     */
    internal fun updateButtonState() {
        requireView().findViewById<QuillEditor>(R.id.editor).getLength { length ->
            // the editor always reports a trailing line break, which is not counted
            val length = (length ?: 1) - 1
            if (view != null) {
                // Enabled only when the content has text, a cover is set, the trimmed name is
                // non-empty and, in ADD_CATALOG mode only, the trimmed type is non-empty.
                requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).isEnabled = length > 0 && cover.value.isNotEmpty() && (requireView().findViewById<ExtendedEditText>(R.id.inputSubjectName).trimText().isNotEmpty() && (params.type != WikiEditType.ADD_CATALOG || requireView().findViewById<ExtendedEditText>(R.id.inputSubjectType).trimText().isNotEmpty()))
            }
            // This check runs on every call, so changes to the cover or the name also repeat the
            // warning while the content is at the limit.
            if (length >= SUBJECT_CONTENT_MAX_LIMIT) {
                toast(getString(R.string.warning_subject_content_max_limit, SUBJECT_CONTENT_MAX_LIMIT))
            }
        }
    }

    /**
     * An empty thumbnail shows the add button and hides the cover card. Otherwise the add button
     * is made invisible, which keeps its layout space, and the cover loads at 80dp.
     */
    internal fun updateCoverPanel(item: ThumbnailInfo) {
        if (item.isEmpty()) {
            requireView().findViewById<RatioConstraintLayout>(R.id.addCoverButton).visible()
            requireView().findViewById<CardView>(R.id.coverPanel).gone()
        } else {
            requireView().findViewById<RatioConstraintLayout>(R.id.addCoverButton).invisible()
            requireView().findViewById<CardView>(R.id.coverPanel).visible()
            requireView().findViewById<AppCompatImageView>(R.id.image).loadThumbnail(item.path, 80.dp)
        }
    }

    /**
     * Editing mode needs the keyboard shown and the editor focused. In that mode the bottom layout
     * becomes a clickable masked overlay, the toolbar shows, and the editor card is pinned to the
     * bottom with square corners. Otherwise the overlay goes transparent and not clickable, the
     * toolbar hides, and the card returns to editorMask's position with 16dp side margins and 4dp
     * corners.
     */
    private fun updateBottomLayout(isVisible: Boolean) {
        if (isVisible && requireView().findViewById<QuillEditor>(R.id.editor).hasFocus()) {
            requireView().findViewById<FrameLayout>(R.id.bottomLayout).isFocusable = true
            requireView().findViewById<FrameLayout>(R.id.bottomLayout).isClickable = true
            requireView().findViewById<FrameLayout>(R.id.bottomLayout).backgroundColorTo(requireContext().getColorMask_1P())
            requireView().findViewById<QuillToolbar>(R.id.bottomToolbar).visible()

            // The toolbar's height is measured after it is made visible and used as the bottom
            // margin, so the editor sits above the toolbar.
            requireView().findViewById<QuillToolbar>(R.id.bottomToolbar).getGlobalVisibleRect(rect)
            requireView().findViewById<CardView>(R.id.editorLayout).layout {
                if (this is FrameLayout.LayoutParams) {
                    // The top margin is the toolbar's top padding, which is the top inset set in
                    // onInsetsChanged.
                    setMargins(0, requireView().findViewById<View>(R.id.toolbar).getTopPadding(), 0, rect.height())
                    gravity = Gravity.BOTTOM
                }
            }
            requireView().findViewById<CardView>(R.id.editorLayout).radius = 0.toFloat()
        } else {
            requireView().findViewById<FrameLayout>(R.id.bottomLayout).isFocusable = false
            requireView().findViewById<FrameLayout>(R.id.bottomLayout).isClickable = false
            requireView().findViewById<FrameLayout>(R.id.bottomLayout).backgroundColorTo(Color.TRANSPARENT)
            requireView().findViewById<QuillToolbar>(R.id.bottomToolbar).invisible()

            // editorMask's top, in window coordinates, becomes the editor's top margin.
            requireView().findViewById<FrameLayout>(R.id.editorMask).getGlobalVisibleRect(rect)
            requireView().findViewById<CardView>(R.id.editorLayout).layout {
                if (this is FrameLayout.LayoutParams) {
                    setMargins(16.dp, rect.top, 16.dp, 0)
                    gravity = Gravity.TOP
                }
            }
            requireView().findViewById<CardView>(R.id.editorLayout).radius = 4.dpf
        }
    }

    /**
     * The focused view is captured before its focus is cleared, so hideKeyboard can still be
     * called on it before the back stack is popped.
     */
    internal fun navigateUp() {
        val focus = requireView().findFocus()
        focus?.clearFocus()

        focus?.hideKeyboard()
        findNavController().navigateUp()
    }

    companion object {
        private const val PARAMS_PARAMS = "params"

        /**
         * Limits for content length, and for the name and type fields in characters; the name and
         * type caps are enforced by length filters.
         */
        private const val SUBJECT_CONTENT_MAX_LIMIT = 5000

        private const val SUBJECT_NAME_MAX_LIMIT = 10

        private const val SUBJECT_TYPE_MAX_LIMIT = 10

        /**
         * ADD_CATALOG needs only wiki data; the catalog name comes from the type field at submit
         * time.
         */
        fun arguments(item: FishWikiInfo): Bundle {
            return bundleOf(PARAMS_PARAMS to Params(WikiEditType.ADD_CATALOG, item.fishpondId, item.id, item.name))
        }

        /**
         * ADD_SUBJECT adds the target catalog's id and name.
         */
        fun arguments(wiki: FishWikiInfo, item: FishCatalogInfo): Bundle {
            return bundleOf(PARAMS_PARAMS to Params(WikiEditType.ADD_SUBJECT, wiki.fishpondId, wiki.id, wiki.name, item.id, item.name))
        }

        /**
         * EDIT_SUBJECT carries the whole subject, including cover URL and HTML content, for
         * prefill and for the edit payload. The subject's fishpondName fills the wikiName slot.
         */
        fun arguments(item: FishSubjectInfo): Bundle {
            return bundleOf(PARAMS_PARAMS to Params(WikiEditType.EDIT_SUBJECT, item.fishpondId, item.wikiId, item.fishpondName, item.categoryId, item.catalogName, item.id, item.name, item.image, item.content))
        }

        /**
         * The defaults (-1 ids and empty strings) stand for fields that the chosen mode does not
         * use.
         */
        @Parcelize
        internal data class Params(
            val type: WikiEditType,
            val fishpondId: Int,
            val wikiId: Int,
            val wikiName: String = String.empty(),
            val catalogId: Int = -1,
            val catalogName: String = String.empty(),
            val subjectId: Int = -1,
            val subjectName: String = String.empty(),
            val subjectCover: String = String.empty(),
            val subjectContent: String = String.empty()
        ) : Parcelable {
            /**
             * Not parcelled; it is rebuilt lazily after restore. Example: wikiName "A" and
             * catalogName "B" give "A>B"; an empty catalogName gives "A".
             */
            @IgnoredOnParcel
            val belong: String by lazy { if (catalogName.isNotEmpty()) { "$wikiName>$catalogName" } else { wikiName } }

            /**
             * The mode picks the payload: CatalogSubmitInfo has no catalog or subject id,
             * SubjectSubmitInfo adds catalogId, and SubjectEditInfo adds subjectId. The catalog
             * name sent is the one stored in Params.
             */
            fun toSubmitInfo(subjectName: String, subjectCover: String, subjectContent: String): BaseWikiSubmitInfo {
                return when (type) {
                    WikiEditType.ADD_CATALOG -> CatalogSubmitInfo.from(
                        fishpondId,
                        wikiId,
                        wikiName,
                        catalogName,
                        subjectName,
                        subjectCover,
                        subjectContent
                    )
                    WikiEditType.ADD_SUBJECT -> SubjectSubmitInfo.from(
                        fishpondId,
                        wikiId,
                        wikiName,
                        catalogId,
                        catalogName,
                        subjectName,
                        subjectCover,
                        subjectContent
                    )
                    WikiEditType.EDIT_SUBJECT -> SubjectEditInfo.from(
                        fishpondId,
                        wikiId,
                        wikiName,
                        catalogId,
                        catalogName,
                        subjectId,
                        subjectName,
                        subjectCover,
                        subjectContent
                    )
                }
            }
            /**
             * The catalogName parameter shadows the property, so every branch sends the name given
             * by the caller. Here only ADD_CATALOG calls this overload.
             */
            fun toSubmitInfo(catalogName: String, subjectName: String, subjectCover: String, subjectContent: String): BaseWikiSubmitInfo {
                return when (type) {
                    WikiEditType.ADD_CATALOG -> CatalogSubmitInfo.from(
                        fishpondId,
                        wikiId,
                        wikiName,
                        catalogName,
                        subjectName,
                        subjectCover,
                        subjectContent
                    )
                    WikiEditType.ADD_SUBJECT -> SubjectSubmitInfo.from(
                        fishpondId,
                        wikiId,
                        wikiName,
                        catalogId,
                        catalogName,
                        subjectName,
                        subjectCover,
                        subjectContent
                    )
                    WikiEditType.EDIT_SUBJECT -> SubjectEditInfo.from(
                        fishpondId,
                        wikiId,
                        wikiName,
                        catalogId,
                        catalogName,
                        subjectId,
                        subjectName,
                        subjectCover,
                        subjectContent
                    )
                }
            }
        }
    }
}
