/*
 * Creates a fresh PublishSubject of Unit on every call, so no subject is shared between callers.
 */
package com.gallavio.features.presentation.market.cart

import io.reactivex.subjects.PublishSubject

object ShoppingCartSubjectFactory : () -> PublishSubject<Unit> {
    override fun invoke(): PublishSubject<Unit> {
        return PublishSubject.create()
    }
}
