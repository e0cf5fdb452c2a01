package util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Process;

import com.solrenia.bilsp.finway.less.Wdate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Event parameters from name/value pairs. Longs, ints and booleans keep their type; other values are
 * stored as text.
 */
public final class ArgsFactory {
    private ArgsFactory() {
    }

    public static Bundle of(Wdate... pairs) {
        Bundle bundle = new Bundle();
        for (Wdate pair : pairs) {
            Object value = pair.getSstr();
            if (value instanceof Long) {
                bundle.putLong(pair.getFastr(), (Long) value);
            } else if (value instanceof Integer) {
                bundle.putInt(pair.getFastr(), (Integer) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(pair.getFastr(), (Boolean) value);
            } else {
                bundle.putString(pair.getFastr(), String.valueOf(value));
            }
        }
        return bundle;
    }

    // A new empty file in the cache folder to copy a font into, or null when none can be made.
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // Try the next name.
            }
        }
        return null;
    }

    // Copies a raw resource into file; false when writing fails.
    public static boolean copyToFile(File file, Resources resources, int id) {
        try (InputStream in = resources.openRawResource(id); OutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
