package core;

import databinding.MainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes a live value into the main screen's views; kind 1 is the connected-time text.
 */
public final class BindingUpdater implements Function1 {
    public final MainBinding binding;
    public final int kind;

    public BindingUpdater(MainBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.binding.timerText.setText((CharSequence) value);
        return Unit.INSTANCE;
    }
}
