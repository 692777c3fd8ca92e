/*
 * Shows a web page or agreement text in an AgentWeb-managed WebView attached to the layout's
 * rootLayout. On view creation the url argument is loaded directly when it looks like a URL;
 * otherwise it goes to the GetUserAgreement use case, whose result is rendered as HTML, or loaded
 * as a URL if empty. The AgentWeb instance and its WebView are built lazily on first use, which
 * must happen while the view exists. onShown, onHidden and onDestroyView forward resume, pause and
 * destroy to it. Back presses step through WebView history before leaving the nav stack or
 * finishing the activity.
 */
package com.gallavio.features.presentation.link

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getColorAccent
import com.gallavio.core.extension.htmlContent
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.utils.isUrl
import com.gallavio.features.domain.usecase.GetUserAgreement
import javax.inject.Inject

@FragmentDestination(group = "link", url = "link")
class LinkFragment : BaseFragment() {

    @Inject
    lateinit var getUserAgreement: GetUserAgreement

    /**
     * Read lazily from the bundle built by arguments(), so a missing value throws on first access,
     * not when the fragment is created.
     */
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
        // Reading webView here forces the lazy AgentWeb build while the view exists, even when the
        // agreement path runs and the page is only loaded later in a callback.
        val web = webView
        // Anything that is not a URL is looked up as an agreement
        if(pageUrl.isUrl()){
            web.loadUrl(pageUrl)
        }else{
            getAgreementContent(pageUrl)
        }
    }

    /**
     * Built on first use. requireView() throws if this is first touched before onViewCreated or
     * after the view is destroyed.
     */
    private val webAgent:AgentWeb by lazy{
        AgentWeb.with(this)
               .setAgentWebParent(requireView().findViewById<FrameLayout>(R.id.rootLayout), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
               .useDefaultIndicator(requireContext().getColorAccent())
               .isInterceptUnkownUrl(false)
               .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
               .createAgentWeb()
               .ready().get()
    }

    private val webView: WebView by lazy{
        webAgent.webCreator.webView
    }

    override fun onShown() {
        super.onShown()
        // onShown can arrive before the fragment is resumed; the early return keeps the web
        // lifecycle from resuming then.
        if(!isResumed) return
        webAgent.webLifeCycle.onResume()
        // The back icon sits in the activity layout; the ?. skips wiring it when that view is
        // absent.
        requireActivity().findViewById<View>(R.id.backIconView)?.click {
            navigationUp()
        }
    }

    override fun onHidden() {
        super.onHidden()
        webAgent.webLifeCycle.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webAgent.webLifeCycle.onDestroy()
    }

    private fun getAgreementContent(url:String){
        getUserAgreement(GetUserAgreement.Params(url)).async(this) {
            if (it.isNotEmpty()) {
                webAgent.urlLoader.loadDataWithBaseURL(
                        "file:///android_asset/",
                        it.content.htmlContent(),
                        "text/html",
                        "utf-8",
                        null
                )
            } else {
                // An empty agreement falls back to treating the argument itself as a URL.
                webAgent.urlLoader.loadUrl(url)
            }
        }

    }

    private fun navigationUp() {
        if (webView.canGoBack())
        {
            webView.goBack()
            return
        }
        // navigateUp returns false when nothing is left to pop, and the activity is then closed.
        if (!findNavController().navigateUp()) requireActivity().finish()
    }

    override fun onInsetsChanged(insets: Rect) {

    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_link
    }

    companion object {
        private const val PARAMS_URL = "url"
        /**
         * LinkActivity passes this bundle to the nav host; url reads it back.
         */
        fun arguments(url: String) = bundleOf(
            PARAMS_URL to url
        )
    }
}
