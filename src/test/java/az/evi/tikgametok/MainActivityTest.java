/*
 * Drives MainActivity on its music channel the way Dart would, checking the picker intent, the
 * descriptor paths that acquire answers, and how leases and forget change what the activity keeps.
 * setUp gives every test a fresh resumed activity. call packs alternating keys and values into an
 * argument map and sends it through the engine. pick runs a whole picker round trip to get an id.
 * A pick answer is only filled once the picker result is delivered, so its value is read after
 * receiveResult.
 */
package az.evi.tikgametok;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import io.flutter.embedding.engine.FlutterEngine;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner supplies the Android classes, so the activity, its intents and its
 * results run on the plain JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each test gets its own folder, deleted afterwards, so files picked in one test never reach
     * another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its engine and channel
        // handler exist before the first call.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The pairs alternate key and value: call("acquire", "id", id, "lease", "a") sends {id=id,
     * lease=a}. An odd count fails on pairs[i + 1].
     */
    private FlutterEngine.Answer call(String method, Object... pairs) {
        HashMap<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            arguments.put((String) pairs[i], pairs[i + 1]);
        }
        return activity.engine.invokeMethod(MainActivity.CHANNEL, method, arguments);
    }

    /** Picks one file through the picker and gives its id. */
    private String pick(File file) {
        // The answer stays empty here; it is filled only by the receiveResult below.
        FlutterEngine.Answer answer = call("pick");
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Uri.fromFile does not need the file to exist, which is how the acquire test picks a file
        // that is never created.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return (String) ((List) answer.value).get(0);
    }

    @Test
    public void startAnswersAnUnknownMethodNotImplemented() {
        // With no files and an unknown method, run gives one line, the call followed by the
        // answer's text.
        assertEquals(List.of("shuffle -> not implemented"), Start.run("shuffle", ""));
    }

    @Test
    public void pickOpensThePickerOnceAndAnswersIds() {
        FlutterEngine.Answer answer = call("pick");
        // A second pick while the first is pending is refused at once, so the next started
        // activity is still the first picker.
        assertEquals("error busy: Music picker already open", call("pick").text);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("audio/*", picker.getType());
        // Both extras default to false when read, so a picker missing either one fails here.
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false) && picker.getBooleanExtra(Intent.EXTRA_LOCAL_ONLY, false));
        // Comparing the flags for equality also proves that no other flag is set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, picker.getFlags());
        Uri uri = Uri.parse("content://music/1");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // The id in the answer is the key under which pickedUris keeps the chosen uri.
        assertEquals(uri, activity.pickedUris.get(((List) answer.value).get(0)));

        FlutterEngine.Answer cancelled = call("pick");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(List.of(), cancelled.value);
        // Clearing the pending result after a cancel is what lets the next pick run instead of
        // answering busy.
        assertNull(activity.pendingPickResult);

        // With activity checking on, starting an intent that no activity resolves throws, as on a
        // device with no picker.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals("error picker: Music picker unavailable", call("pick").text);
        assertNull(activity.pendingPickResult);
    }

    @Test
    public void acquireAnswersAPathToTheFileBytes() throws Exception {
        File file = folder.newFile("song.mp3");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        String id = pick(file);
        String path = (String) call("acquire", "id", id, "lease", "a").value;
        // The path names an open file descriptor of this process, so reading it gives the picked
        // file's bytes.
        assertTrue(path.startsWith("/proc/self/fd/"));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(Paths.get(path)));

        // An unknown id answers missing and leaves nothing acquired.
        assertEquals("missing", call("acquire", "id", "other", "lease", "b").code);
        assertNull(activity.acquiredId);
        // gone.mp3 is never created, so picking it works but opening it on acquire fails.
        String gone = pick(new File(folder.getRoot(), "gone.mp3"));
        assertEquals("unreadable", call("acquire", "id", gone, "lease", "c").code);
    }

    @Test
    public void releaseNeedsTheLeaseAndForgetDropsIds() throws Exception {
        String id = pick(folder.newFile("song.mp3"));
        call("acquire", "id", id, "lease", "a");
        // Releasing under another lease still answers success, but the acquisition stays in place.
        assertEquals("success null", call("release", "lease", "b").text);
        assertEquals(id, activity.acquiredId);
        assertEquals("success null", call("release", "lease", "a").text);
        assertNull(activity.openDescriptor);

        call("acquire", "id", id, "lease", "a");
        // Forgetting the acquired id also clears its lease, and a later acquire of that id answers
        // missing.
        assertEquals("success null", call("forget", "ids", List.of(id)).text);
        assertNull(activity.acquiredLease);
        assertEquals("missing", call("acquire", "id", id, "lease", "a").code);
    }
}
