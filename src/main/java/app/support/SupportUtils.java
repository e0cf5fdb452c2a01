package app.support;

import locking.LockHolder;

import util.ArgsFactory;
import util.WorkConfiguration;
import util.WorkRequest;

import workmanager.EnqueueNewWorkTask;
import workmanager.EnqueueUniqueWorkTask;
import workmanager.UpdateWorkSpecTask;
import workmanager.WorkManagerCore;
import workmanager.WorkProcessor;
import workmanager.WorkScheduler;
import workmanager.WorkSchedulers;

import workmodel.WorkSpec;
import workmodel.WorkSpecDao;
import workmodel.WorkTaskExecutor;

import workutils.SerialExecutor;

import futures.BaseFuture;
import futures.FutureListener;
import futures.FutureWaiter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;

import app.deviceinfo.WireGroup;

import com.google.android.gms.internal.ads.Ym;
import com.google.android.gms.internal.ads.ij;

import fontprovider.FontInfo;
import fontresources.FontFamilyFilesEntry;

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

import roomdb.DatabaseBuilder;

import settings.SettingsContext;

import strings.StringHelper;

import text.StringUtils;

public abstract class SupportUtils {
    public static Context lastContext = null;
    public static Boolean cachedInstantApp = null;

    /**
     * Returns the count stored before any increment, so the first call of a day returns 0. The key
     * is built from the prefix and today's date, so each day starts a new counter.
     */
    public static int readDailyCounterHashed(String prefix, boolean increment) {
        Intrinsics.checkNotNullParameter(prefix, "str");
        // A new SimpleDateFormat per call, because the class is not thread-safe. It uses the
        // default locale and time zone, so the day changes at local midnight.
        String date = new SimpleDateFormat("yyyy-MMdd").format(new Date());
        Intrinsics.checkNotNullExpressionValue(date, "format(...)");
        String key = Ym.j(prefix, date, prefix);
        SharedPreferences prefs = WireGroup.prefs;
        int count = prefs.getInt(key, 0);
        if (increment) {
            SharedPreferences.Editor edit = prefs.edit();
            // apply() writes to disk in the background, but a later getInt in the same process
            // already sees the new value.
            edit.putInt(key, count + 1);
            edit.apply();
        }
        return count;
    }

    /**
     * Same counter as readDailyCounterHashed, but the key is the prefix followed directly by the
     * date.
     */
    public static int readDailyCounterPlain(String prefix, boolean increment) {
        Intrinsics.checkNotNullParameter(prefix, "str");
        String date = new SimpleDateFormat("yyyy-MMdd").format(new Date());
        Intrinsics.checkNotNullExpressionValue(date, "format(...)");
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
     * Closes a nullable Closeable. If th is given, a failure from close() is attached to th as
     * suppressed instead of replacing it. If th is null, a close failure propagates.
     */
    public static final void closeSafely(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    ExceptionsKt.addSuppressed(th, th2);
                }
            }
        } catch (Throwable undeclared) {
            // Lets a checked exception from close() escape without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * toIndex equal to size is allowed, since toIndex is an exclusive end.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and th is thrown as
        // is.
        throw (T) th;
    }

    /**
     * Replaces an existing, unfinished spec with newSpec, keeping the same id. An unknown id
     * throws, and finished work is silently ignored.
     */
    public static final void updateWorkSpec(WorkProcessor processor, WorkDatabase workDatabase, WorkConfiguration configuration, List list, WorkSpec newSpec, Set set) {
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        String str = newSpec.id;
        WorkSpec existing = workSpecDao.getWorkSpec(str);
        if (existing == null) {
            throw new IllegalArgumentException(StringHelper.concat("Worker with ", str, " doesn't exist"));
        } else if (existing.state.isFinished()) {
            // Finished work is left unchanged.
        } else {
            // True when exactly one of the two specs is periodic, so a change of worker type is
            // rejected.
            if (existing.isPeriodic() ^ newSpec.isPeriodic()) {
                StringBuilder sb = new StringBuilder("Can't update ");
                sb.append(existing.isPeriodic() ? "Periodic" : "OneTime");
                sb.append(" Worker to ");
                throw new UnsupportedOperationException(StringHelper.appendAndBuild(sb, newSpec.isPeriodic() ? "Periodic" : "OneTime",
                        " Worker. Update operation must preserve worker's type."));
            }
            // Work running in the foreground is neither cancelled nor rescheduled. The update task
            // is told so through inForeground.
            boolean inForeground = processor.isForegroundWork(str);
            if (!inForeground) {
                for (WorkScheduler scheduler : (List<WorkScheduler>) list) {
                    scheduler.cancel(str);
                }
            }
            UpdateWorkSpecTask runnable = new UpdateWorkSpecTask(workDatabase, existing, newSpec, list, str, set, inForeground);
            // The update runs in one transaction. If run() throws, setTransactionSuccessful is
            // skipped and endTransaction rolls it back.
            workDatabase.beginTransaction();
            try {
                runnable.run();
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            // Rescheduling happens only after the transaction has ended, so the schedulers read
            // the committed spec.
            if (!inForeground) {
                WorkSchedulers.schedule(configuration, workDatabase, list);
            }
        }
    }

    public abstract boolean addFontWeightStyleEntry(BaseFuture future, FutureListener expect, FutureListener update);

    public abstract boolean addFontWeightStyleHolder(BaseFuture future, FutureWaiter expect, FutureWaiter update);

    public abstract boolean addFontWeightStyleObject(BaseFuture future, Object obj, Object obj2);

    public abstract Typeface createFromFontFamily(Context context, FontFamilyFilesEntry entry, Resources resources, int i);

    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int i);

    public abstract void registerCacheEntry(FutureWaiter waiter, FutureWaiter next);

    public abstract void runInThread(FutureWaiter waiter, Thread thread);

    /**
     * A blank or null name is rejected. In-memory databases need a different builder.
     */
    public static final DatabaseBuilder createDatabaseBuilder(Context context, Class cls, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!StringUtils.isBlank(str)) {
            return new DatabaseBuilder(context, cls, str);
        }
        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }

    /**
     * Returns the operation object at once. The enqueue itself runs later on the serial executor,
     * so enqueues are applied in submission order.
     */
    public static final ij enqueueWorkRequest(WorkManagerCore workManager, String name, WorkRequest workRequest) {
        Intrinsics.checkNotNullParameter(workManager, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(workRequest, "workRequest");
        ij operation = new ij(3);
        EnqueueNewWorkTask enqueueNew = new EnqueueNewWorkTask(workRequest, workManager, name, operation);
        ((SerialExecutor) ((WorkTaskExecutor) workManager.taskExecutor).serialExecutor).execute(new EnqueueUniqueWorkTask(workManager, name, operation, enqueueNew, workRequest));
        return operation;
    }

    /**
     * Returns the element only when its key equals key, otherwise null.
     */
    public static ContextElement getElementIfKeyMatches(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!Intrinsics.areEqual(element.getKey(), key)) {
            return null;
        }
        return element;
    }

    // Maps a single-bit type flag to its bit position.
    public static int typeToIndex(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        if (i != 16) {
                            if (i != 32) {
                                if (i != 64) {
                                    if (i != 128) {
                                        if (i == 256) {
                                            return 8;
                                        }
                                        // Only the single bits 1 through 256 are accepted. Zero
                                        // and combined flags such as 3 throw. For example, 32 maps
                                        // to 5.
                                        throw new IllegalArgumentException(Ym.h("type needs to be >= FIRST and <= LAST, type=", i));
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
     * Caches the answer for one application context and queries again when called with a different
     * one.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        boolean isInstantApp;
        synchronized (SupportUtils.class) {
            Context applicationContext = context.getApplicationContext();
            Context context2 = lastContext;
            if (context2 == null || cachedInstantApp == null || context2 != applicationContext) {
                // Cleared first, so if the query throws, the next call queries again instead of
                // reusing an old answer.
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
        ReentrantLock reentrantLock = LockHolder.lock;
        // Each lock() blocks until any thread holding LockHolder.lock releases it. No state is
        // changed here.
        reentrantLock.lock();
        reentrantLock.unlock();
        reentrantLock.lock();
        reentrantLock.unlock();
    }

    public SupportUtils() {
        new ConcurrentHashMap();
    }

    public SupportUtils(int i) {
    }

    /**
     * Removing the key of this single element leaves the empty context.
     */
    public static ExecutionContext minusKey(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return EmptyExecutionContext.INSTANCE;
        }
        return element;
    }

    /**
     * Adding to the empty context yields the element itself. Otherwise the element is folded into
     * the context.
     */
    public static ExecutionContext plusElement(ContextElement element, ExecutionContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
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
    public static int mixHashCode(int i) {
        // The long product is cast back to int, so it wraps exactly like 32-bit multiplication.
        return Integer.rotateLeft((int) (((long) i) * -862048943), 15) * 461845907;
    }

    /**
     * Typeface.createFromFile needs a path, so the resource is first copied to a temp file.
     * Returns null when no temp file exists, the copy fails or a RuntimeException occurs. The temp
     * file is deleted in every case.
     */
    public Typeface createTypefaceFromResource(Context context, Resources resources, int i, String str, int i2) {
        File tempFile = ArgsFactory.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (ArgsFactory.copyToFile(tempFile, resources, i)) {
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
    public FontInfo selectBestFont(FontInfo[] fonts, int i) {
        new SettingsContext(7);
        // Bit 1 of i asks for weight 700 instead of 400, and bit 2 asks for italic.
        int i2 = (i & 1) == 0 ? 400 : 700;
        boolean z = (i & 2) != 0;
        FontInfo best = null;
        int i3 = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            // The weight gap counts double and an italic mismatch adds 1. With a target of 400
            // upright, a 400 italic font scores 1 and a 500 upright font scores 200.
            int score = (Math.abs(font.weight - i2) * 2) + (font.italic == z ? 0 : 1);
            if (best != null) {
                // A strict comparison, so on a tie the earlier font wins. An empty array returns
                // null.
                if (i3 <= score) {
                    continue;
                }
            }
            i3 = score;
            best = font;
        }
        return best;
    }
}
