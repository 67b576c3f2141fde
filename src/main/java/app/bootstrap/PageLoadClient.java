/*
 * WebViewClient that shows the fragment's progress bar when a page starts and hides it when the
 * page finishes. On both events it passes the page URL and the WebView's current title to
 * BaseWebApplicationFragment.updateTitle.
 */
package app.bootstrap;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obbezo.merchant.core.BaseWebApplicationFragment;

public final class PageLoadClient extends WebViewClient {
    public final BaseWebApplicationFragment fragment;

    public PageLoadClient(final BaseWebApplicationFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
        final BaseWebApplicationFragment fragment = this.fragment;
        // 8 is View.GONE, so once loading finishes the bar is removed from layout rather than only
        // hidden.
        fragment.getBinding().progressBar.setVisibility(8);
        // A null WebView passes a null title instead of throwing, and the URL argument is still
        // forwarded.
        BaseWebApplicationFragment.updateTitle(fragment, s, webView != null ? webView.getTitle() : null);
        if (webView != null) {
            webView.getTitle();
        }
    }

    @Override
    public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        final BaseWebApplicationFragment fragment = this.fragment;
        // 0 is View.VISIBLE, so the bar reappears for each new page load, including redirects that
        // start another page.
        fragment.getBinding().progressBar.setVisibility(0);
        BaseWebApplicationFragment.updateTitle(fragment, s, webView != null ? webView.getTitle() : null);
        if (webView != null) {
            webView.getTitle();
        }
    }
}
