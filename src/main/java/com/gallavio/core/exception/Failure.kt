package com.gallavio.core.exception

/**
 * @description: Error encapsulation
 *
 */
sealed class Failure(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    /**
     * Copies only the message and cause of e, so e itself is not kept as the cause.
     */
    constructor(e: Exception) : this(e.message, e.cause)
    /** Request time out */
    object RequestTimeOut : Failure()

    /** Network connection error */
    object NetworkConnection : Failure()

    /** Unauthorized */
    object Unauthorized : Failure()

    /** UploadFailed */
    object UploadFailed : Failure()

    /** Server Error */
    class ServerError(message: String? = null) : Failure(message)

    /** Response Result Error */
    class ResponseError(val code: Int, val msg: String, val result: Any? = null, val target: Any? = null) : Failure("Response[$code]: $msg")

    /** Database Error */
    class DatabaseError(message: String? = null) : Failure(message)


    /** * Extend this class for feature specific failures. */
    abstract class FeatureFailure(message: String? = null) : Failure(message)

}
