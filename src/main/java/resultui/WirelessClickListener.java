/*
 * Handles two buttons on a WirelessActivity screen through a WirelessBinding, with the branch
 * fixed by the clickAction given at construction. Both branches pass a bound view to limitClick
 * first. 0 calls goToMain; any other value logs an event and launches WaTimeCoroutine when the
 * activity is started.
 */
package resultui;

import app.wire.main.WaTimeCoroutine;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleScope;

import com.solrenia.bilsp.finway.result.WirelessActivity;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import wirelessui.WirelessBinding;

public final class WirelessClickListener implements View.OnClickListener {
    /**
     * 0 selects the goToMain branch; every other value selects the restart branch.
     */
    public final int clickAction;
    public final WirelessActivity activity;
    public final WirelessBinding binding;

    public WirelessClickListener(WirelessActivity wirelessActivity, WirelessBinding wirelessBinding, int clickAction) {
        this.clickAction = clickAction;
        this.activity = wirelessActivity;
        this.binding = wirelessBinding;
    }

    @Override
    public final void onClick(View view) {
        WirelessActivity wirelessActivity = this.activity;
        WirelessBinding wirelessBinding = this.binding;
        // There are only two branches, so any nonzero value, negative ones included, takes the
        // restart path.
        switch (this.clickAction) {
            case 0:
                ImageView imageView = wirelessBinding.resultImage;
                // Throws when wb is absent, before limitClick or goToMain run.
                Intrinsics.checkNotNullExpressionValue(imageView, "wb");
                wirelessActivity.limitClick(imageView);
                wirelessActivity.goToMain();
                return;
            default:
                // limitClick goes to the restart button first, then the event is logged and
                // WaTimeCoroutine is launched via LifecycleScope.of(...).launchWhenStarted.
                wirelessActivity.limitClick(wirelessBinding.bottomFrame);
                Analytics.getInstance().logEvent("p2ing_l4atency", null);
                LifecycleScope.of(wirelessActivity).launchWhenStarted(new WaTimeCoroutine(wirelessActivity, wirelessActivity, null));
                return;
        }
    }
}
