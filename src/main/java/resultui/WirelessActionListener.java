/*
 * Handles two actions on a WirelessActivity screen, chosen by the clickAction fixed at
 * construction. 0 switches to less mode and reopens MainActivity. Every other value logs an
 * analytics event and launches WaTestCoroutine once the activity is started.
 */
package resultui;

import app.util.AppHelpers;

import app.wire.main.NoOpCoroutine;
import app.wire.main.WaTestCoroutine;
import app.wire.main.WireBaseActivity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleScope;

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.result.WirelessActivity;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no binding, so unlike WirelessClickListener neither branch calls limitClick.
 */
public final class WirelessActionListener implements View.OnClickListener {
    /**
     * Branch selector read by onClick: 0 for less mode, anything else for the retry path.
     */
    public final int clickAction;
    public final WirelessActivity activity;

    public WirelessActionListener(WirelessActivity wirelessActivity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = wirelessActivity;
    }

    @Override
    public final void onClick(View view) {
        WirelessActivity wirelessActivity = this.activity;
        switch (this.clickAction) {
            // 0 switches to less mode: the setting is set with null, MainActivity opens with the
            // "less" extra, then NoOpCoroutine goes to LifecycleScope.of(...).launchWhenCreated.
            case 0:
                AppHelpers.setLessModeSetting(null);
                // The null check on the activity comes after setLessModeSetting, so a null
                // activity still leaves the setting changed before this throws.
                Intrinsics.checkNotNullParameter(wirelessActivity, "activity");
                Intent intent = new Intent(wirelessActivity, MainActivity.class);
                intent.putExtra(WireBaseActivity.wirelessExtraKey, "less");
                wirelessActivity.startActivity(intent);
                LifecycleScope.of(wirelessActivity).launchWhenCreated(new NoOpCoroutine(2, null));
                return;
            default:
                // Here the null check runs before logging, so a null activity throws before any
                // event is recorded or coroutine launched.
                Intrinsics.checkNotNullParameter(wirelessActivity, "activity");
                Analytics.getInstance().logEvent("e9rror_m4essage", null);
                LifecycleScope.of(wirelessActivity).launchWhenStarted(new WaTestCoroutine(wirelessActivity, wirelessActivity, null));
                return;
        }
    }
}
