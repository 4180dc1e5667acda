/*
 * Drives HostActivity in Robolectric and checks its page load, its link interception, its one-time
 * window transition and its status-bar effects. The first test depends on order: alpha must still
 * be 0 before onPageFinished, and the second finish must come after a manual black background to
 * show that no restyle happens.
 */
package app.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.codec2.LinkInterceptingWebViewClient;
import app.codec2.StatusBarColorEffect;
import app.codec2.StatusBarColorEffect2;
import app.codec2.WindowTransition;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    /**
     * Builds and sets up HostActivity with an optional page as the Intent's data; a null page
     * leaves the Intent without data.
     */
    private static HostActivity host(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class);
        if (page != null) {
            intent.setData(Uri.parse(page));
        }
        return Robolectric.buildActivity(HostActivity.class, intent).setup().get();
    }

    private static WebResourceRequest request(String url) {
        // The proxy answers every method with the parsed Uri, so it serves only as getUrl; a call
        // to a method with another return type would throw ClassCastException.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    private static int background(Activity activity) {
        // The decor background must be a ColorDrawable when it is read, or this cast throws.
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }

    @Test
    public void hostLoadsThePageKeepsTgLinksOutAndRunsTheTransitionOnceWhenItFinishes() {
        HostActivity host = host("https://example.com/");
        WebView web = (WebView) ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/", Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals(Color.WHITE, host.getWindow().getStatusBarColor());

        LinkInterceptingWebViewClient client =
                (LinkInterceptingWebViewClient) Shadows.shadowOf(web).getWebViewClient();
        // Returning true reports the tg: link as handled, so the WebView does not load it; the
        // https link gives false and the WebView loads it as usual.
        assertTrue(client.shouldOverrideUrlLoading(web, request("tg://resolve?domain=app")));
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://example.com/next")));

        // The client exposes the page's transition, whose alpha stays at 0 until the page
        // finishes.
        WindowTransition transition = client.page.transition;
        assertEquals(0f, transition.alpha.getValue());
        client.onPageFinished(web, "https://example.com/");
        assertEquals(1.0f, transition.alpha.getValue());
        assertEquals(Color.WHITE, background(host));
        // A second finish does not style again.
        host.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        client.onPageFinished(web, "https://example.com/");
        assertEquals(Color.BLACK, background(host));
    }

    @Test
    public void skippedFadeLeavesTheWindowUnstyledButShowsTheContent() {
        HostActivity host = host(null);
        // No style stored: reading it would throw, so styling must be skipped before it.
        WindowTransition transition = new WindowTransition(new Assertions.Flag(), new Assertions.Flag(),
                new Observables.Property(true), new Assertions.ValueHolder(), new Assertions.IntHolder(),
                new Observables.Property(false), host, new Observables.Property(0f));
        // run still marks ran and sets alpha to 1 while styled stays false, so the content shows
        // even when styling is skipped.
        transition.run();
        assertTrue(transition.ran.value);
        assertFalse(transition.styled.value);
        assertEquals(1.0f, transition.alpha.getValue());
    }

    @Test
    public void statusBarIsLeftAloneWhenTheFlagIsFalseOrTheContextIsNoComponentActivity() {
        HostActivity host = host(null);
        // With the flag false, the effect must not touch the window, so the status bar keeps the
        // white it had after setup.
        new StatusBarColorEffect(new Observables.Property(false), host, Color.RED, null)
                .invoke(new Concurrency.TaskScope() { }, null);
        assertEquals(Color.WHITE, host.getWindow().getStatusBarColor());

        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity is not a ComponentActivity; the colour is captured before the effect
        // runs to show that it stays the same.
        int before = plain.getWindow().getStatusBarColor();
        new StatusBarColorEffect2(plain, Color.RED).invoke(new effects.DisposableScope());
        assertEquals(before, plain.getWindow().getStatusBarColor());
    }
}
