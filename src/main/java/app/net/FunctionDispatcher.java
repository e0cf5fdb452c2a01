/*
 * One Function1 whose kind picks a conversion: a URL becomes an import line or one of its parts,
 * plugin options become a string, a plugin or provider gives an id or package name, or a file is
 * opened as a stream; the default only checks a Boolean for null.
 */
package app.net;

import android.content.pm.ResolveInfo;

import com.github.shadowsocks.plugin.Plugin;
import com.github.shadowsocks.plugin.PluginOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.URL;

/**
 * The kind chosen at construction selects the behaviour of invoke. The argument must have the type that
 * kind casts to, or a ClassCastException follows.
 */
public final class FunctionDispatcher implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                URL url = (URL) argument;
                return "#IMPORT_URL <" + url + ">\n";
            }
            case 1: {
                PluginOptions options = (PluginOptions) argument;
                return options.toString(false);
            }
            case 2: {
                Plugin plugin = (Plugin) argument;
                return plugin.getId();
            }
            case 3: {
                ResolveInfo resolveInfo = (ResolveInfo) argument;
                return resolveInfo.providerInfo.packageName;
            }
            case 4: {
                File file = (File) argument;
                try {
                    // The stream is returned open, and the caller owns closing it.
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    // FileNotFoundException leaves unwrapped even though invoke declares no
                    // checked exception.
                    throw sneakyThrow(e);
                }
            }
            case 5: {
                URL url = (URL) argument;
                return url.getHost();
            }
            case 6: {
                URL url = (URL) argument;
                // getPort gives -1 when the URL names no port, and the int is boxed to Integer.
                return url.getPort();
            }
            case 7: {
                URL url = (URL) argument;
                return url.getFile();
            }
            case 8: {
                URL url = (URL) argument;
                return url.getProtocol();
            }
            default: {
                Boolean bool = (Boolean) argument;
                // getClass is called only to throw NullPointerException for a null argument.
                bool.getClass();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates and the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
