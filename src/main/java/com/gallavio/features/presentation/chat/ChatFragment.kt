/*
 * Runs a one-to-one chat screen built on the TUIKit chat panel. initializeViews wires back
 * navigation and the toolbar, then looks up the target user; on success it renames the toolbar,
 * schedules initializeChatPanel after 200 ms and, unless the current user is publish-banned, locks
 * input while a private-status request runs. statusPending and onStatusReady let the presenter's
 * load-complete callback wait for that status before it handles any message passed in the
 * arguments, which is consumed once. Media picked from the gallery or camera comes back through
 * onActivityResult, is converted off the main thread and is sent on the UI thread.
 */
package com.gallavio.features.presentation.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.toJson
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseEditFragment
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.utils.TUIHelper
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.NotificationType
import com.gallavio.features.data.ReportType
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.CustomStatusInfo
import com.gallavio.features.domain.bean.MessageType
import com.gallavio.features.domain.bean.SendMediaInfo
import com.gallavio.features.domain.bean.ShareItemType
import com.gallavio.features.domain.usecase.GetPrivateStatus
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.PreviewType
import com.gallavio.features.presentation.preview.VideoPreviewFragment
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import kotlinx.android.synthetic.main.layout_fragment_chat.*
import java.io.File
import javax.inject.Inject
import kotlin.concurrent.thread

@FragmentDestination(group = "chat", url = "chat/private")
class ChatFragment : BaseEditFragment() {

    /**
     * A missing chat_info argument throws IllegalArgumentException on first access, which happens
     * when initializeViews sets the toolbar title.
     */
    private val target: ChatInfo by lazy {
        arguments?.getSerializable(PARAMS_CHAT_INFO) as ChatInfo? ?: throw IllegalArgumentException("Need params chat_info")
    }
    /**
     * Falls back to an empty string and is only passed on to the share popup.
     */
    private val avatar: String by lazy { arguments?.getString(PARAMS_AVATAR) ?: String.empty() }
    /**
     * -1 means there is no destination to return to; zero or more makes every back path pop to
     * that destination, keeping it on the stack (inclusive = false).
     */
    private val destId: Int by lazy { arguments?.getInt(PARAMS_DEST_ID, -1) ?: -1 }

    // Read once: the message is removed from the arguments after the first access
    private val message: CustomMessageInfo?
        get() = arguments?.getParcelable<CustomMessageInfo>(PARAMS_MESSAGE)?.also { arguments?.remove(PARAMS_MESSAGE) }

    /**
     * Queried once the target's user info has loaded, to learn whether this chat is banned,
     * blacklisted or canceled.
     */
    @Inject
    lateinit var getPrivateStatus: GetPrivateStatus

    /**
     * Cancelling the share popup leaves the chat and returns to the destId destination.
     */
    private val sharePopup: SharePopup by lazy {
        val sharePopup = SharePopup(this)
        sharePopup.withCancelAction { findNavController().popBackStack(destId, false) }
    }

    /**
     * Used only to delay the pop back after a shared item is sent.
     */
    private val handler by lazy { Handler() }

    /**
     * True while the private-status request is in flight; onStatusReady then holds the single
     * deferred action to run when it ends.
     */
    private var statusPending = false
    private var onStatusReady: (() -> Unit)? = null

    /**
     * Shown when the user-info lookup fails; outside touches are disabled, so confirm or back are
     * the only exits and both leave the chat. The back action returns true to consume the event.
     */
    private val alertPopup: AlertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_hint)
            .message(R.string.text_alert_user_not_register)
            .confirmText(R.string.action_ok)
            .disableOutsideTouch()
            .withConfirmAction { it.dismissWith { findNavController().navigateUp() } }
            .withBackPressedAction {
                it.dismissWith { findNavController().navigateUp() }
                true
            }
    }

    /**
     * Created lazily and configured in initializeChatPanel, which also hands it to the chat panel.
     */
    private val presenter: C2CChatPresenter by lazy { C2CChatPresenter() }

    /**
     * Matches the url given in FragmentDestination.
     */
    override fun path(): String = "chat/private"

    /**
     * The toolbar takes the top inset and the root view the bottom inset; nothing happens when
     * there is no view.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.run {
            toolbar.setTopPadding(insets.top)
            setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the exit callback so the panel no longer refers to this fragment once its view is
        // gone.
        chatPanel.setOnExitChatCallback(null)
    }

    private fun initializeViews() {
        // System back and the toolbar back button follow the same rule: pop to destId when it is
        // set, otherwise navigate up.
        if (destId >= 0) setOnBackPressed { findNavController().popBackStack(destId, false) }
        else setOnBackPressed { findNavController().navigateUp() }

        backButton.click {
            if (destId >= 0) findNavController().popBackStack(destId, false)
            else findNavController().navigateUp()
        }

        toolbarTitle.text = target.chatName
        toolbar.setBackgroundResource(R.color.chatBackgroundColor)

        // The panel's own title bar is hidden and its title changes are mirrored into this
        // fragment's toolbar.
        chatPanel.titleBar.gone()
        chatPanel.setTitleChangedAction {
            toolbarTitle.text = it
        }

        val userInfo = remote.userInfo
        // Role flags come from the signed-in user's info so the panel can mark its own messages.
        chatPanel.setCustomRole(CustomStatusInfo(false, userInfo.isMaster, userInfo.role))
        chatPanel.setOnExitChatCallback {
            // Navigation is skipped once the fragment is no longer attached to a fragment manager.
            if (fragmentManager != null) {
                findNavController().navigateUp()
            }
        }
        chatPanel.messageLayout.setBackgroundResource(R.color.chatBackgroundColor)
        chatPanel.inputLayout.setFaceViewGroupEnable(childFragmentManager)
        // Audio input is switched off here and again when the input actions are configured.
        chatPanel.inputLayout.disableAudioInput(true)

        TUIHelper.getUserInfo(target.id, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(users: List<V2TIMUserFullInfo>?) {
                runOnResume {
                    // Uses the first returned user's nickname, falling back to the chat name when
                    // the list is null or empty.
                    toolbarTitle.text = users?.getOrNull(0)?.nickName ?: target.chatName
                    chatPanel.postDelayed({
                        // Runs only if the view still exists when the 200 ms delay ends.
                        if (view != null) initializeChatPanel()
                    }, 200)
                    // A publish-banned user gets the ban state and no status request, so
                    // statusPending stays false and the load callback handles the pending message
                    // at once.
                    if (remote.userInfo.isPublishBanned) chatPanel.setBanPublish()
                    else {
                        // Input stays locked and the notice text hidden until the status answer
                        // arrives.
                        chatPanel.disableInput(true)
                        chatPanel.setNoticeTextEnable(false)
                        statusPending = true
                        getPrivateStatus(GetPrivateStatus.Params(target.id.toId()))
                            .async(this@ChatFragment) {
                                // Checks run in order banned, blacklisted, canceled, so only the
                                // first match is applied; input is unlocked only when none apply.
                                when {
                                    it.isBanned -> chatPanel.setBanned(true)
                                    it.isInBlacklist -> chatPanel.setInBlacklist(true)
                                    it.isCanceled -> chatPanel.setCanceled(true)
                                    else -> {
                                        chatPanel.disableInput(false)
                                        chatPanel.setNoticeTextEnable(false)
                                    }
                                }
                                // The flag is cleared before the deferred callback runs so that
                                // the re-entered onMessageLoadComplete passes its check; the
                                // callback is then discarded so it runs once.
                                statusPending = false
                                onStatusReady?.invoke()
                                onStatusReady = null
                            }
                    }
                }
            }

            override fun onError(code: Int, desc: String) {
                // On failure the code logs the error and shows the blocking alert once the
                // fragment resumes.
                Log.d("RocWorld", "Chat error: [$code]$desc")
                runOnResume { alertPopup.showPopupWindow() }
            }
        })

        // Records an analytics event each time the chat view is set up.
        UmengUtils.send(requireContext(), UEvent.EnterPrivateChat)
    }

    override fun onShown() {
        super.onShown()
        // Publishes the target id as a process-wide system property for as long as the chat is
        // visible.
        System.setProperty(TARGET_ID, target.id)
    }

    override fun onHidden() {
        super.onHidden()
        // Leaving the screen stops audio playback, removes the target-id property and hides the
        // keyboard.
        AudioPlayer.getInstance().stopPlay()
        System.clearProperty(TARGET_ID)
        hideKeyboard()
    }

    // IM ids may carry a prefix before "_"; the numeric user id follows it
    private fun String.toId(): Int = indexOf("_").let { if (it > 0) substring(it + 1).toInt() else toInt() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; requestCode is compared with RequestType ordinals.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestType.SendByCamera.ordinal -> data?.getParcelableExtra<SendMediaInfo>(PARAMS_TO_SEND)?.let {
                    // Conversion to a message runs on a worker thread; the result is dropped if
                    // the view was destroyed in the meantime.
                    thread {
                        val bean = it.toMessage()
                        runOnUiThread {
                            if (view != null) chatPanel.sendMessage(bean, false)
                        }
                    }
                }
                RequestType.SendByGallery.ordinal -> {
                    thread {
                        // Null result data gives a null list, so nothing is sent; otherwise items
                        // are sent one by one in the order the picker returned them.
                        val list = data?.getParcelableArrayListExtra<SendMediaInfo>(PARAMS_TO_SEND)?.map(SendMediaInfo::toMessage)
                        runOnUiThread {
                            if (view != null) list?.forEach {
                                chatPanel.sendMessage(it, false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An IMAGE item is sent as an image message built from the local file in cover; any other item
     * is serialized to JSON and sent as a custom message with its type name and summary text.
     */
    private fun buildMessage(info: CustomMessageInfo): TUIMessageBean =
        if(info.type == ShareItemType.IMAGE) ChatMessageBuilder.buildImageMessage(Uri.fromFile(File(info.cover)))
        else ChatMessageBuilder.buildCustomMessage(info.msgType.name, info.toJson(), info.summery(requireContext()))

    override fun hideKeyboard() {
        // Hides the soft keyboard through the chat input layout.
        chatPanel.inputLayout.hideSoftInput()
    }

    private fun initializeChatPanel() {
        chatPanel.setOnMessageReportedListener { position, messageInfo ->
            messageInfo?.run {
                // The report id joins the message seq with the last '-'-separated part of msgID;
                // seq 42 with msgID "a-b-c" gives "42c".
                val id = "${v2TIMMessage.seq}${v2TIMMessage.msgID.split('-').last()}"
                navigator.toReportReasonFragment(this@ChatFragment, ReportType.Message, v2TIMMessage.sender.toId(), id)
            }
        }
        chatPanel.initDefault()
        chatPanel.setPresenter(presenter)
        // The admin mark is shown only on other users' messages, while the role icon is set for
        // every message.
        chatPanel.setOnRoleSetCallback { holder, bean ->
            val info = bean.getStatusInfo()
            holder.setAdmin(!bean.isSelf && info.isAdmin)
            holder.setRoleFlag(info.role.icon, bean.isSelf)
        }
        presenter.setChatInfo(target)
        presenter.setSendMessageListener(object : ChatPresenter.SendMessageListener {
            override fun onStartSend() {
                // Every outgoing send triggers a chat notification alert.
                alertNotification(NotificationType.CHAT)
            }

            override fun onMessageLoadComplete() {
                // If the status answer is still pending, this call re-queues itself and returns;
                // it runs again when the status arrives.
                if (statusPending) {
                    onStatusReady = { onMessageLoadComplete() }
                    return
                }
                // Reading message removes it from the arguments, so the pending message is handled
                // at most once even if loading completes again.
                message?.let {
                    when (it.msgType) {
                        MessageType.GOODS_MSG -> {
                            // A disabled input means the chat is blocked: a canceled or banned
                            // state shows the banned toast, a blacklist shows its own toast, and
                            // the screen closes without sending.
                            if (chatPanel.isInputDisable) {
                                if (chatPanel.isInBlacklist()) toast(R.string.toast_chat_private_in_black_list)
                                else toast(R.string.toast_chat_private_banned)
                                findNavController().navigateUp()
                            } else chatPanel.sendMessage(buildMessage(it), false)
                        }
                        MessageType.ORDER_MSG -> {
                            if (chatPanel.isInputDisable) {
                                if (chatPanel.isInBlacklist()) toast(R.string.toast_chat_private_in_black_list)
                                else toast(R.string.toast_chat_private_banned)
                                findNavController().navigateUp()
                            } else chatPanel.sendMessage(ChatMessageBuilder.buildTextMessage(it.summery(requireContext())), false)
                        }
                        // A shared item opens a popup that previews it and lets the user add a
                        // note before sending.
                        MessageType.SHARE_MSG -> sharePopup.message(target, avatar, it)
                            .withSendAction { note ->
                                if (chatPanel.isInputDisable) {
                                    if (chatPanel.isInBlacklist()) toast(R.string.toast_chat_private_in_black_list)
                                    else toast(R.string.toast_chat_private_banned)
                                    findNavController().navigateUp()
                                } else {
                                    // After the share is sent, the screen pops back to destId
                                    // after 800 ms; exceptions from that navigation are swallowed.
                                    presenter.sendMessageWithCallback(buildMessage(it), false, {
                                        handler.postDelayed({
                                            try {
                                                findNavController().popBackStack(destId, false)
                                            } catch (e: Exception) {
                                            }
                                        }, 800)
                                    })
                                    // A non-blank note follows as a separate text message; the
                                    // analytics and RxBus share events fire as soon as the sends
                                    // are issued, without waiting for them to complete.
                                    if (!note.isBlank()) chatPanel.sendMessage(ChatMessageBuilder.buildTextMessage(note), false)
                                    UmengUtils.send(requireContext(), UEvent.ShareSuccess)
                                    RxBus.send(Event.ShareSuccess)
                                }
                            }
                            .showPopupWindow()
                        else -> {
                        }
                    }
                }
            }
        })
        chatPanel.setChatInfo(target)
        chatPanel.messageLayout.setAvatarRadius(50)
        chatPanel.messageLayout.setOnItemClickListener(object : OnItemLongClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: TUIMessageBean) {
                // The menu gets the adapter position minus one, and system messages are passed
                // with the fourth flag false.
                chatPanel.messageLayout.showItemPopMenu(position - 1, messageInfo, view, messageInfo !is SystemMessageBean, false)
            }

            // Tapping an avatar hides the keyboard and opens the sender's profile, with the
            // numeric id taken by toId.
            override fun onUserIconClick(view: View, position: Int, messageInfo: TUIMessageBean?) {
                if (messageInfo is TUIMessageBean) {
                    chatPanel.inputLayout.hideSoftInput()
                    navigator.toUserFragment(this@ChatFragment, messageInfo.v2TIMMessage.sender.toId())
                }
            }

            // Returns true when the tap is handled here (video, image or RocMessageBean) and false
            // for any other type.
            override fun onMessageClick(view: View, messageInfo: TUIMessageBean?): Boolean =
                when (messageInfo) {
                    is VideoMessageBean -> {
                        navigator.toPreviewActivity(
                            this@ChatFragment,
                            PreviewType.Video,
                            VideoPreviewFragment.arguments(messageInfo.dataUriObj.toString(), messageInfo.dataPath ?: String.empty()),
                            view)
                        true
                    }
                    is ImageMessageBean -> {
                        // Prefers the URL of the first image entry whose type is 0, then the local
                        // dataPath, then an empty string.
                        val image = messageInfo.v2TIMMessage.imageElem
                                .imageList.firstOrNull { it.type == 0 }?.url
                                ?: messageInfo.dataPath
                        navigator.toPreviewActivity(
                            this@ChatFragment,
                            PreviewType.Images,
                            ImagesPreviewFragment.arguments(listOf(image
                                ?: String.empty()), preview = messageInfo.dataPath ?: String.empty()),
                            view)
                        true
                    }
                    is RocMessageBean -> {
                        messageInfo.navigation(navigator, this@ChatFragment)
                        true
                    }
                    else -> false
                }

            override fun onUserIconLongClick(view: View, position: Int, messageInfo: TUIMessageBean?) {
            }
        })

        // Every built-in input action is disabled and the custom list cleared, so only the gallery
        // and recorder entries below are offered.
        with(chatPanel.inputLayout) {
            disableAudioInput(true)
            disableSendFileAction(true)
            disableVideoRecordAction(true)
            disableCaptureAction(true)
            disableSendPhotoAction(true)
            disableChatType(true)
            clearCustomActionList()
            addAction(object : InputMoreActionUnit() {
                override fun onAction(chatInfoId: String?, chatType: Int) {
                    // The gallery result returns through onActivityResult under SendByGallery.
                    navigator.toSimpleGallery(this@ChatFragment, RequestType.SendByGallery, 9)
                }
            }.apply {
                iconResId = R.drawable.ic_custom_more_gallery
                titleId = R.string.label_chat_gallery
            })
            addAction(object : InputMoreActionUnit() {
                override fun onAction(chatInfoId: String?, chatType: Int) {
                    navigator.toSimpleVideoRecorder(this@ChatFragment)
                }
            }.apply {
                iconResId = R.drawable.ic_custom_more_camera
                titleId = R.string.label_chat_shoot
            })
            // Rebuilds the "more" panel so the added actions are shown.
            updateInputMoreLayout(childFragmentManager)
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_chat

    companion object {

        private const val PARAMS_AVATAR = "avatar"
        private const val PARAMS_CHAT_INFO = "chat_info"
        private const val PARAMS_MESSAGE = "message"
        private const val PARAMS_DEST_ID = "destId"

        /**
         * Extra key under which media picked from the camera or gallery comes back in
         * onActivityResult.
         */
        const val PARAMS_TO_SEND = "to_send"

        /**
         * Name of the system property that holds the target id while the chat is shown.
         */
        const val TARGET_ID = "target_id"

        /**
         * Builds the fragment arguments; only target is required, destId -1 disables the
         * pop-to-destination behavior, and a null message means nothing is sent on load.
         */
        fun arguments(target: ChatInfo, avatar: String = String.empty(),
                      destId: Int = -1, message: CustomMessageInfo? = null): Bundle = bundleOf(
            PARAMS_CHAT_INFO to target,
            PARAMS_AVATAR to avatar,
            PARAMS_DEST_ID to destId,
            PARAMS_MESSAGE to message
        )
    }
}
