/*
 * A single click listener type serves three screens, and kind chooses the branch. Kind 0 casts
 * target to AppConActivity and payload to FragmentBinding. Kind 1 casts target to SomeListActivity
 * and payload to ListBinding. Any other kind treats target as an AdConfig and payload as a
 * SomeListActivity. Passing objects that do not match the kind fails with a ClassCastException on
 * click.
 */
package app.navigation;

import app.wire.main.NoOpCoroutine;
import app.wire.main.WireBaseActivity;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

import app.deviceinfo.AdConfig;

import app.util.AppHelpers;

import listing.ListBinding;

import layouts.FragmentBinding;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleScope;

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.main.AppConActivity;
import com.solrenia.bilsp.finway.main.SomeListActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The parameter order (target, kind, payload) differs from the field order, so callers must
     * pass the target first.
     */
    public ActionClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        // kind selects which screen's click this listener handles.
        switch (this.kind) {
            case 0:
                ImageView imageView = (ImageView) ((FragmentBinding) payload).sideMenu;
                Intrinsics.checkNotNullExpressionValue(imageView, "");
                AppConActivity appConActivity = (AppConActivity) target;
                // Both side-menu branches pass the tapped image to limitClick before navigating
                // back with goToMain.
                appConActivity.limitClick(imageView);
                appConActivity.goToMain();
                return;
            case 1:
                ImageView listSideMenu = ((ListBinding) payload).sideMenu;
                SomeListActivity someListActivity = (SomeListActivity) target;
                someListActivity.limitClick(listSideMenu);
                someListActivity.goToMain();
                return;
            default:
                // Logs an event, hands the AdConfig to AppHelpers.selectItem, then opens
                // MainActivity with the extra "less" under WireBaseActivity.wirelessExtraKey. A
                // NoOpCoroutine is queued for when the list activity is created.
                Analytics.getInstance().logEvent("", null);
                AppHelpers.selectItem((AdConfig) target);
                SomeListActivity listActivity = (SomeListActivity) payload;
                Intrinsics.checkNotNullParameter(listActivity, "activity");
                listActivity.startActivity(new Intent(listActivity, MainActivity.class).putExtra(WireBaseActivity.wirelessExtraKey, "less"));
                LifecycleScope.of(listActivity).launchWhenCreated(new NoOpCoroutine(2, null));
                return;
        }
    }
}
