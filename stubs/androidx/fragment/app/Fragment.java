// Stand-in for the fragment library's Fragment: the hooks its manager calls.
package androidx.fragment.app;

import android.content.Intent;

public abstract class Fragment {
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onPrepareOptionsMenu();
}
