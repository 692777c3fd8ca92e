/*
 * Lists fishpond sections, each with a fixed termKey from 1 to 4.
 */
package com.gallavio.features.data

enum class FishpondModuleType(val termKey: Int) {
    ActiveRanking(1),
    Activity(2),
    Announcement(3),
    Wiki(4)
}
