package ui;

import androidx.activity.ComponentActivity;

import com.solrenia.bilsp.finway.main.WireFirstActivity;

/**
 * The root of the app's screens. WireApp sends the first screen started in the foreground to the
 * splash unless that screen skips it; the splash itself does.
 */
public class BaseActivity extends ComponentActivity {
    public final boolean skipSplash = this instanceof WireFirstActivity;
}
