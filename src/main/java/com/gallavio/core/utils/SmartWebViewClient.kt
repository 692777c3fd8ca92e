/*
 * WebView client that keeps JavaScript enabled and, once each page finishes loading, attaches
 * click handlers to its images.
 */
package com.gallavio.core.utils

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class SmartWebViewClient: WebViewClient() {

    override fun onPageFinished(webView: WebView?, url: String?) {
        webView?.settings?.javaScriptEnabled = true
        super.onPageFinished(webView, url)
        // This runs after the page finishes so the img elements exist; images added later get no
        // handler.
        addImageClickListener(webView)
    }

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        webView?.settings?.javaScriptEnabled = true
        super.onPageStarted(webView, url, favicon)
    }

    /**
     * Each handler calls openImage on window.imageListener with the image's src, so the WebView
     * needs a JavaScript interface registered under that name. stopPropagation keeps the click
     * from reaching parent handlers.
     */
    private fun addImageClickListener( webView: WebView?) {
        // 遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        webView?.loadUrl(
            ("javascript:(function() {\n"
                    + "    var objs = document.getElementsByTagName(\"img\");\n"
                    + "    for(var i=0;i<objs.length;i++) {\n"
                    + "        objs[i].onclick=function(event) {\n"
                    + "            window.imageListener.openImage(this.src);\n"
                    + "            event.stopPropagation();\n"
                    + "        }\n"
                    + "    }\n"
                    + "})()")
        )
    }
}
