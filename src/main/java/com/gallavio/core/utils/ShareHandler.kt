/*
 * Sends share requests to the QQ, WeChat chat, WeChat Moments and Weibo targets, as either a local
 * image path or a web link with title, summary and optional cover. Each public shareTo overload
 * checks that the target app is installed (showing a toast if not), can optionally record the
 * share, and then calls the matching shareToQQ, shareToWX, shareToFriendCircle or shareToWB
 * helper. Link shares to WeChat and Weibo first load the cover through Glide and then call the
 * Bitmap overload, so the actual send happens asynchronously. The class holds the lazily created
 * Tencent client and the subscription from the most recent share record.
 */
package com.gallavio.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.section
import com.gallavio.core.extension.toBytes
import com.gallavio.core.extension.toast
import com.gallavio.features.data.ShareForwardType
import com.gallavio.features.data.ShareType
import com.gallavio.features.data.UserAction
import com.gallavio.features.data.fromType
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.usecase.RecordShare
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.UUID
import javax.inject.Inject

/**
 * Injected dependencies: UserAction and RecordShare are used only by recordShareAction, and
 * wxClient carries every WeChat send and installation check.
 */
class ShareHandler @Inject constructor(
    private val context: Context,
    private val action: UserAction,
    private val recordShare: RecordShare,
    private val wxClient: IWXAPI
) {
    /**
     * Holds only the subscription from the latest recordShareAction call; each new call replaces
     * the previous reference.
     */
    private var disposable: Disposable? = null

    /**
     * Created on first use, so the Tencent SDK is set up only when a QQ share or QQ install check
     * actually runs. The authority string matches the FileProvider authority used in getFileUri.
     */
    private val tencent by lazy {
        Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            context,
            "com.gallavio.fileprovider"
        )
    }

    /**
     * Image share without recording. Unknown share types fall through to the empty else branch and
     * nothing happens.
     */
    fun shareTo(shareType: ShareType, activity: Activity, path: String) {
        when (shareType) {
            ShareType.QQ -> {
                if (!tencent.isQQInstalled(activity)) {
                    activity.toast(R.string.text_not_install_qq)
                    return
                }
                shareToQQ(activity, path)
            }
            ShareType.WeiChat -> {
                if (!wxClient.isWXAppInstalled) {
                    activity.toast(R.string.text_not_install_wx)
                    return
                }
                shareToWX(activity, path)
            }
            ShareType.FriendCircle -> {
                if (!wxClient.isWXAppInstalled) {
                    activity.toast(R.string.text_not_install_wx)
                    return
                }
                shareToFriendCircle(activity, path)
            }
            ShareType.Weibo -> {
                // If the activity does not implement IWBClient, the method returns silently with
                // no toast. After this check the smart cast allows isWBInstalled and the later
                // shareWBMessage calls.
                if (activity !is IWBClient) return

                if (!activity.isWBInstalled()) {
                    activity.toast(R.string.text_not_install_wb)
                    return
                }
                shareToWB(activity, path)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Same routing as the image overload above. Each branch first records the share with the
     * matching ShareForwardType and only after that launches the share, so the record does not
     * depend on whether the user finishes sharing.
     */
    fun shareTo(
        shareType: ShareType,
        item: ItemInfo,
        fishpondId: Int,
        activity: Activity,
        path: String,
        callback: () -> Unit = {}
    ) {
        when (shareType) {
            ShareType.QQ -> {
                if (!tencent.isQQInstalled(activity)) {
                    activity.toast(R.string.text_not_install_qq)
                    return
                }
                // callback runs when RecordShare succeeds on the main thread, not when QQ reports
                // completion.
                recordShareAction(item, fishpondId, ShareForwardType.QQ_FORWARD_TYPE, callback)
                shareToQQ(activity, path)
            }
            ShareType.WeiChat -> {
                if (!wxClient.isWXAppInstalled) {
                    activity.toast(R.string.text_not_install_wx)
                    return
                }
                recordShareAction(item, fishpondId, ShareForwardType.WX_FORWARD_TYPE, callback)
                shareToWX(activity, path)
            }
            ShareType.FriendCircle -> {
                if (!wxClient.isWXAppInstalled) {
                    activity.toast(R.string.text_not_install_wx)
                    return
                }
                recordShareAction(
                    item, fishpondId, ShareForwardType.WECHAT_MOMENTS_FORWARD_TYPE, callback
                )
                shareToFriendCircle(activity, path)
            }
            ShareType.Weibo -> {
                if (activity !is IWBClient) return

                if (!activity.isWBInstalled()) {
                    activity.toast(R.string.text_not_install_wb)
                    return
                }
                recordShareAction(item, fishpondId, ShareForwardType.SINA_FORWARD_TYPE, callback)
                shareToWB(activity, path)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Link share without recording. cover defaults to an empty string, and each helper treats that
     * as "no thumbnail" in its own way.
     */
    fun shareTo(
        shareType: ShareType,
        activity: Activity,
        title: String,
        summary: String,
        url: String,
        cover: String = ""
    ) {
        when (shareType) {
            ShareType.QQ -> {
                if (!tencent.isQQInstalled(activity)) {
                    activity.toast(R.string.text_not_install_qq)
                    return
                }
                shareToQQ(activity, title, summary, url, cover)
            }
            ShareType.WeiChat -> {
                if (!wxClient.isWXAppInstalled) {
                    activity.toast(R.string.text_not_install_wx)
                    return
                }
                shareToWX(activity, title, summary, url, cover)
            }
            ShareType.FriendCircle -> {
                if (!wxClient.isWXAppInstalled) {
                    activity.toast(R.string.text_not_install_wx)
                    return
                }
                shareToFriendCircle(activity, title, summary, url, cover)
            }
            ShareType.Weibo -> {
                if (activity !is IWBClient) return

                if (!activity.isWBInstalled()) {
                    activity.toast(R.string.text_not_install_wb)
                    return
                }
                shareToWB(activity, title, summary, url, cover)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Link share that records first. It follows the same install checks and ShareForwardType
     * mapping as the image overload with recording.
     */
    fun shareTo(
        shareType: ShareType,
        item: ItemInfo,
        fishpondId: Int,
        activity: Activity,
        title: String,
        summary: String,
        url: String,
        cover: String = "",
        callback: () -> Unit = {}
    ) {
        when (shareType) {
            ShareType.QQ -> {
                if (!tencent.isQQInstalled(activity)) {
                    activity.toast(R.string.text_not_install_qq)
                    return
                }
                recordShareAction(item, fishpondId, ShareForwardType.QQ_FORWARD_TYPE, callback)
                shareToQQ(activity, title, summary, url, cover)
            }
            ShareType.WeiChat -> {
                if (!wxClient.isWXAppInstalled) {
                    activity.toast(R.string.text_not_install_wx)
                    return
                }
                recordShareAction(item, fishpondId, ShareForwardType.WX_FORWARD_TYPE, callback)
                shareToWX(activity, title, summary, url, cover)
            }
            ShareType.FriendCircle -> {
                if (!wxClient.isWXAppInstalled) {
                    activity.toast(R.string.text_not_install_wx)
                    return
                }
                recordShareAction(
                    item, fishpondId, ShareForwardType.WECHAT_MOMENTS_FORWARD_TYPE, callback
                )
                shareToFriendCircle(activity, title, summary, url, cover)
            }
            ShareType.Weibo -> {
                if (activity !is IWBClient) return

                if (!activity.isWBInstalled()) {
                    activity.toast(R.string.text_not_install_wb)
                    return
                }
                recordShareAction(item, fishpondId, ShareForwardType.SINA_FORWARD_TYPE, callback)
                shareToWB(activity, title, summary, url, cover)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Builds the Tencent bundle for a local image, with the app's label as appName. Unlike the
     * link variant, it does not report UEvent.ClickShare before sending.
     */
    fun shareToQQ(
        activity: Activity,
        path: String
    ) = bundleOf(
        "req_type" to 5,
        "imageLocalUrl" to path,
        "cflag" to 6,
        "appName" to activity.getString(activity.applicationInfo.labelRes)
    ).let {
        tencent.shareToQQ(
            activity,
            it,
            object : SimpleUiListener() {
                // Only completion is handled. It reports UEvent.ShareSuccess and posts
                // Event.ShareSuccess on RxBus so other parts of the app can react.
                override fun onComplete(json: Any?) {
                    UmengUtils.send(activity, UEvent.ShareSuccess)
                    RxBus.send(Event.ShareSuccess)
                }
            }
        )
    }

    fun shareToQQ(
        activity: Activity,
        title: String,
        summary: String,
        url: String,
        cover: String = ""
    ) {
        // The click is reported before the bundle is built, so it is counted even if the QQ share
        // is later cancelled.
        UmengUtils.send(activity, UEvent.ClickShare)
        bundleOf(
            "req_type" to 1,
            "title" to title,
            "summary" to summary,
            "targetUrl" to url,
            "appName" to activity.getString(activity.applicationInfo.labelRes)
        ).apply {
            // imageUrl is added only for a non-blank cover, after the cover is passed through
            // toRealUrl. A blank cover leaves the key out entirely.
            if (cover.isNotBlank()) {
                putString("imageUrl", cover.toRealUrl())
            }
        }.let {
            tencent.shareToQQ(
                activity,
                it,
                object : SimpleUiListener() {
                    override fun onComplete(json: Any?) {
                        UmengUtils.send(activity, UEvent.ShareSuccess)
                        RxBus.send(Event.ShareSuccess)
                    }
                }
            )
        }
    }

    /**
     * Chat and Moments shares differ only in the scene constant passed to the shared
     * shareToWX(activity, scene, path).
     */
    fun shareToWX(activity: Activity, path: String) = shareToWX(activity, SendMessageToWX.Req.WXSceneSession, path)

    /**
     * Moments uses WXSceneTimeline. Otherwise it behaves exactly like the chat image share.
     */
    fun shareToFriendCircle(activity: Activity, path: String) = shareToWX(activity, SendMessageToWX.Req.WXSceneTimeline, path)

    fun shareToWX(activity: Activity, title: String, summary: String, url: String, cover: String = "") =
        shareToWX(activity, SendMessageToWX.Req.WXSceneSession, title, summary, url, cover)

    fun shareToFriendCircle(
        activity: Activity,
        title: String,
        summary: String,
        url: String,
        cover: String = ""
    ) = shareToWX(activity, SendMessageToWX.Req.WXSceneTimeline, title, summary, url, cover)

    /**
     * Loads the cover as a centre-cropped 120x120 bitmap. Both the success callback and the
     * failure callback continue to the Bitmap overload, so the link is always sent, either with or
     * without a thumbnail.
     */
    fun shareToWX(
        activity: Activity,
        scene: Int,
        title: String,
        summary: String,
        url: String,
        cover: String = ""
    ) {
        UmengUtils.send(activity, UEvent.ClickShare)
        Glide.with(activity)
            .asBitmap()
            .centerCrop()
            .load(cover)
            .into(object : CustomTarget<Bitmap>(120, 120) {
                // The bitmap is passed on inside onResourceReady and never stored, so there is
                // nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    shareToWX(activity, scene, title, summary, url, resource)
                }

                // This is also the path taken when cover is empty or cannot be loaded. In that
                // case the share proceeds with a null cover.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    shareToWX(activity, scene, title, summary, url, null)
                }
            })
    }

    /**
     * Sends a local image to WeChat in the given scene. The path is first turned into a
     * FileProvider URI by getFileUri so the WeChat app can read the file.
     */
    fun shareToWX(activity: Activity, scene: Int, path: String) {
        val imageObject = WXImageObject()
        imageObject.imagePath = getFileUri(activity, WX_PACKAGE, path)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        SendMessageToWX.Req().apply {
            // buildTransaction("img") gives a value such as "img1000" when currentTimeMillis
            // returns 1000.
            transaction = buildTransaction("img")
            message = msg
            this.scene = scene
        }.let(wxClient::sendReq)
    }

    /**
     * Builds the webpage message. The title and summary go through section with bounds 20 and 40
     * before they are sent.
     */
    fun shareToWX(
        activity: Activity,
        scene: Int,
        title: String,
        summary: String,
        url: String,
        cover: Bitmap? = null
    ) {
        WXWebpageObject().apply {
            webpageUrl = url
        }.let { WXMediaMessage(it) }.apply {
            this.title = title.section(0, 20)
            description = summary.section(0, 40)
            // thumbData is set only when the Glide load succeeded, so a failed cover still sends
            // the link with no thumbnail.
            if (cover != null) {
                thumbData = cover.toBytes()
            }
        }.also {
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("webpage")
            req.message = it
            req.scene = scene
            wxClient.sendReq(req)
        }
    }

    /**
     * Unlike the WeChat path, the raw file path is passed without FileProvider conversion. The
     * method does nothing if the activity is not an IWBClient.
     */
    fun shareToWB(activity: Activity, path: String) {
        if(activity is IWBClient) {
            val message = WeiboMultiMessage()
            val imageObject = ImageObject()
            // Each share gets a fresh random UUID as its identify value.
            imageObject.identify = UUID.randomUUID().toString()
            imageObject.imagePath = path
            message.imageObject = imageObject
            activity.shareWBMessage(message)
        }
    }

    /**
     * Mirrors the WeChat link flow: it reports ClickShare, loads the cover at 120x120, and always
     * continues to the Bitmap overload whether the load succeeds or fails.
     */
    fun shareToWB(
        activity: Activity,
        title: String,
        summary: String,
        url: String,
        cover: String = ""
    ) {
        UmengUtils.send(activity, UEvent.ClickShare)
        Glide.with(activity)
            .asBitmap()
            .centerCrop()
            .load(cover)
            .into(object : CustomTarget<Bitmap>(120, 120) {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    shareToWB(activity, title, summary, url, resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    shareToWB(activity, title, summary, url, null)
                }
            })
    }

    /**
     * Builds a Weibo webpage object with the same section bounds as WeChat, uses the app_name
     * string as default text, and hands the message to the activity through IWBClient.
     */
    fun shareToWB(
        activity: Activity,
        title: String,
        summary: String,
        url: String,
        cover: Bitmap? = null
    ) {
        if(activity is IWBClient) {
            val message = WeiboMultiMessage()
            WebpageObject().apply {
                identify = UUID.randomUUID().toString()
                this.title = title.section(0, 20)
                description = summary.section(0, 40)
                actionUrl = url
                defaultText = activity.getString(R.string.app_name)
                if (cover != null) {
                    thumbData = cover.toBytes()
                }
            }.also {
                message.mediaObject = it
                activity.shareWBMessage(message)
            }
        }
    }

    /**
     * With a null type the value is only the timestamp, for example "1000". All callers in this
     * class pass a non-null type.
     */
    private fun buildTransaction(type: String?) =
        if (type == null) System.currentTimeMillis().toString()
        else "$type${System.currentTimeMillis()}"

    /**
     * Records a share in two steps: a synchronous UserAction.share call, and then an Rx
     * RecordShare request whose success triggers callback.
     */
    private fun recordShareAction(
        item: ItemInfo,
        fishpondId: Int,
        type: ShareForwardType,
        callback: () -> Unit = {}
    ) {
        action.share(item.id(), fishpondId, item.fromType)
        var current: Disposable? = null
        // current is declared before the subscription so the success lambda can dispose its own
        // subscription. On error the empty consumer runs and callback is not called.
        current = recordShare(RecordShare.Params(item, type))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                current?.dispose()
                callback()
            }, { })
        // Keeps the new subscription in the shared field, replacing any earlier one.
        disposable = current
    }

    /**
     * Returns the string that WeChat should read. On API 24 and above, an existing file becomes a
     * FileProvider content URI and packageName is granted read access. Paths that are not files,
     * and every path on older versions, are returned unchanged.
     */
    fun getFileUri(context: Context, packageName: String, path: String): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val file = File(path)
            // For example, a URL or a missing file path skips FileProvider and comes back exactly
            // as given.
            if (!file.isFile) {
                return path
            }
            val uri = FileProvider.getUriForFile(
                context,
                "com.gallavio.fileprovider",
                file
            )
            // Without this grant, the WeChat app could not open the content URI produced above.
            context.grantUriPermission(
                packageName, uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            return uri.toString()
        }
        return path
    }

    companion object {
        /**
         * The package that receives read permission in getFileUri for WeChat image shares.
         */
        private const val WX_PACKAGE = "com.tencent.mm"
    }
}
