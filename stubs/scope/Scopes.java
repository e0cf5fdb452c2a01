// Stand-in for kotlinx.coroutines' launch builder: launch runs the block through the real kotlinx launch on the
// context it is given, else the scope's, else Dispatchers.Default; the block gets the caller's scope and no continuation.
package scope;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class Scopes {
    private Scopes() {
    }

    // mask is launch$default's mask of defaulted arguments: a null context means the default one.
    public static Job launch(CoroutineScope scope, Object context, Function2 block, int mask) {
        CoroutineContext target = scope.getCoroutineContext();
        if (context != null) {
            target = target.plus((CoroutineContext) context);
        }
        return BuildersKt.launch(GlobalScope.INSTANCE, target, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            block.invoke(scope, null);
            return Unit.INSTANCE;
        });
    }
}
