/*
 * Shows the user's blacklist in a RecyclerView and lets each row be toggled in or out of it. Views
 * are wired in onViewCreated, while initializeData shows progress, loads entries through
 * GetBlacklist, and then shows either the empty page or the adapter contents. Row taps go through
 * toggleToBlacklist. Removal runs at once, but adding first asks for confirmation in a popup.
 * After a successful call, the entry's inBlacklist flag is changed in place and only that row is
 * rebound with a payload.
 */
package com.gallavio.features.presentation.blacklist

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.features.domain.bean.BlacklistUserInfo
import com.gallavio.features.domain.usecase.GetBlacklist
import com.gallavio.features.domain.usecase.PullToBlacklist
import com.gallavio.features.domain.usecase.RemoveFromBlacklist
import javax.inject.Inject

/**
 * The route registered here is the same literal that path() returns.
 */
@FragmentDestination(
    url = "user/blacklist",
    group = "user"
)
class BlacklistFragment : BaseFragment() {

    @Inject
    lateinit var getBlacklist: GetBlacklist

    @Inject
    lateinit var pullToBlacklist: PullToBlacklist

    @Inject
    lateinit var removeFromBlacklist: RemoveFromBlacklist

    /**
     * Built lazily so the binder's callbacks are only created once the fragment is used. The first
     * callback handles the toggle action, and the second navigates to the tapped user's page using
     * toUserId.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
            .register(
                BlacklistUserInfo::class.java,
                BlacklistUserBinder(
                    ::toggleToBlacklist,
                    { navigator.toUserFragment(this, it.toUserId) }
                )
            )
    }

    /**
     * Created once and reused for every add request. toggleToBlacklist replaces its confirm action
     * each time before showing it, so the action always targets the latest row.
     */
    private val alertPopup: AlertPopup by lazy {
        AlertPopup(this, inCenter = false)
            .withoutTitle()
            .message(R.string.text_alert_pull_to_blacklist)
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_pull_to_blacklist)
    }

    /**
     * Uses requireView, so it is only valid while the fragment's view exists.
     */
    override fun progress(): View = requireView().findViewById<ProgressView>(R.id.loading)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click { findNavController().navigateUp() }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_black_list_manage)
        requireView().findViewById<RecyclerView>(R.id.blackList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BlacklistFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext()).apply {
                setDrawable(R.drawable.bg_list_divider_padding_left_16dp)
            })
        }
    }

    override fun initializeData() {
        super.initializeData()
        showProgress()
        // An empty result switches to the empty page. Otherwise the empty page is hidden, in case
        // an earlier load showed it, before the list is handed to the adapter.
        getBlacklist.invoke().async(this, true) {
            hideProgress()
            if (it.isEmpty()) {
                showEmptyPage()
            } else {
                requireView().findViewById<View>(R.id.emptyPage).gone()
                adapter.refresh = true
                adapter.collection = it
            }
        }
    }

    private fun showEmptyPage() {
        requireView().findViewById<View>(R.id.emptyPage).visible()
        requireView().findViewById<AppCompatTextView>(R.id.emptyText).setText(R.string.text_empty_black_list)
        requireView().findViewById<AppCompatImageView>(R.id.emptyIcon).setImageResource(R.drawable.ic_empty_default)
    }

    /**
     * Only the hide transition animates the list, so it appears once loading ends.
     */
    override fun progressStatus(visible: Boolean) {
        super.progressStatus(visible)
        if (!visible) {
            // Fade and scale the list in once loading has finished
            requireView().findViewById<RecyclerView>(R.id.blackList).run {
                // The running animation is cancelled before resetting alpha and scale, so repeated
                // calls restart from 0 and 0.8 instead of blending with a half-finished run.
                animate().cancel()
                alpha = 0.0f
                scaleX = 0.8f
                scaleY = 0.8f
                animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).start()
            }
        }
    }

    /**
     * The same row object is mutated and then found by indexOf in the adapter's collection. The
     * UserStatusChanged payload lets the binder update only the status part of the row.
     */
    private fun toggleToBlacklist(user: BlacklistUserInfo) {
        if (user.inBlacklist) {
            removeFromBlacklist.invoke(RemoveFromBlacklist.Params(user.toUserId)).async(this) {
                user.inBlacklist = false
                adapter.notifyItemChanged(adapter.collection.indexOf(user), PayloadsType.UserStatusChanged)
                toast(R.string.text_remove_from_blacklist_success)
            }
        } else {
            alertPopup.withConfirmAction {
                // The blacklist request starts only after the popup has finished dismissing.
                it.dismissWith {
                    pullToBlacklist.invoke(PullToBlacklist.Params(user.toUserId)).async(this) {
                        user.inBlacklist = true
                        adapter.notifyItemChanged(adapter.collection.indexOf(user), PayloadsType.UserStatusChanged)
                        toast(R.string.text_pull_to_blacklist)
                    }
                }
            }.showPopupWindow()
        }
    }

    override fun layoutId() = R.layout.layout_fragment_black_list

    override fun path() = "user/blacklist"
}
