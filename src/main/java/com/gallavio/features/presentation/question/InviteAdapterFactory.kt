/*
 * Creates the adapter that lists invitable users, binding each InviteUserInfo row with
 * InviteUserBinder.
 */
package com.gallavio.features.presentation.question

import com.gallavio.R
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.InviteUserInfo

class InviteAdapterFactory(private val fragment: QuestionDetailFragment) : () -> RecyclerViewAdapter {
  /**
   * A click on the actionInvite view invites that user; a click on any other view opens the user
   * fragment for that userId.
   */
  override fun invoke(): RecyclerViewAdapter = RecyclerViewAdapter().register(
      InviteUserInfo::class.java,
      InviteUserBinder { v, info ->
        if (v.id == R.id.actionInvite) fragment.inviteUser(info)
        else fragment.navigator.toUserFragment(fragment, info.userId)
      }
  )
}
