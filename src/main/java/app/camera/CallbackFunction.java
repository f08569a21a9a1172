/*
 * Each instance is fixed to one kind at construction, and invoke switches on that kind to run one
 * of many unrelated single-argument callbacks. These include formatting arrays as text, reporting
 * failed Dart call outcomes under a method label, logging billing handler errors, pruning
 * day-stamp sets in preferences, unwrapping a holder's value and picking a dispatcher out of a
 * context element. Kind 0 hands each array element to CommonFunctions.appendElement together with
 * a new kind-0 instance. Any kind other than 0 to 22 reaches the default branch, which expects
 * kotlin.Unit.
 */
package app.camera;

import android.util.Log;

import e0.ValueHolder;

import serialization.CallFailureReporter;
import serialization.DartCallOutcome;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kb.DartHandlerAnswer;

import qb.n0_2;
import qb.q0_2;
import qb.u0_2;

import u.CheckFailures;

import x.CameraResult;
import x.CameraValue;

/**
 * kind selects the function applied to the input. Several kinds only cast or null-check it and
 * return a fixed value.
 */
public final class CallbackFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Set once by either constructor. Values 0 to 22 select a named branch and every other value
     * the default branch.
     */
    public final int kind;

    public CallbackFunction(int kind) {
        this.kind = kind;
    }

    public Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                // Anything that is not an Object array, including null, goes through
                // String.valueOf, so null becomes "null".
                if (!(input instanceof Object[])) {
                    return String.valueOf(input);
                }
                Object[] array = (Object[]) input;
                int i = 0;
                // Elements are written through CommonFunctions.appendElement with a fresh kind-0
                // function, so nested arrays use the same format.
                CallbackFunction callbackFunction = new CallbackFunction(0);
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                int length = array.length;
                int count = 0;
                while (i < length) {
                    Object element = array[i];
                    count++;
                    // A separator goes before every element but the first, so an empty array gives
                    // "[]" and a three-element array gives two ", " separators.
                    if (count > 1) {
                        sb.append(", ");
                    }
                    CommonFunctions.appendElement(sb, element, callbackFunction);
                    i++;
                }
                sb.append("]");
                return sb.toString();
            }
            // A null input throws NullPointerException from getClass, and a non-List input throws
            // ClassCastException.
            case 1: {
                ((List) input).getClass();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Only null or a Void can pass this cast, and the result is always
                // a1.EmptyValue.INSTANCE.
                Void unused = (Void) input;
                return a1.EmptyValue.INSTANCE;
            }
            case 3: {
                DartCallOutcome result = (DartCallOutcome) input;
                // A result with failed set carries its Throwable in error. getClass throws if error is null.
                // Kinds 3 to 7 differ only in the label.
                if (result.failed) {
                    Throwable error = result.error;
                    error.getClass();
                    // The label names the Dart-side call that failed. Kinds 3 to 7 return null
                    // whether or not anything was reported.
                    CallFailureReporter.report("Analyzer.analyze", error);
                }
                return null;
            }
            case 4: {
                DartCallOutcome result = (DartCallOutcome) input;
                if (result.failed) {
                    Throwable error = result.error;
                    error.getClass();
                    CallFailureReporter.report("DeviceOrientationManager.onDeviceOrientationChanged", error);
                }
                return null;
            }
            case 5: {
                DartCallOutcome result = (DartCallOutcome) input;
                if (result.failed) {
                    Throwable error = result.error;
                    error.getClass();
                    CallFailureReporter.report("Observer.onChanged", error);
                }
                return null;
            }
            case 6: {
                DartCallOutcome result = (DartCallOutcome) input;
                if (result.failed) {
                    Throwable error = result.error;
                    error.getClass();
                    CallFailureReporter.report("SystemServicesManager.onCameraError", error);
                }
                return null;
            }
            case 7: {
                DartCallOutcome result = (DartCallOutcome) input;
                if (result.failed) {
                    Throwable error = result.error;
                    error.getClass();
                    CallFailureReporter.report("VideoRecordEventListener.onEvent", error);
                }
                return null;
            }
            case 8: {
                DartHandlerAnswer response = (DartHandlerAnswer) input;
                Throwable error = response.error;
                // Kinds 8 to 10 only log the handler error and always return kotlin.Unit.INSTANCE.
                if (error != null) {
                    Log.e("IN_APP_PURCHASE", "userSelectedalternativeBilling handler error: " + error);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                DartHandlerAnswer response = (DartHandlerAnswer) input;
                Throwable error = response.error;
                if (error != null) {
                    Log.e("IN_APP_PURCHASE", "onBillingServiceDisconnected handler error: " + error);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                DartHandlerAnswer response = (DartHandlerAnswer) input;
                Throwable error = response.error;
                if (error != null) {
                    Log.e("IN_APP_PURCHASE", "onPurchaseUpdated handler error: " + error);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                // Walks every Set-valued preference. A set holding today's stamp is replaced by an
                // unmodifiable set with only that stamp, and a set without it is removed. Example:
                // with three sets where two hold today's stamp, two are rewritten, one is removed
                // and counterKey is set to 2.
                v2.MutablePreferences prefs = (v2.MutablePreferences) input;
                v2.PreferencesKey counterKey = m9.HeartbeatStamps.COUNT_KEY;
                Map prefMap = prefs.asMap();
                long count = 0;
                for (Map.Entry entry : (Set<Map.Entry>) prefMap.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Set) {
                        v2.PreferencesKey key = (v2.PreferencesKey) entry.getKey();
                        // The stamp is recomputed from the current time for each entry rather than
                        // once before the loop.
                        String stamp = m9.HeartbeatStamps.dayStamp(System.currentTimeMillis());
                        Set<String> set = (Set) value;
                        if (set.contains(stamp)) {
                            String[] stamps = {stamp};
                            HashSet hashSet = new HashSet(1);
                            int length = stamps.length;
                            int i = 0;
                            // stamps always has exactly one element and hashSet starts empty, so
                            // add succeeds and the duplicate branch is not reached.
                            while (i < length) {
                                Object element = stamps[i];
                                element.getClass();
                                if (hashSet.add(element)) {
                                    i++;
                                } else {
                                    CheckFailures.illegalArgument(element, "duplicate element: ");
                                    return null;
                                }
                            }
                            prefs.set(key, Collections.unmodifiableSet(hashSet));
                            count++;
                        } else {
                            prefs.remove(key);
                        }
                    }
                }
                // With no set kept, counterKey is removed instead of being stored as 0.
                if (count == 0) {
                    prefs.remove(counterKey);
                } else {
                    prefs.set(counterKey, count);
                }
                return null;
            }
            case 12: {
                ValueHolder holder = (ValueHolder) input;
                // A null holder throws NullPointerException, and otherwise its value is returned
                // as is, even if that value is null.
                holder.getClass();
                return holder.value;
            }
            case 13: {
                CameraValue unused = (CameraValue) input;
                return null;
            }
            case 14: {
                tb.Result unused = (tb.Result) input;
                return null;
            }
            case 15: {
                tb.Result unused = (tb.Result) input;
                int value = n0_2.h;
                return null;
            }
            case 16: {
                tb.Result unused = (tb.Result) input;
                int value = q0_2.c;
                return null;
            }
            case 17: {
                tb.Result unused = (tb.Result) input;
                int value = u0_2.e;
                return null;
            }
            case 18: {
                xb.ContextElement element = (xb.ContextElement) input;
                // Returns null for any element that is not an rc.CoroutineDispatcher.
                return element instanceof rc.CoroutineDispatcher ? (rc.CoroutineDispatcher) element : null;
            }
            case 19: {
                ((CameraResult) input).getClass();
                // Returns true for every non-null CameraResult, and a null one throws from
                // getClass first.
                return Boolean.TRUE;
            }
            case 20: {
                Throwable error = (Throwable) input;
                // The error is ignored. The debug line appears only if u.CameraLog.isDebugEnabled allows the "CXCP"
                // tag.
                if (u.CameraLog.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                Throwable error = (Throwable) input;
                if (u.CameraLog.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                CameraValue value = (CameraValue) input;
                // This branch only rejects a null CameraValue and returns Unit.
                value.getClass();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((kotlin.Unit) input).getClass();
                // Reached by any kind outside 0 to 22, and the input must be a non-null
                // kotlin.Unit.
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Only kind is stored, so this builds the same function as CallbackFunction(int).
     */
    public CallbackFunction(int kind, Object unused) {
        this.kind = kind;
    }
}
