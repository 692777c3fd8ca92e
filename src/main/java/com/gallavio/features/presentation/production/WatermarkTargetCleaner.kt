/*
 * Flat-map step that deletes the target file only on subscription, because of fromCallable, and
 * then emits the incoming file unchanged.
 */
package com.gallavio.features.presentation.production

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File

internal class WatermarkTargetCleaner(private val target: File) : Function<File, Observable<File>> {

    override fun apply(file: File): Observable<File> {
        return Observable.fromCallable {
            target.delete()
            file
        }
    }
}
