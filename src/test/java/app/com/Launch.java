/*
 * Runs one activity in Robolectric and prints what it showed: the activity named by the activity
 * property, or otherwise the manifest's launcher. start adds the optional page as Intent data,
 * sets the activity up and drains the main looper. HostActivity then reports its loaded URL and
 * status-bar colour, and any other screen reports its latest toast.
 */
package app.com;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The start: runs one screen in Robolectric and prints what it showed.
 * {@code mvn -q test -Dtest=Launch -Dactivity=app.com.KeyHashActivity}; without {@code -Dactivity},
 * the manifest's launcher. {@code -Dpage=https://example.com/} is the Intent's data: the page that
 * {@code app.com.HostActivity} loads; for it, prints the page loaded and the status bar colour.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            name = launcher();
            System.out.println("launcher: " + name);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        // Class.forName throws if the name is unknown, and asSubclass throws ClassCastException if
        // the class is not an Activity.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        String page = System.getProperty("page", "");
        if (!page.isEmpty()) {
            intent.setData(Uri.parse(page));
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the tasks posted to the main looper during setup, so the work they do is visible
        // below.
        ShadowLooper.idleMainLooper();
        if (activity instanceof HostActivity) {
            // The first child of the content frame is read as the WebView, and any other layout
            // would fail this cast.
            WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // toHexString prints the ARGB int without padding, so opaque white shows as ffffffff.
            System.out.println(name + ": page " + Shadows.shadowOf(web).getLastLoadedUrl()
                    + ", status bar colour #" + Integer.toHexString(activity.getWindow().getStatusBarColor()));
            return;
        }
        Toast toast = ShadowToast.getLatestToast();
        System.out.println(name + (toast == null ? ": showed no toast"
                : ": toast \"" + ShadowToast.getTextOfLatestToast() + "\""));
    }

    /** The activity of the manifest's MAIN/LAUNCHER intent filter. */
    private static String launcher() throws Exception {
        // The default factory is not namespace-aware, so android:name is looked up below as a
        // literal attribute name; the file path is relative to the working directory.
        Document manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml"));
        String pkg = manifest.getDocumentElement().getAttribute("package");
        NodeList activities = manifest.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            // This searches every descendant, so a LAUNCHER category in any intent filter counts,
            // and the first such activity in document order wins.
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                if ("android.intent.category.LAUNCHER".equals(
                        ((Element) categories.item(j)).getAttribute("android:name"))) {
                    String n = activity.getAttribute("android:name");
                    // A leading dot is relative to the manifest package: the package app.com and
                    // the name .MainActivity give app.com.MainActivity.
                    return n.startsWith(".") ? pkg + n : n;
                }
            }
        }
        throw new IllegalStateException("no launcher activity in the manifest");
    }
}
