/*
 * Parameterized Robolectric test of the toast each screen shows on startup. The runner calls rows
 * once, builds one instance per row through the two-argument constructor and runs showsItsToast on
 * it, so every screen is created on its own. Each expected text has the form prefix:data_number
 * and is the exact text that the screen's onCreate is expected to put in its toast.
 */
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
    /**
     * name = "{0}" labels each run with its first value, the Class object, so a failing run names
     * the screen whose toast differs.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> rows() {
        // Each row holds exactly two values in constructor order: the screen class, then its
        // expected toast. Because the numbers come from each screen's onCreate, a change to that
        // code means recomputing the row here, and a new screen needs only a new row.
        return Arrays.asList(new Object[][] {
            {KeyHashActivity.class, "key:data_434"},
            {TokenActivity2.class, "token:data_7202"},
            {LevelHashActivity.class, "bolt_level:data_2142"},
            {SessionActivity4.class, "session:data_9195"},
            {SessionDigestActivity.class, "session:data_6330"},
            {DigestCheckActivity.class, "sync_data:data_7486"},
            {IdDigestActivity.class, "id:data_6682"},
            {IdHashActivity.class, "id:data_1688"},
            {IdHashActivity2.class, "id:data_3378"},
            {SessionHashActivity.class, "session:data_8183"},
            {SessionHashActivity2.class, "session:data_4906"},
            {KeyDigestActivity2.class, "key:data_2994"},
            {TokenActivity.class, "token:data_3151"},
            {SyncDataActivity5.class, "sync_data:data_288"},
            {SyncDataActivity3.class, "sync_data:data_5316"},
            {SyncDigestActivity.class, "sync_data:data_9996"},
            {TokenHashActivity.class, "token:data_2053"},
            {TokenHashActivity2.class, "token:data_170"},
            {SyncActivity2.class, "sync_data:data_5246"},
            {BoltLevelHashActivity.class, "bolt_level:data_3486"},
            {DigestActivity.class, "id:data_4663"},
            {SyncHashActivity.class, "sync_data:data_989"},
            {DigestDemoActivity.class, "sync_data:data_7086"},
            {DigestToastActivity.class, "id:data_2968"},
            {TokenCipherActivity.class, "token:data_7977"},
            {DataKeyActivity.class, "data:data_3749"},
            {IdEncryptActivity.class, "id:data_283"},
            {DataIdActivity.class, "id:data_4632"},
            {SyncDataActivity.class, "sync_data:data_4757"},
            {MainActivity.class, "id:data_4137"},
            {CipherDemoActivity.class, "key:data_1244"},
            {CipherDemoActivity2.class, "id:data_6629"},
            {SyncCipherActivity.class, "sync_data:data_8161"},
            {EncryptionActivity.class, "token:data_9236"},
            {IndexHolder.class, "session:data_4796"},
            {BoltLevelActivity.class, "bolt_level:data_8849"},
            {BoltLevelActivity2.class, "bolt_level:data_1159"},
            {BoltLevelActivity3.class, "bolt_level:data_6613"},
            {BoltLevelActivity4.class, "bolt_level:data_5855"},
            {BoltLevelActivity5.class, "bolt_level:data_4448"},
            {SyncDataActivity2.class, "sync_data:data_3906"},
            {SessionActivity2.class, "session:data_1034"},
            {SessionActivity3.class, "session:data_1392"},
            {IdChecksumActivity.class, "id:data_2855"},
            {DataActivity.class, "data:data_3184"},
            {KeyCheckActivity.class, "key:data_4950"},
            {KeyDerivationActivity.class, "key:data_6023"},
            {KeyDerivationActivity2.class, "key:data_972"},
            {DataShuffleActivity.class, "id:data_8676"},
            {SampleProcessorActivity.class, "key:data_9721"},
            {MainActivity3.class, "id:data_8050"},
            {CryptoDemoActivity.class, "data:data_7397"},
            {HashDemoActivity.class, "token:data_2529"},
            {HashDemoActivity2.class, "key:data_5001"},
            {CryptoCheckActivity.class, "session:data_5567"},
            {CryptoActivity.class, "token:data_9597"},
            {DemoActivity.class, "id:data_515"},
            {MainActivity2.class, "id:data_6597"},
            {DigestActivity2.class, "key:data_1605"},
            {HashDemoActivity4.class, "key:data_3267"},
            {MainActivity4.class, "token:data_8469"},
            {CryptoDemoActivity3.class, "data:data_7820"},
            {CryptoDemoActivity2.class, "session:data_8263"},
            {CryptoDemoActivity4.class, "bolt_level:data_9022"},
            {TokenDigestActivity.class, "token:data_8420"},
            {BoltLevelDigestActivity.class, "bolt_level:data_1500"},
            {IdHashActivity3.class, "id:data_392"},
            {TokenHashActivity3.class, "token:data_8504"},
            {KeyDigestActivity.class, "key:data_368"},
            {DigestToastActivity2.class, "key:data_596"},
            {BoltLevelListActivity.class, "bolt_level:data_8818"},
            {BoltLevelScrambleActivity.class, "bolt_level:data_1025"},
            {SyncDataActivity4.class, "sync_data:data_4924"},
            {ToastActivity.class, "data:data_4102"},
            {DigestDemoActivity2.class, "token:data_1345"},
            {HashDemoActivity3.class, "key:data_2547"},
        });
    }

    /**
     * The screen this instance launches, fixed by the runner for its one test.
     */
    private final Class<? extends Activity> screen;
    /**
     * The exact expected toast text. assertEquals compares the whole string, so the prefix, the
     * separator and the number must all match.
     */
    private final String toast;

    /**
     * The runner passes one row's two values here, in row order.
     */
    public ActivityToastTest(Class<? extends Activity> screen, String toast) {
        this.screen = screen;
        this.toast = toast;
    }

    /**
     * There is one test per row, and the row's values reach it through the fields rather than as
     * method parameters.
     */
    @Test
    public void showsItsToast() {
        // setup takes the activity through create, start, resume and visible, so a toast shown in
        // onCreate is already recorded when the assertion runs.
        Robolectric.buildActivity(screen).setup();
        // ShadowToast keeps every toast shown but getTextOfLatestToast reads only the newest, so a
        // screen that shows several passes only if its last one matches.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
