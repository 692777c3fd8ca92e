/*
 * Writes an avatar Bitmap as a full-quality PNG into a file from BitmapUtils, uploads a
 * ThumbnailInfo for that file's path, then passes the returned url to the remote repository's
 * saveAvatar. The chain emits the local ThumbnailInfo rather than anything from the upload or the
 * save, so a subscriber gets back the local path once the url has been stored.
 */
package com.gallavio.features.domain.usecase

import android.graphics.Bitmap

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.core.utils.BitmapUtils
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ThumbnailInfo

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

class SaveAvatar @Inject constructor(
        private val uploadFile: UploadFile,
        private val repository: RemoteRepository) : ObservableUseCase<ThumbnailInfo, SaveAvatar.Params>() {

    data class Params(val bitmap: Bitmap)

    override fun run(params: Params): Observable<ThumbnailInfo> {
        val file = BitmapUtils.createImageFile("avatar", true)

        /**
         * The callable, including the bitmap write, runs on the subscribing thread; only the steps
         * after observeOn move to the io scheduler.
         */
        return Observable.fromCallable {
            saveBitmap(params.bitmap, BitmapUtils.createImageFile("avatar", true))
            ThumbnailInfo(file.path)
        }.observeOn(Schedulers.io()).switchMap { thumb ->
            uploadFile(UploadFile.Params(thumb, false)).switchMap {
                Observable.fromCallable {
                    // The url from the upload result is saved here, and the map below swaps the
                    // save's result back to the local thumb.
                    repository.saveAvatar(it.url)
                }
            }.map { thumb }
        }
    }

    /**
     * Any existing file is replaced. An IOException is printed and rethrown, so the upload
     * step does not run after a failed write.
     */
    private fun saveBitmap(bitmap: Bitmap, file: File) {

        if (file.exists()) {
            file.delete()
        }
        var out: FileOutputStream? = null
        try {
            file.createNewFile()

            out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } finally {
            // A close failure is only printed, so it never replaces an exception already thrown by
            // the write.
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
}
