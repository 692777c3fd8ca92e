/*
 * Lists the editable text fields. Each constant holds its title, button and hint strings, its
 * length limits, its line settings, an optional validation regex, a route path and an action to
 * run after saving. By default a field is single-line with no limits, and its action posts
 * UserInfoChanged.
 */
package com.gallavio.features.data

import androidx.annotation.StringRes
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.empty
import com.gallavio.features.domain.bean.CollectionInfo
import com.gallavio.features.domain.bean.ItemInfo

enum class EditType(
    @StringRes val title: Int = 0,
    @StringRes val buttonText: Int = 0,
    @StringRes val hint: Int = 0,
    val minLimit: Int = 0,
    val maxLimit: Int = 0,
    val minLines: Int = 1,
    val maxLines: Int = 1,
    val limitLines: Int = 1,
    val regex: Regex? = null,
    val path: String = String.empty(),
    val innerHint: Boolean = false,
    val action: (itemInfo: ItemInfo) -> Unit = {
        RxBus.send(Event.UserInfoChanged)
    }
) {
    // The positional 2 and 10 are minLimit and maxLimit. The regex allows letters, digits,
    // underscore and the CJK range. The action posts NicknameChanged instead of the default event.
    Nickname(R.string.title_edit_name,
        R.string.action_ok,
        R.string.hint_edit_name,
        2,
        10,
        regex = "^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$".toRegex(),
        path = "edit/nickname",
        action = {
            RxBus.send(Event.NicknameChanged)
        }),
    AccountId(R.string.title_edit_account_id,
        R.string.action_ok,
        R.string.hint_edit_account_id,
        2,
        15,
        regex = "^[a-zA-Z0-9\\u4e00-\\u9fa5]+$".toRegex(),
        path = "edit/accountId"),
    SelfDescribe(R.string.title_edit_introduce,
        R.string.action_save,
        R.string.hint_edit_introduce,
        0,
        40,
        5,
        5,
        2,
        path = "edit/selfDescribe",
        innerHint = true),
    CreateCollection(
        R.string.title_create_collection,
        R.string.action_save,
        R.string.hint_create_collection,
        2,
        10,
        regex = "^[a-zA-Z0-9\\u4e00-\\u9fa5]+$".toRegex(),
        path = "collection/create",
        innerHint = true, action = {
            if (it is CollectionInfo) RxBus.send(Event.CollectionChanged(it))
        }
    ),
    EditCollection(
        R.string.title_edit_collection,
        R.string.action_save,
        R.string.hint_create_collection,
        2,
        10,
        regex = "^[a-zA-Z0-9\\u4e00-\\u9fa5]+$".toRegex(),
        path = "collection/create",
        innerHint = true, action = {
            if (it is CollectionInfo) RxBus.send(Event.CollectionChanged(it))
        }
    );
}
