/*
 * Answers platform-channel method calls according to tag. Under tag 22, a call whose method starts
 * with "SystemChrome." goes to applySystemChrome, which changes the activity's decor-view flags or
 * window colours. Under tag 23, queryTextActions reports which activities handle plain-text
 * processing. Every other call falls through to notImplemented, including every call under tag 26.
 * Each path answers the result once.
 */
package support;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.Window;

import app.channels.PlatformChannelHandler;

import channels.CallHandler;
import channels.CallResult;
import channels.ChannelCall;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ui.SystemChromeStyle;

/**
 * The method-call handler of a platform channel, tag naming the channel: 22 flutter/platform
 * (owner.second is the activity), 23 flutter/processtext (owner.first is the package manager),
 * 26 flutter/textinput. Calls it does not know answer not implemented.
 */
public final class TaggedHandler implements CallHandler {
    public final int tag;
    public final PlatformChannelHandler owner;

    public TaggedHandler(int tag, PlatformChannelHandler owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public void onMethodCall(ChannelCall call, CallResult result) {
        // Under tag 22, a method without the "SystemChrome." prefix never reaches
        // applySystemChrome and is answered as not implemented.
        if (this.tag == 22 && call.method.startsWith("SystemChrome.")) {
            try {
                // If owner.second is not an Activity, the cast throws, and the catch below reports
                // that as an error.
                if (applySystemChrome((Activity) this.owner.second, call)) {
                    result.success(null);
                    // Returning here keeps the call from also being answered with notImplemented
                    // below.
                    return;
                }
            } catch (Exception e) {
                // An unknown enum name or malformed JSON.
                result.error("error", e.getMessage(), null);
                return;
            }
        } else if (this.tag == 23 && call.method.equals("ProcessText.queryTextActions")) {
            PackageManager packageManager = (PackageManager) this.owner.first;
            // Flags 0 is passed to the query; an empty result still succeeds, with an empty map.
            Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
            HashMap actions = new HashMap();
            for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                // Keys are activity class names, so a repeated name keeps only its last label.
                actions.put(info.activityInfo.name, info.loadLabel(packageManager).toString());
            }
            result.success(actions);
            return;
        }
        // Reached for an unknown tag, an unhandled method, or a SystemChrome call that
        // applySystemChrome returned false for.
        result.notImplemented();
    }

    // Applies one SystemChrome call to the activity; false for a call it does not know.
    private boolean applySystemChrome(Activity activity, ChannelCall call) throws Exception {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // layout lets content lay out under the bars while they stay visible; hidden adds the two
        // flags that hide the navigation bar and the status bar.
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int hidden = layout | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        switch (call.method) {
            case "SystemChrome.setPreferredOrientations":
                activity.setRequestedOrientation(PlatformChannelHandler.parseOrientationMask(this.owner, (JSONArray) call.arguments));
                return true;
            case "SystemChrome.setEnabledSystemUIOverlays": {
                List overlays = PlatformChannelHandler.parseSystemUiOverlays(this.owner, (JSONArray) call.arguments);
                // With no overlay left, a swipe shows the bars for a while.
                int flags = overlays.isEmpty() ? hidden | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : hidden;
                // Each overlay clears one hide flag. TOP_OVERLAYS clears FULLSCREEN, which shows
                // the status bar; any other value clears HIDE_NAVIGATION. For example,
                // [TOP_OVERLAYS] leaves the navigation bar hidden, while both overlays together
                // leave only the layout flags.
                for (Object overlay : overlays) {
                    flags &= overlay == platform.SystemUiOverlay.TOP_OVERLAYS ? ~View.SYSTEM_UI_FLAG_FULLSCREEN : ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                }
                decor.setSystemUiVisibility(flags);
                return true;
            }
            case "SystemChrome.setEnabledSystemUIMode": {
                // 1 leanBack, 2 immersive, 3 immersiveSticky, 4 edgeToEdge.
                int mode = PlatformChannelHandler.parseSystemUiMode(this.owner, (String) call.arguments);
                // Mode 4 keeps the layout flags alone, so both bars stay shown; 3 and 2 add the
                // sticky or plain immersive flag to hidden; mode 1 and any other value give hidden
                // alone.
                decor.setSystemUiVisibility(mode == 4 ? layout : mode == 3 ? hidden | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        : mode == 2 ? hidden | View.SYSTEM_UI_FLAG_IMMERSIVE : hidden);
                return true;
            }
            case "SystemChrome.setSystemUIOverlayStyle": {
                SystemChromeStyle style = PlatformChannelHandler.parseSystemChromeStyle(this.owner, (JSONObject) call.arguments);
                // Dark icons (brightness 2) need a light bar.
                int flags = decor.getSystemUiVisibility();
                // The current flags were read first, so unrelated bits survive. Brightness 0
                // leaves the light-bar bit untouched, 2 sets it, and any other value clears it;
                // the navigation bar below follows the same rule.
                if (style.statusBarIconBrightness != 0) {
                    flags = style.statusBarIconBrightness == 2 ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                if (style.navigationBarIconBrightness != 0) {
                    flags = style.navigationBarIconBrightness == 2 ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                            : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
                decor.setSystemUiVisibility(flags);
                // The flags are written before any colour. A null field leaves the window's
                // current setting in place.
                if (style.statusBarColor != null) {
                    window.setStatusBarColor(style.statusBarColor);
                }
                if (style.navigationBarColor != null) {
                    window.setNavigationBarColor(style.navigationBarColor);
                }
                if (style.navigationBarDividerColor != null) {
                    window.setNavigationBarDividerColor(style.navigationBarDividerColor);
                }
                if (style.statusBarContrastEnforced != null) {
                    window.setStatusBarContrastEnforced(style.statusBarContrastEnforced);
                }
                if (style.navigationBarContrastEnforced != null) {
                    window.setNavigationBarContrastEnforced(style.navigationBarContrastEnforced);
                }
                return true;
            }
            default:
                // The caller then answers the call with notImplemented.
                return false;
        }
    }
}
