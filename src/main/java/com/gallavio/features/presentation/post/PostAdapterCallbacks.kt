package com.gallavio.features.presentation.post

// What the list's click handlers reach through: the fragment that shows the list.
interface PostAdapterCallbacks {
    val fragment: PostListFragment
}
