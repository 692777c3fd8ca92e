// Stand-in for AgentWeb (com.just.agentweb.AgentWeb): a WebView put into the given container, with
// a thin progress line in the given colour while a page loads, a url loader and the WebView's
// life-cycle calls. Links to other apps (non-http schemes) open them directly where one is there.
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

public class AgentWeb {
    private final WebView webView;
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;
    private final UrlLoader urlLoader;

    private AgentWeb(AgentBuilder b) {
        Context context = b.fragment.requireContext();
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        FrameLayout frame = new FrameLayout(context);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        final View progress = new View(context);
        progress.setBackgroundColor(b.indicatorColor);
        progress.setPivotX(0);
        progress.setScaleX(0);
        int height = (int) (2 * context.getResources().getDisplayMetrics().density);
        frame.addView(progress, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        if (!b.useIndicator) progress.setVisibility(View.GONE);
        // Only page progress is handled here. AgentWeb's own chrome client also serves file
        // choosers, so an upload field opens nothing in this stub.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setScaleX(newProgress / 100f);
                progress.setVisibility(b.useIndicator && newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        final boolean intercept = b.interceptUnknownUrl;
        final DefaultWebClient.OpenOtherPageWays ways = b.openOtherPageWays;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) return false;
                // DERECT is the only value this stub knows, while AgentWeb's enum also has ASK and
                // DISALLOW. Any other value, including none set, skips the launch and just returns
                // the intercept flag.
                if (ways == DefaultWebClient.OpenOtherPageWays.DERECT) {
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        return true;
                    } catch (ActivityNotFoundException e) {
                        return intercept;
                    }
                }
                return intercept;
            }
        });
        b.parent.addView(frame, b.layoutParams);
        webCreator = new WebCreator(webView);
        webLifeCycle = new WebLifeCycle(webView);
        urlLoader = new UrlLoader(webView);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment);
    }

    public WebCreator getWebCreator() { return webCreator; }
    public WebLifeCycle getWebLifeCycle() { return webLifeCycle; }
    public UrlLoader getUrlLoader() { return urlLoader; }

    public static class AgentBuilder {
        final Fragment fragment;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean useIndicator;
        int indicatorColor;
        boolean interceptUnknownUrl = true;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;

        AgentBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            useIndicator = true;
            indicatorColor = color;
            return this;
        }

        public AgentBuilder isInterceptUnkownUrl(boolean intercept) {
            interceptUnknownUrl = intercept;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    public static class PreAgentWeb {
        private final AgentBuilder builder;
        private AgentWeb agentWeb;

        PreAgentWeb(AgentBuilder builder) {
            this.builder = builder;
        }

        /** Builds the WebView and puts it into the container. */
        public PreAgentWeb ready() {
            if (agentWeb == null) agentWeb = new AgentWeb(builder);
            return this;
        }

        public AgentWeb get() {
            return ready().agentWeb;
        }
    }

    public static class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() { return webView; }
    }

    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public static class UrlLoader {
        private final WebView webView;

        UrlLoader(WebView webView) {
            this.webView = webView;
        }

        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }
}
