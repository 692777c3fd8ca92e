/*
 * Creates the post binder from the fragment's like, user info, recommend source and flag settings,
 * and routes item clicks back to the fragment.
 */
package com.gallavio.features.presentation.post

import com.gallavio.R

internal class PostBinderFactory(
    private val fragment: PostListFragment
) : () -> PostBinder {

    override fun invoke() = PostBinder(
        fragment,
        fragment.like,
        fragment.remote.userInfo,
        fragment.fromRecommend(),
        fragment.showVisitCount,
        fragment.showPermissionFlag,
        fragment.showCornerFlag,
        fragment.showTopFlag
    ) { production, view ->
        // Productions that failed the audit can be deleted from the manage icon.
        if (view.id == R.id.manageIcon && production.isAuditNotPass()) {
            fragment.deleteProduction(production)
        } else {
            // Every other click, including the manage icon on a production that passed the audit,
            // goes to the normal item click.
            fragment.clickPostItem(production, view)
        }
    }

}
