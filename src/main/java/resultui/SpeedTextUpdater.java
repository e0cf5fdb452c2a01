package resultui;

import android.widget.TextView;

import com.solrenia.bilsp.finway.result.WaTestActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import binding.ActivityBinding;

public final class SpeedTextUpdater implements Function1 {
    // 0 updates the download text, anything else the upload text
    public final int textTarget;
    public final ActivityBinding binding;

    public SpeedTextUpdater(ActivityBinding activityBinding, int i) {
        this.textTarget = i;
        this.binding = activityBinding;
    }

    /**
     * obj must be a String, or the cast throws. The text gets "/s" appended, so "4.2 MB" shows as
     * "4.2 MB/s". Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityBinding activityBinding = this.binding;
        String str = (String) obj;
        switch (this.textTarget) {
            case 0:
                int resultNone = WaTestActivity.RESULT_NONE;
                ((TextView) activityBinding.resultText3).setText(str + "/s");
                return unit;
            default:
                int resultNone2 = WaTestActivity.RESULT_NONE;
                ((TextView) activityBinding.resultText4).setText(str + "/s");
                return unit;
        }
    }
}
