/*
 * Routes many unrelated callbacks through one class, choosing behavior from the final integer kind
 * and casting the final target to whatever type that role needs. One instance can act as a player
 * or analytics event, a seek map, a camera image listener, a caption SEI consumer, a screen flash
 * listener, a music-file method-call handler for the activity, or a Pigeon reply handler. No other
 * state is kept, so each method depends only on the kind/target pair chosen at construction.
 * Because every branch casts target, a target of the wrong type for the chosen kind throws
 * ClassCastException when that method runs, not when the object is built.
 */
package app.bridge;

import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import az.evi.tikgametok.MainActivity;

import app.muxer.LoadResult;
import app.muxer.LoadEventInfo;

import e0.ScreenFlashAppliedListener;

import e3.MediaMetadata;
import e3.PlaybackParameters;
import e3.PlaybackError;
import e3.PlayerListener;

import serialization.PigeonResultHandler;
import serialization.w_2;
import serialization.IdentifiedObject;

import h3.MediaUtil;
import h3.ListenerEvent;

import i3.SeiConsumer;

import j4.SeekMap;
import j4.StreamInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k0.ImageReadyListener;
import k0.ImageQueue;

import app.bridge.a_2;

import kb.n0_2;

import org.json.JSONObject;

import p.ImageProcessor;

import q0.ScreenFlashWrapper;

import q5.SeiReader;

import r6.o_2;

import kotlin.Unit;

import ub.CollectionSizes;
import kotlin.collections.CollectionsKt;

import za.DartMessenger;
import za.MethodCallHandler;

public final class DispatchHandler implements s8.Receiver, ListenerEvent, SeekMap, ImageReadyListener, MethodCallHandler,
        ScreenFlashAppliedListener, SeiConsumer, za.Reply {
    /**
     * Chooses the branch in deliver, sendTo, consume and h. toSeekTarget, onImageAvailable,
     * onApplied, onMethodCall and onAlternativeBillingSelected ignore it and only cast target.
     */
    public final int kind;
    /**
     * What every call is forwarded to or read from; its required type depends on kind or on which
     * interface method is invoked.
     */
    public final Object target;

    /**
     * Only loadData is kept. Kind 12 has no case of its own in sendTo, so it falls to the default
     * branch there, which reads loadData.data.
     */
    public DispatchHandler(m3.EventTime eventSource, LoadEventInfo loadInfo, LoadResult loadData, IOException error, boolean canceled) {
        this.kind = 12;
        this.target = loadData;
    }

    /**
     * eventSource is not stored; only kind and target are kept.
     */
    public DispatchHandler(m3.EventTime eventSource, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same as the constructor above without an event source, with the arguments in the other
     * order.
     */
    public DispatchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The value is passed on unchanged to the target's receive method. Cases 0 and 9 are separate
     * labels but do the same thing.
     */
    @Override
    public final void deliver(Object value) {
        // Kinds 0 and 9 deliver to a_2. Every other kind expects an n2.ValueReceiver target.
        switch (this.kind) {
            case 0:
                ((a_2) this.target).receive(value);
                return;
            case 9:
                ((a_2) this.target).receive(value);
                return;
            default:
                ((n2.ValueReceiver) this.target).receive(value);
                return;
        }
    }

    @Override
    public final void sendTo(Object listener) {
        // Kinds 2 to 7 call a PlayerListener method with the target as payload, while kinds 10 and
        // 11 and the default write fields of an m3.AnalyticsState instead of calling it.
        switch (this.kind) {
            case 2:
                MediaMetadata item = (MediaMetadata) this.target;
                ((PlayerListener) listener).onMediaMetadataChanged(item);
                return;
            case 3:
                e3.AudioAttributes attributes = (e3.AudioAttributes) this.target;
                ((PlayerListener) listener).onAudioAttributesChanged(attributes);
                return;
            case 4:
                g3.CueGroup group = (g3.CueGroup) this.target;
                ((PlayerListener) listener).onCues(group);
                return;
            case 5:
                // Kind 5 reads mediaMetadata from the target's player at delivery time, not at
                // construction, so a listener notified later sees whatever value is current then.
                l3.ComponentListener source = (l3.ComponentListener) this.target;
                ((PlayerListener) listener).onMediaMetadataChanged(source.player.mediaMetadata);
                return;
            case 6:
                PlaybackParameters parameters = (PlaybackParameters) this.target;
                ((PlayerListener) listener).onPlaybackParametersChanged(parameters);
                return;
            case 7:
                List items = (List) this.target;
                ((PlayerListener) listener).onCues(items);
                return;
            case 10:
                // Each delivery overwrites lastError, so the listener keeps only the most recent
                // error.
                PlaybackError state = (PlaybackError) this.target;
                ((m3.AnalyticsState) listener).lastError = state;
                return;
            case 11:
                l3.DecoderCounters counters = (l3.DecoderCounters) this.target;
                m3.AnalyticsState accumulator = (m3.AnalyticsState) listener;
                // The counters are added, not assigned, so repeated deliveries build running
                // totals in y and z; for example g values 3 and 4 delivered in turn raise y by 7.
                accumulator.y += counters.g;
                accumulator.z += counters.e;
                return;
            default:
                LoadResult loadData = (LoadResult) this.target;
                m3.AnalyticsState receiver = (m3.AnalyticsState) listener;
                // getClass() only forces a NullPointerException on a null listener before the
                // field write.
                receiver.getClass();
                receiver.loadData = loadData.data;
                return;
        }
    }

    /**
     * Integer division truncates toward zero, so time 999,999 with sampleRate 1 gives 0, not 1.
     * Only target's sampleRate and totalSamples are read.
     */
    @Override
    public final long toSeekTarget(long time) {
        StreamInfo table = (StreamInfo) this.target;
        // Time is multiplied before dividing by 1,000,000 so no precision is lost, but time *
        // table.sampleRate must fit in a long. For example, time 2,000,000 with sampleRate 50 gives
        // 100, passed on with bounds 0 and totalSamples - 1.
        return MediaUtil.clamp((time * table.sampleRate) / 1000000L, 0L, table.totalSamples - 1L);
    }

    @Override
    public final void onImageAvailable(ImageQueue reader) {
        // The queue is null-checked with getClass() before any image is acquired.
        ImageProcessor processor = (ImageProcessor) this.target;
        reader.getClass();
        try {
            e0.CameraImage image = reader.acquireLatestImage();
            // A null image means there is no frame to hand on, so nothing is passed to
            // processor.inputEdge.
            if (image != null) {
                processor.inputEdge.accept(image);
            }
        } catch (IllegalStateException unused) {
            // An IllegalStateException from acquiring is swallowed here; it is logged under tag
            // CXCP only when error logging is enabled and never reaches the caller.
            if (u.CameraLog.isErrorEnabled()) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

    @Override
    public final void consume(long position, h3.ByteReader output) {
        switch (this.kind) {
            // Kind 22 goes through j4.SeiCaptionReader.readSeiMessages. Every other kind uses
            // j4.SeiCaptionReader.readCcData with the same arguments.
            case 22:
                j4.SeiCaptionReader.readSeiMessages(position, output, ((SeiReader) this.target).captionTracks);
                return;
            default:
                j4.SeiCaptionReader.readCcData(position, output, ((SeiReader) this.target).captionTracks);
                return;
        }
    }

    @Override
    public final void onApplied() {
        // Holding wrapper.lock keeps the null check and the completion from interleaving with
        // other code synchronized on the same lock.
        ScreenFlashWrapper wrapper = (ScreenFlashWrapper) this.target;
        synchronized (wrapper.lock) {
            // The missing listener is only reported. wrapper.completePendingListener() still runs, inside the same lock
            // on wrapper.lock.
            if (wrapper.pendingListener == null) {
                u.CameraLog.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            wrapper.completePendingListener();
        }
    }

    /**
     * Turns a billing selection into an n0_2 message and sends it to Dart on the
     * userSelectedalternativeBilling Pigeon channel, over a BasicMessageChannel built on the api's
     * messenger with the shared CODEC. kind is not consulted.
     */
    public final void onAlternativeBillingSelected(q5.d0_2 details) {
        kb.DartApi api = (kb.DartApi) this.target;
        JSONObject json = (JSONObject) details.x;
        String originalTransactionId = json.optString("originalExternalTransactionId");
        // An empty originalExternalTransactionId, which is also what optString gives for a missing
        // key, is sent as null so Dart sees it as absent.
        if (originalTransactionId.isEmpty()) {
            originalTransactionId = null;
        }
        // The token is not mapped to null when empty; getClass() only rejects a null value.
        String transactionToken = json.optString("externalTransactionToken");
        transactionToken.getClass();
        ArrayList products = (ArrayList) details.y;
        products.getClass();
        // The list is presized from products, with 10 as the default size argument.
        ArrayList selectedProducts = new ArrayList(CollectionSizes.collectionSizeOrDefault(products, 10));
        for (Object element : products) {
            o_2 product = (o_2) element;
            product.getClass();
            String productId = product.a;
            productId.getClass();
            // offer is not null-checked, unlike productId and productType, so a null offer passes
            // through to kb.o0_2 as is.
            String offer = product.c;
            String productType = product.b;
            productType.getClass();
            // Any type other than "subs" is reported as an in-app product.
            selectedProducts.add(new kb.o0_2(productId, offer, productType.equals("inapp") ? kb.c0_2.INAPP : productType.equals("subs") ? kb.c0_2.SUBS : kb.c0_2.INAPP));
        }
        n0_2 selection = new n0_2(originalTransactionId, transactionToken, selectedProducts);
        // The Dart reply goes through kb.PigeonReply to a PigeonResultHandler wrapping
        // DartReplyCallback(8); this method returns nothing and does not wait for it.
        a0.DartReplyCallback callback = new a0.DartReplyCallback(8);
        PigeonResultHandler replyHandler = new PigeonResultHandler(1, callback);
        api.getClass();
        // concat("") leaves the channel name unchanged.
        String channelName = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling".concat("");
        DartMessenger messenger = api.messenger;
        new zc.BasicMessageChannel(messenger, channelName, (za.MessageCodec) kb.DartApi.CODEC.getValue(), null).send(CollectionsKt.listOf(selection), new kb.PigeonReply(replyHandler, channelName, 2));
    }

    @Override
    public final void onMethodCall(za.MethodCall call, za.MethodResult result) {
        // The four methods share state on the activity: pickedUris maps ids to picked URIs, and
        // acquiredId, acquiredLease and openDescriptor describe the one currently acquired file.
        MainActivity mainActivity = (MainActivity) this.target;
        call.getClass();
        String method = call.a;
        // Each hashCode case is confirmed with equals, so a different name with the same hash
        // falls through to result.a() below.
        switch (method.hashCode()) {
            case -1268784659:
                // For each id, the acquired file is released first if its id matches, and the id
                // is then removed from pickedUris, so a forgotten file can no longer be acquired.
                // Ids not in the map are ignored.
                if (method.equals("forget")) {
                    List list = (List) call.a("ids");
                    // A missing "ids" argument is treated as an empty list instead of failing.
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        String id = (String) it.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(mainActivity.acquiredId, id)) {
                            mainActivity.releaseAcquired();
                        }
                        mainActivity.pickedUris.remove(id);
                    }
                    result.c(null);
                    return;
                }
                break;
            case -1164222250:
                if (method.equals("acquire")) {
                    // releaseAcquired runs before the id is looked up, so it still runs when the
                    // lookup then fails with "missing".
                    mainActivity.releaseAcquired();
                    String id = (String) call.a("id");
                    // An id that was never picked, or was removed by forget, gives a null uri and
                    // the "missing" error.
                    Uri uri = (Uri) mainActivity.pickedUris.get(id);
                    if (uri == null) {
                        result.b("missing", "Select the music file again", null);
                        return;
                    }
                    try {
                        // The file is opened read-only through the content resolver, which relies
                        // on the read grant given when it was picked.
                        ParcelFileDescriptor descriptor = mainActivity.getContentResolver().openFileDescriptor(uri, "r");
                        if (descriptor == null) {
                            // A null descriptor becomes an exception so the catch below handles it
                            // like any other failure to open.
                            throw new IllegalStateException("Unreadable file");
                        }
                        // These three fields are set only after the open has succeeded; the lease
                        // stored here is what a later release must match.
                        mainActivity.openDescriptor = descriptor;
                        mainActivity.acquiredId = id;
                        mainActivity.acquiredLease = (String) call.a("lease");
                        // The open descriptor is handed out as a path under the process's fd table.
                        String path = "/proc/self/fd/" + descriptor.getFd();
                        result.c(path);
                        return;
                    } catch (Exception unused) {
                        // The catch calls releaseAcquired again before answering "unreadable",
                        // covering failures thrown by openFileDescriptor or by the null check.
                        mainActivity.releaseAcquired();
                        result.b("unreadable", "Select an available local music file", null);
                        return;
                    }
                }
                break;
            case 3440673:
                if (method.equals("pick")) {
                    // Only one picker may be open at a time; a second pick fails with "busy" and
                    // leaves the first pending result in place.
                    if (mainActivity.pendingPickResult != null) {
                        result.b("busy", "Music picker already open", null);
                        return;
                    }
                    // On success this method returns without answering result; it stays in
                    // pendingPickResult to be answered later. The cast requires the result to be
                    // an ha.IncomingResult.
                    ha.IncomingResult pending = (ha.IncomingResult) result;
                    mainActivity.pendingPickResult = pending;
                    try {
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.setType("audio/*");
                        intent.addCategory("android.intent.category.OPENABLE");
                        // Several files may be selected, and only content available locally is
                        // offered.
                        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                        // FLAG_GRANT_READ_URI_PERMISSION lets the returned URIs be opened later by
                        // acquire.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        mainActivity.startActivityForResult(intent, mainActivity.pickRequestCode);
                        return;
                    } catch (Exception unused) {
                        // The pending slot is cleared before reporting "picker", so a later pick
                        // is not refused as busy.
                        mainActivity.pendingPickResult = null;
                        pending.b("picker", "Music picker unavailable", null);
                        return;
                    }
                }
                break;
            case 1090594823:
                if (method.equals("release")) {
                    // A release acts only when its lease equals the current one, so an old lease
                    // cannot drop a newer acquisition. areEqual treats two nulls as equal, so a
                    // null lease matches when none is stored. Either way the call succeeds with
                    // null.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(call.a("lease"), mainActivity.acquiredLease)) {
                        mainActivity.releaseAcquired();
                    }
                    result.c(null);
                    return;
                }
                break;
        }
        // Reached for any method name not handled above.
        result.a();
    }

    /**
     * A List reply with more than one element is read as code, message and details and turned into
     * a FlutterError. A shorter List counts as success. Any other reply, including null, is a
     * channel-error that names the channel for this kind.
     */
    @Override
    public final void h(Object reply) {
        switch (this.kind) {
            case 24:
                // Kind 24 only logs the target's identifier on error and does nothing on success;
                // no callback is notified.
                long identifier = ((IdentifiedObject) this.target).identifier;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        // code and message must be non-null because of the getClass() checks,
                        // while details may be null.
                        first.getClass();
                        String code = (String) first;
                        Object second = list.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) list.get(2);
                        qb.FlutterError error = new qb.FlutterError(code, message, details);
                        new tb.Failure(error);
                        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                    }
                } else {
                    qb.FlutterError error = new qb.FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.", "");
                    new tb.Failure(error);
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                }
                return;
            case 25:
                w_2 messageCallback = (w_2) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    // A list of one element or fewer counts as success and completes with Unit.INSTANCE.
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = list.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) list.get(2);
                        qb.FlutterError error = new qb.FlutterError(code, message, details);
                        messageCallback.receive(new tb.Result(new tb.Failure(error)));
                    } else {
                        messageCallback.receive(new tb.Result(Unit.INSTANCE));
                    }
                } else {
                    qb.FlutterError error = new qb.FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.AndroidMessage.pigeon_newInstance'.", "");
                    messageCallback.receive(new tb.Result(new tb.Failure(error)));
                }
                return;
            case 26:
                qb.e_2 certificateCallback = (qb.e_2) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = list.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) list.get(2);
                        qb.FlutterError error = new qb.FlutterError(code, message, details);
                        certificateCallback.receive(new tb.Result(new tb.Failure(error)));
                    } else {
                        certificateCallback.receive(new tb.Result(Unit.INSTANCE));
                    }
                } else {
                    qb.FlutterError error = new qb.FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.Certificate.pigeon_newInstance'.", "");
                    certificateCallback.receive(new tb.Result(new tb.Failure(error)));
                }
                return;
            // Kind 27 casts its target to w_2, as kind 25 does, while kinds 26 and 28 and the
            // default use qb.e_2.
            case 27:
                w_2 requestCallback = (w_2) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = list.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) list.get(2);
                        qb.FlutterError error = new qb.FlutterError(code, message, details);
                        requestCallback.receive(new tb.Result(new tb.Failure(error)));
                    } else {
                        requestCallback.receive(new tb.Result(Unit.INSTANCE));
                    }
                } else {
                    qb.FlutterError error = new qb.FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.pigeon_newInstance'.", "");
                    requestCallback.receive(new tb.Result(new tb.Failure(error)));
                }
                return;
            case 28:
                qb.e_2 consoleCallback = (qb.e_2) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = list.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) list.get(2);
                        qb.FlutterError error = new qb.FlutterError(code, message, details);
                        consoleCallback.receive(new tb.Result(new tb.Failure(error)));
                    } else {
                        consoleCallback.receive(new tb.Result(Unit.INSTANCE));
                    }
                } else {
                    qb.FlutterError error = new qb.FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ConsoleMessage.pigeon_newInstance'.", "");
                    consoleCallback.receive(new tb.Result(new tb.Failure(error)));
                }
                return;
            // The default kind reports on the CookieManager channel. Like kinds 25 to 28, it
            // completes its callback with either a Failure or Unit.INSTANCE.
            default:
                qb.e_2 cookieCallback = (qb.e_2) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = list.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) list.get(2);
                        qb.FlutterError error = new qb.FlutterError(code, message, details);
                        cookieCallback.receive(new tb.Result(new tb.Failure(error)));
                    } else {
                        cookieCallback.receive(new tb.Result(Unit.INSTANCE));
                    }
                } else {
                    qb.FlutterError error = new qb.FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CookieManager.pigeon_newInstance'.", "");
                    cookieCallback.receive(new tb.Result(new tb.Failure(error)));
                }
                return;
        }
    }
}
