/*
 * Robolectric tests that drive library pieces directly: okio line reads, option selection and hex
 * helpers; the PCM-to-16-bit audio processor; delayed transitions run in sequence; the
 * swipe-to-dismiss drag callback; and an offset behavior with its insets helper. A set-up activity
 * supplies the context and content views. Tests that read geometry idle the main looper after
 * setContentView so that layout has run.
 */
package app.codec;

import static android.media.AudioFormat.ENCODING_AC3;
import static android.media.AudioFormat.ENCODING_PCM_16BIT;
import static android.media.AudioFormat.ENCODING_PCM_24BIT_PACKED;
import static android.media.AudioFormat.ENCODING_PCM_32BIT;
import static android.media.AudioFormat.ENCODING_PCM_8BIT;
import static android.media.AudioFormat.ENCODING_PCM_FLOAT;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Looper;
import android.transition.Fade;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.offset.*;
import com.google.android.gms.internal.ads.*;
import com.google.android.material.behavior.SwipeDismissBehavior;
import androidx.customview.widget.ViewDragHelper;
import java.nio.*;
import java.time.Duration;
import java.util.*;
import okio.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import swipe.SwipeDismissCallback;
import transition.*;
import androidx.core.view.WindowInsetsCompat;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own activity, already
     * taken through setup().
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void readLineSelectAndHex() throws Exception {
        // Each readLine call is given the index of the next '\n'. In "ab\r\ncd\n" that index is 3,
        // and the call returns "ab" without the "\r", consuming through the newline so the next
        // index, 2, yields "cd".
        okio.Buffer lines = new okio.Buffer().writeUtf8("ab\r\ncd\n");
        assertEquals("ab", BufferUtils.readLine(lines, lines.indexOf((byte) '\n')));
        assertEquals("cd", BufferUtils.readLine(lines, lines.indexOf((byte) '\n')));
        Options options = Options.of(ByteString.encodeUtf8("abc"), ByteString.encodeUtf8("abd"), ByteString.encodeUtf8("a"));
        // The 8190 filler bytes plus "abd" push the "d" past okio's 8192-byte segment boundary.
        // select must therefore carry its match into the next segment, and it returns 1, the index
        // of "abd".
        okio.Buffer split = new okio.Buffer().writeUtf8("x".repeat(8190) + "abd");
        split.skip(8190);
        assertEquals(1, BufferUtils.select(split, options, false));
        // "abx" completes no long option but starts with "a", so the result is index 2. "b"
        // matches nothing and gives -1. "ab" with the truncated flag gives -2, since more data
        // could still complete "abc" or "abd".
        assertEquals(2, BufferUtils.select(new okio.Buffer().writeUtf8("abx"), options, false));
        assertEquals(-1, BufferUtils.select(new okio.Buffer().writeUtf8("b"), options, false));
        assertEquals(-2, BufferUtils.select(new okio.Buffer().writeUtf8("ab"), options, true));

        assertEquals(15, HexUtils.hexToInt('F'));
        assertThrows(IllegalArgumentException.class, () -> HexUtils.hexToInt('g'));
        // The directory lists cumulative segment ends (3, then 5) before the per-segment
        // positions. So byte 2 falls in segment 0 and byte 3 starts segment 1.
        SegmentedByteString segmented = new SegmentedByteString(new byte[][]{new byte[3], new byte[2]}, new int[]{3, 5, 0, 0});
        assertEquals(0, HexUtils.segmentIndex(segmented, 2));
        assertEquals(1, HexUtils.segmentIndex(segmented, 3));
    }

    /**
     * configure must report 16-bit output. The single queueInput call fills outputBuffer, which is
     * then drained into an array.
     */
    private static byte[] to16Bit(int encoding, ByteBuffer input) throws UnhandledAudioFormatException {
        ToInt16PcmAudioProcessor processor = new ToInt16PcmAudioProcessor();
        assertEquals(ENCODING_PCM_16BIT, processor.configure(new AudioFormat(44100, 1, encoding)).encoding);
        processor.queueInput(input);
        byte[] out = new byte[processor.outputBuffer.remaining()];
        processor.outputBuffer.get(out);
        return out;
    }

    @Test
    public void eachEncodingBecomes16Bit() throws UnhandledAudioFormatException {
        // 8-bit samples are unsigned. 0xFF (-1) minus 128 is 127 and 0 becomes -128, each landing
        // in the high byte of a little-endian short: {0,127,0,-128}.
        assertArrayEquals(new byte[]{0, 127, 0, -128}, to16Bit(ENCODING_PCM_8BIT, ByteBuffer.wrap(new byte[]{-1, 0})));
        // Wider integer samples keep only their two most significant bytes: {2,3} from the 24-bit
        // sample and {3,4} from the 32-bit one.
        assertArrayEquals(new byte[]{2, 3}, to16Bit(ENCODING_PCM_24BIT_PACKED, ByteBuffer.wrap(new byte[]{1, 2, 3})));
        assertArrayEquals(new byte[]{3, 4}, to16Bit(ENCODING_PCM_32BIT, ByteBuffer.wrap(new byte[]{1, 2, 3, 4})));
        // 0.5f times 32767 is 16383.5, kept as 16383 (0x3FFF) and written low byte first as {-1,
        // 63}.
        assertArrayEquals(new byte[]{-1, 63}, to16Bit(ENCODING_PCM_FLOAT, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(0, 0.5f)));
        // For each of these three encodings the expected output is the first two input bytes
        // swapped, whatever the sample width.
        assertArrayEquals(new byte[]{2, 1}, to16Bit(268435456, ByteBuffer.wrap(new byte[]{1, 2})));
        assertArrayEquals(new byte[]{2, 1}, to16Bit(1342177280, ByteBuffer.wrap(new byte[]{1, 2, 3})));
        assertArrayEquals(new byte[]{2, 1}, to16Bit(1610612736, ByteBuffer.wrap(new byte[]{1, 2, 3, 4})));
        // Input that is already 16-bit needs no conversion, so onConfigure answers NOT_SET. An
        // encoding it cannot convert, such as AC3, throws instead.
        assertSame(AudioFormat.NOT_SET, new ToInt16PcmAudioProcessor().onConfigure(new AudioFormat(44100, 2, ENCODING_PCM_16BIT)));
        assertThrows(UnhandledAudioFormatException.class, () -> new ToInt16PcmAudioProcessor().onConfigure(new AudioFormat(44100, 2, ENCODING_AC3)));
    }

    private static Transition recorded(Transition transition, List<String> log, String name) {
        return transition.addListener(new TransitionListener() {
            public void onTransitionStart(Transition t) { log.add(name + " start"); }
            public void onTransitionEnd(Transition t) { log.add(name + " end"); }
        });
    }

    @Test
    public void beginTransitionRunsChildrenInOrderOnce() {
        FrameLayout root = new FrameLayout(activity);
        View child = new View(activity);
        root.addView(child);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> log = new ArrayList<>();
        TransitionSet set = new TransitionSet();
        // With playTogether false the set runs its children one after another, in the order they
        // were added.
        set.playTogether = false;
        set.addTransition(recorded(new ModeTransition(Fade.OUT), log, "out")).addTransition(recorded(new StandardTransition(), log, "bounds"));
        recorded(set, log, "set");

        // Only this first call queues root. The null-transition call on the same root and the call
        // on a fresh, never laid out FrameLayout add nothing to the pending list.
        TransitionManager.beginTransition(root, set);
        TransitionManager.beginTransition(root, null);
        TransitionManager.beginTransition(new FrameLayout(activity), set);
        assertEquals(Arrays.asList(root), TransitionManager.pendingTransitions);
        // The pre-draw pass runs the queued set. "out" starts first, "bounds" waits for "out" to
        // end, the set ends last, and root leaves the pending list.
        root.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(Arrays.asList("out start", "set start", "out end", "bounds start", "bounds end", "set end"), log);
        assertTrue(TransitionManager.pendingTransitions.isEmpty());
        // The current-scene tag is read as a scene, so a String stored there makes beginTransition
        // throw ClassCastException.
        root.setTag(R.id.transition_current_scene, "scene");
        assertThrows(ClassCastException.class, () -> TransitionManager.beginTransition(root, set));

        // Values compare equal when the view and the map entries match. toString ends with the
        // view line and one "key: value" line per entry.
        TransitionValues values = new TransitionValues(child);
        values.values.put("k", 1);
        TransitionValues same = new TransitionValues(child);
        same.values.put("k", 1);
        assertEquals(values, same);
        assertNotEquals(values, new TransitionValues(root));
        assertTrue(values.toString().endsWith("    view = " + child + "\n    values:    k: 1\n"));

        // Width is right minus left: 30 - 1 = 29.
        ViewUtils.setLeftTopRightBottom(child, 1, 2, 30, 40);
        assertEquals(29, child.getWidth());
        ViewUtils.setTransitionVisibility(child, View.INVISIBLE);
        assertEquals(View.INVISIBLE, child.getVisibility());
    }

    @Test
    public void swipeClampsFadesAndSettles() {
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        parent.addView(view, new FrameLayout.LayoutParams(300, 50));
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        SwipeDismissCallback callback = new SwipeDismissCallback(behavior);
        behavior.viewDragHelper = new ViewDragHelper(callback);
        List<View> dismissed = new ArrayList<>();
        behavior.listener = dismissed::add;

        // While pointer 5 holds the view, a capture attempt by pointer 6 is refused.
        behavior.viewDragHelper.captureChildView(view, 5);
        assertFalse(callback.tryCapture(view, 6));
        // Direction 0 clamps a 400 px move to +300, one view width; direction 1 clamps -400 to
        // -300.
        behavior.swipeDirection = 0;
        assertEquals(300, callback.clampHorizontal(view, 400));
        behavior.swipeDirection = 1;
        assertEquals(-300, callback.clampHorizontal(view, -400));
        // The fade runs from 0.1 × 300 = 30 px to 0.6 × 300 = 180 px of travel. At 105 px the
        // fraction is (105 - 30) / 150 = 0.5, so alpha is 1 - 0.5 = 0.5.
        behavior.alphaStartSwipeDistance = 0.1f;
        behavior.alphaEndSwipeDistance = 0.6f;
        callback.onPositionChanged(view, 105, 0);
        assertEquals(0.5f, view.getAlpha(), 0.001f);

        // A 100 px drag released without velocity settles back to left 0 within the 100 ms of
        // idling. It fires no dismissal and frees the view for a new capture.
        view.offsetLeftAndRight(100);
        callback.onReleased(view, 0f, 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, view.getLeft());
        assertTrue(dismissed.isEmpty() && callback.tryCapture(view, 6));
        behavior.viewDragHelper.captureChildView(view, 6);
        // With direction 2 and a leftward release velocity, the view travels one width left to
        // -300 and the listener receives it once.
        behavior.swipeDirection = 2;
        callback.onReleased(view, -1f, 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(-300, view.getLeft());
        assertEquals(Arrays.asList(view), dismissed);
        // Dragged the full width and released still: already at its target, dismissed at once.
        behavior.viewDragHelper.captureChildView(view, 7);
        // The capture recorded -300 as the start, so this offset puts the left at -600, one full
        // width further.
        view.offsetLeftAndRight(-300);
        callback.onReleased(view, 0f, 0f);
        assertEquals(Arrays.asList(view, view), dismissed);
    }

    @Test
    public void offsetBehaviorLaysOutAndHelperPadsByInsets() {
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        parent.setPadding(10, 20, 0, 0);
        View child = new View(activity);
        parent.addView(child, new FrameLayout.LayoutParams(50, 40));
        int exactly = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        parent.measure(exactly, exactly);
        parent.layout(0, 0, 200, 200);
        // The child starts at the origin so that any move must come from the behavior's own
        // layout.
        child.layout(0, 0, 50, 40);
        OffsetBehavior behavior = new OffsetBehavior() {};
        // The behavior lays the child out inside the parent's padding, at left 10, and the helper
        // stores the resulting top of 20.
        assertTrue(behavior.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_LTR));
        assertEquals(10, child.getLeft());
        assertEquals(20, behavior.viewOffsetHelper.layoutTop);

        WindowInsets insets = new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build();
        // The expected values fit a base height of 100 and a base top padding of 8, each grown by
        // the 24 px status bar inset: 124 and 32.
        new ViewOffsetHelper(child, 100, 8).onApplyInsets(child, new WindowInsetsCompat(insets));
        assertEquals(124, child.getLayoutParams().height);
        assertEquals(32, child.getPaddingTop());
    }
}
