/*
 * Shows a chat group's detail screen for the group id passed in the arguments. It loads the group
 * info, previews up to twenty members in a five-column grid, and lists menu rows for the notice,
 * muting messages and, for admins only, banning chat for others. All screen state lives in one
 * ObservableData. The menu rows read its value through lambdas, so they show whatever was loaded
 * last. RxBus events either patch the notice row or reload everything, and toggling a switch calls
 * a use case before updating the cached info.
 */
package com.gallavio.features.presentation.chat

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getColorPrimary
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.ChatGroupInfo
import com.gallavio.features.domain.bean.GroupMemberInfo
import com.gallavio.features.domain.bean.HintMenuItemInfo
import com.gallavio.features.domain.bean.MenuItemInfo
import com.gallavio.features.domain.bean.SwitchMenuItemInfo
import com.gallavio.features.domain.usecase.GetChatGroupInfo
import com.gallavio.features.domain.usecase.SetGroupShutUpType
import com.gallavio.features.domain.usecase.SetMessageReceiveOption
import com.gallavio.features.presentation.menu.SwitchMenuItemBinder
import com.gallavio.features.utils.aliasId
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Registers the fragment as a navigation destination; the url matches the string that path()
 * returns.
 */
@FragmentDestination(url = "chat/group/detail", group = "chat")
class ChatGroupDetailFragment : BaseFragment() {

    @Inject
    lateinit var getGroupInfo: GetChatGroupInfo
    @Inject
    lateinit var setGroupShutUpType: SetGroupShutUpType
    @Inject
    lateinit var setMessageReceiveOption: SetMessageReceiveOption

    /**
     * Only a null arguments bundle throws here. A bundle without the key makes getInt return 0, so
     * groupId silently becomes 0.
     */
    private val groupId: Int by lazy {
        arguments?.getInt(PARAMS_GROUP_ID)
            ?: throw IllegalArgumentException("Need params group_id")
    }

    /**
     * Adapter for the member grid; tapping a member opens that user's page by userId.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().apply {
            register(GroupMemberInfo::class.java, GroupMemberBinder {
                navigator.toUserFragment(this@ChatGroupDetailFragment, it.userId)
            })
        }
    }
    /**
     * Starts as ChatGroupInfo.empty() so the menu lambdas have a value to read before the first
     * load returns.
     */
    private val groupInfo: ObservableData<ChatGroupInfo> by lazy {
        ObservableData(ChatGroupInfo.empty())
    }
    /**
     * Picks a binder by item class: hint rows use GroupMenuItemBinder and switch rows use
     * SwitchMenuItemBinder.
     */
    private val menuAdapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().apply {
            register(HintMenuItemInfo::class.java, GroupMenuItemBinder())
            register(SwitchMenuItemInfo::class.java, SwitchMenuItemBinder())
        }
    }
    /**
     * Built once. Each row's text or checked state is a lambda over groupInfo.value, so rebinding
     * a row after the value changes shows fresh data without rebuilding the list. The notice row
     * must stay first because the notice-changed handler refreshes position 0.
     */
    private val menuItems: List<MenuItemInfo> by lazy {
        listOf(
            MenuItemInfo.Hint(
                0,
                R.string.label_group_notice,
                R.string.text_state_unset,
                { groupInfo.value.notice },
                action = {
                    navigator.toChatGroupNoticeFragment(
                        this@ChatGroupDetailFragment,
                        groupId,
                        groupInfo.value.notice,
                        groupInfo.value.isAdmin
                    )
                }
            ),
            MenuItemInfo.Switch(
                label = R.string.label_message_unnotify,
                checked = { groupInfo.value.isMessageNotNotify },
                switch = {
                    setMessageNotNotify(it)
                }
            ),
            MenuItemInfo.Switch(
                label = R.string.label_ban_for_others,
                checked = { groupInfo.value.isAllMembersForbiddenChat },
                switch = {
                    setAllMembersForbiddenChat(it)
                }
            )
        )
    }

    /**
     * The toolbar takes the top inset so its content clears the status bar, and the root view
     * takes the bottom inset.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.let {
            it.findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
            it.setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    /**
     * System back and the toolbar back button both navigate up.
     */
    private fun initializeViews() {
        setOnBackPressed { findNavController().navigateUp() }

        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle)
            .setText(R.string.title_chat_group_detail)
        requireView().findViewById<View>(R.id.toolbar)
            .setBackgroundColor(requireContext().getColorPrimary())
        // Stays hidden until a load reports at least one member.
        requireView().findViewById<LinearLayout>(R.id.contentLayout).invisible()
        requireView().findViewById<RecyclerView>(R.id.groupMembers).apply {
            // With five columns, the largest preview of twenty members fills exactly four rows.
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = this@ChatGroupDetailFragment.adapter
        }
        requireView().findViewById<RecyclerView>(R.id.groupMenus).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ChatGroupDetailFragment.menuAdapter
            addItemDecoration(DividerItemDecoration(requireContext()).apply {
                setDrawable(R.drawable.bg_list_divider_padding_16dp)
            })
        }
    }

    override fun initializeData() {
        super.initializeData()
        // Triggers the first load; later reloads come from the GroupMembersChanged event.
        updateGroupInfo()
    }

    private fun updateGroupInfo() {
        // The result is dropped if the view is already gone. If totalMemberCount is zero or less,
        // the content stays hidden and the menus stay empty.
        getGroupInfo(GetChatGroupInfo.Params(groupId, true)).async(this, true) { data ->
            if (view != null) {
                groupInfo.value = data
                val total = data.totalMemberCount
                if (total > 0) {
                    requireView().findViewById<LinearLayout>(R.id.contentLayout).visible()
                    adapter.run {
                        setRefresh(true)
                        // Only the first 20 members are previewed
                        if (data.totalMemberCount > 20) {
                            // Example: with 35 members, indices 0..19 keep 20 members while the
                            // count label still shows 35. The check uses totalMemberCount rather
                            // than members.size, so a shorter members list just yields fewer
                            // items.
                            setCollection(data.members.filterIndexed { index, _ ->
                                index in 0..19
                            })
                        } else {
                            setCollection(data.members)
                        }
                    }
                    requireView().findViewById<AppCompatTextView>(R.id.groupMembersCount)
                        .text = getString(R.string.text_view_chat_group_count, data.totalMemberCount)
                    if (data.isAdmin) {
                        menuAdapter.setCollection(menuItems)
                    } else {
                        // For non-admins, the ban switch is removed by matching its label, which
                        // leaves only the notice and mute rows.
                        menuAdapter.setCollection(menuItems.filterNot { it.label == R.string.label_ban_for_others })
                    }
                    // Reassigned on every reload, so the members page always receives the most
                    // recent data.
                    requireView().findViewById<FrameLayout>(R.id.actionViewMembers).click {
                        navigator.toChatGroupMembersFragment(this@ChatGroupDetailFragment, data)
                    }
                }
            }
        }
    }

    /**
     * Muting maps to option 2 and unmuting to 1. The server use case runs first, and only on its
     * success is the same option sent to the IM SDK under the alias id.
     */
    private fun setMessageNotNotify(isNotNotify: Boolean) {
        val option = if (isNotNotify) {
            2
        } else {
            1
        }
        setMessageReceiveOption(SetMessageReceiveOption.Params(groupId, option)).async(this) {
            V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(
                groupId.aliasId(),
                option,
                object : V2TIMCallback {
                    // The cached info changes only after the SDK also succeeds. An SDK error is
                    // ignored, which leaves the cache on its old option.
                    override fun onSuccess() {
                        groupInfo.value.setMessageReceiveOption(option)
                    }

                    override fun onError(code: Int, desc: String) {
                    }
                }
            )
        }
    }

    private fun setAllMembersForbiddenChat(isForbidden: Boolean) {
        // Forbidding chat maps to type 2 and allowing it to 1.
        val type = if (isForbidden) {
            2
        } else {
            1
        }
        setGroupShutUpType(SetGroupShutUpType.Params(groupId, type)).async(this) {
            // Only the cache is updated after the use case succeeds; no row is rebound here.
            groupInfo.value.shutUpType = type
        }
    }

    private fun initializeViewModel() {
        RxBus.instance.observe(this, Event.ChatGroupNoticeChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Patches just the cached notice and rebinds row 0, the notice row, without a
                // network reload.
                groupInfo.value.notice = it.notice
                menuAdapter.notifyItemChanged(0)
            }
        RxBus.instance.observe(this, Event.GroupMembersChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A membership change refetches everything, because the member count, preview list
                // and admin state may all differ.
                updateGroupInfo()
            }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_chat_group_detail

    override fun path(): String = "chat/group/detail"

    companion object {
        private const val PARAMS_GROUP_ID = "group_id"

        /**
         * Builds the bundle that the lazy groupId reads back under the same key.
         */
        fun arguments(groupId: Int): Bundle {
            return bundleOf(PARAMS_GROUP_ID to groupId)
        }
    }
}
