/*
 * Shows an agreement in a centred popup. withAgreement sets the title, sizes the web view and
 * starts fetching the text. The fetched content is loaded as inline HTML, or the link itself is
 * loaded when the content is empty. The popup fades and scales in and out over 200 ms, and its
 * submit button only closes it.
 */
package com.gallavio.features.presentation.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner

import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.realSize
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SmartWebView
import com.gallavio.features.domain.bean.AgreementInfo
import com.gallavio.features.domain.bean.LinkInfo
import com.gallavio.features.domain.usecase.GetUserAgreement

@SuppressLint("ViewConstructor")
internal class AgreementPopup(context: Context, private val getUserAgreement: GetUserAgreement) : SmartPopup<AgreementPopup>(context) {


    init {
        withGravity(Gravity.CENTER)
        contentView.findViewById<AppCompatTextView>(R.id.submitButton).click { dismiss() }
    }

    /**
     * Runs the use case asynchronously, tied to the popup's context. That context must be a
     * LifecycleOwner, such as an activity, or the cast throws. A null url is passed through
     * unchanged.
     */
    private fun getAgreementContent(url: String?) {

        getUserAgreement(GetUserAgreement.Params(url)).async(context as LifecycleOwner, object : Callback<AgreementInfo> {
            override fun failed(throwable: Throwable) {
                super.failed(throwable)
            }

            override fun success(result: AgreementInfo) {
                // The safe call skips the update when contentView is null at callback time.
                contentView?.let {
                    // 有正文时直接加载 HTML，否则加载链接
                    if (result.isNotEmpty()) it.findViewById<SmartWebView>(R.id.content).loadDataWithBaseURL("file:///android_asset/", result.content, "text/html", "utf-8", null)
                    else it.findViewById<SmartWebView>(R.id.content).loadUrl(url)
                }
            }
        })
    }

    /**
     * Fills the popup for one link and returns the same instance for chaining.
     */
    fun withAgreement(agreement: LinkInfo): AgreementPopup {
        contentView.apply {
            findViewById<MediumBoldTextView>(R.id.title).setText(agreement.title)

            getAgreementContent(agreement.url)

            // The web view height is half the real screen height; for example, 2340 px gives (2340
            // * 0.5).toInt() = 1170 px.
            findViewById<SmartWebView>(R.id.content).layout {
                it.height = (context.realSize.y * 0.5f).toInt()
            }
        }
        return this
    }

    /**
     * Grows from half size and transparent to full size and opaque; the overshoot interpolator
     * briefly carries the scale past 1.
     */
    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f)
            )
            duration = 200L
            interpolator = Interpolations.OVERSHOOT
        }
    }

    /**
     * Mirrors the show animation, shrinking back to half size while fading out.
     */
    override fun onCreateDismissAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f)
            )
            duration = 200L
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }

    /**
     * This layout must contain the title, content and submitButton views that are looked up above.
     */
    override fun layoutId(): Int = R.layout.layout_popup_agreement
}
