package app.navigation;

import androidx.lifecycle.S_2;

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.main.WireFirstActivity;

import errors.ExceptionUtils;

public final class StartupRouter {
    public final WireFirstActivity activity;

    public StartupRouter(WireFirstActivity wireFirstActivity) {
        this.activity = wireFirstActivity;
    }

    public final void navigate() {
        try {
            if (MainActivity.firstCreate) {
                WireFirstActivity wireFirstActivity = this.activity;
                S_2.c(wireFirstActivity).b(new ProceedCoroutine(wireFirstActivity, null));
                return;
            }
            WireFirstActivity wireFirstActivity2 = this.activity;
            S_2.c(wireFirstActivity2).b(new CheckCoroutine(wireFirstActivity2, null));
        } catch (Throwable th) {
            ExceptionUtils.report(th);
        }
    }
}
