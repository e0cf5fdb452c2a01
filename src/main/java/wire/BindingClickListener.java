package wire;

import android.content.Intent;
import android.view.View;

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.WaTestFirstActivity;
import com.solrenia.bilsp.finway.WaTimeFirstActivity;
import com.solrenia.bilsp.finway.main.SomeListActivity;

import databinding.MainBinding;

/**
 * The main screen's clicks. Kinds 0 (connect button) and 4 (power icon) toggle the connection;
 * the top frame (1) opens the server list, the middle frame (2) the speed test, the bottom frame
 * (3) the connection-time test.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final MainBinding binding;
    public final int kind;

    public BindingClickListener(MainActivity activity, MainBinding binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.limitClick(view);
        switch (this.kind) {
            case 1:
                mainActivity.startActivity(new Intent(mainActivity, SomeListActivity.class));
                return;
            case 2:
                mainActivity.startActivity(new Intent(mainActivity, WaTestFirstActivity.class));
                return;
            case 3:
                mainActivity.startActivity(new Intent(mainActivity, WaTimeFirstActivity.class));
                return;
            default:
                // A click is the user's own request, so it no longer counts as a "less" relaunch.
                mainActivity.isLessRequested = false;
                mainActivity.toggleConnection();
                return;
        }
    }
}
