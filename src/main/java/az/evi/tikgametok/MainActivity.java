package az.evi.tikgametok;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.KeyEvent;

import app.bridge.DispatchHandler;
import app.channels.PlatformChannelHandler;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.PlatformPlugin;
import io.flutter.plugin.platform.SystemUiListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/** The app's activity: the Flutter engine and the music-file channel, answered by DispatchHandler. */
public class MainActivity extends Activity {
    public static final String CHANNEL = "az.evi.tikgametok/music";

    public final FlutterEngine engine = new FlutterEngine();
    public final HashMap<String, Uri> pickedUris = new HashMap<>();
    public final int pickRequestCode = 4107;
    public ha.IncomingResult pendingPickResult;
    public String acquiredId;
    public String acquiredLease;
    public ParcelFileDescriptor openDescriptor;
    /** The key responders whose pressed keys the keyboard channel reports. */
    public final input.KeyboardBridge keyboard = new input.KeyboardBridge();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new channels.CallChannel(engine.messenger, CHANNEL, channels.StandardCallCodec.INSTANCE).setHandler(new DispatchHandler(1, this)::onMethodCall);
        // Flutter's own channels: platform (applied to this activity), text input, localization,
        // platform views, process text and keyboard.
        PlatformChannelHandler platform = new PlatformChannelHandler(engine.messenger, 12);
        platform.second = this;
        // System bar changes go to Dart through the platform plugin.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(new PlatformPlugin(new w3.PlatformChannel(platform))));
        for (int variant : new int[] {17, 0, 14, 13}) {
            new PlatformChannelHandler(engine.messenger, variant);
        }
        new PlatformChannelHandler(engine.messenger, getPackageManager());
        keyboard.state = new support.Holder(new keys.KeyResponder[] {new keys.KeyStateResponder()});
        new channels.CallChannel(engine.messenger, "flutter/keyboard", channels.StandardCallCodec.INSTANCE).setHandler(new PlatformChannelHandler(keyboard));
    }

    /** Key events go to the keyboard's responders, then the activity handles them as usual. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        for (keys.KeyResponder responder : (keys.KeyResponder[]) keyboard.state.value) {
            responder.handleEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    /** The picker's files each get an id; the pending pick is answered with the ids, none when cancelled. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != pickRequestCode || pendingPickResult == null) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            int count = clip != null ? clip.getItemCount() : data.getData() != null ? 1 : 0;
            for (int i = 0; i < count; i++) {
                String id = UUID.randomUUID().toString();
                pickedUris.put(id, clip != null ? clip.getItemAt(i).getUri() : data.getData());
                ids.add(id);
            }
        }
        ha.IncomingResult result = pendingPickResult;
        pendingPickResult = null;
        result.c(ids);
    }

    public void releaseAcquired() {
        if (openDescriptor != null) {
            try {
                openDescriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        openDescriptor = null;
        acquiredId = null;
        acquiredLease = null;
    }
}
