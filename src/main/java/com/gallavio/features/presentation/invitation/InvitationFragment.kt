/*
 * Shows an invitation screen: it loads the invitation configuration for a unique code, then fills
 * a reward grid, a record list, a rule popup, a share popup and a user strip from the result.
 * initializeViews wires navigation and adapters once the view exists, and initializeData keeps the
 * content hidden until the configuration arrives. The configuration's own uniqueCode then drives a
 * second request for invite records, and an empty result switches the record area to a shorter
 * height. Pressing remind on a record calls InviteRemind and swaps that record for a copy with
 * hasRemind set.
 */
package com.gallavio.features.presentation.invitation

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.loadLargeImage
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setMarginEnd
import com.gallavio.core.extension.setMarginStart
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.InviteRecordInfo
import com.gallavio.features.domain.bean.InviteRewardInfo
import com.gallavio.features.domain.usecase.GetInvitationConfig
import com.gallavio.features.domain.usecase.GetInviteRecordList
import com.gallavio.features.domain.usecase.InviteRemind
import kotlinx.android.synthetic.main.layout_fragment_invitation.view.*
import javax.inject.Inject

@FragmentDestination(
    url = "invitation",
    args = ["unique_code"],
    group = "invitation"
)
class InvitationFragment : BaseFragment() {

    @Inject
    lateinit var getInvitationConfig: GetInvitationConfig

    @Inject
    lateinit var getInviteRecordList: GetInviteRecordList

    @Inject
    lateinit var inviteRemind: InviteRemind

    /**
     * Read once from the "uniqueCode" key that arguments() writes, falling back to an empty string
     * when there are no arguments or the key is missing.
     */
    private val uniqueCode by lazy {
        arguments?.getString("uniqueCode") ?: String.empty()
    }
    private val adapter by lazy {
        RecyclerViewAdapter().register(InviteRewardInfo::class.java, InviteRewardBinder())
    }
    /**
     * Each row's callback sends InviteRemind with the record id, and when the async call delivers,
     * the same record object goes to updateInviteStatus.
     */
    private val recordAdapter by lazy {
        RecyclerViewAdapter().register(InviteRecordInfo::class.java,
            InviteRecordBinder {
                inviteRemind(InviteRemind.Params(it.id)).async(this) { _ ->
                    updateInviteStatus(it)
                }
            })
    }
    private val sharePopup by lazy {
        SharePopup(navigator, this)
    }
    private val rulePopup by lazy {
        // Built on first use and then reused; cancelable = false leaves the confirm action below
        // as the way to close it.
        AlertPopup(this, cancelable = false)
            .title(R.string.title_rule_statement)
            .style {
                // Sizes the popup's message, its scroll area, to half of the real screen height
                findViewById<AppCompatTextView>(R.id.message).layout {
                    height = this@style.context.getRealSize().y / 2
                }
                findViewById<MediumBoldTextView>(R.id.title).textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                findViewById<AppCompatTextView>(R.id.message).setTopMargin(8.getDp())
                findViewById<AppCompatTextView>(R.id.message).setMarginStart(16.getDp())
                findViewById<AppCompatTextView>(R.id.message).setMarginEnd(16.getDp())
                findViewById<AppCompatTextView>(R.id.message).setBottomMargin(24.getDp())
            }
            .withConfirmAction {
                it.dismiss()
            }
    }

    companion object {

        /**
         * Builds the bundle whose "uniqueCode" entry the lazy uniqueCode property reads back.
         */
        fun arguments(uniqueCode: String): Bundle {
            return bundleOf(
                "uniqueCode" to uniqueCode
            )
        }
    }

    override fun onInsetsChanged(insets: Rect) {
        // Does nothing before the view exists; the top inset pads the whole root, while the bottom
        // inset pads only contentLayout.
        view?.let {
            it.setTopPadding(insets.top)
            requireView().contentLayout.setBottomPadding(insets.bottom)
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_invitation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed {
            findNavController().navigateUp()
        }
        requireView().backButton.click {
            findNavController().navigateUp()
        }
        requireView().toolbarTitle.setText(R.string.label_home_menu_recommend)
        // The reward list gets its layout manager later in initializeData, because its column
        // count depends on how many rewards arrive.
        requireView().rewardList.adapter = adapter
        requireView().recordList.layoutManager = LinearLayoutManager(requireContext())
        requireView().recordList.adapter = recordAdapter
        UmengUtils.send(requireContext(), UEvent.EnterInvitation)
    }

    override fun initializeData() {
        super.initializeData()
        // Hidden but still laid out until the configuration callback makes it visible.
        requireView().contentLayout.invisible()
        getInvitationConfig(GetInvitationConfig.Params(uniqueCode)).async(this, true) {
            requireView().contentLayout.visible()
            requireView().bgImage.loadLargeImage(it.bgImg)
            // Color.parseColor throws IllegalArgumentException for a string it can't parse, so
            // bgColor must be a valid color string.
            requireView().contentLayout.setBackgroundColor(Color.parseColor(it.bgColor))
            // One column per reward puts all rewards in a single row, e.g. 4 rewards give a 4-span
            // grid; a span count of 0 is rejected by GridLayoutManager.
            requireView().rewardList.layoutManager =
                GridLayoutManager(requireContext(), it.rewardList.size)
            // last() throws on an empty list, so at least one reward is required. With isInRange
            // values [true, true, false], the third item gets isLast and the second gets
            // isLastInRange; if none is in range, findLast returns null and nothing is marked.
            it.rewardList.last().isLast = true
            it.rewardList.findLast { item ->
                item.isInRange
            }?.apply {
                isLastInRange = true
            }
            adapter.refresh = true
            adapter.collection = it.rewardList
            // Fetches records with the uniqueCode returned in the configuration, not the fragment
            // argument.
            getInviteRecordList(it.uniqueCode)
            requireView().ruleButton.click {
                // padding and message are applied on every click to the one shared popup, using
                // the rewardRule captured by this callback.
                rulePopup
                    .padding(24.getDp())
                    .message(it.rewardRule)
                    .showPopupWindow()
            }
            requireView().inviteButton.isEnabled = it.isValid
            // The chosen share type is cast to ShareType, which throws if the popup passes another
            // type; the link is the base URL plus the registration path with the current user's id
            // as userId.
            sharePopup.withAction { shareType ->
                navigator.shareTo(
                    shareType as ShareType,
                    requireActivity(),
                    it.shareTitle,
                    it.shareDesc,
                    it.sharedBaseUrl + "regist.html#/index?userId=${remote.userInfo.id}",
                    it.bgImg
                )
            }
            requireView().inviteButton.click {
                sharePopup.showPopupWindow()
            }
            if (it.showUserList) {
                requireView().rewardUsers.visible()
                requireView().rewardUsers
                    .with(it.robotUserList)
                    .with(RewardUserBinder())
                    .start(2000L)
            } else {
                requireView().rewardUsers.gone()
            }
        }
    }

    private fun getInviteRecordList(uniqueCode: String) {
        // A Params argument resolves to the injected use case's invoke, not to this private
        // function of the same name, so this is not recursion.
        getInviteRecordList(GetInviteRecordList.Params(uniqueCode)).async(this) {
            // With no records the empty icon replaces header and list and the container shrinks to
            // 278dp; otherwise it is 472dp tall.
            if (it.isEmpty()) {
                requireView().emptyIcon.visible()
                requireView().head.gone()
                requireView().recordList.gone()
                requireView().recordContainer.layout {
                    it.height = 278.getDp()
                }
            } else {
                requireView().emptyIcon.gone()
                requireView().head.visible()
                requireView().recordList.visible()
                requireView().recordContainer.layout {
                    it.height = 472.getDp()
                }
            }
            recordAdapter.refresh = true
            recordAdapter.collection = it
        }
    }

    // Replaces the record with a copy marked as reminded
    private fun updateInviteStatus(record: InviteRecordInfo) {
        // indexOf compares with equals, so a record that matches no entry gives -1 and the list is
        // left unchanged.
        val index = recordAdapter.collection.indexOf(record)
        if (index >= 0) {
            // A new ArrayList holding the copy is assigned rather than the old list edited in
            // place, so the change reaches the adapter through its collection property.
            recordAdapter.collection = ArrayList(recordAdapter.collection).apply {
                set(index, record.copy(hasRemind = true))
            }
        }
    }

    override fun path() = "invitation"
}
