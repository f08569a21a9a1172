/*
 * Checks what CallbackFunction.invoke returns or logs for each numeric kind it is built with. Kind
 * 0 formats values as text. Kinds 3, 7 and 9 log failed outcomes under their own tags. Kind 11
 * prunes stamp sets held in preferences, and the remaining kinds give back a fixed or unwrapped
 * value. Robolectric's ShadowLog captures the log output, so assertions read it by tag.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CallbackFunctionTest {
    /**
     * Builds a new CallbackFunction for each call, so every assertion uses its own instance of the
     * given kind.
     */
    private static Object call(int kind, Object value) {
        return new CallbackFunction(kind).invoke(value);
    }

    @Test
    public void formatsValuesAndNestedArrays() {
        // Nested arrays are formatted recursively and null elements print as "null", so {1, {"a",
        // "b"}, null} gives "[1, [a, b], null]".
        assertEquals("[1, [a, b], null]", call(0, new Object[] {1, new Object[] {"a", "b"}, null}));
        assertEquals("[]", call(0, new Object[0]));
        // A null value formats as the text "null" rather than failing.
        assertEquals("null", call(0, null));
    }

    @Test
    public void reportsFailedResultsAndHandlerErrors() {
        // An outcome with no exception logs nothing, which the empty CameraX log on the next line
        // confirms.
        call(3, new serialization.DartCallOutcome(null));
        assertTrue(ShadowLog.getLogsForTag("CameraX").isEmpty());
        call(3, new serialization.DartCallOutcome(new RuntimeException("boom")));
        call(7, new serialization.DartCallOutcome(new RuntimeException("boom")));
        // Kinds 3 and 7 together must have logged both the analyzer method and the video event
        // listener method under the CameraX tag.
        String logs = ShadowLog.getLogsForTag("CameraX").toString();
        assertTrue(logs.contains("Analyzer.analyze"));
        assertTrue(logs.contains("VideoRecordEventListener.onEvent"));
        // Kind 9 returns Unit even for an error answer, and logs the disconnect method under its
        // own tag.
        assertSame(kotlin.Unit.INSTANCE, call(9, new kb.DartHandlerAnswer(new RuntimeException("gone"))));
        assertTrue(ShadowLog.getLogsForTag("IN_APP_PURCHASE").get(0).msg.contains("onBillingServiceDisconnected"));
    }

    @Test
    public void prunesStampPreferences() {
        // Today's stamp comes from the current time, so the kept set always has exactly one stamp
        // that survives pruning.
        String today = m9.HeartbeatStamps.dayStamp(System.currentTimeMillis());
        v2.MutablePreferences prefs = new v2.MutablePreferences();
        v2.PreferencesKey kept = new v2.PreferencesKey("kept");
        v2.PreferencesKey old = new v2.PreferencesKey("old");
        prefs.set(kept, new HashSet<>(Arrays.asList(today, "2000-01-01")));
        prefs.set(old, Collections.singleton("2000-01-01"));
        // Kind 11 drops every stamp except today's, removes a key whose set becomes empty, and
        // leaves 1 under COUNT_KEY for this input.
        call(11, prefs);
        assertEquals(Collections.singleton(today), prefs.asMap().get(kept));
        assertFalse(prefs.asMap().containsKey(old));
        assertEquals(1L, prefs.asMap().get(m9.HeartbeatStamps.COUNT_KEY));
        prefs.set(kept, Collections.singleton("2000-01-01"));
        // Once no stamp survives, the count key goes as well and the whole map ends up empty.
        call(11, prefs);
        assertTrue(prefs.asMap().isEmpty());
    }

    @Test
    public void otherKindsGiveTheirValues() {
        assertSame(kotlin.Unit.INSTANCE, call(1, Collections.emptyList()));
        assertSame(a1.EmptyValue.INSTANCE, call(2, null));
        assertEquals("held", call(12, new e0.ValueHolder("held")));
        rc.CoroutineDispatcher dispatcher = new rc.ExecutorDispatcher(Runnable::run);
        // Kind 18 returns the context element itself when it is a dispatcher, and null for any
        // other element.
        assertSame(dispatcher, call(18, dispatcher));
        assertNull(call(18, new xb.ContextElement() {}));
        assertEquals(Boolean.TRUE, call(19, new x.CameraResult()));
        assertEquals(Boolean.TRUE, call(23, kotlin.Unit.INSTANCE));
        // While the CXCP tag is below debug level, kind 20 leaves that tag's log empty.
        call(20, null);
        assertTrue(ShadowLog.getLogsForTag("CXCP").isEmpty());
        ShadowLog.setLoggable("CXCP", Log.DEBUG);
        // With debug logging on for CXCP, kind 21 returns Unit and logs the flash mode method
        // name.
        assertSame(kotlin.Unit.INSTANCE, call(21, null));
        assertTrue(ShadowLog.getLogsForTag("CXCP").get(0).msg.contains("setExternalFlashAeModeAsync"));
    }
}
