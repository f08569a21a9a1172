/*
 * Sends a script of method calls to a freshly resumed MainActivity and returns one line per call,
 * showing the call and its answer. The start test takes the script and the file list from system
 * properties. run splits the script into calls and builds each argument map, replacing #n with
 * earlier picked ids. It answers any picker a call opens with the listed files, then collects ids
 * from list answers for later calls. MainActivityTest also calls run directly.
 */
package az.evi.tikgametok;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import io.flutter.embedding.engine.FlutterEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: MainActivity created and resumed, then the calls of -Dcalls sent on its music
 * channel as Dart sends them, the picker answered with the files of -Dfiles, each answer printed.
 * Calls are "method key=value key=[value,value]; ...", where #n stands for the n-th picked id.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // A missing property reads as an empty string, so nothing is sent and nothing is printed.
        run(System.getProperty("calls", ""), System.getProperty("files", "")).forEach(System.out::println);
    }

    static List<String> run(String calls, String files) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> ids = new ArrayList<>();
        List<String> out = new ArrayList<>();
        for (String call : calls.split(";")) {
            String[] words = call.trim().split("\\s+");
            // A blank segment, such as one after a trailing ';', splits to a single empty word and
            // is skipped.
            if (words[0].isEmpty()) {
                continue;
            }
            HashMap<String, Object> arguments = new HashMap<>();
            for (int i = 1; i < words.length; i++) {
                // The limit of 2 keeps any further '=' inside the value. A word without '=' fails
                // on pair[1].
                String[] pair = words[i].split("=", 2);
                arguments.put(pair[0], value(pair[1], ids));
            }
            FlutterEngine.Answer answer = activity.engine.invokeMethod(MainActivity.CHANNEL, words[0], arguments);
            // Only a call that started the picker gets a result. For every other call this is
            // null.
            Intent picker = shadowOf(activity).getNextStartedActivity();
            if (picker != null) {
                Intent data = new Intent();
                for (String file : files.split(",")) {
                    // The item is built before the blank check, but blank entries are then
                    // skipped. With files="" nothing is added, so the result is a cancel.
                    ClipData.Item item = new ClipData.Item(Uri.fromFile(new File(file.trim())));
                    if (file.isBlank()) {
                        continue;
                    } else if (data.getClipData() == null) {
                        data.setClipData(new ClipData("files", new String[] {"audio/*"}, item));
                    } else {
                        data.getClipData().addItem(item);
                    }
                }
                // Files arrive as clip data, not through setData. With no files the picker is
                // cancelled.
                shadowOf(activity).receiveResult(picker, data.getClipData() == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
            }
            // This runs after receiveResult, so a pick's ids are already in its answer. Appending
            // them in order makes #1 the first id picked in the whole run.
            if (answer.value instanceof List) {
                ids.addAll((List) answer.value);
            }
            out.add(call.trim() + " -> " + answer);
        }
        return out;
    }

    private static Object value(String text, List<String> ids) {
        if (text.startsWith("[")) {
            List<Object> list = new ArrayList<>();
            for (String item : text.substring(1, text.length() - 1).split(",")) {
                list.add(value(item, ids));
            }
            return list;
        }
        // #n counts from 1: "#2" is ids.get(1). #0 or a number past the ids collected so far
        // throws. For "[a,#2]" the text inside the brackets is split at every comma, giving "a"
        // and the second picked id. "[]" gives a list holding one empty string.
        return text.startsWith("#") ? ids.get(Integer.parseInt(text.substring(1)) - 1) : text;
    }
}
