/*
 * Shows a page or agreement in the layout's SmartWebView, looked up by id each time rather than
 * held in a field. Setup clears cache and history and sends user-followed links to a new link page
 * through the navigator. It then loads the url argument directly, or fetches agreement content the
 * same way LinkFragment does. onShown, onHidden and onDestroyView forward resume, pause and
 * destroy to the WebView, and back presses walk its history before leaving the nav stack.
 */
package com.gallavio.features.presentation.link

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.htmlContent
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.SmartWebView
import com.gallavio.core.utils.isUrl
import com.gallavio.features.domain.usecase.GetUserAgreement
import javax.inject.Inject

@FragmentDestination(group = "link", url = "simple_link")
class SimpleLinkFragment: BaseFragment() {

    @Inject
    lateinit var getUserAgreement: GetUserAgreement

    private val url: String by lazy {
        arguments?.getString(PARAMS_URL) ?: throw IllegalArgumentException("Needs params url")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        val pageUrl = url
        setOnBackPressed { navigationUp() }
        requireView().findViewById<SmartWebView>(R.id.webView).apply {
            // Clearing history here means canGoBack in navigationUp only counts pages loaded in
            // this view.
            clearCache(true)
            clearHistory()
            // Links followed by the user open in a new link page
            withUrlLoadingAction{
                // Only above API M is the request's isRedirect checked. A non-redirect link opens
                // a new link page and returns true, while redirects, null requests and every link
                // on M or lower return false.
                if(it != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.M && it.isRedirect.not()){
                    navigator.toLinkFragment(this@SimpleLinkFragment, it.url.toString())
                    return@withUrlLoadingAction true
                }
                return@withUrlLoadingAction false
            }
            if(pageUrl.isUrl()){
                loadUrl(pageUrl)
            }else{
                getAgreementContent(pageUrl)
            }
        }
    }

    override fun onShown() {
        super.onShown()
        // onShown can come before resume; returning early keeps the WebView paused until then.
        if (!isResumed) return
        requireView().findViewById<SmartWebView>(R.id.webView).onResume()
        requireActivity().findViewById<View>(R.id.backIconView)?.click { navigationUp() }
    }

    override fun onHidden() {
        super.onHidden()
        requireView().findViewById<SmartWebView>(R.id.webView).onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<SmartWebView>(R.id.webView).destroy()
    }

    private fun getAgreementContent(url: String) {
        // async(this) ties the callback to this fragment; an empty result falls back to loading
        // the argument as a URL.
        getUserAgreement(GetUserAgreement.Params(url)).async(this) {
            if (it.isNotEmpty()) {
                requireView().findViewById<SmartWebView>(R.id.webView).loadDataWithBaseURL(
                        "file:///android_asset/",
                        it.content.htmlContent(),
                        "text/html",
                        "utf-8",
                        null
                )
            } else {
                requireView().findViewById<SmartWebView>(R.id.webView).loadUrl(url)
            }
        }
    }

    private fun navigationUp() {
        if (requireView().findViewById<SmartWebView>(R.id.webView).canGoBack()) {
            requireView().findViewById<SmartWebView>(R.id.webView).goBack()
            return
        }
        // When the nav controller has nothing to pop, the activity is finished instead.
        if (!findNavController().navigateUp()) requireActivity().finish()
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_simple_link
    }

    companion object {
        private const val PARAMS_URL = "url"

        /**
         * SimpleLinkActivity hands this bundle to the nav host, and url reads it back.
         */
        fun arguments(url: String) = bundleOf(
            PARAMS_URL to url
        )
    }
}
