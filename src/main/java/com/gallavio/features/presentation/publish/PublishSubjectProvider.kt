/*
 * Returns a newly created Unit PublishSubject on each call.
 */
package com.gallavio.features.presentation.publish

import io.reactivex.subjects.PublishSubject

internal object PublishSubjectProvider : () -> PublishSubject<Unit> {
    override fun invoke(): PublishSubject<Unit> = PublishSubject.create()
}
