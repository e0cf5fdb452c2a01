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
import com.solrenia.bilsp.finway.main.WireApp;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.payload;
        Object obj2 = this.target;
        // kind selects which screen's click this listener handles.
        switch (this.kind) {
            case 0:
                int i = AppConActivity.DEFAULT_INDEX;
                ImageView imageView = (ImageView) ((FragmentBinding) obj).sideMenu;
                Intrinsics.checkNotNullExpressionValue(imageView, "");
                AppConActivity appConActivity = (AppConActivity) obj2;
                appConActivity.limitCLick(imageView);
                appConActivity.goToMain();
                return;
            case 1:
                AdConfig item = SomeListActivity.defaultItem;
                ImageView imageView2 = (ImageView) ((ListBinding) obj).sideMenu;
                SomeListActivity someListActivity = (SomeListActivity) obj2;
                someListActivity.limitCLick(imageView2);
                someListActivity.goToMain();
                return;
            default:
                AdConfig item2 = SomeListActivity.defaultItem;
                WireApp.Companion analytics = WireApp.Companion;
                Analytics.getInstance().logEvent("", null);
                AppHelpers.selectItem((AdConfig) obj2);
                SomeListActivity someListActivity2 = (SomeListActivity) obj;
                Intrinsics.checkNotNullParameter(someListActivity2, "activity");
                someListActivity2.startActivity(new Intent(someListActivity2, MainActivity.class).putExtra(WireBaseActivity.wirelessExtraKey, "less"));
                LifecycleScope.of(someListActivity2).launchWhenCreated(new NoOpCoroutine(2, null));
                return;
        }
    }
}
