/*
 * Drives SupportUtils through its small jobs: per-day counters in WireGroup.prefs, the checks made
 * when a stored work spec is updated, composing context elements, index and hash helpers, the
 * cached instant-app flag, a lock wait, and typeface loading with font matching. The fields give
 * each test a work database, a processor and a scheduler that logs each call into events, so that
 * updateWorkSpec's side effects can be checked as one ordered list. Tests that need static fields
 * of SupportUtils or LockHolder set them directly.
 */
package app.support;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.work.impl.WorkDatabase;
import app.deviceinfo.WireGroup;
import com.solrenia.bilsp.finway.R;
import coroutines.*;
import androidx.core.provider.FontsContractCompat;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.concurrent.futures.AbstractResolvableFuture;
import java.io.Closeable;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.*;
import locking.LockHolder;
import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportUtilsTest {
    /**
     * Filled only by the scheduler below, in call order; the update test compares the whole list,
     * so an extra or reordered call fails it.
     */
    final List<String> events = new ArrayList<>();
    final Scheduler scheduler = new Scheduler() {
        public void schedule(WorkSpec... specs) {
            for (WorkSpec spec : specs) events.add("schedule " + spec.id);
        }

        public void cancel(String id) {
            events.add("cancel " + id);
        }
    };
    final WorkDatabase db = new WorkDatabase();
    final Processor processor = new Processor();
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Inserts the spec so that updateWorkSpec finds it by id, and returns the inserted object so a
     * test can check by identity that it was left in place.
     */
    WorkSpec stored(String id, long interval, WorkSpec.State state) {
        WorkSpec spec = new WorkSpec(id, interval);
        spec.state = state;
        db.workSpecDao().insertWorkSpec(spec);
        return spec;
    }

    /**
     * Sends a new spec with the stored id, so the interval alone decides whether the update counts
     * as one-time (0) or periodic; it passes no tags and only the recording scheduler.
     */
    void update(String id, long interval) {
        SupportUtils.updateWorkSpec(processor, db, new Configuration(), List.of(scheduler), new WorkSpec(id, interval), Set.of());
    }

    @Test
    public void dailyCountersCountPerDayKey() {
        String date = new SimpleDateFormat("yyyy-MMdd").format(new Date());
        // Taken together, the checks require that a true flag returns the count before the call
        // and stores it plus one, while false only reads: plain returns 0 and is stored as 1, then
        // the false reads give 0 for wrapped and 1 for plain.
        assertEquals(0, SupportUtils.readDailyCounterPlain("plain", true));
        assertEquals(1, SupportUtils.readDailyCounterWrapped("wrapped", false) + SupportUtils.readDailyCounterPlain("plain", false));
        assertEquals(1, WireGroup.prefs.getInt("plain" + date, -1));
        SupportUtils.readDailyCounterWrapped("wrapped", true);
        // The wrapped form puts the name on both sides of the date in its key.
        assertEquals(1, WireGroup.prefs.getInt("wrapped" + date + "wrapped", -1));
    }

    @Test
    public void updateWorkSpecChecksAndReschedules() {
        // An id with no stored spec is refused.
        assertThrows(IllegalArgumentException.class, () -> update("missing", 0));
        WorkSpec done = stored("done", 0, WorkSpec.State.SUCCEEDED);
        update("done", 0);
        // A spec that has already succeeded is kept as the same stored object.
        assertSame(done, db.workSpecDao().getWorkSpec("done"));
        stored("once", 0, WorkSpec.State.ENQUEUED);
        // Stored with interval 0 and updated with 900000, which the message reports as a one-time
        // to periodic change.
        Exception e = assertThrows(UnsupportedOperationException.class, () -> update("once", 900000));
        assertEquals("Can't update OneTime Worker to Periodic Worker. Update operation must preserve worker's type.", e.getMessage());
        // Marking the running spec as foreground work makes the update skip the scheduler, which
        // the empty list then confirms.
        processor.foregroundWork.add(stored("fg", 0, WorkSpec.State.RUNNING).id);
        update("fg", 0);
        assertEquals(List.of(), events);
        update("once", 0);
        // A valid one-time update cancels before it schedules, and it raises the stored generation
        // to 1.
        assertEquals(List.of("cancel once", "schedule once"), events);
        assertEquals(1, db.workSpecDao().getWorkSpec("once").generation);
    }

    @Test
    public void contextElementsPlusMinusGet() {
        // The anonymous subclasses give two keys that differ by identity; e1b shares k1 with e1 so
        // that replacement can be tested.
        ContextKey k1 = new ContextKey() {}, k2 = new ContextKey() {};
        ContextElement e1 = () -> k1, e2 = () -> k2, e1b = () -> k1;
        assertNull(e1.get(k2));
        // Removing an element's own key leaves the empty context, not null.
        assertSame(EmptyExecutionContext.INSTANCE, e1.minusKey(k1));
        assertSame(e1, e1.minusKey(k2));
        assertSame(e1, SupportUtils.plusElement(e1, EmptyExecutionContext.INSTANCE));
        ExecutionContext both = SupportUtils.plusElement(e1, e2);
        assertSame(e1, both.get(k1));
        assertSame(e2, both.get(k2));
        // Removing one key from a pair collapses to the single remaining element.
        assertSame(e2, both.minusKey(k1));
        // Adding an element whose key is already present replaces the old one instead of keeping
        // both.
        assertSame(e1b, SupportUtils.plusElement(e1, e1b));
    }

    @Test
    public void smallHelpers() throws Exception {
        IOException closeFailure = new IOException();
        Closeable failing = () -> { throw closeFailure; };
        RuntimeException th = new RuntimeException();
        // With a pending throwable, a failing close is added to it as suppressed and not thrown;
        // with null it is thrown as is.
        SupportUtils.closeSafely(failing, th);
        assertSame(closeFailure, th.getSuppressed()[0]);
        assertSame(closeFailure, assertThrows(IOException.class, () -> SupportUtils.closeSafely(failing, null)));
        // An end index equal to the size passes; one past it throws.
        SupportUtils.checkToIndex(3, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> SupportUtils.checkToIndex(4, 3));
        // 32 is 1 shifted left by 5 and maps to 5; 3 has two bits set and is refused.
        assertEquals(5, SupportUtils.typeToIndex(32));
        assertThrows(IllegalArgumentException.class, () -> SupportUtils.typeToIndex(3));
        // The expected value spells out the steps: multiply, rotate left by 15, multiply again,
        // all wrapping in int arithmetic.
        assertEquals(Integer.rotateLeft(0x7fffffff * 0xcc9e2d51, 15) * 0x1b873593, SupportUtils.mixHashCode(0x7fffffff));
        assertThrows(IllegalArgumentException.class, () -> SupportUtils.createDatabaseBuilder(app, WorkDatabase.class, " "));
        assertEquals("work.db", SupportUtils.createDatabaseBuilder(app, WorkDatabase.class, "work.db").name);
        // A wrapper and the application share one cache, and that cache's context is the
        // application itself.
        assertSame(SharedCacheHolder.getCache(new ContextWrapper(app)), SharedCacheHolder.getCache(app));
        assertSame(app, SharedCacheHolder.getCache(app).context);
    }

    @Test
    public void instantAppCachedPerContextAndLockWaits() throws Exception {
        // Setting the cached context and flag directly shows that the flag is reused only for the
        // same context object; the wrapper forces a fresh check, which gives false here.
        SupportUtils.lastContext = app;
        SupportUtils.cachedInstantApp = true;
        assertTrue(SupportUtils.isInstantApp(app));
        SupportUtils.lastContext = new ContextWrapper(app);
        assertFalse(SupportUtils.isInstantApp(app));

        // The test thread holds the lock, so the waiter must still be blocked after 200 ms and
        // must finish once the lock is released.
        LockHolder.lock.lock();
        Thread waiter = new Thread(() -> SupportUtils.syncWithLock(null));
        waiter.start();
        waiter.join(200);
        assertTrue(waiter.isAlive());
        LockHolder.lock.unlock();
        waiter.join(5000);
        assertFalse(waiter.isAlive());
    }

    @Test
    public void typefaceFromResourceAndBestFont() {
        // The overrides only fill in the abstract members and do nothing, so only the resource
        // loading and font matching in SupportUtils are under test.
        SupportUtils fonts = new SupportUtils() {
            public boolean casListeners(AbstractResolvableFuture f, AbstractResolvableFuture.Listener e, AbstractResolvableFuture.Listener u) { return false; }
            public boolean casWaiters(AbstractResolvableFuture f, AbstractResolvableFuture.Waiter e, AbstractResolvableFuture.Waiter u) { return false; }
            public boolean casValue(AbstractResolvableFuture f, Object e, Object u) { return false; }
            public Typeface createFromFontFamily(Context c, FontResourcesParserCompat.FontFamilyFilesResourceEntry e, Resources r, int i) { return null; }
            public Typeface createFromFontInfo(Context c, FontsContractCompat.FontInfo[] f, int i) { return null; }
            public void putNext(AbstractResolvableFuture.Waiter w, AbstractResolvableFuture.Waiter n) { }
            public void putThread(AbstractResolvableFuture.Waiter w, Thread t) { }
        };
        // A real resource id yields a typeface and id 0 yields null, and neither call leaves files
        // in the cache directory.
        assertNotNull(fonts.createTypefaceFromResource(app, app.getResources(), R.drawable.ic_notification, "", 0));
        assertNull(fonts.createTypefaceFromResource(app, app.getResources(), 0, "", 0));
        assertEquals(0, app.getCacheDir().list().length);

        FontsContractCompat.FontInfo medium = new FontsContractCompat.FontInfo(500, false), italic = new FontsContractCompat.FontInfo(400, true), bold = new FontsContractCompat.FontInfo(700, false);
        FontsContractCompat.FontInfo[] all = {medium, italic, bold};
        // Read as Typeface styles, 0 asks for weight 400 upright and 3 for 700 italic; in both
        // cases the weight match wins over the italic flag, so 400 italic beats 500 upright and
        // 700 upright beats 400 italic.
        assertSame(italic, fonts.selectBestFont(all, 0));
        assertSame(bold, fonts.selectBestFont(all, 3));
        assertNull(fonts.selectBestFont(new FontsContractCompat.FontInfo[0], 0));
    }
}
