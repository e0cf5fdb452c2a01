package navigation;

import android.view.View;

import com.solrenia.bilsp.finway.main.AppConActivity;

import layouts.FragmentBinding;

/**
 * A tab of the settings screen's bottom bar: a click selects tab index (0, 1 or 2) and unselects
 * the other two.
 */
public final class TabClickListener implements View.OnClickListener {
    public final AppConActivity activity;
    public final int index;

    public TabClickListener(AppConActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        FragmentBinding binding = activity.binding;
        binding.layoutHomeContainer.setSelected(index == 0);
        binding.layoutItemsContainer.setSelected(index == 1);
        binding.layoutMyItemsContainer.setSelected(index == 2);
    }
}
