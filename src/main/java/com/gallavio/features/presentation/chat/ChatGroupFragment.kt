/*
 * Hosts a group chat screen built on TUIKit's ChatLayout. It wires the panel's input actions,
 * message clicks and moderation callbacks to the app's navigator and use cases. Setup comes in
 * stages: initializeViews configures the toolbar and input actions when the view is created, and
 * initializeData starts loading the group info. initializeChatPanel reads groupInfo.value, applies
 * the viewer's role, and 200 ms later attaches the presenter and listeners. groupInfo and
 * groupStatus hold the latest loaded values, which click handlers and the two RxBus-triggered
 * status updaters read and overwrite.
 */
package com.gallavio.features.presentation.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.toJson
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseEditFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.conversation.ChatLayout
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.ChatGroupInfo
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.CustomStatusInfo
import com.gallavio.features.domain.bean.SendMediaInfo
import com.gallavio.features.domain.bean.ShareItemType
import com.gallavio.features.domain.usecase.ForbiddenMessage
import com.gallavio.features.domain.usecase.GetChatGroupInfo
import com.gallavio.features.domain.usecase.GetGroupChatStatus
import com.gallavio.features.domain.usecase.GetQuestionMsgStatus
import com.gallavio.features.domain.usecase.UpdateMsgRevokeStatus
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.PreviewType
import com.gallavio.features.presentation.preview.VideoPreviewFragment
import com.gallavio.features.utils.aliasId
import com.gallavio.features.utils.toId
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnRoleSetCallback
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject
import kotlin.concurrent.thread

@FragmentDestination(group = "chat", url = "chat/group")
class ChatGroupFragment : BaseEditFragment() {

    /**
     * Required argument: with no arguments bundle this throws IllegalArgumentException with the
     * given message, and a bundle without the key yields 0 from getInt.
     */
    internal val groupId by lazy {
        requireNotNull(arguments, { "Need params $PARAMS_GROUP_ID" })
            .getInt(PARAMS_GROUP_ID)
    }

    /**
     * Falls back to -1 both when there are no arguments and when the key is absent; navigationUp
     * treats any negative value as having no target destination.
     */
    internal val destId by lazy {
        arguments?.getInt(PARAMS_DEST_ID, -1) ?: -1
    }

    internal val groupInfo by lazy { GroupInfoFactory() }

    internal val groupStatus by lazy { GroupStatusFactory() }

    internal val sharePopup by lazy {
        SharePopupProvider(this)()
    }

    internal val forbiddenPopup by lazy {
        ForbiddenMessagePopup(requireContext())
    }

    /**
     * Main-thread handler that onActivityResult uses to hand a message built on a worker thread
     * back to the UI.
     */
    internal val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Layout and binding come from the provider's binder, while scrolling to a quoted message is
     * done here against the panel's message layout.
     */
    private val topReplyBinder by lazy {
        object : InputView.TopReplyBinder {
            private val binder = TopReplyBinderProvider(this@ChatGroupFragment)()
            override fun layoutId() = binder.layoutId()
            override fun bind(itemView: View, message: TUIMessageBean) = binder.bind(itemView, message)
            override fun onScrollTo(message: TUIMessageBean?, isMergeForward: Boolean) {
                val layout =
                    requireView().findViewById<ChatLayout>(R.id.chatPanel).messageLayout
                layout.scrollToMessage(message, isMergeForward)
            }
        }
    }

    /**
     * Created on first use; initializeChatPanel gives it the group info and send listeners before
     * handing it to the panel.
     */
    internal val presenter by lazy {
        GroupChatPresenter()
    }

    // The message argument is consumed once: it is removed after the first read.
    internal val message: CustomMessageInfo?
        get() = arguments?.getParcelable<CustomMessageInfo>(PARAMS_MESSAGE)
            ?.also { arguments?.remove(PARAMS_MESSAGE) }

    @Inject
    lateinit var getGroupInfo: GetChatGroupInfo

    @Inject
    lateinit var getGroupChatStatus: GetGroupChatStatus

    @Inject
    lateinit var getQuestionMsgStatus: GetQuestionMsgStatus

    @Inject
    lateinit var updateMsgRevokeStatus: UpdateMsgRevokeStatus

    @Inject
    lateinit var forbiddenMessage: ForbiddenMessage

    /**
     * The toolbar takes the top inset and the root view the bottom one; the view check skips
     * insets delivered while no view exists, since requireView would throw then.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view != null) {
            requireView().findViewById<ConstraintLayout>(R.id.toolbar)
                .setTopPadding(insets.top)
            requireView().setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViewModel()
        initializeViews()
    }

    /**
     * Removes the exit callback set in initializeViews, which calls findNavController on this
     * fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<ChatLayout>(R.id.chatPanel).setOnExitChatCallback(null)
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_chat_group
    }

    override fun path(): String {
        return "chat/group"
    }

    private fun initializeViews() {
        // Both the system back action and the toolbar back button go through navigationUp, so both
        // honour destId.
        setOnBackPressed { navigationUp() }

        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            navigationUp()
        }
        requireView().findViewById<AppCompatImageView>(R.id.toolbarButton).click {
            navigator.toChatGroupDetailFragment(this@ChatGroupFragment, groupId)
        }
        // Invisible rather than gone: the button keeps its place in the toolbar but cannot be
        // tapped.
        requireView().findViewById<AppCompatImageView>(R.id.toolbarButton).invisible()
        requireView().findViewById<ConstraintLayout>(R.id.toolbar)
            .setBackgroundResource(R.color.chatBackgroundColor)

        requireView().findViewById<ChatLayout>(R.id.chatPanel).also {
            it.titleBar.gone()
            // The panel's own title bar is hidden, and its title text is mirrored into the
            // fragment's toolbar.
            it.setTitleChangedAction { title ->
                requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).text = title
            }
            it.setShowUnreadCount(true)
            // The fragmentManager check avoids calling findNavController once the fragment is no
            // longer attached.
            it.setOnExitChatCallback {
                if (fragmentManager != null) {
                    findNavController().navigateUp()
                }
            }
            it.messageLayout.setBackgroundResource(R.color.chatBackgroundColor)
            it.inputLayout.run {
                setFaceViewGroupEnable(childFragmentManager)
                disableAudioInput(true)
                registerTopReplyBinder(topReplyBinder)
                setBackgroundResource(R.color.chatBackgroundColor)
            }
            // Stock photo, capture, video, file and audio actions are switched off and the custom
            // list cleared, so the gallery and recorder entries below take their place;
            // updateInputMoreLayout rebuilds the more-panel with them.
            it.inputLayout.run {
                disableAudioInput(true)
                disableSendFileAction(true)
                disableVideoRecordAction(true)
                disableCaptureAction(true)
                disableSendPhotoAction(true)

                clearCustomActionList()
                addAction(object : InputMoreActionUnit() {
                    override fun onAction(chatInfoId: String, chatType: Int) {
                        // Opens the app's gallery with SendByGallery and 9; onActivityResult
                        // handles results arriving under SendByGallery's ordinal.
                        navigator.toSimpleGallery(
                            this@ChatGroupFragment,
                            RequestType.SendByGallery,
                            9
                        )
                    }
                }.apply {
                    setIconResId(R.drawable.ic_custom_more_gallery)
                    setTitleId(R.string.label_chat_gallery)
                })

                addAction(object : InputMoreActionUnit() {
                    override fun onAction(chatInfoId: String, chatType: Int) {
                        navigator.toSimpleVideoRecorder(this@ChatGroupFragment)
                    }
                }.apply {
                    setIconResId(R.drawable.ic_custom_more_camera)
                    setTitleId(R.string.label_chat_shoot)
                })
                updateInputMoreLayout(childFragmentManager)
            }
            // A publish-banned user gets the ban state; everyone else starts with input disabled
            // and the notice text off. Within this class, only updateAllShutUpStatus and
            // updateGroupChatStatus call disableInput(false).
            if (remote.userInfo.isPublishBanned) {
                it.setBanPublish()
            } else {
                it.disableInput(true)
                it.setNoticeTextEnable(false)
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.questionButton).click {
            navigator.toGroupQuestionsFragment(this, groupId)
        }
    }

    override fun initializeData() {
        super.initializeData()

        // Loads the group info with a loading indicator; ChatGroupInfoHandler receives the result.
        async(getGroupInfo.invoke(GetChatGroupInfo.Params(groupId)),
            this,
            showLoading = true,
            callback = ChatGroupInfoHandler(this))
    }

    /**
     * Applies the viewer's role from the loaded group info and the user profile, then defers the
     * rest of the setup by 200 ms. The target is captured now, so the delayed step uses this
     * snapshot even if groupInfo.value is replaced meanwhile.
     */
    internal fun initializeChatPanel() {
        // groupInfo is set just before this call in the load callback.
        val target = groupInfo.value
        val userInfo = remote.userInfo
        requireView().findViewById<ChatLayout>(R.id.chatPanel)
            .setCustomRole(
                CustomStatusInfo(
                    target.isAdmin,
                    userInfo.isMaster,
                    userInfo.role,
                    target.self.activeLevel,
                    target.self.iconType
                )
            )
        requireView().findViewById<ChatLayout>(R.id.chatPanel).postDelayed({
            // The view may be destroyed within the delay; without this check requireView in the
            // second stage would throw.
            if (view != null) {
                initializeChatPanel(target)
            }
        }, 200)
    }

    /**
     * Second setup stage: moderation listeners, presenter, role callbacks and message click
     * handling.
     */
    internal fun initializeChatPanel(target: ChatGroupInfo) {
        val isAdmin = target.isAdmin
        // Reports are handled with the isAdmin value captured here, not re-read from groupInfo
        // later.
        requireView().findViewById<ChatLayout>(R.id.chatPanel)
            .setOnMessageReportedListener(ChatPanelMessageHandler(this, isAdmin))
        // Only question and answer messages send a revoke update, keyed by their short sequence.
        requireView().findViewById<ChatLayout>(R.id.chatPanel).setOnMessageRevokedListener {_,message->
            if (message is QuestionMessageBean || message is AnswerMessageBean) {
                updateMsgRevokeStatus(message.getShortSeq())
            }
        }

        // initDefault runs before setPresenter and setChatInfo, so the panel's defaults are in
        // place before the presenter and group are attached.
        requireView().findViewById<ChatLayout>(R.id.chatPanel).initDefault()
        requireView().findViewById<ChatLayout>(R.id.chatPanel).setPresenter(presenter)
        // Both role callbacks report success at once with no SDK call: setMemberRole echoes the
        // member back and gagMember passes null.
        requireView().findViewById<ChatLayout>(R.id.chatPanel)
            .setOnRoleSetCallback(object : OnRoleSetCallback {
                override fun setMemberRole(
                    groupId: String?,
                    member: V2TIMGroupMemberFullInfo?,
                    callBack: IUIKitCallback<V2TIMGroupMemberInfo>?,
                ) {
                    callBack?.onSuccess(member)
                }

                override fun gagMember(
                    groupId: String?,
                    member: V2TIMGroupMemberFullInfo,
                    userId: String?,
                    reason: String?,
                    callBack: IUIKitCallback<Void>?,
                ) {
                    callBack?.onSuccess(null)
                }
            })
        presenter.setGroupInfo(target.timGroupInfo)
        presenter.setSendMessageListener(SendMessageCallback(this, target))
        // This lambda stamps each message the viewer sends with the same role data that
        // initializeChatPanel set on the panel, and leaves messages from others untouched.
        presenter.setSendMessageListener {
            if (!it.isSelf) return@setSendMessageListener
            it.customRole = CustomStatusInfo(
                target.isAdmin,
                remote.userInfo.isMaster,
                remote.userInfo.role,
                target.self.activeLevel,
                target.self.iconType
            )
        }
        requireView().findViewById<ChatLayout>(R.id.chatPanel)
            .setChatInfo(target.timGroupInfo)
        requireView().findViewById<ChatLayout>(R.id.chatPanel)
            .messageLayout.run {
                setAvatarRadius(50)
                setOnItemClickListener(object : OnItemLongClickListener {
                    override fun onMessageLongClick(view: View, position: Int, info: TUIMessageBean) {
                        // Long clicks do nothing once the viewer has left the group, judged from
                        // the current groupInfo.value rather than the captured target.
                        if (groupInfo.value.wasExited()) {
                            return
                        }
                        // The menu gets position minus one. The first flag is false for system
                        // messages. The last flag is true only when the viewer is admin and the
                        // sender is not: an admin pressing a member's message gives true, an admin
                        // pressing another admin's gives false.
                        requireView().findViewById<ChatLayout>(R.id.chatPanel)
                            .messageLayout
                            .showItemPopMenu(
                                position - 1,
                                info,
                                view,
                                info !is SystemMessageBean,
                                !info.getStatusInfo().isAdmin && isAdmin
                            )
                    }

                    // Hides the keyboard before opening the sender's profile, whose id comes from
                    // toId on the sender string; a null message does nothing.
                    override fun onUserIconClick(view: View, position: Int, info: TUIMessageBean?) {
                        if (info != null) {
                            requireView().findViewById<ChatLayout>(R.id.chatPanel).inputLayout.hideSoftInput()
                            navigator.toUserFragment(this@ChatGroupFragment, info.sender.toId())
                        }
                    }

                    override fun onUserIconLongClick(
                        view: View,
                        position: Int,
                        messageInfo: TUIMessageBean?,
                    ) {
                        // Passes the sender's nickname and id to addInputText; a null message does
                        // nothing.
                        if (messageInfo != null) {
                            requireView().findViewById<ChatLayout>(R.id.chatPanel).inputLayout.run {
                                addInputText(
                                    messageInfo.nickName,
                                    messageInfo.sender
                                )
                            }
                        }
                    }

                    // Returns true when this handler dealt with the click and false only for types
                    // it doesn't know, letting the caller fall back. Answers whose messageInfo is
                    // not a CustomMessageInfo still return true with no action.
                    override fun onMessageClick(view: View, info: TUIMessageBean?): Boolean {
                        if (info is VideoMessageBean) {
                            navigator.toPreviewActivity(
                                this@ChatGroupFragment,
                                PreviewType.Video,
                                args = VideoPreviewFragment.arguments(
                                    info.dataUriObj.toString(),
                                    info.dataPath
                                ),
                                sharedView = view
                            )
                        } else if (info is ImageMessageBean) {
                            // Type 0 is the original image
                            val imageBean = info.imageBeanList.find { it.type == 0 }
                            // Falls back to the local path when no original image entry exists or
                            // its url is null; the local path also serves as the preview.
                            val url = imageBean?.url ?: info.dataPath
                            navigator.toPreviewActivity(
                                this@ChatGroupFragment,
                                PreviewType.Images,
                                args = ImagesPreviewFragment.arguments(listOf(url), preview = info.dataPath),
                                sharedView = view
                            )
                        } else if (info is QuestionMessageBean) {
                            // Tapping the action button on someone else's question starts a reply.
                            // Any other tap, or any tap on one's own question, opens the question
                            // detail.
                            if (!info.isMine && view.id == R.id.actionButton) {
                                replyQuestion(info)
                            } else {
                                navigator.toQuestionDetailFragment(
                                    this@ChatGroupFragment,
                                    groupId,
                                    info.getShortSeq()
                                )
                            }
                        } else if (info is AnswerMessageBean) {
                            // The custom payload supplies the replyToId passed along with the
                            // answer's short sequence.
                            val message = info.messageInfo
                            if (message is CustomMessageInfo) {
                                navigator.toAnswerDetailFragment(
                                    this@ChatGroupFragment,
                                    groupId, message.replyToId, info.getShortSeq()
                                )
                            }
                        } else if (info is RocMessageBean) {
                            info.navigation(navigator, this@ChatGroupFragment)
                        } else {
                            return false
                        }

                        return true
                    }
                })
            }
    }

    /**
     * Publishes this group's alias as a process-wide system property while the screen is shown;
     * onHidden clears it.
     */
    override fun onShown() {
        super.onShown()
        System.setProperty(TARGET_ID, groupId.aliasId())
    }

    /**
     * Stops any audio playback, clears the shown-group property and closes the keyboard.
     */
    override fun onHidden() {
        super.onHidden()
        AudioPlayer.getInstance().stopPlay()
        System.clearProperty(TARGET_ID)
        hideKeyboard()
    }

    /**
     * Only RESULT_OK results are handled; request codes are compared against RequestType ordinals.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestType.SendByCamera.ordinal -> {
                    // A missing SendMediaInfo ends handling silently. The message is built on a
                    // worker thread and posted back to the main thread, where the view check skips
                    // sending if the view is gone by then.
                    val toSend = data?.getParcelableExtra<SendMediaInfo>(PARAMS_TO_SEND) ?: return
                    thread {
                        val msg = toSend.toMessage()
                        handler.post {
                            if (view != null) {
                                requireView().findViewById<ChatLayout>(R.id.chatPanel).sendMessage(msg, false)
                            }
                        }
                    }
                }
                // ActivityResultHandler runs as the body of a new worker thread, given this
                // fragment and the result intent.
                RequestType.SendByGallery.ordinal -> thread(block = ActivityResultHandler(this, data))
            }
        }
    }

    /**
     * IMAGE items become an image message from the local file at cover; every other type becomes a
     * custom message whose payload is this object's JSON, tagged with msgType's name and a summary
     * text.
     */
    fun CustomMessageInfo.buildMessage() = when (type) {
        ShareItemType.IMAGE -> ChatMessageBuilder.buildImageMessage(Uri.fromFile(File(cover)))
        else -> {
            ChatMessageBuilder.buildCustomMessage(msgType.name, this.toJson(), summery(requireContext()))
        }
    }

    override fun hideKeyboard() {
        requireView().findViewById<ChatLayout>(R.id.chatPanel).inputLayout.hideSoftInput()
    }

    /**
     * Sends a moderation request against the message's sender, identified by group and short
     * sequence, with the given type, count and unit; the popup is dismissed when the callback
     * runs.
     */
    internal fun forbiddenMessage(msg: TUIMessageBean, type: Int, count: Int, unit: Int) {
        val shortSeq = msg.getShortSeq()
        val senderId = msg.sender.toId()
        async(
            forbiddenMessage.invoke(ForbiddenMessage.Params(groupId, shortSeq, senderId, type, count, unit)),
            this,
            callback = { forbiddenPopup.dismiss() }
        )
    }

    /**
     * Reloads the group info and stores it, then picks the input state. For a non-admin, the
     * group-wide mute wins over the per-user state in groupStatus; input is re-enabled only when
     * neither applies.
     */
    private fun updateAllShutUpStatus() {
        async(getGroupInfo.invoke(GetChatGroupInfo.Params(groupId)), this, showLoading = true) {
            groupInfo.value = it
            if (!it.isAdmin && it.isAllMembersForbiddenChat) {
                requireView().findViewById<ChatLayout>(R.id.chatPanel)
                    .setForbiddenChat(true)
            } else {
                val value = groupStatus.value
                if (value.isForbidden()) {
                    requireView().findViewById<ChatLayout>(R.id.chatPanel)
                        .setBanned(true, true)
                } else {
                    requireView().findViewById<ChatLayout>(R.id.chatPanel).disableInput(false)
                    requireView().findViewById<ChatLayout>(R.id.chatPanel)
                        .setNoticeTextEnable(false)
                }
            }
        }
    }

    /**
     * Mirror of updateAllShutUpStatus with the order flipped: the fresh personal status is checked
     * first, then the stored group info. With both a personal ban and a group-wide mute for a
     * non-admin, this path calls setBanned while updateAllShutUpStatus calls setForbiddenChat.
     */
    private fun updateGroupChatStatus() {
        async(getGroupChatStatus.invoke(), this) {
            groupStatus.value = it
            if (it.isForbidden()) {
                requireView().findViewById<ChatLayout>(R.id.chatPanel)
                    .setBanned(true, true)
            } else {
                val value = groupInfo.value
                if (!value.isAdmin && value.isAllMembersForbiddenChat) {
                    requireView().findViewById<ChatLayout>(R.id.chatPanel)
                        .setForbiddenChat(true)
                } else {
                    requireView().findViewById<ChatLayout>(R.id.chatPanel).disableInput(false)
                    requireView().findViewById<ChatLayout>(R.id.chatPanel)
                        .setNoticeTextEnable(false)
                }
            }
        }

    }

    /**
     * No callback is given, so the result of the request is not used here.
     */
    private fun updateMsgRevokeStatus(msgSeq: String) {
        async(updateMsgRevokeStatus.invoke(UpdateMsgRevokeStatus.Params(groupId, msgSeq)), this)

    }

    /**
     * Does nothing while input is disabled. Otherwise it asks whether the question can be
     * answered. If so, it shows the reply panel above the input, provided the view still exists
     * when the result arrives; if not, it toasts the returned message.
     */
    fun replyQuestion(msg: TUIMessageBean) {
        if (requireView().findViewById<ChatLayout>(R.id.chatPanel).isInputDisable) return
        async(getQuestionMsgStatus.invoke(GetQuestionMsgStatus.Params(groupId, msg.getShortSeq())),
            this) {
            if (it.canAnswer) {
                view ?: return@async
                requireView().findViewById<ChatLayout>(R.id.chatPanel).inputLayout.showTopReplyPanel(msg)
            } else {
                toast(it.alterMsg)
            }
        }

    }

    /**
     * With a destId of 0 or more, pops back to that destination and keeps it on the stack, since
     * inclusive is false; the default -1 falls back to a plain navigateUp.
     */
    private fun navigationUp() {
        if (destId >= 0) {
            findNavController().popBackStack(destId, false)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun initializeViewModel() {
        // Each stream is observed on the main thread, since the handlers touch views or start
        // requests.
        RxBus.observe<Event.ReplyChatQuestion>(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                replyQuestion(it.info)
            }

        RxBus.observe<Event.GroupForbiddenStatusChanged>(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only forbidden-state changes for this group trigger a reload, while chat status
                // changes below are handled for any event.
                if (it.groupId == groupId) {
                    updateAllShutUpStatus()
                }
            }
        RxBus.observe<Event.ChatForbiddenStatusChanged>(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateGroupChatStatus()
            }
    }

    companion object {
        private const val PARAMS_GROUP_ID = "group_id"
        const val PARAMS_TO_SEND = "to_send"
        const val TARGET_ID = "target_id"
        private const val PARAMS_DEST_ID = "destId"
        private const val PARAMS_MESSAGE = "message"

        /**
         * Builds the argument bundle; destId defaults to -1, and a null message is stored as null,
         * which the message getter reads back as absent.
         */
        fun arguments(groupId: Int, destId: Int = -1, message: CustomMessageInfo? = null) = bundleOf(
            PARAMS_GROUP_ID to groupId,
            PARAMS_DEST_ID to destId,
            PARAMS_MESSAGE to message
        )
    }
}
