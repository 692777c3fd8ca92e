/*
 * Shows text as an HTML page inside a WebView and styles it with a bundled stylesheet plus a font
 * size, color and first-line indent read from XML attributes. The constructor reads those
 * attributes before it loads any text from a string resource, so that first page already uses
 * them. It then switches to a hardware layer and applies the WebView settings. setText turns
 * newlines into <br /> tags, wraps the text in the document built by getHtmlContent, and loads it
 * relative to the asset folder so that the linked style.css is found there.
 */
package com.gallavio.core.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gallavio.R
import java.util.Locale

/**
 * @className: JustifiedTextView
 * @classDescription: 两端对齐TextView
 */
class JustifiedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : WebView(context, attrs, defStyle) {

    /**
     * Goes into the page as a CSS pixel size through %f, so the default 12f becomes "12.000000px".
     */
    private var mTextSize: Float = 12f
    /**
     * Used as a raw CSS color value, so it must be valid CSS such as "#333".
     */
    private var mTextColor: String = "#333"
    /**
     * Goes into the page as the body's text-indent in em units, so 2 indents the first line by two
     * font widths.
     */
    private var mTextIndent: Int = 0

    init {
        if (attrs != null) {
            val value = TypedValue()

            context.obtainStyledAttributes(attrs, R.styleable.JustifiedTextView, defStyle, 0)?.also {
                // Only the resource id of this value is used below, so a literal string given for
                // jtText is never shown.
                it.getValue(R.styleable.JustifiedTextView_jtText, value)
                mTextSize = it.getFloat(R.styleable.JustifiedTextView_jtTextSize, mTextSize)
                mTextColor = it.getString(R.styleable.JustifiedTextView_jtTextColor)
                        ?: mTextColor
                mTextIndent = it.getInt(R.styleable.JustifiedTextView_jtTextIndent, mTextIndent)

                // A resource id above zero means the attribute pointed at a string resource.
                if (value.resourceId > 0) {
                    val text = context.getString(value.resourceId)
                    setText(text)
                }

                it.recycle()
            }
        }
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        setSettings(this)
    }

    fun setText(text: String) {
        // The asset base URL lets the relative href "style.css" in the generated head resolve to a
        // file in the app's assets.
        loadDataWithBaseURL("file:///android_asset/", getHtmlContent(text.replace("\n", "<br />")), "text/html", "UTF8", null)
    }

    private fun getHtmlContent(text: String): String {
        // Locale.US keeps a dot as the decimal separator for %f, because a comma, as in
        // "12,000000px", is not valid CSS.
        return String.format(Locale.US,
                "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" /><style type=\"text/css\">body {text-indent: %dem;}</style></head><body style=\"font-size:%fpx;color:%s\">%s</body></html>"
                , mTextIndent, mTextSize, mTextColor, text)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setSettings(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = false
            loadWithOverviewMode = false
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
        }
        // Returning false lets this WebView load link navigations itself instead of handing them
        // to another app.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }
    }
}
