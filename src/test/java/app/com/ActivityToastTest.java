package app.com;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Each screen's job: the toast that its onCreate computes, worked out by hand from its code. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ActivityToastTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> rows() {
        return Arrays.asList(new Object[][] {
            {KeyHashActivity.class, "key:data_434"},
            {TokenActivity2.class, "token:data_7202"},
            {LevelHashActivity.class, "bolt_level:data_2142"},
            {SessionActivity4.class, "session:data_9195"},
            {SessionDigestActivity.class, "session:data_6330"},
        });
    }

    private final Class<? extends Activity> screen;
    private final String toast;

    public ActivityToastTest(Class<? extends Activity> screen, String toast) {
        this.screen = screen;
        this.toast = toast;
    }

    @Test
    public void showsItsToast() {
        Robolectric.buildActivity(screen).setup();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
