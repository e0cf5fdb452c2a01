/*
 * Handles three buttons on a WaTimeActivity screen through a FragmentBinding, choosing the branch
 * by the clickAction fixed at construction. Each branch passes a bound view to limitClick before
 * acting. 0 calls goToMain, 1 opens SomeListActivity, and every other value switches to less mode.
 */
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

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.main.SomeListActivity;
import com.solrenia.bilsp.finway.result.WaTimeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WaTimeClickListener implements View.OnClickListener {
    /**
     * Branch selector read by onClick: 0, 1, or anything else.
     */
    public final int clickAction;
    public final WaTimeActivity activity;
    public final FragmentBinding binding;

    public WaTimeClickListener(WaTimeActivity waTimeActivity, FragmentBinding fragmentBinding, int clickAction) {
        this.clickAction = clickAction;
        this.activity = waTimeActivity;
        this.binding = fragmentBinding;
    }

    @Override
    public final void onClick(View view) {
        WaTimeActivity waTimeActivity = this.activity;
        FragmentBinding fragmentBinding = this.binding;
        switch (this.clickAction) {
            case 0:
                // The cast throws ClassCastException if the bound view is not an ImageView, and
                // the null check then throws before limitClick runs.
                ImageView imageView = (ImageView) fragmentBinding.resultImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "wb");
                waTimeActivity.limitClick(imageView);
                waTimeActivity.goToMain();
                return;
            case 1:
                // Same pattern as case 0: a view that is not a TextView or is null throws before
                // limitClick or startActivity runs.
                TextView textView = (TextView) fragmentBinding.timeLabel;
                Intrinsics.checkNotNullExpressionValue(textView, "bto");
                waTimeActivity.limitClick(textView);
                // A plain start with no extras and no flags; this activity is not finished.
                waTimeActivity.startActivity(new Intent(waTimeActivity, SomeListActivity.class));
                return;
            // Every value besides 0 and 1 switches to less mode: the setting is set with null,
            // MainActivity is started with the "less" extra, then NoOpCoroutine is passed to
            // LifecycleScope.of(...).launchWhenCreated.
            default:
                // backButton goes to limitClick with no null check, unlike the views in the first
                // two branches.
                waTimeActivity.limitClick(fragmentBinding.backButton);
                AppHelpers.setLessModeSetting(null);
                Intent intent = new Intent(waTimeActivity, MainActivity.class);
                intent.putExtra(WireBaseActivity.wirelessExtraKey, "less");
                waTimeActivity.startActivity(intent);
                LifecycleScope.of(waTimeActivity).launchWhenCreated(new NoOpCoroutine(2, null));
                return;
        }
    }
}
