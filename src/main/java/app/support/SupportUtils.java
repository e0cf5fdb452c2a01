/*
 * Collects unrelated static helpers plus a few abstract operations left to subclasses. The helpers
 * keep per-day counters in the shared preferences held by WireGroup, close resources without
 * losing an earlier failure, update or enqueue work through WorkManager's internal classes, build
 * Room databases, combine coroutine context elements, map single-bit flags to positions, cache the
 * instant-app check, scramble hash codes, and load or pick fonts. The only mutable fields are the
 * two statics behind the instant-app cache, guarded by the class monitor.
 */
package app.support;

import locking.LockHolder;

import util.ArgsFactory;
import androidx.work.Configuration;
import androidx.work.WorkRequest;

import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.EnqueueUniqueWorkTask;
import androidx.work.impl.UpdateWorkSpecTask;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import androidx.work.impl.utils.SerialExecutorImpl;

import androidx.concurrent.futures.AbstractResolvableFuture;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;

import app.deviceinfo.WireGroup;

import com.google.android.gms.internal.ads.StringConcat;
import com.google.android.gms.internal.ads.MultiRoleHelper;

import androidx.core.provider.FontsContractCompat;
import androidx.core.content.res.FontResourcesParserCompat;

import java.io.Closeable;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.ContextOperations;
import coroutines.EmptyExecutionContext;
import coroutines.ExecutionContext;

import kotlin.ExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

import settings.SettingsContext;

import strings.StringHelper;

import text.StringUtils;

public abstract class SupportUtils {
    public static Context lastContext = null;
    public static Boolean cachedInstantApp = null;

    /**
     * Reads today's count under a key built from the prefix and the current date, and when
     * increment is true also stores count plus one; the value returned is always the count before
     * the increment, so a stored 2 returns 2 and leaves 3.
     */
    public static int readDailyCounterWrapped(String prefix, boolean increment) {
        Intrinsics.checkNotNullParameter(prefix, "str");
        // The date uses the default locale and time zone, so the key changes with each local
        // calendar day and counting restarts at 0 on a new day.
        String date = new SimpleDateFormat("yyyy-MMdd").format(new Date());
        Intrinsics.checkNotNullExpressionValue(date, "format(...)");
        String key = StringConcat.concat(prefix, date, prefix);
        SharedPreferences prefs = WireGroup.prefs;
        // A key not yet written for today reads as 0.
        int count = prefs.getInt(key, 0);
        if (increment) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, count + 1);
            // apply writes asynchronously and reports no failure, so the call returns before the
            // new count is persisted.
            edit.apply();
        }
        return count;
    }

    /**
     * Same counter as readDailyCounterWrapped, but the key is the prefix followed directly by the
     * date.
     */
    public static int readDailyCounterPlain(String prefix, boolean increment) {
        Intrinsics.checkNotNullParameter(prefix, "str");
        String date = new SimpleDateFormat("yyyy-MMdd").format(new Date());
        Intrinsics.checkNotNullExpressionValue(date, "format(...)");
        // Unlike the other counter, no separator or repeat of the prefix is added, so the two
        // counters never share keys unless the concatenations happen to match.
        String key = prefix.concat(date);
        SharedPreferences prefs = WireGroup.prefs;
        int count = prefs.getInt(key, 0);
        if (increment) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, count + 1);
            edit.apply();
        }
        return count;
    }

    /**
     * Closes a nullable Closeable. If cause is given, a failure from close() is attached to cause as
     * suppressed instead of replacing it. If cause is null, a close failure propagates.
     */
    public static final void closeSafely(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeFailure) {
                    // Only reached when a cause exists, so the original failure stays the one the
                    // caller sees.
                    ExceptionsKt.addSuppressed(cause, closeFailure);
                }
            }
        } catch (Throwable undeclared) {
            // Lets a checked exception from close(), which can only escape here when cause is
            // null, propagate although this method declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Treats toIndex as an exclusive end, so toIndex 5 with size 5 passes and 6 throws; negative
     * values are not checked here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and thrown is thrown
        // as is.
        throw (T) thrown;
    }

    /**
     * Replaces the stored spec of an existing, unfinished worker while keeping it either periodic
     * or one-time. A missing worker throws, a finished one is left untouched, and for work not
     * running in the foreground the old schedule is cancelled before the change and rescheduled
     * after it.
     */
    public static final void updateWorkSpec(Processor processor, WorkDatabase workDatabase, Configuration configuration, List schedulers, WorkSpec newSpec, Set tags) {
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        String workSpecId = newSpec.id;
        WorkSpec existing = workSpecDao.getWorkSpec(workSpecId);
        if (existing == null) {
            throw new IllegalArgumentException(StringHelper.concat("Worker with ", workSpecId, " doesn't exist"));
        } else if (existing.state.isFinished()) {
            // Finished work is left unchanged.
        } else {
            // XOR is true exactly when one spec is periodic and the other is not, for example a
            // periodic worker updated with a one-time spec.
            if (existing.isPeriodic() ^ newSpec.isPeriodic()) {
                StringBuilder sb = new StringBuilder("Can't update ");
                sb.append(existing.isPeriodic() ? "Periodic" : "OneTime");
                sb.append(" Worker to ");
                throw new UnsupportedOperationException(StringHelper.appendAndBuild(sb, newSpec.isPeriodic() ? "Periodic" : "OneTime",
                        " Worker. Update operation must preserve worker's type."));
            }
            // Foreground work stays with the processor, so only non-foreground work is withdrawn
            // from every scheduler and later scheduled again.
            boolean inForeground = processor.isForegroundWork(workSpecId);
            if (!inForeground) {
                for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                    scheduler.cancel(workSpecId);
                }
            }
            UpdateWorkSpecTask updateTask = new UpdateWorkSpecTask(workDatabase, existing, newSpec, schedulers, workSpecId, tags, inForeground);
            // Running the task inside a transaction means an exception from run skips
            // setTransactionSuccessful, and endTransaction in finally then rolls the whole update
            // back.
            workDatabase.beginTransaction();
            try {
                updateTask.run();
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            if (!inForeground) {
                // Scheduling happens only after the transaction ends, so schedulers read the
                // committed spec.
                Schedulers.schedule(configuration, workDatabase, schedulers);
            }
        }
    }

    public abstract boolean casListeners(AbstractResolvableFuture future, AbstractResolvableFuture.Listener expect, AbstractResolvableFuture.Listener update);

    public abstract boolean casWaiters(AbstractResolvableFuture future, AbstractResolvableFuture.Waiter expect, AbstractResolvableFuture.Waiter update);

    public abstract boolean casValue(AbstractResolvableFuture future, Object expect, Object update);

    /**
     * Subclasses supply the typeface creation; the concrete helpers near the end of this class
     * load a single resource font and choose among candidate fonts by style.
     */
    public abstract Typeface createFromFontFamily(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style);

    public abstract Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style);

    public abstract void putNext(AbstractResolvableFuture.Waiter waiter, AbstractResolvableFuture.Waiter next);

    public abstract void putThread(AbstractResolvableFuture.Waiter waiter, Thread thread);

    public static final RoomDatabase.Builder createDatabaseBuilder(Context context, Class databaseClass, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Names that StringUtils.isBlank reports as blank are rejected before any builder is
        // created, and the error points callers to the in-memory builder instead.
        if (!StringUtils.isBlank(name)) {
            return new RoomDatabase.Builder(context, databaseClass, name);
        }
        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }

    /**
     * Returns the operation object at once; the enqueue itself runs later as one task on
     * WorkManager's serial executor, which runs its tasks one at a time in submission order. The
     * EnqueueRunnable for the new request is handed to that task rather than run here.
     */
    public static final MultiRoleHelper enqueueWorkRequest(WorkManagerImpl workManager, String name, WorkRequest workRequest) {
        Intrinsics.checkNotNullParameter(workManager, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(workRequest, "workRequest");
        MultiRoleHelper operation = new MultiRoleHelper(3);
        EnqueueRunnable enqueueNew = new EnqueueRunnable(workRequest, workManager, name, operation);
        ((SerialExecutorImpl) ((WorkManagerTaskExecutor) workManager.taskExecutor).serialExecutor).execute(new EnqueueUniqueWorkTask(workManager, name, operation, enqueueNew, workRequest));
        return operation;
    }

    public static ContextElement getElementIfKeyMatches(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Keys are compared with equals, not identity; a match returns the element itself,
        // otherwise null.
        if (!Intrinsics.areEqual(element.getKey(), key)) {
            return null;
        }
        return element;
    }

    // Maps a single-bit type flag to its bit position.
    public static int typeToIndex(int type) {
        // Accepts exactly one power of two from 1 to 256 and returns its bit position, so 16 gives
        // 4 and 256 gives 8; 0, 512 or a combined flag such as 3 throws.
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type == 256) {
                                            return 8;
                                        }
                                        throw new IllegalArgumentException(StringConcat.concat("type needs to be >= FIRST and <= LAST, type=", type));
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * The static synchronized modifier and the inner block both lock SupportUtils.class, so the
     * nested lock is reentrant and costs no extra blocking.
     */
    public static synchronized boolean isInstantApp(Context context) {
        boolean isInstantApp;
        synchronized (SupportUtils.class) {
            Context applicationContext = context.getApplicationContext();
            Context cachedContext = lastContext;
            // The cached answer is reused only for the same application context object; any other
            // context, or a cache left empty, forces a fresh query.
            if (cachedContext == null || cachedInstantApp == null || cachedContext != applicationContext) {
                // Clearing the cache before the query means that if the package manager throws,
                // the next call queries again instead of returning an answer tied to the old
                // context.
                cachedInstantApp = null;
                isInstantApp = applicationContext.getPackageManager().isInstantApp();
                cachedInstantApp = Boolean.valueOf(isInstantApp);
                lastContext = applicationContext;
            } else {
                isInstantApp = cachedInstantApp.booleanValue();
            }
        }
        return isInstantApp;
    }

    // Acquires and releases the shared lock twice; the uri is not used.
    public static void syncWithLock(Uri uri) {
        // Each lock() blocks until no other thread holds the shared lock, so returning means any
        // holder at that moment has released it at least twice over.
        ReentrantLock lock = LockHolder.lock;
        lock.lock();
        lock.unlock();
        lock.lock();
        lock.unlock();
    }

    public SupportUtils() {
        new ConcurrentHashMap();
    }

    public SupportUtils(int i) {
    }

    public static ExecutionContext minusKey(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A matching key removes the only element, leaving the empty context; any other key leaves
        // the element unchanged.
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return EmptyExecutionContext.INSTANCE;
        }
        return element;
    }

    public static ExecutionContext plusElement(ContextElement element, ExecutionContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding to the empty context yields just the element; otherwise the context is folded
        // into the element with the PLUS operation.
        if (context == EmptyExecutionContext.INSTANCE) {
            return element;
        }
        return (ExecutionContext) context.fold(element, ContextOperations.PLUS);
    }

    /**
     * Joins two Kotlin coroutine contexts (CoroutineContext.plus), as ProcessManager joins its
     * dispatcher and job.
     */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    // MurmurHash3-style scrambling of the value.
    public static int mixHashCode(int hashCode) {
        // Multiplies by one constant, rotates left 15 bits and multiplies by a second constant;
        // the long product is truncated back to int, so overflow wraps as in plain int arithmetic,
        // and an input of 0 gives 0.
        return Integer.rotateLeft((int) (((long) hashCode) * -862048943), 15) * 461845907;
    }

    public Typeface createTypefaceFromResource(Context context, Resources resources, int id, String path, int style) {
        // Returns null without touching resources when no temporary file can be obtained.
        File tempFile = ArgsFactory.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            // The font is loaded from a copy of the raw resource in the temporary file; a failed
            // copy or any RuntimeException gives null, and finally deletes the file on every path
            // once it exists.
            if (ArgsFactory.copyToFile(tempFile, resources, id)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    // Picks the font closest in weight, then in italic style.
    public FontsContractCompat.FontInfo selectBestFont(FontsContractCompat.FontInfo[] fonts, int style) {
        new SettingsContext(7);
        // Bit 1 of style asks for weight 700 instead of 400, and bit 2 asks for italic.
        int targetWeight = (style & Typeface.BOLD) == 0 ? FontStyle.FONT_WEIGHT_NORMAL : FontStyle.FONT_WEIGHT_BOLD;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontsContractCompat.FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontsContractCompat.FontInfo font : fonts) {
            // Weight distance is doubled, so any weight gap of at least 1 costs 2 or more and
            // always outweighs the single point for an italic mismatch. Asking for bold upright, a
            // bold italic font scores 1 while a normal upright one scores 600.
            int score = (Math.abs(font.weight - targetWeight) * 2) + (font.italic == italic ? 0 : 1);
            if (best != null) {
                // Only a strictly lower score replaces the current choice, so ties keep the
                // earlier font, and an empty array returns null.
                if (bestScore <= score) {
                    continue;
                }
            }
            bestScore = score;
            best = font;
        }
        return best;
    }
}
