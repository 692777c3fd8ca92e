/*
 * Called with the path of a share image, and acts according to the chosen type. The social share
 * types hand the path to the navigator. Save-to-gallery copies the file into the public Pictures
 * directory on a background thread, then reports the result with a toast on the UI thread.
 */
package com.gallavio.features.presentation.main

import android.os.Environment
import com.gallavio.R
import com.gallavio.core.extension.toast
import com.gallavio.features.data.MoreType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.MedalInfo
import com.gallavio.features.domain.bean.ModuleItemInfo
import com.gallavio.features.utils.SingleMediaScanner

import java.io.File

import kotlin.concurrent.thread

/**
 * 分享内容
 */
internal class ShareAction(private val activity: MainActivity, private val type: ModuleItemInfo, private val item: MedalInfo) : (String) -> Unit {

    override operator fun invoke(path: String) {
        when (type) {
            // A type that matches no branch does nothing.
            ShareType.QQ,
            ShareType.WeiChat,
            ShareType.FriendCircle,
            ShareType.Weibo -> activity.navigator.shareTo(type as ShareType, activity, path)
            MoreType.SaveToGallery -> thread {
                val file = File(path)
                val directory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // The name depends only on the medal id, so saving the same medal again overwrites
                // the earlier file, since copyTo is given overwrite true.
                val image = "${directory.path}/roc-share-medal-${item.id}.png"
                val target = File(image)
                try {
                    file.copyTo(target, true)
                } catch (e: Exception) {
                    activity.runOnUiThread { activity.toast(R.string.text_images_save_failed) }
                    return@thread
                }

                activity.runOnUiThread {
                    // Scanning makes the copied image visible to the media index before success is
                    // reported.
                    SingleMediaScanner(activity, target).scan()
                    activity.toast(R.string.text_images_save_success)
                }
            }
        }
    }
}
