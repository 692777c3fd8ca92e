/*
 * TextView that fills a string resource's format arguments with LinkEntry values and shows the
 * result with clickable links. Entries with a URL become anchor tags, the string is parsed as
 * HTML, and each URLSpan is replaced by a LinkSpan. A LinkSpan opens its URL in SimpleLinkActivity
 * with the link's visible text as the title, and draws itself in linkColor with no underline.
 * linkColor is copied into each span when setText runs, so a new color must be set before calling
 * setText.
 */
package com.gallavio.core.ui.widget

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Browser
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.core.extension.getTextColorPrimary
import com.gallavio.features.presentation.link.SimpleLinkActivity

/**
 * For easily set text that contains link.
 * Example:
 * LinkTextView lv = ...;
 * lv.setText(R.string.text, context.linkEntry(R.string.txt, url));
 */
class LinkTextView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Starts as the theme's primary text color, set in init.
     */
    var linkColor = 0

    fun setText(@StringRes text: Int, vararg links: LinkEntry) {
        // Uses an identity translate, so the formatted string is parsed unchanged.
        setText(text, { it }, *links)
    }

    fun setText(@StringRes text: Int, links: List<LinkEntry>) {
        setText(text, *links.toTypedArray())
    }

    fun setText(@StringRes text: Int, translate: (String) -> String, vararg links: LinkEntry) {
        val converted = links.map {
            // An entry with text "Terms" and a URL becomes an anchor around "Terms"; an entry with
            // a null URL is inserted as the plain text "Terms".
            it.url?.let { url -> "<a href=\"$url\">${it.text}</a>" } ?: it.text
        }.toTypedArray()
        // Arguments fill the resource's placeholders in order, and translate then gets the raw
        // HTML string before it is parsed.
        val str = translate(context.getString(text, *converted))
        val htmlStr = Html.fromHtml(str) as SpannableStringBuilder
        htmlStr.getSpans(0, str.length, URLSpan::class.java).forEach {
            val start = htmlStr.getSpanStart(it)
            val end = htmlStr.getSpanEnd(it)
            // The original span is removed first so that only the LinkSpan handles clicks and
            // drawing over that range.
            htmlStr.removeSpan(it)
            // The visible linked text becomes the title passed to the link activity.
            htmlStr.setSpan(LinkSpan(htmlStr.substring(start, end), it.url, linkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        super.setText(htmlStr, TextView.BufferType.SPANNABLE)
    }

    init {
        isClickable = true
        // LinkMovementMethod sends taps on the text to the onClick of the span under the touch.
        movementMethod = LinkMovementMethod.getInstance()
        linkColor = context.getTextColorPrimary()
    }

    class LinkSpan(private val text: String, url: String, private val linkColor: Int) : URLSpan(url) {
        override fun onClick(view: View) {
            // A span with an empty URL does nothing when tapped.
            if (url.isNotEmpty()) {
                val context = view.context
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setClass(context, SimpleLinkActivity::class.java)
                intent.putExtra("title", text)
                intent.putExtra("url", url)
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                try {
                    context.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    // A missing activity is only logged, so the tap has no visible effect.
                    Log.w("LinkSpan", "Actvity was not found for intent, $intent")
                }
            }
        }

        override fun updateDrawState(paint: TextPaint) {
            // Drops the underline and the background highlight that URLSpan links normally have.
            paint.isUnderlineText = false
            paint.bgColor = 0
            paint.color = linkColor
        }
    }
}
