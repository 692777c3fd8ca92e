/*
 * Builds a popup on OptionsTypePopup with five ShareType entries fixed at construction. Each show
 * call picks a MoreType list from the viewer's role and the answer's adoption state, passes it to
 * lastItems, may swap the click listener, then opens the window. Selections reach the stored
 * listener through navigation.
 */
package com.gallavio.features.presentation.question

import androidx.fragment.app.Fragment
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.popup.OptionsTypePopup
import com.gallavio.features.data.MoreType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.ModuleItemInfo

class AnswerMorePopup(
    navigator: Navigator,
    fragment: Fragment,
    private var clickListener: (ModuleItemInfo) -> Unit = {}
) : OptionsTypePopup(
    navigator,
    fragment,
    listOf(ShareType.Message, ShareType.FriendCircle, ShareType.WeiChat, ShareType.QQ, ShareType.Weibo)
) {

    private val currentUserItems by lazy {
        listOf(
            MoreType.Edit,
            MoreType.Delete
        )
    }
    // An empty list, so an author viewing their adopted answer gets no Edit or Delete.
    private val currentUserAdoptedItems by lazy {
        emptyList<ModuleItemInfo>()
    }
    private val questionUserItems by lazy {
        listOf(
            MoreType.Adopt,
            MoreType.Report
        )
    }
    private val otherUserItems by lazy {
        listOf(
            MoreType.Report
        )
    }

    fun show(
        isCurrentUser: Boolean,
        isQuestionUser: Boolean,
        isAdopted: Boolean,
        isAdoptAnswer: Boolean,
        clickListener: ((ModuleItemInfo) -> Unit)? = null
    ) {
        // The current-user check wins, so a viewer who also asked the question gets Edit and
        // Delete unless the answer is adopted.
        val items = when {
            isCurrentUser -> when {
                isAdopted -> currentUserAdoptedItems
                else -> currentUserItems
            }
            isQuestionUser -> when {
                isAdoptAnswer -> otherUserItems
                else -> questionUserItems
            }
            else -> otherUserItems
        }
        lastItems(items)
        // A null argument keeps the earlier listener; a non-null one stays in place for later
        // shows too.
        clickListener?.run { this@AnswerMorePopup.clickListener = this }
        showPopupWindow()
    }

    /**
     *  更多操作
     */
    override fun navigation(item: ModuleItemInfo, navigator: Navigator, fragment: Fragment) {
        // The navigator and fragment arguments are ignored here.
        clickListener(item)
    }

}
