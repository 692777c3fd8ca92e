/*
 * Decorates each message row from its sender's status info, using isSelf to tell own rows from
 * others.
 */
package com.gallavio.features.presentation.chat

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnRoleSetCallback
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder

object RoleSetCallback : OnRoleSetCallback {

    override fun onRoleSet(
        holder: MessageBaseHolder,
        bean: TUIMessageBean
    ) {
        val status = bean.getStatusInfo()
        // The admin mark appears only on other people's messages whose sender is an admin. Role
        // icon and active status are set with isSelf so the holder can place them.
        holder.setAdmin(!bean.isSelf && status.isAdmin)
        holder.setRoleFlag(status.role.icon, bean.isSelf)
        holder.setActiveStatus(status.activeStatus, bean.isSelf)
    }

}
