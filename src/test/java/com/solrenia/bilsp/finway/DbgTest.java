package com.solrenia.bilsp.finway;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    @Test public void t() {
        System.out.println("PREPARE " + android.net.VpnService.prepare(RuntimeEnvironment.getApplication()));
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.binding.connectButton.performClick();
        System.out.println("TEXT [" + m.binding.statusText.getText() + "] state " + app.wire.main.WireBaseActivity.serviceState);
        System.out.println("SVC " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        System.out.println("ACT " + shadowOf(m).getNextStartedActivityForResult());
    }
}
