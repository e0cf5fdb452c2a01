package resultui;

import app.util.AppHelpers;

import app.wire.main.NoOpCoroutine;
import app.wire.main.WireBaseActivity;

import layouts.FragmentBinding;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleScope;

import app.deviceinfo.AdConfig;

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.main.SomeListActivity;
import com.solrenia.bilsp.finway.result.WaTimeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for three buttons of WaTimeActivity. Only clickAction picks the branch, and the
 * clicked view is ignored.
 */
public final class WaTimeClickListener implements View.OnClickListener {
    public final int clickAction;
    public final WaTimeActivity activity;
    public final FragmentBinding binding;

    public WaTimeClickListener(WaTimeActivity waTimeActivity, FragmentBinding fragmentBinding, int i) {
        this.clickAction = i;
        this.activity = waTimeActivity;
        this.binding = fragmentBinding;
    }

    @Override
    public final void onClick(View view) {
        WaTimeActivity waTimeActivity = this.activity;
        FragmentBinding fragmentBinding = this.binding;
        switch (this.clickAction) {
            case 0:
                int resultNone = WaTimeActivity.RESULT_NONE;
                ImageView imageView = (ImageView) fragmentBinding.resultImage;
                // Throws when wb is missing from the binding, before any navigation.
                Intrinsics.checkNotNullExpressionValue(imageView, "wb");
                waTimeActivity.limitCLick(imageView);
                waTimeActivity.goToMain();
                return;
            case 1:
                int resultNone2 = WaTimeActivity.RESULT_NONE;
                TextView textView = (TextView) fragmentBinding.timeLabel;
                // Same check for bto. SomeListActivity is then started, and this branch does not
                // finish the current activity.
                Intrinsics.checkNotNullExpressionValue(textView, "bto");
                waTimeActivity.limitCLick(textView);
                waTimeActivity.startActivity(new Intent(waTimeActivity, (Class<?>) SomeListActivity.class));
                return;
            // Every value besides 0 and 1 switches to less mode: the setting is set with null,
            // MainActivity is started with the "less" extra, then NoOpCoroutine is passed to
            // LifecycleScope.of(...).launchWhenCreated.
            default:
                int resultNone3 = WaTimeActivity.RESULT_NONE;
                waTimeActivity.limitCLick((TextView) fragmentBinding.backButton);
                AdConfig companion = SomeListActivity.defaultItem;
                AppHelpers.setLessModeSetting(null);
                Intent intent = new Intent(waTimeActivity, (Class<?>) MainActivity.class);
                intent.putExtra(WireBaseActivity.wirelessExtraKey, "less");
                waTimeActivity.startActivity(intent);
                LifecycleScope.of(waTimeActivity).launchWhenCreated(new NoOpCoroutine(2, null));
                return;
        }
    }
}
