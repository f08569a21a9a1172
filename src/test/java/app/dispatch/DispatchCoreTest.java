/*
 * Checks three separate pieces through their visible effects: UtilityHelpers, whose int
 * constructor argument picks which collection it creates, which transform apply runs or which
 * exception a static helper throws; StrictMode's logging of fragment reuse; and CameraRepository
 * following cameras bound to a lifecycle owner. Each test builds its own objects, so no test
 * depends on another's state.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.common.OrderedMap;
import app.errors.FormatException;
import app.format.FormatEntry;
import app.fragment.strict.StrictMode;
import app.fragment.strict.StrictModePolicy;
import app.model.ModelNode;
import app.muxer.Container;
import app.ui.UiFragment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchCoreTest {
    @Test
    public void utilityHelpersCreateApplyAndThrow() {
        // Kinds 8 through 16 map in this order to the created classes, so index i pairs with kind
        // 8 + i; reordering the array breaks the match.
        Class[] made = {OrderedMap.class, LinkedHashMap.class, TreeMap.class, ConcurrentHashMap.class, ConcurrentSkipListMap.class,
            ArrayList.class, LinkedHashSet.class, TreeSet.class, ArrayDeque.class};
        for (int i = 0; i < made.length; i++) {
            assertSame(made[i], new UtilityHelpers(8 + i).create().getClass());
        }
        assertSame(Results.EMPTY, new UtilityHelpers(0).apply(null));
        assertEquals("ModelNode", new UtilityHelpers(25).apply(new ModelNode()));
        Container container = new Container(new Container.Info(Arrays.asList(new FormatEntry("a"), new FormatEntry(2))));
        assertEquals(Arrays.asList("a", 2), new UtilityHelpers(26).apply(container));
        // The message is the prefix followed by the argument, so "bad " and 7 give "bad 7"; the
        // two helpers below likewise append each number to the text, giving "m12" and "s12".
        assertEquals("bad 7", assertThrows(FormatException.class, () -> UtilityHelpers.throwWithMessage(7, "bad ")).getMessage());
        assertEquals("m12", assertThrows(AssertionError.class, () -> UtilityHelpers.throwAssertionError("m", 1, 2)).getMessage());
        assertEquals("s12", assertThrows(IllegalStateException.class,
            () -> UtilityHelpers.throwIllegalStateFromBuilder(new StringBuilder("s"), 1, 2)).getMessage());
    }

    @Test
    public void fragmentReuseIsLoggedUnderTheDefaultPolicy() {
        // Robolectric's log shadow records the tag only when it is loggable, so without this line
        // the log list is empty and get(0) fails.
        ShadowLog.setLoggable("FragmentManager", Log.DEBUG);
        UiFragment parent = new UiFragment();
        UiFragment fragment = new UiFragment();
        fragment.parentFragment = parent;
        StrictMode.reportFragmentReuse(fragment, "old");
        assertTrue(ShadowLog.getLogsForTag("FragmentManager").get(0).msg.startsWith("StrictMode violation in app.ui.UiFragment"));
        // Neither the fragment nor its parent sets a policy, and the lookup is expected to return
        // the default one.
        assertSame(StrictModePolicy.DEFAULT, StrictMode.findPolicy(fragment));
        assertThrows(NullPointerException.class, () -> StrictMode.reportFragmentReuse(fragment, null));
    }

    @Test
    public void ownerLifecycleDrivesItsCameras() {
        // The registry needs its owner and the owner lambda needs the registry, so a one-element
        // array lets the lambda read the registry assigned on the next line.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        CameraRepository repository = new CameraRepository();
        BoundCamera camera = new BoundCamera(owner, "0");
        repository.add(camera);
        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertTrue(camera.active);
        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertFalse(camera.active);
        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertTrue(repository.cameras.isEmpty());
    }
}
