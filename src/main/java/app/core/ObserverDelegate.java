package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.solrenia.bilsp.finway.WaTestFirstActivity;
import com.solrenia.bilsp.finway.WaTimeFirstActivity;
import com.solrenia.bilsp.finway.main.SomeListActivity;
import com.solrenia.bilsp.finway.result.WaTestActivity;
import com.solrenia.bilsp.finway.result.WaTimeActivity;
import com.solrenia.bilsp.finway.result.WirelessActivity;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import layouts.FragmentBinding;

import wirelessui.WirelessBinding;

/**
 * One callback class whose behaviour is chosen by kind; what target must be depends on kind.
 * Kind 0 makes the configure intent, kinds 9 and 11 take a live value, the others run once the ad
 * manager hands on.
 */
public final class ObserverDelegate implements Function1 {
    public final int kind;
    public final Object target;

    public ObserverDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // The target is the activity's class; value is the context the intent is made for.
                Class<?> activityClass = target instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass) target) : (Class<?>) target;
                Context context = (Context) value;
                Intent intent = new Intent(context, activityClass).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            case 2:
                openAndFinish((WaTestFirstActivity) target, WaTestActivity.class);
                break;
            case 3:
                openAndFinish((WaTimeFirstActivity) target, WaTimeActivity.class);
                break;
            case 5:
                SomeListActivity.callSuperGoToMain((SomeListActivity) target);
                break;
            case 6:
                // The splash shown on a return to the app closes once the ad manager is done.
                ((Activity) target).finish();
                break;
            case 7:
                WaTestActivity.invokeSuperGoToMain((WaTestActivity) target);
                break;
            case 8:
                WaTimeActivity.invokeSuperGoToMain((WaTimeActivity) target);
                break;
            case 9:
                ((TextView) ((FragmentBinding) target).subText).setText((CharSequence) value);
                break;
            case 10:
                WirelessActivity.invokeSuperGoToMain((WirelessActivity) target);
                break;
            default:
                ((WirelessBinding) target).subText.setText((CharSequence) value);
                break;
        }
        return Unit.INSTANCE;
    }

    // The animated first screen gives way to its result screen.
    private static void openAndFinish(Activity first, Class<?> result) {
        first.startActivity(new Intent(first, result));
        first.finish();
    }
}
