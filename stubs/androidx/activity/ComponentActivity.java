package androidx.activity;

import android.app.Activity;

/** Stands for androidx's ComponentActivity, the activity base that Compose screens extend. */
public class ComponentActivity extends Activity {
}
