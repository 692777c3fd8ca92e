/*
 * An enum of three fishpond kinds: All, Any and Joined.
 */
package com.gallavio.features.data

enum class FishpondType {
    All,Any,Joined
}
