/*
 * WebViewClient that keeps certain custom-scheme links out of the WebView and, when a page
 * finishes loading, runs the owning WindowPage's transition if one is set.
 */
package app.codec2;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LinkInterceptingWebViewClient extends WebViewClient {
    public final WindowPage page;
    public LinkInterceptingWebViewClient(WindowPage page) { this.page = page; }

    // tg: and intent: links are not loaded inside the WebView
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true stops the WebView from loading the URL itself; a missing request, URI or
        // string leaves this false, so loading goes ahead normally.
        boolean handled = false;
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                String url = uri.toString();
                if (url != null) {
                    handled = Constants2.StringMatcher.startsWith(url, "tg:", false) || Constants2.StringMatcher.startsWith(url, "intent:", false);
                }
            }
        }
        return handled;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The field is read fresh on every page finish, so a null transition is simply skipped.
        WindowTransition transition = page.transition;
        if (transition != null) {
            transition.run();
        }
    }
}
