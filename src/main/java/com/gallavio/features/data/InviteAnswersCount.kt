/*
 * Reads the "inviteNumber" entry, giving 0 when the key is absent.
 */
package com.gallavio.features.data

internal object InviteAnswersCount : (Map<String, Int>) -> Int {
    override operator fun invoke(counts: Map<String, Int>): Int = counts["inviteNumber"] ?: 0
}
