package com.gallavio.features.data

import com.gallavio.core.extension.Response
import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.AttentionInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo
import retrofit2.Call

/**
 * call(default) with no transform: the answer has the default's type, so a caller needs no
 * expected type to state it.
 */
@JvmName("invokeWithDefault")
operator fun <T> Call<Response<T>>.invoke(default: T): T = this.invoke(default) { it }

/**
 * The call forms the repository helpers use: invoke(call) and invoke(call, default, transform) run
 * the call as the Call invoke operators of core.extension do.
 */
fun <T> invoke(call: Call<Response<T>>): T? = call()

@JvmName("invokeUnit")
fun invoke(call: Call<Response<Unit>>) {
    call()
}

fun <T> invoke(call: Call<Response<T>>, default: T): T = call(default)

fun <T, R> invoke(call: Call<Response<T>>, default: T, transform: (T) -> R): R = call(default, transform)

/**
 * api { route(...) }: runs the block on the service and gives back its call.
 */
inline operator fun <T> ServerApi.invoke(block: ServerApi.() -> T): T = block()

/**
 * Marks an item as the current user's own when its userId is the user's id; returns the item.
 */
fun <T : AttentionInfo> T.bindUser(user: UserInfo): T = apply { isCurrentUser = userId == user.id }

fun ProductionInfo.toProductionInfo(user: UserInfo): ProductionInfo = bindUser(user)

/**
 * What the repository declares it throws: the core Failure its calls raise.
 */
typealias RepositoryException = com.gallavio.core.exception.Failure
