/*
 * Shows the user's real-name verification details with the name and ID number partly masked, plus
 * the avatar. initializeViews reads `user` three times, once for each field. secretName and
 * secretIdCard turn the raw strings into masked text before it reaches the views. Window insets
 * are applied separately: the top inset pads the toolbar and the bottom inset pads the root view.
 */
package com.gallavio.features.presentation.settings

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getColorPrimary
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.UserInfo

@FragmentDestination(group = "user", url = "user/settings/realName")
class RealNameFragment : BaseFragment() {

    override fun layoutId(): Int = R.layout.layout_fragment_real_name

    /**
     * view?.run does nothing when insets arrive before the view exists or after it is gone, so
     * requireView is avoided here.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.run {
            val toolbar = this.findViewById<View>(R.id.toolbar)
            // Only the toolbar takes the top inset, so its background colour extends under the
            // status bar while the content below stays in place.
            toolbar.setTopPadding(insets.top)
            setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    /**
     * This is a getter, not a stored value. Each read calls remote.userInfo again, so the
     * three uses below make three calls.
     */
    private val user: UserInfo
        get() = remote.userInfo

    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {    //点击返回按钮
            findNavController().navigateUp()   //返回
        }
        // The toolbar colour is set in code from the context's primary colour rather than taken
        // from the layout.
        requireView().findViewById<View>(R.id.toolbar).setBackgroundColor(
            requireContext().getColorPrimary()
        )
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_real_name_auth)
        val realName = requireView().findViewById<AppCompatTextView>(R.id.realName)
        realName.text = secretName(user.realName)   //使用掩码隐藏用户姓名
        val idCard = requireView().findViewById<AppCompatTextView>(R.id.idCard)
        idCard.text = secretIdCard(user.idCard)
        val avatar = requireView().findViewById<AppCompatImageView>(R.id.avatar)
        avatar.lazyLoad(user.avatar, GlideRequestOptions.AVATAR)
    }

    private fun secretName(name: String): String {    //掩码隐藏姓名数据
        // Replaces only the first character, so "abc" becomes "*bc". A one-character or empty name
        // is returned unchanged, so it is not masked at all.
        return if (name.length > 1) name.replaceRange(0, 1, "*") else name
    }

    private fun secretIdCard(idCard: String): String {   //掩码隐藏身份证数据
        // Keeps the first and last characters and replaces every character between them with one
        // asterisk each, so the length is unchanged. For example, "123456" becomes "1****6"
        // through replaceRange(1, 5, "****"). Strings of length two or less come back as they are.
        return if (idCard.length > 2) idCard.replaceRange(
            1,
            idCard.length - 1,
            "*".times(idCard.length - 2)
        ) else idCard
    }

    // Builds a string of `count` asterisks
    private fun String.times(count: Int): String {
        // The result depends only on count, since the receiver's text is never read. A count of 0
        // gives an empty string.
        return (0 until count).map { "*" }.joinToString("")
    }

    /**
     * Must match the url in the FragmentDestination annotation above.
     */
    override fun path(): String = "user/settings/realName"
}
