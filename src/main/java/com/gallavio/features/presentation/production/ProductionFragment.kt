package com.gallavio.features.presentation.production

import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.comingSoon
import com.gallavio.core.extension.toRequestPermissions
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.Permission
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.widget.DownloadProgressView
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.MoreType
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.ReportType
import com.gallavio.features.data.ShareForwardType
import com.gallavio.features.data.ShareType
import com.gallavio.features.data.getFromType
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.usecase.DownloadFiles
import com.gallavio.features.domain.usecase.HandleScreenshot
import com.gallavio.features.domain.usecase.RecordShare
import com.gallavio.features.utils.Permissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File

class ProductionFragment : Fragment() {

    private val morePopup: MorePopup by lazy {
        MorePopup(navigator, this) {
            // These four platforms share publicly through the navigator with ShareDone as the
            // completion callback. Message goes through the private path below instead.
            if (it == ShareType.QQ
                || it == ShareType.WeiChat
                || it == ShareType.FriendCircle
                || it == ShareType.Weibo
            ) {
                ensureToShare {
                    // The callback value can be a ShareType or a MoreType, so it is cast here once
                    // the share branch has been chosen.
                    it as ShareType
                    navigator.shareTo(
                        it,
                        production,
                        production.fishpondId,
                        requireActivity(),
                        production.shareTitle(requireContext()),
                        production.shareContent(requireContext()),
                        production.sharedUrl,
                        production.cover,
                        ShareDone(it, this)
                    )
                }
            } else if (it == ShareType.Message) {
                ensureToShare {
                    action.share(
                        production.id,
                        production.fishpondId,
                        production.getFromType()
                    )
                    // The single disposable field holds the pending share record; when it emits,
                    // it is released and cleared before the share count row is refreshed.
                    disposable = recordShare(RecordShare.Params(production,ShareForwardType.PRIVATE_FORWARD_TYPE))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            disposable?.dispose()
                            disposable = null
                            adapter.notifyItemChanged(currentPosition, PayloadsType.ShareChanged)
                        }
                    UmengUtils.send(requireContext(), UEvent.ClickShare)
                    navigator.sharePrivate(this, CustomMessageInfo.from(requireContext(), production))
                }
            } else if (it == MoreType.ModifyDesc) {
                navigator.toEditProductionActivity(this, production)
            } else if (it == MoreType.PermissionSetting) {
                privateSettingsPicker.showPopupWindow()
            } else if (it == MoreType.CollectionManage) {
                // A negative collectionId means the production belongs to no collection, so the
                // user picks one. Otherwise its current collection opens.
                if (production.collectionId < 0) {
                    navigator.toSelectCollectionFragment(this, -1, production.id)
                } else {
                    navigator.toCollectionDetailFragment(
                        this,
                        production.collectionId,
                        production.id
                    )
                }
            } else if (it == MoreType.ImageShare) {
                // The image share popup opens only after storage permission is granted.
                toRequestPermissions(
                    Permissions.STORAGE,
                    R.string.title_permissions_request,
                    R.string.message_access_storage_for_save_image,
                    object : Permission.Callback {
                        override fun grant() {
                            imageSharePopup.show(production)
                        }
                    })
            } else if (it == MoreType.SaveToGallery) {
                saveToGallery()
            } else if (it == MoreType.Delete) {
                deleteAlertPopup.showPopupWindow()
            } else if (it == MoreType.Report) {
                navigator.toReportReasonFragment(
                    this,
                    ReportType.Content,
                    production.userId,
                    production.id,
                    production.content
                )
            } else if (it == MoreType.SetTop || it == MoreType.CancelTop) {
                // SetTop and CancelTop both go through the same call.
                setTopStatus(production)
            } else {
                comingSoon()
            }
        }
    }

    private val privateSettings: ObservableData<PrivateSettings> by lazy {
        // The initial value comes from production.permission on first access. setPermission runs
        // only when the picked value differs from the previous one.
        ObservableData(production.permission).withChangedAction { new, old ->
            if (new != old) {
                setPermission(new, old)
            }
        }
    }

    private val screenShotSharePopup: ScreenShotSharePopup by lazy {
        ScreenShotSharePopup(this) { type, path ->
            handleScreenshot(
                HandleScreenshot.Params(
                    requireContext(),
                    production.sharedUrl,
                    path,
                    insets
                )
            ).async(this) {
                // The handled screenshot path is shared to the platform type chosen in the popup.
                shareImage(type, it)
            }
        }
    }

    private var disposable: Disposable? = null

    fun saveToGallery() {
        toRequestPermissions(
            Permissions.STORAGE,
            R.string.title_permissions_request,
            R.string.message_access_storage_for_save_image,
            SaveToGalleryPermission()
        )
    }

    // Runs once sharing to the given platform has completed
    private inner class ShareDone(private val type: ShareType, private val fragment: Fragment) : () -> Unit {
        override fun invoke() {
            var msg: String = getShareString(type)
            // The share result dialog is shown only when the platform has a non-empty message.
            if (!msg.isNullOrEmpty())
                sharemtaDialog(getShareString(type),fragment).show()
        }
    }

    private inner class ShareImageConsumer : Consumer<Unit> {
        override fun accept(t: Unit?) {
            // This does the same dispose, clear and refresh as the private share subscription.
            disposable?.dispose()
            disposable = null
            adapter.notifyItemChanged(currentPosition, PayloadsType.ShareChanged)
        }
    }

    private inner class SaveToGalleryPermission : Permission.Callback {
        override fun grant() {
            // For a video, only the video resources are downloaded and the progress view starts at
            // 0.2. Otherwise every resource is downloaded, starting at 0.5.
            val list: List<ResourceInfo> = if (production.type == ProductionType.Video) {
                view!!.findViewById<DownloadProgressView>(R.id.downloadProgress).show(0.2f)
                production.resource.filter {
                        item -> item.isVideo()
                } as List<ResourceInfo>
            } else {
                view!!.findViewById<DownloadProgressView>(R.id.downloadProgress).show(0.5f)
                production.resource
            }
            downloadFiles(DownloadFiles.Params(list)).async(this@ProductionFragment, object :
                Callback<List<File>> {
                    override fun success(result: List<File>) {
                        // The watermark step receives the downloaded files only after every file
                        // has been fetched.
                        addWatermark(result)
                    }

                    override fun failed(throwable: Throwable) {
                        // The base handling runs first. Then the progress view is marked failed
                        // and the toast matches the production type.
                        super.failed(throwable)
                        view!!.findViewById<DownloadProgressView>(R.id.downloadProgress).failed()
                        if (production.type == ProductionType.Video) {
                            toast(R.string.text_video_save_failed)
                        } else {
                            toast(R.string.text_images_save_failed)
                        }
                    }
                })
        }
    }

    private inner class ShareImageAction(private val type: ShareType, private val path: String) : () -> Unit {
        override fun invoke() {
            navigator.shareTo(
                type,
                production,
                production.fishpondId,
                requireActivity(),
                path
            ) {
                // After the platform share completes, only the current item's share payload is
                // refreshed.
                adapter.notifyItemChanged(currentPosition, PayloadsType.ShareChanged)
            }
        }
    }

    fun shareImage(type: ShareType, path: String) {
        ShareImageAction(type, path)
            .invoke()
    }
}
