/*
 * WebChromeClient that forwards each received page title to
 * BaseWebApplicationFragment.updateTitle. The title is sent together with the current URL of the
 * PXPWebView this client was built with.
 */
package app.bootstrap;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obbezo.merchant.core.BaseWebApplicationFragment;
import com.obbezo.merchant.core.PXPWebView;

public final class TitleChromeClient extends WebChromeClient {
    public final BaseWebApplicationFragment fragment;
    public final PXPWebView webView;

    public TitleChromeClient(final BaseWebApplicationFragment fragment, final PXPWebView webView) {
        super();
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public final void onReceivedTitle(final WebView webView, final String s) {
        super.onReceivedTitle(webView, s);
        final BaseWebApplicationFragment fragment = this.fragment;
        // The URL is read from the stored PXPWebView, not from the WebView argument of the
        // callback.
        BaseWebApplicationFragment.updateTitle(fragment, this.webView.getUrl(), s);
    }
}
