package com.gallavio.core.utils

import com.gallavio.core.exception.Failure

/**
 *  Determine if the user is a banned user
 *
 */
fun Throwable.isUserBannedError() = this is Failure.ResponseError && code == 10058
