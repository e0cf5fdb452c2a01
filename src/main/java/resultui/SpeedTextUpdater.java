package resultui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import binding.ActivityBinding;

public final class SpeedTextUpdater implements Function1 {
    // 0 updates the download text, anything else the upload text
    public final int textTarget;
    public final ActivityBinding binding;

    public SpeedTextUpdater(ActivityBinding activityBinding, int textTarget) {
        this.textTarget = textTarget;
        this.binding = activityBinding;
    }

    /**
     * value must be a String, or the cast throws. The text gets "/s" appended, so "4.2 MB" shows as
     * "4.2 MB/s". Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        ActivityBinding activityBinding = this.binding;
        String speed = (String) value;
        switch (this.textTarget) {
            case 0:
                activityBinding.resultText3.setText(speed + "/s");
                return unit;
            default:
                activityBinding.resultText4.setText(speed + "/s");
                return unit;
        }
    }
}
