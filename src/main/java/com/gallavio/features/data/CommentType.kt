/*
 * Declares five comment target kinds, with None first so its ordinal is 0.
 */
package com.gallavio.features.data

enum class CommentType {
    None,
    Production,
    Answer,
    Evaluation,
    FishpondActivity
}
