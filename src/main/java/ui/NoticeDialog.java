package ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.solrenia.bilsp.finway.R;

/**
 * The notice the splash shows instead of starting where the service is not offered; its button
 * closes the app.
 */
public final class NoticeDialog extends AlertDialog {

    public NoticeDialog(Activity activity) {
        super(activity);
        setTitle(R.string.notice_title);
        setMessage(activity.getText(R.string.notice_message));
        setCancelable(false);
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getText(android.R.string.ok), (dialog, which) -> activity.finishAffinity());
    }
}
