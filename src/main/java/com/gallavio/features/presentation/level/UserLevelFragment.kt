/*
 * Shows one user's level screen. It reads the user id from the fragment arguments and requests
 * that user's level info. The result fills the header, the growth value, a progress bar and two
 * lists, and the lists go to LevelLadderBinder and LevelTaskBinder. Two tabs switch between the
 * ladder and the task lists by toggling the tabs' activated flags, sliding a mask view and
 * selecting a page of the CardSet. Views are looked up with requireView each time they are needed,
 * so these calls must run while the view exists.
 */
package com.gallavio.features.presentation.level

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getColorPrimary
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.CardSet
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.UserLevelConfigInfo
import com.gallavio.features.domain.usecase.GetUserLevelInfo
import javax.inject.Inject

/**
 * 标签
 * - user/level?user_id={}
 * 参数:
 * - user_id [required]
 */
@FragmentDestination(url = "user/level", group = "user")
class UserLevelFragment : BaseFragment() {

    @Inject
    lateinit var getUserLevelInfo: GetUserLevelInfo

    /**
     * The throw only fires when arguments is null. If a bundle exists but has no user_id entry,
     * getInt returns -1 and that value is passed on.
     */
    private val userId: Int by lazy {
        arguments?.getInt(PARAMS_USER_ID, -1) ?: throw IllegalArgumentException("Need params user_id")
    }
    private val ladderBinder: LevelLadderBinder by lazy { LevelLadderBinder() }
    private val taskBinder: LevelTaskBinder by lazy { LevelTaskBinder() }

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive when there is no view, so the padding is applied only when one exists.
        view?.let {
            requireView().findViewById<ConstraintLayout>(R.id.rootLayout).setBottomPadding(insets.bottom)
            requireView().findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        // The system back action and the toolbar back button both navigate up.
        setOnBackPressed { findNavController().navigateUp() }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click { findNavController().navigateUp() }
        requireView().findViewById<View>(R.id.toolbar).setBackgroundColor(requireContext().getColorPrimary())
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_account_level)
        requireView().findViewById<AppCompatTextView>(R.id.tabLadder).click {
            selectTabLadder()
            // Page 0 of the CardSet is the ladder and page 1 is the task list, matching the tab
            // order.
            requireView().findViewById<CardSet>(R.id.configs).select(0)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tabTask).click {
            selectTabTask()
            requireView().findViewById<CardSet>(R.id.configs).select(1)
        }
    }

    override fun initializeData() {
        super.initializeData()
        // The callback receives the loaded UserLevelConfigInfo and fills every level view from it.
        getUserLevelInfo(GetUserLevelInfo.Params(userId)).async(this) { info ->
            setLevel(info)
            requireView().findViewById<MediumBoldTextView>(R.id.growthValue).text = info.user.growthValue.toString()
            requireView().findViewById<AppCompatTextView>(R.id.progressHint).text =
                getString(R.string.hint_level_progress, info.next.name, info.needGrowthValue)
            requireView().findViewById<View>(R.id.progress).layout {
                // The bar width is growth divided by the next threshold, times the container
                // width. For example, growth 300 with a threshold of 1000 in a 600 px container
                // gives a width of 180 px.
                val ratio = info.user.growthValue.toFloat() / info.nextGrowthValue
                it.width = (ratio * requireView().findViewById<FrameLayout>(R.id.progressContainer).width).toInt()
            }
            // Only ladder entries whose beforeRange is above zero are passed to the binder.
            ladderBinder.bind(requireView().findViewById(R.id.levelLadder), info.ladder.filter { it.beforeRange > 0 })
            taskBinder.bind(requireView().findViewById(R.id.levelTask), info.taskGroups)
        }
    }

    private fun setLevel(info: UserLevelConfigInfo) {
        with(info.current) {
            requireView().findViewById<AppCompatImageView>(R.id.icon).setImageResource(icon)
            requireView().findViewById<MediumBoldTextView>(R.id.name).text = name
        }
        // At the last level there is no next entry, so the labels shift back one step: the
        // previous level on the left and the current level on the right.
        if (info.isLast) {
            requireView().findViewById<MediumBoldTextView>(R.id.currentLevel).text = info.prev.name
            requireView().findViewById<MediumBoldTextView>(R.id.nextLevel).text = info.current.name
        } else {
            requireView().findViewById<MediumBoldTextView>(R.id.currentLevel).text = info.current.name
            requireView().findViewById<MediumBoldTextView>(R.id.nextLevel).text = info.next.name
        }
    }

    /**
     * The ladder tab counts as selected when tabTask is activated, so a repeat tap returns early.
     * The running animation is cancelled before the mask slides back to 0.
     */
    private fun selectTabLadder() {
        if (requireView().findViewById<AppCompatTextView>(R.id.tabTask).isActivated) {
            return
        }
        requireView().findViewById<AppCompatTextView>(R.id.tabLadder).isActivated = false
        requireView().findViewById<AppCompatTextView>(R.id.tabTask).isActivated = true
        requireView().findViewById<View>(R.id.tabMask).animate().apply { cancel() }.translationX(0f).start()
    }

    private fun selectTabTask() {
        if (requireView().findViewById<AppCompatTextView>(R.id.tabLadder).isActivated) {
            return
        }
        requireView().findViewById<AppCompatTextView>(R.id.tabLadder).isActivated = true
        requireView().findViewById<AppCompatTextView>(R.id.tabTask).isActivated = false
        // The mask moves to the right edge: tab row width minus mask width. For example, 400 minus
        // 200 gives 200.
        requireView().findViewById<View>(R.id.tabMask).animate().apply { cancel() }
            .translationX((requireView().findViewById<ConstraintLayout>(R.id.levelTabs).width - requireView().findViewById<View>(R.id.tabMask).width).toFloat())
            .start()
    }

    override fun layoutId() = R.layout.layout_fragment_user_level

    override fun path() = "user/level"


    companion object {

        private const val PARAMS_USER_ID = "user_id"

        /**
         * Builds the bundle under the same key that userId reads.
         */
        fun arguments(userId: Int): Bundle {
            return bundleOf(PARAMS_USER_ID to userId)
        }
    }
}
