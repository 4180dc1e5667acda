package app.com;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import app.codec2.LinkInterceptingWebViewClient;
import app.codec2.StatusBarColorEffect;
import app.codec2.StatusBarColorEffect2;
import app.codec2.WindowPage;
import app.codec2.WindowStyle;
import app.codec2.WindowTransition;

/**
 * Hosts the app's web page, the one the Intent's data names: a WebView whose client keeps tg: and
 * intent: links out and runs the window transition when a page finishes; the status bar coloured.
 */
public class HostActivity extends ComponentActivity {
    static final int PAGE_COLOR = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Assertions.ValueHolder style = new Assertions.ValueHolder();
        style.value = new WindowStyle(PAGE_COLOR);
        WindowPage page = new WindowPage();
        page.transition = new WindowTransition(new Assertions.Flag(), new Assertions.Flag(),
                new Observables.Property(false), style, new Assertions.IntHolder(),
                new Observables.Property(false), this, new Observables.Property(0f));
        WebView webView = new WebView(this);
        webView.setWebViewClient(new LinkInterceptingWebViewClient(page));
        setContentView(webView);
        new StatusBarColorEffect(new Observables.Property(true), this, PAGE_COLOR, null)
                .invoke(new Concurrency.TaskScope() { }, null);
        new StatusBarColorEffect2(this, PAGE_COLOR).invoke(new effects.DisposableScope());
        Uri data = getIntent().getData();
        if (data != null) {
            webView.loadUrl(data.toString());
        }
    }
}
