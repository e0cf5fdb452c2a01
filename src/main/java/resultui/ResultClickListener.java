/*
 * Handles three buttons on a WaTestActivity result screen, with the branch fixed by the
 * clickAction passed to the constructor. Each branch first passes a view from the binding to
 * limitClick and then acts. 0 calls goToMain, 1 restarts through a coroutine, and any other value
 * switches to less mode.
 */
package resultui;

import app.util.AppHelpers;

import app.wire.main.NoOpCoroutine;
import app.wire.main.WaTimeCoroutine;
import app.wire.main.WireBaseActivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleScope;

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.result.WaTestActivity;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import binding.ActivityBinding;

public final class ResultClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value.
     */
    public final int clickAction;
    public final WaTestActivity activity;
    public final ActivityBinding binding;

    public ResultClickListener(WaTestActivity waTestActivity, ActivityBinding activityBinding, int clickAction) {
        this.clickAction = clickAction;
        this.activity = waTestActivity;
        this.binding = activityBinding;
    }

    @Override
    public final void onClick(View view) {
        WaTestActivity waTestActivity = this.activity;
        ActivityBinding activityBinding = this.binding;
        // The value is read on each click, but it is final, so one instance always takes the same
        // branch.
        switch (this.clickAction) {
            case 0:
                // checkNotNullExpressionValue throws if resultImage is null, so neither limitClick
                // nor goToMain runs; the other branches pass their views without such a check.
                ImageView imageView = activityBinding.resultImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "wb");
                waTestActivity.limitClick(imageView);
                waTestActivity.goToMain();
                return;
            case 1:
                // Restart: limitClick goes to the restart button first, then the event is logged
                // and WaTimeCoroutine is launched through LifecycleScope.of(...).launchWhenStarted.
                waTestActivity.limitClick(activityBinding.bottomFrame);
                Analytics.getInstance().logEvent("p2ing_l4atency", null);
                LifecycleScope.of(waTestActivity).launchWhenStarted(new WaTimeCoroutine(waTestActivity, waTestActivity, null));
                return;
            // Every value other than 0 and 1 lands here. The less-mode setting is set with null,
            // MainActivity opens with the "less" extra, then NoOpCoroutine goes to LifecycleScope.of(...).launchWhenCreated.
            default:
                waTestActivity.limitClick(activityBinding.backButton);
                // The less-mode setting is changed before MainActivity is started, so the setting
                // is already in place when that activity opens.
                AppHelpers.setLessModeSetting(null);
                Intent intent = new Intent(waTestActivity, MainActivity.class);
                intent.putExtra(WireBaseActivity.wirelessExtraKey, "less");
                waTestActivity.startActivity(intent);
                LifecycleScope.of(waTestActivity).launchWhenCreated(new NoOpCoroutine(2, null));
                return;
        }
    }
}
