/*
 * Robolectric tests that drive Flutter platform channels as Dart does: encoded bytes go into the
 * engine's messenger for a channel name and the reply buffer is decoded. A call channel answers
 * with its handler's result or an error envelope built from a thrown exception, and a message
 * channel replies in its codec or with null when its handler fails. Tests that build MainActivity
 * rely on its engine registering the standard channels, then check each channel's codec, that
 * unknown methods answer null, and that system chrome, process-text queries and keyboard state
 * reach the activity or Android services. The last test checks how a settings reply removes its
 * queued generation.
 */
package app.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;

import channels.CallChannel;
import channels.CallCodec;
import channels.JsonCallCodec;
import channels.StandardCallCodec;

import core.MessagePipe;

import az.evi.tikgametok.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import keys.KeyResponder;
import platform.SettingsConfig;
import support.Holder;

@RunWith(RobolectricTestRunner.class)
public class PlatformChannelHandlerTest {
    /**
     * Tests that need the standard channels replace this with the engine a built MainActivity
     * owns.
     */
    FlutterEngine engine = new FlutterEngine();

    // Sends a call as Dart does; the decoded result, or the error thrown for an error envelope.
    Object call(CallCodec codec, String channel, String method, Object arguments) {
        // The slot is read right after handleMessageFromDart returns, so a reply arriving later
        // would read as null.
        ByteBuffer[] answer = new ByteBuffer[1];
        engine.messenger.handleMessageFromDart(channel, codec.encodeMethodCall(new za.MethodCall(method, arguments)), r -> answer[0] = r);
        try {
            // No reply buffer gives null; an error envelope makes decodeEnvelope throw
            // qb.FlutterError, which is returned rather than rethrown so tests can inspect it.
            return answer[0] == null ? null : codec.decodeEnvelope(answer[0]);
        } catch (qb.FlutterError e) {
            return e;
        }
    }

    @Test
    public void callChannelDecodesHandsOnAndAnswersErrors() {
        // Throwing on null arguments lets one channel produce both a success and an error
        // envelope.
        new CallChannel(engine.messenger, "test/calls", StandardCallCodec.INSTANCE).setHandler((call, result) -> {
            if (call.arguments == null) {
                throw new IllegalStateException("no arguments");
            }
            result.success(call.method + ":" + call.arguments);
        });
        // Setting the handler registers a PlatformChannelHandler under the channel name.
        assertTrue(engine.messenger.handlers.get("test/calls") instanceof PlatformChannelHandler);
        assertEquals("echo:hi", call(StandardCallCodec.INSTANCE, "test/calls", "echo", "hi"));
        // The exception's message becomes the error message, and the details text names the
        // exception class and message.
        qb.FlutterError error = (qb.FlutterError) call(StandardCallCodec.INSTANCE, "test/calls", "echo", null);
        assertEquals("no arguments", error.getMessage());
        assertTrue(((String) error.details).contains("IllegalStateException: no arguments"));
    }

    @Test
    public void messageChannelRepliesInItsCodecAndNullOnFailure() {
        za.StandardMessageCodec codec = new za.StandardMessageCodec();
        // The reply is the message and its length; the cast to String fails for non-strings, which
        // the second message relies on.
        new MessagePipe(engine.messenger, "test/messages", codec).setHandler((message, reply) -> reply.sendReply(List.of(message, ((String) message).length())));
        List<ByteBuffer> replies = new ArrayList<>();
        engine.messenger.handleMessageFromDart("test/messages", codec.encode("abc"), replies::add);
        // 7 decodes as an Integer, so the cast throws and the reply sent is null rather than an
        // error.
        engine.messenger.handleMessageFromDart("test/messages", codec.encode(7), replies::add);
        assertEquals(List.of("abc", 3), codec.decode(replies.get(0)));
        assertEquals(2, replies.size());
        assertNull(replies.get(1));
    }

    @Test
    public void constructorsRegisterThePlatformChannels() {
        // setup builds the activity and its engine, whose constructors register the channels
        // checked below.
        engine = Robolectric.buildActivity(MainActivity.class).setup().get().engine;
        Map<String, CallCodec> codecs = Map.of("flutter/platform", JsonCallCodec.INSTANCE, "flutter/textinput", JsonCallCodec.INSTANCE,
                "flutter/localization", JsonCallCodec.INSTANCE, "flutter/platform_views", StandardCallCodec.INSTANCE,
                "flutter/platform_views_2", StandardCallCodec.INSTANCE, "flutter/processtext", StandardCallCodec.INSTANCE);
        assertTrue(engine.messenger.handlers.keySet().containsAll(codecs.keySet()));
        codecs.forEach((name, codec) -> {
            // The codec is read from the CallChannel held in the handler's second field.
            assertSame(codec, ((CallChannel) ((PlatformChannelHandler) engine.messenger.handlers.get(name)).second).codec);
            // An unknown method answers with a null result, not an error envelope.
            assertNull(call(codec, name, "Unknown.call", null));
        });
    }

    @Test
    public void platformChannelAppliesSystemChromeToTheActivity() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = activity.engine;
        JsonCallCodec json = JsonCallCodec.INSTANCE;
        // landscapeLeft maps to SCREEN_ORIENTATION_LANDSCAPE.
        call(json, "flutter/platform", "SystemChrome.setPreferredOrientations", new JSONArray().put("DeviceOrientation.landscapeLeft"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Keeping only the top overlay hides the navigation bar and keeps the status bar, so
        // HIDE_NAVIGATION is set and FULLSCREEN is not.
        call(json, "flutter/platform", "SystemChrome.setEnabledSystemUIOverlays", new JSONArray().put("SystemUiOverlay.top"));
        View decor = activity.getWindow().getDecorView();
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, decor.getSystemUiVisibility() & (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN));
        call(json, "flutter/platform", "SystemChrome.setEnabledSystemUIMode", "SystemUiMode.immersive");
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE) != 0);
        // The colour is applied as given, and dark icon brightness sets LIGHT_STATUS_BAR, the flag
        // for dark icons on a light bar.
        call(json, "flutter/platform", "SystemChrome.setSystemUIOverlayStyle",
                new JSONObject().put("statusBarColor", 0xff112233).put("statusBarIconBrightness", "Brightness.dark"));
        assertEquals(0xff112233, activity.getWindow().getStatusBarColor());
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        // An unknown orientation name answers with an error envelope naming the value.
        qb.FlutterError error = (qb.FlutterError) call(json, "flutter/platform", "SystemChrome.setPreferredOrientations", new JSONArray().put("DeviceOrientation.sideways"));
        assertEquals("No such DeviceOrientation: DeviceOrientation.sideways", error.getMessage());
    }

    @Test
    public void processTextActionsComeFromThePackageManager() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.translate";
        info.activityInfo.name = "com.example.translate.Translate";
        info.nonLocalizedLabel = "Translate";
        // The resolve info is added before the activity and engine are built, so the query below
        // finds this one activity.
        shadowOf(packageManager).addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), info);
        engine = Robolectric.buildActivity(MainActivity.class).setup().get().engine;
        // The result maps each activity's class name to its label.
        assertEquals(Map.of("com.example.translate.Translate", "Translate"), engine.invokeMethod("flutter/processtext", "ProcessText.queryTextActions", null).value);
    }

    @Test
    public void keyboardStateAnswersThePressedKeys() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = activity.engine;
        assertEquals(Map.of(), engine.invokeMethod("flutter/keyboard", "getKeyboardState", null).value);
        // A and B go down and A comes up, leaving only B; the state maps scan code 48 to key code
        // B, both as longs.
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 0, 30));
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B, 0, 0, 0, 48));
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0, 0, 0, 30));
        assertEquals(Map.of(48L, (long) KeyEvent.KEYCODE_B), engine.invokeMethod("flutter/keyboard", "getKeyboardState", null).value);
        // With the keyboard state swapped for a Holder over a bare KeyResponder, the call answers
        // with error code "error".
        activity.keyboard.state = new Holder(new KeyResponder[] {event -> { }});
        assertEquals("error", engine.invokeMethod("flutter/keyboard", "getKeyboardState", null).code);
    }

    @Test
    public void settingsReplyRemovesItsGeneration() {
        SettingsConfig first = new SettingsConfig(1);
        SettingsConfig second = new SettingsConfig(2);
        // The queue holds generation 1, then generation 2.
        Holder queue = new Holder(new ConcurrentLinkedQueue<>(List.of(first, second)));
        // Replying for generation 1 removes it and writes one log under SettingsChannel.
        new PlatformChannelHandler(16, first, queue).sendReply(null);
        assertEquals(List.of(second), new ArrayList<>((ConcurrentLinkedQueue) queue.value));
        assertEquals(1, ShadowLog.getLogsForTag("SettingsChannel").size());
        // Replying for generation 2 empties the queue while the SettingsChannel log count stays at
        // 1.
        new PlatformChannelHandler(16, second, queue).sendReply(null);
        assertTrue(((ConcurrentLinkedQueue) queue.value).isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("SettingsChannel").size());
    }
}
