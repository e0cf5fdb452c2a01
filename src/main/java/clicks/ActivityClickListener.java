package clicks;

import android.content.Intent;
import android.view.View;

import com.solrenia.bilsp.finway.main.AppConActivity;

import app.wire.main.WireBaseActivity;

/**
 * Click on a screen's icon; kind 1 (the main screen's menu icon) opens the settings tabs.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final WireBaseActivity activity;
    public final int kind;

    public ActivityClickListener(WireBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        WireBaseActivity screen = this.activity;
        screen.limitClick(view);
        screen.startActivity(new Intent(screen, AppConActivity.class));
    }
}
