/*
 * Shows an avatar full screen, entering through a shared-element transition, and lets the current
 * user replace it or lets anyone download it. The companion's argument bundle carries the avatar
 * URL, a current-user flag and a transition name, and the lazy properties read these on first use.
 * The camera or gallery choice in the popup returns through onActivityResult, which opens the crop
 * screen. A later AvatarChanged event on RxBus reloads the image and navigates up. Download builds
 * a TaskManager and keeps its subscription tag, so onDestroyView can dispose it.
 */
package com.gallavio.features.presentation.user

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet
import com.bumptech.glide.request.RequestOptions
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.colorPrimary
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.toRequestPermissions
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.platform.Permission
import com.gallavio.core.ui.drawable.PlaceholderDrawable
import com.gallavio.core.ui.popup.OptionsMenuPopup
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.MenuItemInfo
import com.gallavio.features.utils.Constant
import com.gallavio.features.utils.DownloadRequestImpl
import com.gallavio.features.utils.Permissions
import com.gallavio.progress.ProgressView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import zlc.season.rxdownload4.manager.Completed
import zlc.season.rxdownload4.manager.Downloading
import zlc.season.rxdownload4.manager.Failed
import zlc.season.rxdownload4.manager.TaskManager
import zlc.season.rxdownload4.manager.dispose
import zlc.season.rxdownload4.manager.manager
import zlc.season.rxdownload4.manager.start
import zlc.season.rxdownload4.manager.subscribe
import zlc.season.rxdownload4.task.Task

@FragmentDestination(group = "user", url = "user/profile/changeAvatar")
class ChangeAvatarFragment : BaseFragment() {

    companion object {

        private const val PARAMS_AVATAR = "avatar"

        private const val PARAMS_IS_CURRENT_USER = "is_current_user"

        private const val PARAMS_TRANSITION_NAME = "transition_name"

        /**
         * The one-argument overload wins for a call such as arguments("x"), so the bundle holds
         * only the avatar. isCurrentUser then reads false, which hides the change button, and
         * transitionName falls back to "avatar".
         */
        fun arguments(avatar: String) = bundleOf(
            PARAMS_AVATAR to avatar
        )

        /**
         * Kotlin picks this overload only when a second argument is named or passed, since the
         * single-argument form matches the shorter overload more exactly.
         */
        fun arguments(
            avatar: String,
            isCurrentUser: Boolean = true,
            transitionName: String = "avatar"
        ) = bundleOf(
            PARAMS_AVATAR to avatar,
            PARAMS_IS_CURRENT_USER to isCurrentUser,
            PARAMS_TRANSITION_NAME to transitionName
        )
    }

    private val isCurrentUser: Boolean by lazy {
        // getBoolean already returns false for a missing key, and the elvis covers a null
        // arguments bundle.
        arguments?.getBoolean(PARAMS_IS_CURRENT_USER) ?: false
    }

    private val transitionName: String by lazy {
        arguments?.getString(PARAMS_TRANSITION_NAME) ?: "avatar"
    }

    private val transition: TransitionSet by lazy {
        TransitionSet().addTransition(ChangeBounds())
            .addTransition(ChangeTransform())
            .setInterpolator(FastOutSlowInInterpolator())
    }

    /**
     * Calls requireView, so it must not be touched before the view exists; the first use is in
     * initializeViews.
     */
    private val placeholder: RequestOptions by lazy {
        val options = RequestOptions()
        val drawable = PlaceholderDrawable(requireContext().getDrawable(R.drawable.ic_logo_circle))
        // Tints the placeholder to the root view's background colour, which requires that
        // background to be a ColorDrawable or the cast throws.
        drawable.setColor((requireView().background as ColorDrawable).color)
        // Only the error drawable is set, so the logo appears when loading fails, not while
        // loading.
        options.error(drawable)
    }

    private val avatarMenuPopup by lazy {
        OptionsMenuPopup(this)
            .itemList(
                listOf(
                    MenuItemInfo.Options(R.string.text_menu_shoot) {
                        // Keeps the camera's output file, because onActivityResult receives no
                        // path for a camera capture and reads this field instead.
                        outputFile = navigator.toCamera(
                            this,
                            RequestType.ChangeAvatarCamera
                        )
                    },
                    MenuItemInfo.Options(R.string.text_menu_select_from_gallery, true) {
                        navigator.toGallery(
                            this,
                            RequestType.ChangeAvatarGallery,
                            1
                        )
                    },
                    MenuItemInfo.Options(R.string.text_menu_cancel)
                )
            )
    }

    /**
     * A getter rather than a lazy, so it re-reads arguments on every access; after a gallery
     * result replaces arguments, it returns the picked image's avatar entry.
     */
    private val avatar: String
        get() = arguments?.getString(PARAMS_AVATAR) ?: throw IllegalArgumentException("Need avatar")

    /**
     * Created per download; null until the first download starts.
     */
    private var manager: TaskManager? = null

    /**
     * Subscription handle returned by manager.subscribe, needed to dispose that subscriber later.
     */
    private var tag: Any? = null

    private var outputFile: File? = null

    /**
     * Matches the url in the FragmentDestination annotation.
     */
    override fun path(): String {
        return "user/profile/changeAvatar"
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_change_avatar
    }

    override fun isLightUiState(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same transition set drives both entry and return, so the image animates
        // symmetrically.
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers are ignored, leaving the current avatar in place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request codes are the ordinals of RequestType, matching the values passed to
                // toCamera and toGallery.
                RequestType.ChangeAvatarCamera.ordinal -> {
                    outputFile?.let {
                        navigator.toCropImageFragment(this, it.path)
                    }
                }
                RequestType.ChangeAvatarGallery.ordinal -> {
                    // Swaps the fragment arguments for the gallery result extras, so the avatar
                    // getter now reads the picked image; if the extras lack the avatar key, that
                    // getter throws. isCurrentUser and transitionName were already read and keep
                    // their values.
                    arguments = data?.extras
                    navigator.toCropImageFragment(this, avatar)
                }
            }
        }
    }

    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }

        // Hardware back behaves exactly like the back button.
        setOnBackPressed {
            findNavController().navigateUp()
        }

        // Consume all touches so they don't reach the views underneath
        requireView().findViewById<ConstraintLayout>(R.id.rootLayout).setOnTouchListener { view, motionEvent ->
            true
        }

        // Only the owner of the avatar may change it.
        requireView().findViewById<AppCompatTextView>(R.id.changeButton).visibility =
            if (isCurrentUser) View.VISIBLE else View.GONE

        requireView().findViewById<AppCompatTextView>(R.id.changeButton).click {
            avatarMenuPopup.showPopupWindow()
        }

        with(requireView().findViewById<RatioImageView>(R.id.imageView)) {
            transitionName = this@ChangeAvatarFragment.transitionName
            lazyLoad(avatar, placeholder)
        }

        // borderWidth takes a float, hence dpf rather than dp.
        requireView().findViewById<ProgressView>(R.id.progress).borderWidth = 4.dpf
        requireView().findViewById<ProgressView>(R.id.progress).progressColor = requireContext().colorAccent
        requireView().findViewById<ProgressView>(R.id.progress).progressBgColor = requireContext().colorPrimary

        // With the change button hidden, the download button is re-anchored below rootLayout with
        // a 44dp top margin; its top-to-top and bottom-to-bottom constraints are cleared so they
        // don't fight the new anchor.
        if (requireView().findViewById<AppCompatTextView>(R.id.changeButton).visibility != View.VISIBLE) {
            val downloadLayoutParams = requireView().findViewById<AppCompatImageView>(R.id.downloadButton)
                .layoutParams as ConstraintLayout.LayoutParams
            downloadLayoutParams.topToBottom = R.id.rootLayout
            downloadLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            downloadLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            downloadLayoutParams.topMargin = 44.dp
        }

        // The download starts only from the grant callback, after storage permission is obtained.
        requireView().findViewById<AppCompatImageView>(R.id.downloadButton).click {
            toRequestPermissions(
                Permissions.STORAGE,
                R.string.title_access_storage,
                R.string.message_access_storage,
                object : Permission.Callback {
                    override fun grant() {
                        download()
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // tag is set only once download has run, so nothing is disposed if no download was
        // started.
        if (tag != null) {
            manager?.dispose(tag!!)
        }
    }

    /**
     * Hides both buttons and shows the progress ring while the task runs; Failed and Completed
     * restore them.
     */
    fun download() {
        requireView().findViewById<AppCompatTextView>(R.id.changeButton).gone()
        requireView().findViewById<AppCompatImageView>(R.id.downloadButton).gone()
        requireView().findViewById<ProgressView>(R.id.progress).visible()

        val task = Task(avatar, savePath = Constant.DOWNLOAD_PATH)
        manager = task.manager(request = DownloadRequestImpl)
        // Progress arrives on the subscriber; each state swaps the visible views.
        tag = manager?.subscribe {
            when (it) {
                is Downloading -> {
                    // Adding 0.5 before toInt rounds to the nearest whole value: 42.6 gives 43 and
                    // 42.4 gives 42.
                    requireView().findViewById<ProgressView>(R.id.progress).progress =
                        (it.progress.percent() + 0.5).toInt()
                }
                is Failed -> {
                    toast(R.string.text_download_avater_failed)
                    // Restores the change button only for the current user, as initializeViews
                    // does.
                    requireView().findViewById<AppCompatTextView>(R.id.changeButton).visibility =
                        if (!isCurrentUser) View.GONE else View.VISIBLE
                    requireView().findViewById<AppCompatImageView>(R.id.downloadButton).visible()
                    requireView().findViewById<ProgressView>(R.id.progress).gone()
                }
                is Completed -> {
                    toast(R.string.text_download_avatar_success)
                    requireView().findViewById<AppCompatTextView>(R.id.changeButton).visibility =
                        if (!isCurrentUser) View.GONE else View.VISIBLE
                    requireView().findViewById<AppCompatImageView>(R.id.downloadButton).visible()
                    requireView().findViewById<ProgressView>(R.id.progress).gone()

                    // Rebuilds the saved file's location from the task's save path and name.
                    val file = File(task.savePath, task.saveName)
                    // Inserts the image into the MediaStore images collection, using the file name
                    // as both title and description, so it becomes visible to gallery apps.
                    MediaStore.Images.Media.insertImage(
                        requireContext().contentResolver,
                        file.absolutePath, file.getName(), file.getName()
                    )
                }
                else -> Unit
            }
        }
        // Subscribing first puts the handler in place before the task begins emitting states.
        manager?.start()
    }

    private fun initializeViewModel() {
        // Receives AvatarChanged events on the main thread, since the handler touches views.
        RxBus.instance.observe(this, Event.AvatarChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                runOnVisible {
                    // Shows the new avatar from the event's file path and leaves this screen once
                    // the change has gone through.
                    requireView().findViewById<RatioImageView>(R.id.imageView).lazyLoad(
                        it.avatar.path,
                        placeholder
                    )
                    findNavController().navigateUp()
                }
            }
    }
}
