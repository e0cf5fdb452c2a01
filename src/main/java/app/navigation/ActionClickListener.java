package app.navigation;

import base.BackgroundTask;
import app.wire.main.WireBaseActivity;

import checks.NullChecks;

import common.Analytics;

import deviceinfo.ListItem;

import events.EventLogger;

import app.util.AppHelpers;

import items.ItemBinding;

import layouts.FragmentBinding;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.S_2;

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
                ImageView imageView = (ImageView) ((FragmentBinding) obj).image;
                NullChecks.checkExpressionNotNull("", imageView);
                AppConActivity appConActivity = (AppConActivity) obj2;
                appConActivity.limitCLick(imageView);
                appConActivity.goToMain();
                return;
            case 1:
                ListItem item = SomeListActivity.defaultItem;
                ImageView imageView2 = (ImageView) ((ItemBinding) obj).image;
                SomeListActivity someListActivity = (SomeListActivity) obj2;
                someListActivity.limitCLick(imageView2);
                someListActivity.goToMain();
                return;
            default:
                ListItem item2 = SomeListActivity.defaultItem;
                Analytics analytics = WireApp.analytics;
                EventLogger.getInstance().log("", null);
                AppHelpers.selectItem((ListItem) obj2);
                SomeListActivity someListActivity2 = (SomeListActivity) obj;
                NullChecks.checkParameterNotNull("activity", someListActivity2);
                someListActivity2.startActivity(new Intent(someListActivity2, MainActivity.class).putExtra(WireBaseActivity.wirelessExtraKey, "less"));
                S_2.c(someListActivity2).b(new BackgroundTask(2, null));
                return;
        }
    }
}
