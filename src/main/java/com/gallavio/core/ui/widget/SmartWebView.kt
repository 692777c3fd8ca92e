/*
 * Wraps WebView so that every constructor applies one fixed configuration and installs clients
 * whose only job is to forward events to two optional callbacks. Each constructor sets the layer
 * type to none and then calls setSettings, which turns on JavaScript, turns off caching and zoom,
 * and hooks up a WebViewClient and a WebChromeClient. Callers register handlers through
 * withUrlLoadingAction and withPageChangedAction. The clients read these fields on every event, so
 * a handler set after construction still takes effect. Detaching from the window drops both
 * handlers.
 */
package com.gallavio.core.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class SmartWebView : WebView {
    /**
     * Receives each load progress value reported by the chrome client; while null, progress is
     * ignored.
     */
    private var pageChangedAction: ((progress: Int) -> Unit)? = null
    /**
     * Returns true to take over a navigation request; while null, every request is loaded by the
     * WebView.
     */
    private var urlLoadingAction: ((request: WebResourceRequest) -> Boolean)? = null

    constructor(context: Context?) : super(context) {
        // Every constructor repeats these two calls because there is no shared init block, so any
        // new constructor must add them too.
        setLayerType(LAYER_TYPE_NONE, null)
        setSettings(this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setLayerType(LAYER_TYPE_NONE, null)
        setSettings(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setLayerType(LAYER_TYPE_NONE, null)
        setSettings(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
    ) {
        setLayerType(LAYER_TYPE_NONE, null)
        setSettings(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, privateBrowsing: Boolean) : super(
            context,
            attrs,
            defStyleAttr,
            privateBrowsing
    ) {
        setLayerType(LAYER_TYPE_NONE, null)
        setSettings(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setSettings(webView: WebView) {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true          //设置支持Javascript
        webSettings.useWideViewPort = false
        webSettings.loadWithOverviewMode = false

        webSettings.setSupportZoom(false)               //设置是否支持缩放
        webSettings.builtInZoomControls = true         //设置内置的缩放控件
        webSettings.displayZoomControls = false        //隐藏原生的缩放控件

        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE                       //关闭webview中缓存
        webSettings.allowFileAccess = true             //设置可以访问文件
        webSettings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        webSettings.loadsImagesAutomatically = true    //支持自动加载图片
        webSettings.defaultTextEncodingName = "utf-8"  //设置编码格式
        // mixedContentMode exists only from API 21, so older devices keep their default behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webSettings.blockNetworkImage = false

        webView.webViewClient = object : WebViewClient() {
            // With no handler set this returns false, which leaves the navigation to the WebView
            // itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest) = urlLoadingAction?.invoke(request) ?: false
        }
        webView.webChromeClient = (object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                pageChangedAction?.invoke(newProgress)
            }
        })
    }

    fun withPageChangedAction(action: (progress: Int) -> Unit) {
        pageChangedAction = action
    }

    fun withUrlLoadingAction(action: (request: WebResourceRequest) -> Boolean) {
        urlLoadingAction = action
    }

    /**
     * Handlers are cleared here, so a view that is attached again reports nothing until both are
     * set again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        urlLoadingAction = null
        pageChangedAction = null
    }
}
