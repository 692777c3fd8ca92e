/*
 * Shows a vertical pager of productions, either videos or image sets, and drives playback, detail
 * loading and the per-item actions around it. The list comes from the arguments, from the static
 * savedItems map, or from a single "production_id". It is handed to ProductionAdapter, and
 * start(position) moves one shared SmartVideoView or ImageSetView into whichever page becomes
 * current. Items start with their resources cleared, so attach() waits briefly and
 * attachProduction() fetches details for the current page and its neighbours, then swaps them into
 * the list and notifies the adapter with a payload. RxBus subscriptions keep likes, collects,
 * attention, comment counts, audit status and appended pages in step, and the more popup routes
 * share, edit, permission, collection, save, delete, report and top actions.
 */
package com.gallavio.features.presentation.production

import com.bumptech.glide.request.RequestOptions
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.comingSoon
import com.gallavio.core.extension.toRequestPermissions
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.Permission
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.widget.DownloadProgressView
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.MoreType
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.ReportType
import com.gallavio.features.data.ShareForwardType
import com.gallavio.features.data.ShareType
import com.gallavio.features.data.getFromType
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.usecase.DownloadFiles
import com.gallavio.features.domain.usecase.HandleScreenshot
import com.gallavio.features.domain.usecase.RecordShare
import com.gallavio.features.utils.Permissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.findNavController
import androidx.transition.Fade
import androidx.transition.TransitionSet
import androidx.viewpager.widget.ViewPager
import com.drakeet.drawer.FullDraggableContainer
import com.dueeeke.videoplayer.util.L
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.fadeIn
import com.gallavio.core.extension.fadeOut
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.loadWithFitAspectRatio
import com.gallavio.core.extension.loadWithoutCrossFade
import com.gallavio.core.extension.matchScreen
import com.gallavio.core.extension.notifyResponseError
import com.gallavio.core.extension.realSize
import com.gallavio.core.extension.removeByParent
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.dpf
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.draglayout.DragFragmentDelegate
import com.gallavio.core.ui.player.PreloadManager
import com.gallavio.core.ui.player.SmartControllerView
import com.gallavio.core.ui.player.SmartMediaController
import com.gallavio.core.ui.player.SmartRenderViewFactory
import com.gallavio.core.ui.player.SmartVideoView
import com.gallavio.core.ui.widget.CollectButton
import com.gallavio.core.ui.widget.ImageSetView
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.core.ui.widget.StretchVerticalPager
import com.gallavio.core.utils.ScreenshotObserver
import com.gallavio.core.utils.ToastUtils
import com.gallavio.core.utils.WatermarkUtils
import com.gallavio.features.data.BrowseRecord
import com.gallavio.features.data.CommentType
import com.gallavio.features.data.FromType
import com.gallavio.features.data.RequestType
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.AttentionInfo
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.usecase.Attention
import com.gallavio.features.domain.usecase.Collect
import com.gallavio.features.domain.usecase.DeleteProduction
import com.gallavio.features.domain.usecase.GenerateShareImage
import com.gallavio.features.domain.usecase.GetProductionDetailByIds
import com.gallavio.features.domain.usecase.Like
import com.gallavio.features.domain.usecase.SetProductionPermission
import com.gallavio.features.domain.usecase.SetTopStatus
import com.gallavio.features.presentation.comment.input.CommentInputFragment
import com.gallavio.features.utils.SingleMediaScanner
import com.gallavio.features.domain.bean.PermissionInfo
import com.gallavio.features.presentation.permission.PermissionsPopup
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.collections.ArrayList
import kotlin.collections.HashMap

/**
 * Registers the fragment as the "production" navigation destination; the declared "production_id"
 * argument is what `list` falls back to when no list was passed.
 */
@FragmentDestination(
    group = "production",
    url = "production",
    args = ["production_id"],
)
/**
 * Passes itself to ProductionAdapter, so the IPresent overrides below can be reached through the
 * adapter as well as from inside this class.
 */
class ProductionFragment : BaseFragment(), IPresent {

    /**
     * Built on first use. The lambda gets the chosen entry, which is compared against both
     * ShareType and MoreType values, and any entry not matched here shows comingSoon(). Every
     * branch acts on `production`, which is list[currentPosition] at the moment of the click.
     */
    private val morePopup: MorePopup by lazy {
        MorePopup(navigator, this) {
            // The four external share types go to navigator.shareTo with the current production's
            // title, content, shared URL and cover. ShareDone then runs to show the completion
            // dialog.
            if (it == ShareType.QQ
                || it == ShareType.WeiChat
                || it == ShareType.FriendCircle
                || it == ShareType.Weibo
            ) {
                // ensureToShare shows a toast and skips the lambda when the production is
                // blacklisted.
                ensureToShare {
                    // The popup hands over a value that may be either kind of type, so it is cast
                    // before shareTo, which takes a ShareType.
                    it as ShareType
                    navigator.shareTo(
                        it,
                        production,
                        production.fishpondId,
                        requireActivity(),
                        production.shareTitle(requireContext()),
                        production.shareContent(requireContext()),
                        production.getSharedUrl(),
                        production.cover,
                        ShareDone(it, this)
                    )
                }
            } else if (it == ShareType.Message) {
                // The private-message share records the forward with recordShare and opens the
                // private share screen. The recording runs in the background while the screen
                // opens.
                ensureToShare {
                    action.share(
                        production.id,
                        production.fishpondId,
                        production.getFromType()
                    )
                    // `current` is declared before it is assigned so that the success lambda can
                    // dispose its own subscription.
                    var current: Disposable? = null
                    current = recordShare(RecordShare.Params(production,ShareForwardType.PRIVATE_FORWARD_TYPE))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            current?.dispose()
                            // The shared field is cleared only if it still points at this
                            // subscription, so a newer subscription stored in it is kept.
                            if (disposable === current) disposable = null
                            // Refreshes only the page at currentPosition with the ShareChanged
                            // payload. The empty error consumer leaves the page unchanged when
                            // recording fails.
                            adapter.notifyItemChanged(currentPosition, PayloadsType.ShareChanged)
                        }, { })
                    // Keeps the subscription so that ShareImageConsumer or the success branch
                    // above can dispose it.
                    disposable = current
                    UmengUtils.send(requireContext(), UEvent.ClickShare)
                    navigator.sharePrivate(this, CustomMessageInfo.from(requireContext(), production))
                }
            } else if (it == MoreType.ModifyDesc) {
                navigator.toEditProductionActivity(this, production)
            } else if (it == MoreType.PermissionSetting) {
                privateSettingsPicker.showPopupWindow()
            } else if (it == MoreType.CollectionManage) {
                // A negative collectionId is treated as "not in any collection", so the user picks
                // one, with -1 passed as the collection argument. Otherwise the existing
                // collection is opened with this production.
                if (production.collectionId < 0) {
                    navigator.toSelectCollectionFragment(this, -1, production.id)
                } else {
                    navigator.toCollectionDetailFragment(
                        this,
                        production.collectionId,
                        production.id
                    )
                }
            } else if (it == MoreType.ImageShare) {
                // The image share popup needs storage access, so it opens only after the
                // permission callback grants it.
                toRequestPermissions(
                    Permissions.STORAGE,
                    R.string.title_permissions_request,
                    R.string.message_access_storage_for_save_image,
                    object : Permission.Callback {
                        override fun grant() {
                            imageSharePopup.show(production)
                        }
                    })
            } else if (it == MoreType.SaveToGallery) {
                saveToGallery()
            } else if (it == MoreType.Delete) {
                // Only opens the confirmation popup built by DeleteAlertPopupProvider; no deletion
                // starts here.
                deleteAlertPopup.showPopupWindow()
            } else if (it == MoreType.Report) {
                navigator.toReportReasonFragment(
                    this,
                    ReportType.Content,
                    production.userId,
                    production.id,
                    production.content
                )
            } else if (it == MoreType.SetTop || it == MoreType.CancelTop) {
                // SetTop and CancelTop share one call, because setTopStatus picks its direction
                // from production.isTopping.
                setTopStatus(production)
            } else {
                comingSoon()
            }
        }
    }

    /**
     * Wraps the permission of whichever production is current on first access. The changed action
     * runs only when the value really differs, and it passes the old value along so that
     * setPermission can restore it on failure.
     */
    private val privateSettings: ObservableData<PrivateSettings> by lazy {
        ObservableData(production.permission).withChangedAction { new, old ->
            if (new != old) {
                setPermission(new, old)
            }
        }
    }

    /**
     * When a share type is chosen for a screenshot, HandleScreenshot processes the file at `path`
     * together with the shared URL and the current insets. shareImage then sends the resulting
     * path.
     */
    internal val screenShotSharePopup: ScreenShotSharePopup by lazy {
        ScreenShotSharePopup(this) { type, path ->
            handleScreenshot(
                HandleScreenshot.Params(
                    requireContext(),
                    production.getSharedUrl(),
                    path,
                    insets
                )
            ).async(this) {
                shareImage(type, it)
            }
        }
    }

    /**
     * Holds the latest share-record subscription. Both the success lambda of the message share and
     * ShareImageConsumer dispose and clear it.
     */
    internal var disposable: Disposable? = null

    /**
     * Reports a video or image save event, then asks for storage access. The download itself
     * starts only in SaveToGalleryPermission.grant().
     */
    internal fun saveToGallery() {
        if (production.isVideo()) {
            UmengUtils.send(requireContext(), UEvent.SaveVideoProduction)
        } else {
            UmengUtils.send(requireContext(), UEvent.SaveImageProduction)
        }
        toRequestPermissions(
            Permissions.STORAGE,
            R.string.title_access_storage,
            R.string.message_access_storage,
            SaveToGalleryPermission()
        )
    }

    // Runs once sharing to the given platform has completed
    private inner class ShareDone(private val type: ShareType, private val fragment: Fragment) : () -> Unit {
        /**
         * The dialog is shown only when getShareString gives a non-empty text for this type, so
         * types without a text finish silently.
         */
        override fun invoke() {
            var msg: String = getShareString(type)
            if (!msg.isNullOrEmpty())
                shareDoneDialog(getShareString(type),fragment).show()
        }
    }

    /**
     * Ignores the Unit it receives. It disposes and clears the stored subscription, then refreshes
     * the current page's share state.
     */
    internal inner class ShareImageConsumer : Consumer<Unit> {
        override fun accept(t: Unit?) {
            disposable?.dispose()
            disposable = null
            adapter.notifyItemChanged(currentPosition, PayloadsType.ShareChanged)
        }
    }

    /**
     * Runs after storage access is granted and downloads the files that will get a watermark.
     */
    private inner class SaveToGalleryPermission : Permission.Callback {
        override fun grant() {
            // For videos only the video resources are downloaded and the progress view starts at
            // 0.2. For images every resource is downloaded and it starts at 0.5.
            val list: List<ResourceInfo> = if (production.type == ProductionType.Video) {
                view!!.findViewById<DownloadProgressView>(R.id.downloadProgress).show(0.2f)
                production.resource.filter {
                        item -> item.isVideo
                }
            } else {
                view!!.findViewById<DownloadProgressView>(R.id.downloadProgress).show(0.5f)
                production.resource
            }
            // A successful download goes on to addWatermark, which finishes the progress view. A
            // failure marks the progress view failed and shows a toast chosen by production type.
            downloadFiles(DownloadFiles.Params(list)).async(this@ProductionFragment, object :
                Callback<List<File>> {
                    override fun success(result: List<File>) {
                        addWatermark(result)
                    }

                    override fun failed(throwable: Throwable) {
                        super.failed(throwable)
                        view!!.findViewById<DownloadProgressView>(R.id.downloadProgress).failed()
                        if (production.type == ProductionType.Video) {
                            toast(R.string.text_video_save_failed)
                        } else {
                            toast(R.string.text_images_save_failed)
                        }
                    }
                })
        }
    }

    /**
     * Shares an image file already written at `path` to an external platform. The trailing lambda
     * refreshes the current page's share state once sharing completes.
     */
    private inner class ShareImageAction(private val type: ShareType, private val path: String) : () -> Unit {
        override fun invoke() {
            navigator.shareTo(
                type,
                production,
                production.fishpondId,
                requireActivity(),
                path
            ) {
                adapter.notifyItemChanged(currentPosition, PayloadsType.ShareChanged)
            }
        }
    }

    /**
     * Routes a rendered screenshot by share type. External platforms use the inner
     * ShareImageAction, and Message uses the package-level ShareImageAction with the same name, so
     * that one is written fully qualified. Any other type does nothing.
     */
    internal fun shareImage(type: ShareType, path: String) {
        when (type) {
            ShareType.QQ, ShareType.WeiChat, ShareType.FriendCircle, ShareType.Weibo -> {
                // Both branches go through ensureToShare, so a blacklisted production only gets
                // the toast.
                ensureToShare(ShareImageAction(type, path))
            }
            ShareType.Message -> {
                ensureToShare(com.gallavio.features.presentation.production.ShareImageAction(this, path))
            }
            else -> {
            }
        }
    }

    companion object {

        /**
         * The `what` code of the handler message that loads details after the short wait in
         * attach().
         */
        private const val MSG_LOAD_DETAIL = 1000

        // Lists passed with a non-empty key are kept here instead of in the argument bundle
        private val savedItems: HashMap<String, ArrayList<ProductionInfo>> by lazy {
            HashMap<String, ArrayList<ProductionInfo>>()
        }

        private const val PARAMS_INDEX = "index"
        private const val PARAMS_LIST = "list"
        private const val PARAMS_KEY = "key"
        private const val PARAMS_HAS_MORE = "hasMore"
        private const val PARAMS_HAS_TRANSITION = "has_transition"

        private const val PARAMS_COMMENT_ID = "comment_id"
        private const val PARAMS_REPLY_ID = "reply_id"

        private const val PARAMS_FROM = "from"

        /**
         * Builds the argument bundle. With a non-empty key, the list goes into savedItems and the
         * bundle carries an empty list, so `list` later finds the same ArrayList instance by key.
         * Without a key, the list itself is parceled. For example, arguments(3, items, key =
         * "feed") stores items under "feed" and puts index 3 and an empty list in the bundle.
         * fromType is stored by enum name and read back with valueOf.
         */
        fun arguments(
            index: Int,
            list: ArrayList<ProductionInfo>,
            key: String = String.empty(),
            hasMore: Boolean = false,
            hasTransition: Boolean = false,
            commentId: Int = -1,
            replyId: Int = -1,
            fromType: FromType = FromType.NORMAL,
        ): Bundle {
            return if (key.isNotEmpty()) {
                savedItems[key] = list
                bundleOf(
                    PARAMS_INDEX to index,
                    PARAMS_LIST to emptyList<ProductionInfo>(),
                    PARAMS_KEY to key,
                    PARAMS_HAS_MORE to hasMore,
                    PARAMS_HAS_TRANSITION to hasTransition,
                    PARAMS_COMMENT_ID to commentId,
                    PARAMS_REPLY_ID to replyId,
                    PARAMS_FROM to fromType.name,
                )
            } else {
                bundleOf(
                    PARAMS_INDEX to index,
                    PARAMS_LIST to list,
                    PARAMS_KEY to key,
                    PARAMS_HAS_MORE to hasMore,
                    PARAMS_HAS_TRANSITION to hasTransition,
                    PARAMS_COMMENT_ID to commentId,
                    PARAMS_REPLY_ID to replyId,
                    PARAMS_FROM to fromType.name
                )
            }
        }

    }

    /**
     * The injected use cases are invoked with Params and run through async(this, ...). Results and
     * failures come back in the callback objects seen below.
     */
    @Inject lateinit var getDetails: GetProductionDetailByIds

    @Inject lateinit var deleteProduction: DeleteProduction

    @Inject lateinit var downloadFiles: DownloadFiles

    @Inject lateinit var generateShareImage: GenerateShareImage

    @Inject lateinit var recordShare: RecordShare

    @Inject lateinit var handleScreenshot: HandleScreenshot

    @Inject lateinit var screenshotObserver : ScreenshotObserver

    /**
     * Records browsed productions and, through recordVideoDuration, how long a video was watched.
     */
    @Inject lateinit var browseRecord: BrowseRecord

    @Inject lateinit var attention: Attention

    @Inject lateinit var like: Like

    @Inject lateinit var collect: Collect

    /**
     * Gives the one-time flag that decides whether the gesture guide is shown.
     */
    @Inject lateinit var still: StillPrefs

    @Inject lateinit var setPermission: SetProductionPermission

    @Inject lateinit var setTopStatus: SetTopStatus

    /**
     * The starting page. It throws when there are no arguments at all, and a missing index gives
     * 0.
     */
    private val index: Int by lazy {
        requireNotNull(arguments) { "Need params index" }.getInt(PARAMS_INDEX, 0)
    }

    /**
     * Resolved in this order: savedItems[key], then the parceled list, then a one-item placeholder
     * built from "production_id" with type None; otherwise it throws. A key bundle always carries
     * an empty but non-null list, so when savedItems has no entry the empty list is used and the
     * production_id fallback is skipped. A non-numeric production_id makes toInt() throw.
     */
    internal val list: ArrayList<ProductionInfo> by lazy {
        (savedItems[key] ?: arguments?.getParcelableArrayList<ProductionInfo>(
            PARAMS_LIST
        ))
            ?.apply {
                // Clears every item's resources so that start() always fetches details first. When
                // the list came from savedItems, this changes the same instances stored there.
                forEach {
                    it.resource = emptyList()
                }
            }
            ?: arguments?.getString("production_id")?.toInt()?.let {
                arrayListOf(
                    ProductionInfo(id = it, type = ProductionType.None)
                )
            } ?: throw IllegalArgumentException("Need params list")
    }

    private val key: String by lazy {
        arguments?.getString(PARAMS_KEY) ?: String.empty()
    }

    /**
     * First read in onCreate after the restored-state reset, so a recreated page never runs the
     * transition.
     */
    private val hasTransition: Boolean by lazy {
        arguments?.getBoolean(PARAMS_HAS_TRANSITION) ?: false
    }

    /**
     * An unknown name makes valueOf throw IllegalArgumentException. A missing one gives NORMAL.
     */
    private val from: FromType by lazy {
        arguments?.getString(PARAMS_FROM)?.let {
            FromType.valueOf(it)
        } ?: FromType.NORMAL
    }

    private val fromRecommend: Boolean by lazy {
        from == FromType.RECOMMEND
    }

    internal val fromCollection: Boolean by lazy {
        from == FromType.COLLECTION
    }

    /**
     * Seeded from the arguments in initializeViewModel and then updated by ProductionList events.
     * It decides whether start() asks for more items and which footer text is shown.
     */
    private var hasMore: Boolean = false

    internal val preloadManager: PreloadManager by lazy { PreloadManager.getInstance(requireContext()) }

    /**
     * One player instance for the whole pager. It loops and uses the shared controller, and
     * start(position) detaches it and adds it to the page that is now current.
     */
    internal val videoView: SmartVideoView by lazy {
        SmartVideoView(requireContext()).apply {
            setLooping(true)
            setRenderViewFactory(SmartRenderViewFactory.create())
            setVideoController(mediaController)
        }
    }

    /**
     * One image-set view shared by every page, reset and moved the same way as the video view.
     */
    internal val imageSet: ImageSetView by lazy { ImageSetView(requireContext()) }

    /**
     * Shared across pages and reset in start(). recordVideoDuration reads its isFullPlay flag.
     */
    private val mediaController: SmartMediaController by lazy { SmartMediaController(requireContext()) }

    /**
     * Ids with a detail request in flight, so getPreloadProductionIds does not request them again.
     * On success only the returned ids are removed; on failure all requested ids are removed.
     */
    private val loadingTask = hashSetOf<Int>()

    /**
     * The provider is constructed and then invoked with `()` to build the popup. The same pattern
     * is used for the other providers below.
     */
    private val deleteAlertPopup by lazy { DeleteAlertPopupProvider(this)() }

    private val privateSettingsPicker: PrivateSettingsPicker by lazy {
        PrivateSettingsPicker(requireContext()).withData(
            privateSettings
        )
    }

    private val invalidPopup by lazy { ProductionInvalidPopupProvider(this)() }

    internal val adapter: ProductionAdapter by lazy { ProductionAdapter(this) }

    /**
     * Footer added under the last page when the list has more than one item. refreshPagerBottom
     * sets its text.
     */
    private val pagerBottomView: View by lazy {
        requireContext().inflate(R.layout.layout_vertical_pager_bottom)
    }

    /**
     * A single Rect updated in place by onInsetsChanged, so anything holding the reference from
     * getInsets() sees the new values.
     */
    private val insets = Rect()

    /**
     * Index into `list` for the page being shown. `production` is derived from it, and
     * start(position) moves it.
     */
    internal var currentPosition: Int = 0

    /**
     * Posted 300 ms after the video view is attached to a page, replacing any earlier post.
     */
    private val startVideoAction: Runnable by lazy { VideoRunnableProvider(this)() }

    private val startBannerAction: Runnable by lazy { BannerRunnableProvider(this)() }

    /**
     * Added to the back dispatcher only when an entering transition is used.
     */
    internal val backPressedDelegate = BackPressedDelegate(true)

    private val transition: TransitionSet by lazy { TransitionProvider(this)() }

    /**
     * Storage permission popup. checkPopupVisible dismisses it.
     */
    internal val permissionsPopup by lazy { PermissionsPopup(requireContext()).permissions(listOf(PermissionInfo.STORAGE)) }

    private val imageSharePopup: ImageSharePopup by lazy { ImageSharePopupProvider(this)() }

    /**
     * Created in initializeViewModel, so any code that reads it, including checkPopupVisible, must
     * run after onViewCreated.
     */
    private lateinit var commentInputFragment: CommentInputFragment

    /**
     * Runs on the main looper. For MSG_LOAD_DETAIL, attach() puts the id list in obj and the page
     * position in arg1.
     */
    private val handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(message: Message) {
                when (message.what) {
                    MSG_LOAD_DETAIL -> {
                        @Suppress("UNCHECKED_CAST")
                        attachProduction(message.obj as List<Int>, message.arg1)
                    }
                }
            }
        }
    }

    /**
     * Read from the arguments on every access, so the removal in showCommentIfNecessary takes
     * effect. Once the key is gone, Bundle.getInt returns 0, which the `> 0` check treats as "no
     * comment".
     */
    private val commentId: Int get() = arguments?.getInt(PARAMS_COMMENT_ID) ?: -1

    private val replyId: Int get() = arguments?.getInt(PARAMS_REPLY_ID) ?: -1

    override fun layoutId(): Int = R.layout.layout_fragment_production

    override fun path(): String = "production"

    /**
     * Every use assumes currentPosition is a valid index into list; otherwise the list access
     * throws.
     */
    internal val production: ProductionInfo get() = list[currentPosition]

    /**
     * With a transition, entry is postponed until initializePreview has loaded the cover. Shared
     * elements use the TransitionProvider set, and the page itself fades in and out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page made again from saved state has no entering transition to wait for.
        if (savedInstanceState != null) arguments?.putBoolean(PARAMS_HAS_TRANSITION, false)
        if (hasTransition) {
            postponeEnterTransition()
            sharedElementEnterTransition = transition
            sharedElementReturnTransition = transition
            enterTransition = Fade()
            exitTransition = Fade()
        }
    }

    /**
     * Copies the insets and applies them to the toolbar, the progress view and the image set only
     * while a view exists. The adapter is always notified, which creates it if it was not built
     * yet.
     */
    override fun onInsetsChanged(insets: Rect) {
        this.insets.set(insets)
        if (view != null) {
            requireView().findViewById<View>(R.id.toolbar)
                .setTopPadding(insets.top)
            requireView().findViewById<DownloadProgressView>(R.id.downloadProgress)
                .setTopMargin(insets.top)
            imageSet.setInsets(insets)
        }
        adapter.notifyItemsChanged(PayloadsType.InsetsChanged)
    }

    /**
     * initializeViewModel must come first because it sets currentPosition, and initializePreview
     * reads list[currentPosition].
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs every time the view is created, including when state is restored.
        initializeViewModel()
        initializePreview()
        initializeViews()
        initializeData()
    }

    /**
     * Gives the root a click listener that does nothing, which makes the root clickable.
     */
    private fun initializePreview() {
        val production = list[currentPosition]
        requireView().findViewById<FullDraggableContainer>(R.id.rootLayout)
            .setOnClickListener { }
        // With a transition, the toolbar and pager are hidden and only the preview image shows.
        // start() fades them back in once the page has resources.
        if (hasTransition) {
            requireView().findViewById<View>(R.id.toolbar).invisible()
            requireView().findViewById<StretchVerticalPager>(R.id.productionList).invisible()
            requireView().findViewById<AppCompatImageView>(R.id.preview).visible()
            // Must equal the transition name of the source view. For example, key "feed" and id 42
            // give "feed#42".
            requireView().findViewById<AppCompatImageView>(R.id.preview).transitionName =
                key + "#" + production.id
            requireView().findViewById<AppCompatImageView>(R.id.preview).matchScreen()
            // Videos load the cover fitted to its aspect ratio and images load it center-inside.
            // Either way the postponed transition starts only when the load callback runs.
            if (production.isVideo()) {
                requireView().findViewById<AppCompatImageView>(R.id.preview)
                    .loadWithFitAspectRatio(production.cover) {
                        startPostponedEnterTransition()
                    }
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.preview)
                    .loadWithoutCrossFade(
                        url = production.cover,
                        options = RequestOptions.centerInsideTransform()
                    ) {
                        startPostponedEnterTransition()
                    }
            }
            // Tied to viewLifecycleOwner, so the callback is removed with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedDelegate)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.preview).gone()
        }
    }

    /**
     * Takes the starting position and hasMore from the arguments. hasMore is removed afterwards,
     * so a recreated view reads false until a ProductionList event arrives. Then it subscribes to
     * RxBus events on the main thread.
     */
    private fun initializeViewModel() {
        currentPosition = index
        hasMore = arguments?.getBoolean(PARAMS_HAS_MORE) ?: false
        arguments?.remove(PARAMS_HAS_MORE)
        commentInputFragment = CommentInputFragment()
        // Like and collect changes are sent as payloads to every item, but only when the event
        // item is a ProductionInfo.
        RxBus.getInstance()
            .observe(this, Event.ToggleLike::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val like = it.item
                if (like is ProductionInfo) {
                    adapter.notifyItemsChanged(PayloadsType.LikeChanged(like))
                }
            }
        RxBus.getInstance()
            .observe(this, Event.ToggleCollect::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val collect = it.item
                if (collect is ProductionInfo) {
                    adapter.notifyItemsChanged(PayloadsType.CollectChanged(collect))
                }
            }
        // The check is against the current production, not the event item, so no attention payload
        // is sent while the user's own production is shown.
        RxBus.getInstance()
            .observe(this, Event.ToggleAttention::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!production.isCurrentUser) {
                    adapter.notifyItemsChanged(PayloadsType.AttentionChanged(it.item))
                }
            }
        RxBus.getInstance()
            .observe(this, Event.UpdateProduction::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductionUpdateObserver(this))
        RxBus.getInstance()
            .observe(this, Event.DeleteProduction::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductionDeleteEventObserver(this))
        // Only events with the same key apply. hasMore and the footer update even when the list is
        // empty. Appended items have their resources cleared, like the initial list, and the whole
        // adapter is refreshed.
        RxBus.getInstance()
            .observe(this, Event.ProductionList::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (key == it.key) {
                    hasMore = it.hasMore
                    refreshPagerBottom()
                    if (it.list.isNotEmpty()) {
                        list.addAll(it.list.map { item ->
                            item.apply {
                                resource = emptyList()
                            }
                        })
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        // Sets the count given by the event on the first item with the matching id. Ids that are
        // not in the pager are ignored.
        RxBus.getInstance()
            .observe(this, Event.CommentCountChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it.type) {
                    CommentType.Production -> {
                        val index = adapter.collection.indexOfFirst { item ->
                            item.id == it.itemId
                        }
                        if (index >= 0) {
                            adapter.collection[index].commentCount = it.count
                            adapter.notifyItemChanged(index, PayloadsType.CommentCountChanged)
                        }
                    }
                    else -> {
                    }
                }
            }
        // Adds one to the count only when the published comment is a CommentInfo, and records the
        // comment action for that item.
        RxBus.getInstance()
            .observe(this, Event.PublishComment::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it.type) {
                    CommentType.Production -> {
                        if (it.comment is CommentInfo) {
                            val index = adapter.collection.indexOfFirst { item ->
                                item.id == it.itemId
                            }
                            if (index >= 0) {
                                val production = adapter.collection[index]
                                production.commentCount++
                                action.comment(production.id, production.fishpondId)
                                adapter.notifyItemChanged(index, PayloadsType.CommentCountChanged)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        // Only a page opened from a collection follows selections made elsewhere. It scrolls with
        // animation to the first item with the selected id, unless that item is already current.
        RxBus.getInstance()
            .observe(this, Event.SelectProduction::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (fromCollection && it.item.id != production.id) {
                    val index = adapter.collection.indexOfFirst { item -> item.id == it.item.id }
                    if (index >= 0) {
                        requireView().findViewById<StretchVerticalPager>(R.id.productionList)
                            .setCurrentItem(index, true)
                    }
                }
            }
        RxBus.getInstance()
            .observe(this, Event.CollectionItemsChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CollectionItemsChangedConsumer(this))
        // Matches on both id and production type before updating the audit status.
        RxBus.getInstance()
            .observe(this, Event.AuditStatusChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val id = it.id
                val productionType = it.productionType
                val auditStatus = it.auditStatus
                val index = adapter.collection.indexOfFirst { item ->
                    item.id == id && item.type == productionType
                }
                if (index >= 0) {
                    adapter.collection[index].auditStatus = auditStatus
                    adapter.notifyItemChanged(index, PayloadsType.AuditStatusChanged)
                }
            }
    }

    /**
     * Both the back button and the back press leave the page. The back press closes an open drawer
     * instead when there is one.
     */
    private fun initializeViews() {
        requireView().findViewById<View>(R.id.toolbar)
            .setBackgroundResource(R.drawable.bg_production_toolbar)
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        setOnBackPressed {
            if (isDrawerOpen()) {
                closeDrawers()
            } else {
                findNavController().navigateUp()
            }
        }
        // The footer and its text are set up only for lists with more than one item.
        if (list.size > 1) {
            requireView().findViewById<StretchVerticalPager>(R.id.productionList)
                .setRefreshView(null, pagerBottomView)
            refreshPagerBottom()
        }
        // The flag is stored before the guide is shown, so the guide appears only once.
        if (still.needShowProductionGestureGuide()) {
            still.setProductionGestureGuideShowed()
            showGestureGuide()
        }
        requireView().findViewById<StretchVerticalPager>(R.id.productionList).overScrollMode =
            View.OVER_SCROLL_NEVER
        requireView().findViewById<StretchVerticalPager>(R.id.productionList)
            .setOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    // Each selected page starts with preload false. Details are still fetched in
                    // start() when the page has no resources yet.
                    override fun onPageSelected(position: Int) {
                        start(position, false)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                }
            )
        requireView().findViewById<DrawerLayout>(R.id.drawerLayout)
            .addDrawerListener(ProductionDrawerListener(this))
        // Screenshots are handled by ProductionScreenShotCallback. The capture listener is
        // registered and unregistered in onShown and onHidden.
        screenshotObserver.setScreenShotCallback(ProductionScreenShotCallback(this))
    }

    /**
     * Returns before calling super while the user drawer is open. The pager starts here only
     * without a transition; start() itself does nothing once the adapter is set.
     */
    override fun onShown() {
        if (isDrawerOpen()) return
        super.onShown()
        if (!hasTransition) {
            start()
        }
        imageSet.start()
        videoView.resume()
        screenshotObserver.registerCaptureListener()
        // Tracks whether the drag comment popup is visible, for checkPopupVisible.
        DragFragmentDelegate.setVisibleChangedCallback { _, visible ->
            isCommentPopupShowing = visible
        }
    }

    /**
     * Reports a play-time event if the video is still playing, then pauses both media views and
     * removes the screenshot and popup callbacks registered in onShown.
     */
    override fun onHidden() {
        super.onHidden()
        if (videoView.isPlaying) {
            UmengUtils.send(requireContext(), UEvent.VideoPlayTime)
        }
        imageSet.stop()
        videoView.pause()
        screenshotObserver.unregisterCaptureListener()
        DragFragmentDelegate.setVisibleChangedCallback(null)
    }

    /**
     * Resizes the active media view while a child scrolls. The top margin scales the status inset
     * by `fraction` and rounds it: with insets.top 80 and fraction 0.5 it is 40. The height is the
     * real screen height minus y minus that margin: 2400 − 300 − 40 = 2060.
     */
    override fun onChildScroll(
        x: Int,
        y: Int,
        fraction: Float,
    ) {
        val topMargin = (insets.top * fraction + 0.5f).toInt()
        when (production.type) {
            ProductionType.Video -> {
                // Layout params are created when the view has none, so that the height can be set.
                if (videoView.layoutParams == null) {
                    videoView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                if (videoView.layoutParams != null) {
                    videoView.layout {
                        it.height = requireContext().realSize.y - y - topMargin
                    }
                }
            }
            ProductionType.Image -> {
                if (imageSet.layoutParams == null) {
                    imageSet.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                if (imageSet.layoutParams != null) {
                    imageSet.layout {
                        it.height = requireContext().realSize.y - y - topMargin
                    }
                }
            }
            else -> {
            }
        }
        // The preview and the pager move down by the same margin as the media view.
        requireView().findViewById<AppCompatImageView>(R.id.preview).setTopMargin(topMargin)
        requireView().findViewById<StretchVerticalPager>(R.id.productionList).setTopMargin(topMargin)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before release(), because it reads the player's state, duration and position.
        recordVideoDuration()
        imageSet.destroy()
        videoView.release()
        screenshotObserver.setScreenShotCallback(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every preload task this page queued through the shared manager.
        preloadManager.removeAllPreloadTask()
    }

    /**
     * Only an OK result whose request code is the EditProduction ordinal and that carries a
     * "production" extra is applied. The edited item replaces the entry with the same id, the
     * pager is refreshed, and playback restarts at that index.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == RequestType.EditProduction.ordinal) {
            val production = data?.extras?.getParcelable<ProductionInfo>("production")
            if (production != null) {
                val index = list.indexOfFirst { it.id == production.id }
                if (index >= 0) {
                    list[index] = production
                }
                adapter.notifyDataSetChanged()
                start(index)
                return
            }
        }
    }

    /**
     * Waits before loading. Every pending message is removed and a new one is posted after 400 ms,
     * so flipping pages quickly loads only the last requested ids. An empty list changes nothing
     * and leaves any pending message in place.
     */
    override fun attach(ids: List<Int>, position: Int) {
        if (ids.isNotEmpty()) {
            handler.removeCallbacksAndMessages(null)
            handler.sendMessageDelayed(
                Message.obtain(handler, MSG_LOAD_DETAIL, position, 0, ids),
                400
            )
        }
    }

    /**
     * Marks the ids as loading and broadcasts the fetched details. For each detail, a deleted one
     * shows the invalid popup only if it is the current page. A non-empty one queues its first
     * video URL for preloading, replaces the list entry and refreshes that page with the Details
     * payload.
     */
    fun attachProduction(ids: List<Int>, position: Int) {
        if (ids.isNotEmpty()) {
            loadingTask.addAll(ids)
            getDetails(GetProductionDetailByIds.Params(ids))
                .async(this, object : Callback<List<ProductionInfo>> {
                    override fun success(result: List<ProductionInfo>) {
                        loadingTask.removeAll(result.map { production -> production.id })
                        RxBus.send(Event.RefreshProductions(result))
                        if (result.isNotEmpty())
                            result.forEach { detail ->
                                val index = list.indexOfFirst { item -> item.id == detail.id }
                                if (detail.isDel) {
                                    // 如果当前视频已被删除
                                    if (index == currentPosition) {
                                        invalidPopup.showPopupWindow()
                                    }
                                } else if (detail.isNotEmpty()) {
                                    detail.resource.firstOrNull { resource -> resource.isVideo }
                                        ?.also { resource ->
                                            preloadManager.addPreloadTask(resource.url, index)
                                        }
                                    if (index >= 0) {
                                        list[index] = detail
                                        adapter.notifyItemChanged(index, PayloadsType.Details)
                                    }
                                }
                            }
                    }

                    override fun failed(throwable: Throwable) {
                        super.failed(throwable)
                        // The error is reported only if the failed request was for the page still
                        // shown. The loading marks are cleared either way.
                        if (position == currentPosition) {
                            notifyResponseError(throwable, true)
                        }
                        loadingTask.removeAll(ids)
                    }
                })
        }
    }

    /**
     * Posted to the pager, so the restart runs after pending layout work.
     */
    override fun reload() {
        requireView().findViewById<StretchVerticalPager>(R.id.productionList).post {
            start(currentPosition)
        }
    }

    /**
     * Stops preloading the first video resource of a page leaving the pager.
     */
    override fun detach(production: ProductionInfo) {
        production.resource.firstOrNull { it.isVideo }?.also {
            preloadManager.removePreloadTask(it.url)
        }
    }

    /**
     * Moves playback to `position`. It returns unless the fragment is visible and resumed. The
     * previous video's watch time is recorded before currentPosition changes.
     */
    override fun start(position: Int, preload: Boolean) {
        if (!isVisible || !isResumed) return
        recordVideoDuration()
        currentPosition = position
        val production = list[position]
        // A comment passed in the arguments opens only when the starting page is shown.
        if (currentPosition == index) {
            showCommentIfNecessary(production)
        }
        // Asks for more when fewer than 10 items remain from `position`. For example, with 25
        // items and position 16, 25 − 16 = 9, so LoadMore(25, key) is sent.
        if (hasMore && list.size - position < 10) {
            RxBus.send(Event.LoadMore(list.size, key))
        }
        // Detaches the shared views and controller from the previous page before they are attached
        // to the new one.
        videoView.release()
        videoView.removeByParent()
        imageSet.reset()
        imageSet.removeByParent()
        mediaController.reset()
        // Neighbour details are requested when asked for, or whenever this page has no resources
        // yet.
        if (preload || production.resource.isEmpty()) {
            attach(getPreloadProductionIds(position), position)
        }
        // Nothing is reported or attached until the page has resources. The first start after a
        // transition also fades in the hidden pager and toolbar here.
        if (production.resource.isNotEmpty()) {
            action.visitProduction(production.id, production.fishpondId)
            browseRecord.browseProduction(production.id, production.type, fromRecommend)
            if (production.type == ProductionType.Video) {
                UmengUtils.send(requireContext(), UEvent.BrowseVideoProduction)
            } else {
                UmengUtils.send(requireContext(), UEvent.BrowseImageProduction)
            }
            if (!requireView().findViewById<StretchVerticalPager>(R.id.productionList).isVisible) {
                requireView().findViewById<StretchVerticalPager>(R.id.productionList).fadeIn()
            }
            if (!requireView().findViewById<View>(R.id.toolbar).isVisible) {
                requireView().findViewById<View>(R.id.toolbar).fadeIn()
            }
            // Finds the page view by identity with the production instance, so the page must be
            // tagged with this exact object.
            when (val view =
                requireView().findViewById<StretchVerticalPager>(R.id.productionList).children.firstOrNull { it.tag === production }) {
                is ViewGroup -> {
                    when (production.type) {
                        ProductionType.Video -> {
                            production.resource.firstOrNull { it.isVideo }?.also {
                                val url = preloadManager.getPlayUrl(it.url)
                                L.i("startPlay: position: $position  url: ${url}")
                                videoView.setUrl(url)
                                val controller: SmartControllerView =
                                    view.findViewById(R.id.controller)
                                // The page's own controller view is attached to the shared media
                                // controller.
                                mediaController.addControlComponent(controller, true)
                                // Inserted at index 0, beneath the page's other children. Playback
                                // starts through the 300 ms post, which replaces any earlier one.
                                view.addView(
                                    videoView,
                                    0,
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                )
                                videoView.removeCallbacks(startVideoAction)
                                videoView.postDelayed(startVideoAction, 300)
                            }
                        }
                        ProductionType.Image -> {
                            imageSet.setProduction(production)
                            // While the image set is in edit mode, paging is disabled and the
                            // page's overlay and the back button fade out. They fade back in when
                            // edit mode ends.
                            imageSet.withModeChangedAction { inEditMode ->
                                requireView().findViewById<StretchVerticalPager>(R.id.productionList)
                                    .setScrollable(!inEditMode)
                                if (inEditMode) {
                                    view.findViewById<ConstraintLayout>(R.id.containerLayout)
                                        .fadeOut()
                                    requireView().findViewById<AppCompatImageView>(R.id.backButton)
                                        .fadeOut()
                                } else {
                                    view.findViewById<ConstraintLayout>(R.id.containerLayout).fadeIn()
                                    requireView().findViewById<AppCompatImageView>(R.id.backButton)
                                        .fadeIn()
                                }
                            }
                            // Inserted at index 1, above the page's first child.
                            view.addView(
                                imageSet,
                                1,
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                            val controller: SmartControllerView = view.findViewById(R.id.controller)
                            // The page's controller keeps a GestureDetector in its tag. Touches on
                            // the image set are forwarded to it so that page gestures still work.
                            when (val detector = controller.tag) {
                                is GestureDetector -> {
                                    imageSet.setOnTouchListener { _, event ->
                                        detector.onTouchEvent(event)
                                    }
                                }
                                else -> {
                                }
                            }
                            imageSet.removeCallbacks(startBannerAction)
                            imageSet.postDelayed(startBannerAction, 300)
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun fromRecommend(): Boolean = fromRecommend

    /**
     * The navigation callbacks below forward directly to the navigator with this fragment as the
     * origin.
     */
    override fun toLocation(
        address: String,
        city: String,
        location: String,
    ) {
        navigator.toLocationFragment(this, address, city, location)
    }

    override fun toFishpond(fishpondId: Int) {
        navigator.toFishpondFragment(this, fishpondId)
    }

    override fun toUser(userId: Int) {
        navigator.toUserFragment(this, userId)
    }

    override fun toTopic(topicId: Int) {
        navigator.toTopicFragment(this, topicId)
    }

    /**
     * Does nothing once the fragment is detached. The like event and action are recorded only when
     * liking, not when removing a like, and the button toggles through the Like use case.
     */
    override fun like(
        button: LikeButton,
        production: ProductionInfo,
    ) {
        if (context == null) return
        if (!production.isLike) {
            UmengUtils.send(requireContext(), UEvent.LikeProduction)
            action.likeProduction(production.id, production.fishpondId)
        }
        button.toggle(this, like, production)
    }

    /**
     * A visitor is sent to login, and a blacklisted production only gets a toast. Otherwise the
     * button stays disabled while the request runs and is enabled again only on failure. Success
     * broadcasts ToggleAttention, which refreshes the pages.
     */
    override fun attention(
        button: View,
        production: ProductionInfo,
    ) {
        if (context == null) return
        if (isVisitor()) {
            toLogin()
        } else if (production.beInBlacklist()) {
            toast(R.string.text_attention_in_blacklist)
        } else {
            if (!production.isFocus) {
                action.attention(production.userId)
            }
            button.isEnabled = false
            attention(Attention.Params(production))
                .async(this, object : Callback<AttentionInfo> {
                    override fun failed(throwable: Throwable) {
                        super.failed(throwable)
                        button.isEnabled = true
                    }

                    override fun success(result: AttentionInfo) {
                        RxBus.send(Event.ToggleAttention(result))
                        if (result.isFocus) {
                            toast(R.string.text_attention_success)
                        } else {
                            toast(R.string.text_cancel_attention)
                        }
                    }
                })
        }
    }

    /**
     * Requires login and is blocked for blacklisted productions. It shows the one
     * CommentInputFragment created in initializeViewModel for the current production.
     */
    override fun showInputComment() {
        ensureLogin {
            if (production.beInBlacklist()) {
                toast(R.string.hint_comment_production_in_blacklist)
            } else {
                commentInputFragment.arguments(CommentType.Production, production.id)
                    .show(childFragmentManager, null)
            }
        }
    }

    override fun showComment(production: ProductionInfo) {
        navigator.toCommentFragment(this, CommentType.Production, production)
    }

    override fun collect(
        button: CollectButton,
        production: ProductionInfo,
    ) {
        button.toggle(this, collect, production)
    }

    /**
     * Login is required before the more popup opens for the given item.
     */
    override fun showMore(item: ProductionInfo) {
        ensureLogin {
            morePopup.show(item)
        }
    }

    override fun getInsets(): Rect = insets

    override fun getCurrentPosition(): Int = currentPosition

    override fun showCollection(production: ProductionInfo) {
        navigator.toDragCollectionFragment(
            this,
            production.collectionId,
            production.id,
            fromCollection
        )
    }

    override fun showHotTopics() {
        navigator.toHotTopicListFragment(this)
    }

    /**
     * Picks the current item and its neighbours: next and previous in the middle, only one
     * neighbour at either end, and the whole list when it has one item. For example, with 5 items,
     * position 4 gives ids of items 4 and 3, and position 2 gives 2, 3 and 1. Items that already
     * have resources or are still loading are left out.
     */
    private fun getPreloadProductionIds(position: Int): List<Int> {
        val productionList = if (list.size <= 1) {
            list
        } else {
            if (position == 0) {
                listOf(list[position], list[position + 1])
            } else if (position == list.size - 1) {
                listOf(list[position], list[position - 1])
            } else {
                listOf(list[position], list[position + 1], list[position - 1])
            }
        }
        return productionList.filter {
            it.resource.isEmpty() && !loadingTask.contains(it.id)
        }.map {
            it.id
        }
    }

    /**
     * Does nothing for a one-item list, because no footer is installed then.
     */
    private fun refreshPagerBottom() {
        if (list.size > 1) {
            if (hasMore) {
                pagerBottomView.findViewById<AppCompatTextView>(R.id.tips)
                    .setText(R.string.text_tips_load_more)
            } else {
                pagerBottomView.findViewById<AppCompatTextView>(R.id.tips)
                    .setText(R.string.text_tips_no_more)
            }
        }
    }

    /**
     * Runs once per view; later calls return because the adapter is already set. The adapter gets
     * the same list instance, so changes to `list` reach it. The current item is selected without
     * animation and then started explicitly.
     */
    fun start() {
        if (requireView().findViewById<StretchVerticalPager>(R.id.productionList).adapter != null) return
        requireView().findViewById<StretchVerticalPager>(R.id.productionList).offscreenPageLimit = 2
        requireView().findViewById<StretchVerticalPager>(R.id.productionList).adapter = adapter
        adapter.collection = list
        requireView().findViewById<StretchVerticalPager>(R.id.productionList).setCurrentItem(
            currentPosition,
            false,
        )
        start(currentPosition)
    }

    /**
     * Opens the comment screen at the given comment and reply once. Both ids are then removed from
     * the arguments, so returning to the first page does not open it again.
     */
    private fun showCommentIfNecessary(production: ProductionInfo) {
        val commentId = commentId
        val replyId = replyId
        if (commentId > 0) {
            navigator.toCommentFragment(
                this,
                CommentType.Production,
                production,
                commentId,
                replyId
            )
            arguments?.remove(PARAMS_COMMENT_ID)
            arguments?.remove(PARAMS_REPLY_ID)
        }
    }

    /**
     * Records watch time only for an active player on a Video item. getOrNull skips the record
     * when currentPosition is no longer in the list.
     */
    private fun recordVideoDuration() {
        if (videoView.isActive()) {
            list.getOrNull(currentPosition)?.apply {
                if (type == ProductionType.Video) {
                    browseRecord.browseVideoDuration(
                        this.id,
                        videoView.duration,
                        videoView.currentPosition,
                        mediaController.isFullPlay
                    )
                }
            }
        }
    }

    /**
     * Every share path goes through here, so blacklisted productions show a toast instead of
     * running the callback.
     */
    internal fun ensureToShare(callback: () -> Unit) {
        if (production.beInBlacklist()) {
            toast(R.string.hint_share_production_in_blacklist)
        } else {
            callback()
        }
    }

    /**
     * Video saves use only the first downloaded file. The watermark is written to "_tmp_" plus the
     * file name in the same folder, and WatermarkSaveListener gets the "roc-" destination. For
     * example, /x/a.mp4 goes to /x/_tmp_a.mp4 with destination /x/roc-a.mp4.
     */
    internal fun addWatermark(result: List<File>) {
        val text = production.author.name
        if (production.type == ProductionType.Video) {
            val target = result[0]
            val dest = File(target.parent + "/roc-" + target.name)
            val outFile = target.parent + "/_tmp_" + target.name
            WatermarkUtils.addWatermarkToVideo(
                requireContext(),
                target.path,
                outFile,
                production.author,
                8.dpf,
                16.dpf,
                WatermarkSaveListener(this, target, dest)
            )
        } else {
            // Images are handled one at a time with concatMap, so the results keep the download
            // order. Each file gets the author's name as text, is written to "roc-" plus its name,
            // and is then handed to WatermarkTargetCleaner with the original file.
            Observable.fromIterable(result)
                .concatMap { file ->
                    return@concatMap WatermarkUtils.addWatermarkToImage(
                        requireContext(),
                        file.path,
                        file.parent + "/roc-" + file.name,
                        text,
                        8.dpf,
                        4.dpf
                    )
                        .concatMap(WatermarkTargetCleaner(file))
                }
                .toList()
                .toObservable()
                .async(this, object : Callback<List<File>> {
                    // Only results that are existing files are scanned into the media store. Then
                    // the progress view shows success and a toast confirms.
                    override fun success(result: List<File>) {
                        result.forEach { file ->
                            if (file.isFile) {
                                SingleMediaScanner(requireContext(), file).scan()
                            }
                        }
                        requireView().findViewById<DownloadProgressView>(R.id.downloadProgress)
                            .success()
                        toast(R.string.text_images_save_success)
                    }

                    override fun failed(throwable: Throwable) {
                        super.failed(throwable)
                        requireView().findViewById<DownloadProgressView>(R.id.downloadProgress)
                            .failed()
                        toast(R.string.text_images_save_failed)
                    }
                })

        }
    }

    /**
     * Sends the new permission for the current production and broadcasts the updated item on
     * success. On failure the error is reported and the observable settings value is set back to
     * `reset`.
     */
    internal fun setPermission(settings: PrivateSettings, reset: PrivateSettings) {
        setPermission(SetProductionPermission.Params(production.id, settings))
            .async(this, object : Callback<ProductionInfo> {
                override fun success(result: ProductionInfo) {
                    toast(R.string.text_setting_success)
                    RxBus.send(Event.ProductionPermissionChanged(result))
                }

                override fun failed(throwable: Throwable) {
                    super.failed(throwable)
                    notifyResponseError(throwable)
                    privateSettings.value = reset
                }
            })
    }

    /**
     * Reports whether any overlay, popup, download progress or toast is showing. The permission
     * and screenshot-share popups are also dismissed, but only the first match is handled per
     * call. The lazy popups are created on first check.
     */
    internal fun checkPopupVisible(): Boolean {
        if (permissionsPopup.isShowing) {
            permissionsPopup.dismiss()
            return true
        }
        if (screenShotSharePopup.isShowing) {
            screenShotSharePopup.dismiss()
            return true
        }
        if (deleteAlertPopup.isShowing) {
            return true
        }
        if (morePopup.isShowing) {
            return true
        }
        if (imageSharePopup.isShowing) {
            return true
        }
        if (commentInputFragment.isShowing()) {
            return true
        }
        if (isCommentPopupShowing) {
            return true
        }
        if (requireView().findViewById<DownloadProgressView>(R.id.downloadProgress).isVisible) {
            return true
        }
        if (ToastUtils.isShowing()) {
            return true
        }
        return false
    }

    override fun isLightUiState(): Boolean = false

    /**
     * Inflating replaces the stub with its layout, so this runs at most once per view. The
     * StillPrefs flag keeps it to one showing overall. A tap hides the guide.
     */
    private fun showGestureGuide() {
        requireView().findViewById<ViewStub>(R.id.gestureGuideLayout).inflate().apply {
            visible()
            click {
                gone()
            }
        }.also {
            gestureGuideView = it
        }
    }

    /**
     * The request carries the current isTopping value. On success the toast is chosen from the old
     * value, then the flag flips and the change is broadcast. For example, true shows the cancel
     * message and becomes false.
     */
    internal fun setTopStatus(production: ProductionInfo) {
        setTopStatus(SetTopStatus.Params(production.id, production.isTopping))
            .async(this) {
                if (production.isTopping) {
                    toast(R.string.cancel_top_success)
                } else {
                    toast(R.string.set_top_success)
                }
                production.isTopping = !production.isTopping
                RxBus.send(Event.SetProductionTop(production))
            }
    }

    /**
     * The inflated gesture guide, or null until showGestureGuide runs.
     */
    internal var gestureGuideView: View? = null

    /**
     * False when there is no view. Otherwise it checks the drawer that holds the userFragment
     * container.
     */
    fun isDrawerOpen(): Boolean =
        view != null && requireView().findViewById<DrawerLayout>(R.id.drawerLayout)
        .isDrawerOpen(requireView().findViewById<FrameLayout>(R.id.userFragment))

    /**
     * Does nothing without a view, so it can be called from back handling after the view is gone.
     */
    fun closeDrawers() {
        if (view != null)
        requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
    }

    /**
     * Set through the DragFragmentDelegate callback while the page is shown, and read by
     * checkPopupVisible.
     */
    private var isCommentPopupShowing = false
}
