/*
 * Shows one user's medal detail as swipeable pages and lets the user share or save the image of a
 * gained medal. The ids built by arguments() are read lazily, and initializeData loads the detail
 * through an injected use case into the adapter, the step indicator and the current page. After
 * that, the toolbar button and the share popup both index adapter.detail.list with
 * pages.currentItem. Sharing first asks for storage permission, then generates an image file. The
 * file's path either goes to the navigator or is copied into the public Pictures directory on a
 * background thread, with the result posted back to the UI thread.
 */
package com.gallavio.features.presentation.medal

import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.toRequestPermissions
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.platform.Permission
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.MoreType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.MedalInfo
import com.gallavio.features.domain.bean.ModuleItemInfo
import com.gallavio.features.domain.usecase.GenerateMedalShareImage
import com.gallavio.features.domain.usecase.GetMedalDetail
import com.gallavio.features.utils.Permissions
import com.gallavio.features.utils.SingleMediaScanner
import kotlinx.android.synthetic.main.layout_fragment_medal_detail.*
import java.io.File
import javax.inject.Inject
import kotlin.concurrent.thread

@FragmentDestination(group = "medal", url = "medal/detail")
class MedalDetailFragment: BaseFragment() {

    companion object {

        private const val PARAMS_USER_ID = "user_id"

        private const val PARAMS_MEDAL_ID = "medal_id"

        private const val PARAMS_MEDAL_TYPE = "medal_type"

        /**
         * Builds the bundle read by the lazy userId, medalId and medalType properties, so the keys
         * must stay in step with them.
         */
        fun arguments(userId: Int, medalId: Int, medalType: Int) = bundleOf(
            PARAMS_USER_ID to userId,
            PARAMS_MEDAL_ID to medalId,
            PARAMS_MEDAL_TYPE to medalType
        )
    }

    override fun layoutId(): Int = R.layout.layout_fragment_medal_detail

    override fun path(): String = "medal/detail"

    override fun isLightUiState(): Boolean = false

    @Inject
    lateinit var generateMedalImage: GenerateMedalShareImage
    @Inject
    lateinit var getMedalDetail: GetMedalDetail

    /**
     * Reading this before arguments are set throws; a bundle without the key gives -1 (0 for
     * medalType below).
     */
    private val userId by lazy {
        val arguments = arguments ?: throw IllegalArgumentException("Need params $PARAMS_USER_ID")
        arguments.getInt(PARAMS_USER_ID, -1)
    }

    private val medalId by lazy {
        val arguments = arguments ?: throw IllegalArgumentException("Need params $PARAMS_MEDAL_ID")
        arguments.getInt(PARAMS_MEDAL_ID, -1)
    }

    private val medalType by lazy {
        val arguments = arguments ?: throw IllegalArgumentException("Need params $PARAMS_MEDAL_TYPE")
        arguments.getInt(PARAMS_MEDAL_TYPE, 0)
    }

    private val adapter by lazy {
        // A page click passes its value straight to the medal owner list navigation.
        MedalPageAdapter {
            navigator.toMedalOwnerListFragment(this, it)
        }
    }

    private val sharePopup by lazy {
        // The popup's chosen share type arrives as it, and after permission is granted the medal
        // on the page shown at that moment is shared.
        MedalSharePopup(requireContext()).withClickListener {
            toRequestPermissions(
                Permissions.STORAGE,
                R.string.title_access_storage,
                R.string.message_access_storage,
                object : Permission.Callback {
                    override fun grant() {
                        share(it, adapter.detail.list[pages.currentItem])
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed { findNavController().navigateUp() }

        backButton.click { findNavController().navigateUp() }
        toolbarButton.setText(R.string.action_share)
        toolbarButton.click {
            sharePopup.show(adapter.detail.list[pages.currentItem], remote.userInfo)
        }
        // Stays hidden until initializeData decides visibility from the loaded medal.
        toolbarButton.invisible()

        pages.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                steps.setPosition(position)
                // Sharing is offered only for gained medals, so the button is GONE on pages the
                // user has not earned.
                toolbarButton.visibility = if (adapter.detail.list[position].gained) View.VISIBLE else View.GONE
            }
        })
        pages.adapter = adapter

        UmengUtils.send(requireContext(), UEvent.EnterMadel)
    }

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive while no view exists, and the synthetic view lookup needs one.
        if (view != null) {
            toolbar.setTopPadding(insets.top)
        }
    }

    override fun initializeData() {
        super.initializeData()

        getMedalDetail(GetMedalDetail.Params(userId, medalId, medalType)).async(this) {
            adapter.detail = it
            // With fewer than two levels the indicator is hidden; otherwise tapping a step moves
            // the pager to that position.
            if (it.levelCount < 2) {
                steps.gone()
            } else {
                steps.set(it.list) { position ->
                    pages.setCurrentItem(position)
                }
            }
            // If lastIndex equals the current item, for example 0 on a fresh pager, onPageSelected
            // does not fire, so the step position and button visibility are set directly here.
            pages.setCurrentItem(it.lastIndex, false)
            steps.setPosition(it.lastIndex)
            toolbarButton.visibility = if (adapter.detail.list[pages.currentItem].gained) View.VISIBLE else View.GONE
        }
    }

    internal fun share(type: ModuleItemInfo, item: MedalInfo) {
        generateMedalImage(GenerateMedalShareImage.Params(requireContext(), item)).async(this) { path ->
            when (type) {
                // Only these four types reach the navigator, which makes the cast hold; types
                // matching no branch do nothing.
                ShareType.QQ, ShareType.WeiChat, ShareType.FriendCircle, ShareType.Weibo -> {
                    navigator.shareTo(type as ShareType, requireActivity(), path)
                }
                MoreType.SaveToGallery -> {
                    thread {
                        val src = File(path)
                        // The file name uses the medal id, and overwrite lets a repeated save of
                        // the same medal replace the earlier file.
                        val dest = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path}/roc-share-medal-${item.id}.png")
                        try {
                            src.copyTo(dest, overwrite = true)
                        } catch (e: Exception) {
                            // Any copy failure is reported on the UI thread, and the return skips
                            // the media scan and success toast.
                            runOnUiThread { toast(R.string.text_images_save_failed) }
                            return@thread
                        }

                        runOnUiThread {
                            // Scanning the copied file makes it visible to gallery apps.
                            SingleMediaScanner(requireContext(), dest).scan()
                            toast(R.string.text_images_save_success)
                        }
                    }
                }
            }
        }
    }
}
