/*
 * Runs one of twenty-two small coroutine bodies, picked by lambdaId, that drive camera controls,
 * flows, a preferences store and camera availability callbacks. A caller invokes an instance with
 * a value and a continuation. invoke asks create for a fresh copy carrying the same captures, then
 * runs invokeSuspend on that copy. invokeSuspend branches first on lambdaId and then on label. A
 * body that suspends records its next step in label and keeps anything later steps need in
 * firstCapture or secondCapture, since locals are lost across a suspension. A body returns
 * COROUTINE_SUSPENDED whenever a call it makes does, and otherwise returns Unit or the value its
 * last call produced.
 */
package app.camera

import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.Log
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import n3.UseCaseCamera
import qb.PreconditionFailures
import r2.StoreUpdate
import rc.Deferred
import rc.Job
import u.Torch
import u.CaptureResults
import u.Worker
import u.CaptureQuery
import u.CheckFailures
import u.StillCaptureControl
import x.StreamSpec
import x.QueryAnswer
import x.StreamFormats
import y.CameraIdLister
import y.CombinationQueryAnswerer
import y.GraphEventHandler
import y.k3_2
import y.l3_2
import y.m3_2
import y.n3_2
import y.GraphEvent
import y.ScopeAvailabilityCallback
import y.AvailabilityMonitor
import y.CameraStateHolder

/**
 * Several two-argument suspend lambdas merged into one class; [lambdaId] selects the body
 * and [label] holds the resume point of the state machine.
 */
class CameraSuspendLambda : zb.SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * First captured value, whose type depends on lambdaId and is cast on every read. Id 6 also
     * uses it to hold the element handler while a channel receive is pending, and clears it
     * afterwards.
     */
    @JvmField
    var firstCapture: Any? = null
    /**
     * Second captured value. For ids 3, 5 and 14 to 20 it is not known at construction time;
     * create fills it from the value passed to invoke.
     */
    @JvmField
    var secondCapture: Any? = null
    /**
     * Fixed at construction. Both create and invokeSuspend switch on it, so a copy made by create
     * always runs the same body as the instance it was copied from.
     */
    @JvmField
    val lambdaId: Int
    /**
     * Resume point of the current body. Zero means the body has not started. Each body sets it
     * just before a call that may suspend, so that the resumed invokeSuspend jumps past that call.
     * Any value the body does not expect raises the 'resume before invoke' state error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used for id 12. The block is stored as a zb.SuspendLambda and cast back to Function1 when it runs.
     */
    constructor(block: Function1<Any?, Any?>, deferred: rc.CompletableDeferred, completion: xb.Continuation?) : super(
        2, completion
    ) {
        // The id is hard-wired here, so create must route id 12 back through this constructor to
        // keep the block and deferred in their expected fields.
        lambdaId = 12
        firstCapture = block as zb.SuspendLambda
        secondCapture = deferred
    }

    /**
     * Used for id 4. The block is stored as a zb.SuspendLambda and cast back to Function2 when it runs.
     */
    constructor(block: Function2<Any?, Any?, Any?>, holder: r2.StoreData, completion: xb.Continuation?) : super(
        2, completion
    ) {
        // The id is hard-wired the same way as in the id 12 constructor. Here secondCapture holds
        // the store data whose value is read when the body starts.
        lambdaId = 4
        firstCapture = block as zb.SuspendLambda
        secondCapture = holder
    }

    /**
     * General form for bodies whose two captures are both known when the lambda is built. The
     * caller supplies the id explicitly.
     */
    constructor(first: Any?, second: Any?, completion: xb.Continuation?, lambdaId: Int) : super(
        2, completion
    ) {
        this.lambdaId = lambdaId
        firstCapture = first
        secondCapture = second
    }

    /**
     * Leaves secondCapture null. create uses this form for the ids whose second capture is the
     * invoke value and assigns that value right after construction.
     */
    constructor(first: Any?, completion: xb.Continuation?, lambdaId: Int) : super(
        2, completion
    ) {
        this.lambdaId = lambdaId
        firstCapture = first
    }

    /**
     * Takes its arguments in a different order from the general constructor. create therefore
     * passes the list last when copying id 9.
     */
    constructor(query: CaptureQuery, completion: xb.Continuation?, list: List<*>) : super(
        2, completion
    ) {
        lambdaId = 9
        firstCapture = query
        secondCapture = list
    }

    /**
     * Only the shared state is captured, and it goes into secondCapture. firstCapture starts null
     * and is used as scratch space by the id 6 loop.
     */
    constructor(shared: u9.CoroutineState, completion: xb.Continuation?) : super(
        2, completion
    ) {
        lambdaId = 6
        secondCapture = shared
    }

    /**
     * p2 must be the caller's continuation. The returned value is either COROUTINE_SUSPENDED or
     * the body's result. Every call builds a new instance, so running the same lambda concurrently
     * does not share label or scratch fields.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as xb.Continuation) as CameraSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Copies the captures into a new instance with the same id and the given completion. For ids
     * 3, 5 and 14 to 20 the value argument becomes secondCapture; for example, an id 16 copy
     * created with value v later emits v. Every other id ignores value. Any id outside 0 to 20
     * falls to the last branch, which always builds id 21.
     */
    override fun create(value: Any?, completion: xb.Continuation?): xb.Continuation {
        return when (lambdaId) {
            // Id 0 passes secondCapture through untouched as the item to process, so its type is
            // left unchecked here.
            0 -> CameraSuspendLambda(firstCapture as ProcessingQueue, secondCapture, completion, 0)
            1 -> CameraSuspendLambda(firstCapture as f9.PreferencesStorage, secondCapture as Function1<Any?, Any?>, completion, 1)
            2 -> CameraSuspendLambda(firstCapture as uc.Flow, secondCapture as z1.LatestValueHolder, completion, 2)
            3 -> {
                val lambda = CameraSuspendLambda(firstCapture as List<*>, completion, 3)
                lambda.secondCapture = value
                lambda
            }
            // Goes through the dedicated constructor, which sets the id to 4 itself, so no id is
            // passed.
            4 -> CameraSuspendLambda(firstCapture as Function2<Any?, Any?, Any?>, secondCapture as r2.StoreData, completion)
            5 -> {
                val lambda = CameraSuspendLambda(firstCapture as r2.DataStore, completion, 5)
                lambda.secondCapture = value
                lambda
            }
            // Only the shared state is carried over. The scratch handler in firstCapture starts
            // null in the copy.
            6 -> CameraSuspendLambda(secondCapture as u9.CoroutineState, completion)
            7 -> CameraSuspendLambda(firstCapture as List<*>, secondCapture as s.CameraControls, completion, 7)
            8 -> CameraSuspendLambda(firstCapture as Worker, secondCapture as u.WorkerOwner, completion, 8)
            // Argument order follows the id 9 constructor: query, completion, list.
            9 -> CameraSuspendLambda(firstCapture as CaptureQuery, completion, secondCapture as List<*>)
            10 -> CameraSuspendLambda(firstCapture as UseCaseCamera, secondCapture as u.StreamCombinationRequest, completion, 10)
            11 -> CameraSuspendLambda(firstCapture as List<*>, secondCapture as StillCaptureControl, completion, 11)
            // Uses the dedicated constructor, which fixes the id at 12.
            12 -> CameraSuspendLambda(firstCapture as Function1<Any?, Any?>, secondCapture as rc.CompletableDeferred, completion)
            13 -> CameraSuspendLambda(firstCapture as CaptureResults, secondCapture as ArrayList<*>, completion, 13)
            14 -> {
                val lambda = CameraSuspendLambda(firstCapture as vc.ChannelFlow, completion, 14)
                lambda.secondCapture = value
                lambda
            }
            15 -> {
                val lambda = CameraSuspendLambda(firstCapture as vc.FlowOperator, completion, 15)
                lambda.secondCapture = value
                lambda
            }
            16 -> {
                val lambda = CameraSuspendLambda(firstCapture as uc.FlowCollector, completion, 16)
                lambda.secondCapture = value
                lambda
            }
            17 -> {
                val lambda = CameraSuspendLambda(firstCapture as u9.CoroutineState, completion, 17)
                lambda.secondCapture = value
                lambda
            }
            18 -> {
                val lambda = CameraSuspendLambda(firstCapture as AvailabilityMonitor, completion, 18)
                lambda.secondCapture = value
                lambda
            }
            19 -> {
                val lambda = CameraSuspendLambda(firstCapture as CameraIdLister, completion, 19)
                lambda.secondCapture = value
                lambda
            }
            20 -> {
                val lambda = CameraSuspendLambda(firstCapture as GraphEventHandler, completion, 20)
                lambda.secondCapture = value
                lambda
            }
            else -> CameraSuspendLambda(firstCapture as uc.Flow, secondCapture as CameraStateHolder, completion, 21)
        }
    }

    /**
     * Each branch reads label to decide whether to start from the top or to continue after its
     * suspension point. On resume, result is checked with throwOnFailure before use, so a failed
     * suspended call surfaces as an exception at the point where the body would have continued.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Holds the resumed value on the resume path and the direct return value on the
        // non-suspending path. Code after a suspension point can therefore read the call's result
        // the same way in both cases.
        var current = result

        when (lambdaId) {
            0 -> {
                // For id 0 the item is whatever value was captured second; it is only logged and
                // forwarded.
                val item = secondCapture
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        // Reached only when label holds a value this body never sets; the null
                        // return follows only if illegalState returns normally.
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming after the processor finished: nothing remains except returning
                    // Unit.
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    Log.d("CXCP", "PruningProcessingQueue: Processing $item")
                    // Processing is delegated to the lambda held by ProcessingQueue.processor, with this instance as
                    // its continuation.
                    val processor = (firstCapture as ProcessingQueue).processor as CameraSuspendLambda
                    // Set before the call, so that when the processor resumes this continuation
                    // the state 1 branch runs instead of processing the item a second time.
                    label = 1
                    // When the processor finishes without suspending, control falls through to
                    // return Unit in the same call.
                    if (processor.invoke(item, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                val storage = firstCapture as f9.PreferencesStorage
                // Flag shared across edits on the same storage. It must be false when an edit
                // starts and is reset on every exit path below.
                val editing = storage.editing
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure carried by the resume value clears the flag before rethrowing.
                    // Without this, every later edit would be rejected by the guard below.
                    try {
                        o0.ResultChecks.throwOnFailure(current)
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    // Rejects a nested edit started while another edit on this storage is still
                    // running.
                    if (editing.get()) {
                        CheckFailures.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    // Raised before the update. From here on, a thrown exception, a failed resume,
                    // a bad cast and a normal return each clear it again.
                    editing.set(true)
                    try {
                        val dataStore = storage.store
                        // Wraps the caller's function, taken from secondCapture, as the transform
                        // applied by the update.
                        val transform = EditBlock(secondCapture as Function1<Any?, Any?>, null, 1)
                        label = 1
                        // The result is either COROUTINE_SUSPENDED or the updated value. The
                        // latter is handled after this branch, together with the resume path.
                        current = u.CameraChecks.updateData(dataStore, transform, this)
                        if (current === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                // The cast is guarded so that a value of another type still clears the editing
                // flag before the exception propagates.
                val preferences = try {
                    current as v2.MutablePreferences
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                // Cleared only after the cast succeeds, so the flag stays set for the whole time
                // the updated preferences are being produced.
                editing.set(false)
                return preferences
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    val flow = firstCapture as uc.Flow
                    // Each value from the flow is handed to a collector built around the
                    // latest-value holder. This body ends when collect returns.
                    val collector = h6.HolderCollector(0, secondCapture as z1.LatestValueHolder)
                    label = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    // The target is the value supplied to invoke, placed in secondCapture by
                    // create.
                    val target = secondCapture as r2.InitializerApi
                    val list = firstCapture as List<*>
                    label = 1
                    // The list captured at construction is passed with the target; this body
                    // finishes only once that call completes.
                    if (e0.StoreInitialization.runMigrations(list, target, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            4 -> {
                val state = label
                if (state != 0) {
                    // Id 4 returns the block's result as is. After resume that is the resumed
                    // value; before suspension it may be COROUTINE_SUSPENDED, which is then
                    // returned unchanged to the caller.
                    if (state == 1) {
                        o0.ResultChecks.throwOnFailure(current)
                    } else {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        current = null
                    }
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    val block = firstCapture as zb.SuspendLambda
                    // The store data's value is read once at start and becomes the block's first
                    // argument.
                    val argument = (secondCapture as r2.StoreData).value
                    label = 1
                    // The block runs with this instance as its continuation, so its eventual
                    // result comes back through the state 1 branch.
                    current = (block as Function2<Any?, Any?, Any?>).invoke(argument, this)
                }
                return current
            }
            5 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    // The update target is the invoke value, set into secondCapture by create.
                    val target = secondCapture as StoreUpdate
                    val store = firstCapture as r2.DataStore
                    label = 1
                    // The captured store and the target go to the store's applyUpdate; this body
                    // returns Unit once that call completes.
                    if (r2.DataStore.applyUpdate(store, target, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            6 -> {
                // State shared with whoever started this loop: a scope, an element handler, a
                // channel and a remaining-count counter.
                val shared = secondCapture as u9.CoroutineState
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        o0.ResultChecks.throwOnFailure(current)
                    } else {
                        // State 1 means a receive just resumed with an element. The handler was
                        // parked in firstCapture before suspending because locals do not survive
                        // the suspension.
                        val handler = firstCapture as CameraSuspendLambda
                        o0.ResultChecks.throwOnFailure(current)
                        // Cleared before the handler runs, so the field holds the handler only
                        // while a receive is pending.
                        firstCapture = null
                        label = 2
                        if (handler.invoke(current, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Each handled element lowers the counter by one, and the body ends when it
                    // reaches zero. This check also covers a handler that resumed from state 2.
                    if (((shared.A as oa.RemainingCount).count as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    // On first entry the counter must be positive; zero or below fails the check
                    // before anything is received.
                    if (((shared.A as oa.RemainingCount).count as AtomicInteger).get() <= 0) {
                        CheckFailures.illegalState("Check failed.")
                        return null
                    }
                }
                // Receive and handle one element per pending request until the counter drops to zero.
                do {
                    // Throws if the shared scope is no longer active, so each round stops early
                    // once that scope is cancelled. For a starting count of 3, three rounds run
                    // and the counter goes 3, 2, 1, 0.
                    rc.Builders.ensureActive((shared.x as rc.CoroutineScope).getCoroutineContext())
                    val handler = shared.y as CameraSuspendLambda
                    val channel = shared.z as tc.UnboundedChannel
                    // Parked here so that the state 1 branch can find the handler after the
                    // receive resumes.
                    firstCapture = handler
                    label = 1
                    // Either returns an element at once or suspends; a suspended receive resumes
                    // in the state 1 branch, which carries the element in result.
                    val element = channel.receive(this)
                    if (element === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // The element is now in hand, so the parked handler is dropped and label moves
                    // to 2 for the handler call.
                    firstCapture = null
                    label = 2
                    if (handler.invoke(element, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } while (((shared.A as oa.RemainingCount).count as AtomicInteger).decrementAndGet() != 0)
                // Reached only when both the receive and the handler completed without suspending
                // for the final element.
                return Unit
            }
            7 -> {
                // Read before the state check because every step of this body uses it.
                val torchControl = (secondCapture as s.CameraControls).torch
                val state = label
                // The two labelled blocks let a resume jump to the right step. For example, state
                // 2 resumes after the first torch job and goes straight to the second setFlashMode
                // call, while state 3 skips to the final log.
                run reEnabled@{
                    run torchOff@{
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state == 3) {
                                        o0.ResultChecks.throwOnFailure(current)
                                        return@reEnabled
                                    }
                                    CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                o0.ResultChecks.throwOnFailure(current)
                                return@torchOff
                            }
                            o0.ResultChecks.throwOnFailure(current)
                        } else {
                            o0.ResultChecks.throwOnFailure(current)
                            // Every job in the captured list must finish before the torch is
                            // touched.
                            val jobs = firstCapture as List<*>
                            label = 1
                            if (rc.Builders.joinAll(jobs, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        if (u.CameraLog.isDebugEnabled("CXCP")) {
                            Log.d("CXCP", "Re-enable Torch to correct the Torch state")
                        }
                        // The torch is changed twice in a fixed order, first with 0 and then with
                        // 2. Each returned job is joined before the next step runs.
                        val torchJob: Job = Torch.setFlashMode(torchControl, 0, 6)
                        label = 2
                        if (torchJob.join(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Runs only after the first torch job has completed, whether directly or
                    // through a state 2 resume.
                    val torchJob: Job = Torch.setFlashMode(torchControl, 2, 6)
                    label = 3
                    if (torchJob.join(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (u.CameraLog.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "Re-enable Torch to correct the Torch state, done")
                }
                return Unit
            }
            8 -> {
                // Read before the state check so the same worker is available on both the start
                // and the resume path.
                val worker = firstCapture as Worker
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    // The worker's job is awaited first. Only after that call returns is the
                    // worker passed to secondCapture.workers.remove.
                    val job: Job = worker.job
                    // Set before joining, so a resume continues straight to the removal below.
                    label = 1
                    if (job.join(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (secondCapture as u.WorkerOwner).workers.remove(worker)
                return Unit
            }
            9 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        o0.ResultChecks.throwOnFailure(current)
                    } else {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        current = null
                    }
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    // The captured list is submitted through the query's submitter, and the
                    // returned deferred is awaited.
                    val deferred: Deferred = CaptureQuery.getSubmitter(firstCapture as CaptureQuery).submit(secondCapture as List<*>)
                    label = 1
                    // As with id 4, this value is returned directly, so it may be
                    // COROUTINE_SUSPENDED or, after a resume, the awaited result.
                    current = (deferred as rc.CompletableDeferred).await(this)
                }
                return current
            }
            10 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    // The graph is read from the UseCaseCamera and the session config from the
                    // request. The query is then looked up under the graph's lock.
                    val cameraGraph = (firstCapture as UseCaseCamera).graph as x.CameraGraph
                    val sessionConfig = (secondCapture as u.StreamCombinationRequest).sessionConfig
                    label = 1
                    // The query is read under the graph's lock. If the graph's closed flag is set, the
                    // check fails and no query is made.
                    val query: x.CombinationQuery? = synchronized(cameraGraph.lock) {
                        if (cameraGraph.closed) {
                            throw IllegalStateException("Check failed.")
                        }
                        (cameraGraph.controller.cameraState.get() as c0.CameraState).combinationQuery
                    }
                    // No combination query is available in the current camera state, so this body
                    // fails instead of asking.
                    if (query == null) {
                        CheckFailures.illegalState("Required value was null.")
                        return null
                    }
                    // Asks whether the session config's combination is supported; the answer
                    // arrives either here or through the state 1 branch.
                    current = (query as CombinationQueryAnswerer).answer(sessionConfig, this)
                    if (current === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Re-read from the field because the request local from the start path is gone
                // after a resume.
                val request = secondCapture as u.StreamCombinationRequest
                val queryResult = current as QueryAnswer
                val resultCode = queryResult.status
                // The stream descriptions are built only when u.CameraLog.isDebugEnabled reports true for the CXCP
                // tag, so the per-output loops are skipped otherwise.
                if (u.CameraLog.isDebugEnabled("CXCP")) {
                    val outputs = request.sessionConfig.outputs
                    // Pre-sizes each list from the collection's size, falling back to 10 when the
                    // size is not known.
                    val streams = ArrayList<Any?>(ub.CollectionSizes.collectionSizeOrDefault(outputs, 10))
                    for (output in outputs as Iterable<x.SessionOutput>) {
                        val configs = output.streams
                        val descriptions = ArrayList<Any?>(ub.CollectionSizes.collectionSizeOrDefault(configs, 10))
                        for (config in configs as Iterable<StreamSpec>) {
                            descriptions.add(
                                "size=" + config.size + ", format=" + StreamFormats.formatName(config.format) + ", dynamicRangeProfile"
                                        + config.dynamicRangeProfile
                            )
                        }
                        streams.add(descriptions)
                    }
                    Log.d(
                        "CXCP",
                        StringBuilder("FeatureCombinationQueryImpl#isSupported: result = ")
                            .append(if (resultCode == 1) "SUPPORTED" else if (resultCode == 2) "UNSUPPORTED" else "UNKNOWN")
                            .append(" for sessionParameters = ").append(request.sessionConfig.parameters).append(" and streams = ")
                            .append(streams).toString()
                    )
                }
                // Only status 1 yields true. For example, status 2 is logged as UNSUPPORTED and
                // returns false, and any other status is logged as UNKNOWN and also returns false.
                return queryResult.status == 1
            }
            11 -> {
                // Used only in the log messages before and after the wait.
                val stillCaptureControl = secondCapture as StillCaptureControl
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    if (u.CameraLog.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from $stillCaptureControl")
                    }
                    val deferredList = firstCapture as List<*>
                    label = 1
                    // Waits for every deferred in the captured list and yields their results in
                    // list order.
                    current = rc.Builders.awaitAll(deferredList, this)
                    if (current === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val results = current as List<*>
                if (u.CameraLog.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from $stillCaptureControl done")
                }
                // The awaited results are returned as this body's value.
                return results
            }
            12 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    // The block is called with this instance as its only argument, so it can
                    // suspend and later resume here.
                    val block = firstCapture as zb.SuspendLambda
                    label = 1
                    // Once the block produces a value, directly or on resume, it is passed with
                    // the captured deferred to u.CameraChecks.completeFrom.
                    current = (block as Function1<Any?, Any?>).invoke(this)
                    if (current === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The block's result must be a Deferred; its outcome is passed on to the captured
                // CompletableDeferred.
                u.CameraChecks.completeFrom(current as Deferred, secondCapture as rc.CompletableDeferred)
                return Unit
            }
            13 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    // The await yields an iterable of deferreds, which are paired with the
                    // captured targets below.
                    val source = firstCapture as CaptureResults
                    label = 1
                    current = source.await(this)
                    if (current === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val deferreds = current as Iterable<*>
                val targets = secondCapture as ArrayList<*>
                // Pairs deferreds and targets by position. For example, deferreds [a, b] with
                // targets [x, y] complete x from a and y from b. Extra targets are left untouched,
                // and fewer targets than deferreds makes targets[index] throw.
                var index = 0
                for (deferred in deferreds) {
                    // index can only go negative after Int overflow, which this call reports.
                    if (index < 0) {
                        ub.IndexChecks.throwIndexOverflow()
                    }
                    u.CameraChecks.completeFrom(deferred as Deferred, targets[index] as rc.CompletableDeferred)
                    index++
                }
                return Unit
            }
            14 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    // The producer scope is the invoke value; the channel flow sends its output
                    // into it.
                    val scope = secondCapture as tc.ProducerScope
                    val channelFlow = firstCapture as vc.ChannelFlow
                    label = 1
                    // This body completes only when collectTo finishes sending into the scope.
                    if (channelFlow.collectTo(scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            15 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    // The collector is the invoke value, and the captured flow operator collects
                    // into it.
                    val collector = secondCapture as uc.FlowCollector
                    val flow = firstCapture as vc.FlowOperator
                    label = 1
                    if (flow.flowCollect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            16 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    // The item to emit is the invoke value, stored by create, and the captured
                    // collector receives it.
                    val item = secondCapture
                    val collector = firstCapture as uc.FlowCollector
                    label = 1
                    if (collector.emit(item, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            17 -> {
                val shared = firstCapture as u9.CoroutineState
                // Thread helpers supply the executor or Handler on which availability callbacks
                // are delivered.
                val threads = shared.y as CameraThreads
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    val scope = secondCapture as tc.ProducerScope
                    // The callback is tied to the producer scope so that availability events can
                    // reach the scope's consumer.
                    val callback = y.AvailabilitySignal(scope)
                    val manager = (shared.x as sb.a_2).get() as CameraManager
                    // From API 28, CameraManager accepts an Executor for availability callbacks.
                    // Older releases take a Handler, supplied here by threads.getHandler().
                    if (Build.VERSION.SDK_INT >= 28) {
                        y.CameraManagerApi28.registerAvailabilityCallback(manager, threads.handlerExecutor.value as Executor, callback)
                    } else {
                        manager.registerAvailabilityCallback(callback, threads.getHandler())
                    }
                    // Built from the manager and the callback so the registration can be undone
                    // when awaitClose runs it.
                    val unregister = b1.UnregisterAvailabilityAction(5, manager, callback)
                    label = 1
                    // The value built from the manager and the callback is passed with the scope
                    // to u.CameraLog.awaitClose. This case completes only after that call returns.
                    if (u.CameraLog.awaitClose(scope, unregister, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            18 -> {
                val monitor = firstCapture as AvailabilityMonitor
                // Read before the state check because both paths go through the same monitor.
                val threads: CameraThreads = monitor.threads
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    val scope = secondCapture as tc.ProducerScope
                    // Unlike case 17, the callback is built from the scope and the monitor.
                    val callback = ScopeAvailabilityCallback(scope, monitor)
                    val manager = monitor.manager
                    // Same split as in case 17: API 28 and later use the executor threads.executor, and
                    // earlier releases use a Handler.
                    if (Build.VERSION.SDK_INT >= 28) {
                        // The executor here is threads.executor, whereas case 17 uses the value of
                        // threads.handlerExecutor.
                        y.CameraManagerApi28.registerAvailabilityCallback(manager, threads.executor, callback)
                    } else {
                        manager.registerAvailabilityCallback(callback, threads.getHandler())
                    }
                    // Holds the monitor rather than the manager, unlike the actions built in cases
                    // 17 and 19.
                    val unregister = b1.UnregisterAvailabilityAction(6, monitor, callback)
                    label = 1
                    if (u.CameraLog.awaitClose(scope, unregister, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            19 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    val scope = secondCapture as tc.ProducerScope
                    val enumerator = firstCapture as CameraIdLister
                    val callback = ScopeAvailabilityCallback(enumerator, scope)
                    val manager = enumerator.managerProvider.get() as CameraManager
                    // Registered with a Handler at every SDK level, with no executor branch as in
                    // cases 17 and 18.
                    manager.registerAvailabilityCallback(callback, enumerator.threads.getHandler())
                    // Cached ids are read under the lister's lock. Only when none are cached is readCameraIds()
                    // queried, and if that also gives null, nothing is sent to the scope up front.
                    val cachedIds = synchronized(enumerator.lock) {
                        // Only the read of the cached ids is locked. Sending to the scope happens
                        // after the lock is released.
                        enumerator.cachedIds
                    }
                    if (cachedIds != null) {
                        // Cached ids are sent at once, so a collector gets a first value without
                        // waiting for an availability event.
                        CameraIdLister.offerIds(scope, cachedIds)
                    } else {
                        val cameraIds = enumerator.readCameraIds()
                        if (cameraIds != null) {
                            CameraIdLister.offerIds(scope, cameraIds)
                        }
                    }
                    // Built from the manager and the callback registered above, so awaitClose can
                    // undo that registration.
                    val unregister = b1.UnregisterAvailabilityAction(7, manager, callback)
                    label = 1
                    if (u.CameraLog.awaitClose(scope, unregister, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            20 -> {
                // Stays Unit unless the dispatched handler call suspends.
                var outcome: Any? = Unit
                val state = label
                if (state == 0) {
                    o0.ResultChecks.throwOnFailure(current)
                    val event = secondCapture as GraphEvent
                    val handler = firstCapture as GraphEventHandler
                    // Set before dispatch, so whichever handler suspends resumes into the state 1
                    // branch.
                    label = 1
                    var callResult: Any?
                    if (event is n3_2) {
                        // The event's runtime type selects which handler method is called. Any
                        // result other than the suspension marker is replaced by Unit.
                        callResult = handler.h(event, this)
                        if (callResult !== COROUTINE_SUSPENDED) {
                            callResult = outcome
                        }
                    } else if (event is k3_2) {
                        callResult = handler.e(event, this)
                        if (callResult !== COROUTINE_SUSPENDED) {
                            callResult = outcome
                        }
                    } else if (event is m3_2) {
                        callResult = handler.g(event, this)
                        if (callResult !== COROUTINE_SUSPENDED) {
                            callResult = outcome
                        }
                    } else {
                        if (event !is l3_2) {
                            // An event of none of the four handled types ends up here.
                            PreconditionFailures.noWhenBranchMatched()
                            return null
                        }
                        callResult = handler.f(event, this)
                        if (callResult !== COROUTINE_SUSPENDED) {
                            callResult = outcome
                        }
                    }
                    // Only the suspension marker is passed up; every completed call returns Unit.
                    if (callResult === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                    return outcome
                }
                // On resume the handler's value is checked for failure but dropped, and Unit is
                // returned.
                if (state == 1) {
                    o0.ResultChecks.throwOnFailure(current)
                    return outcome
                }
                CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            else -> {
                // Id 21, and any id outside 0 to 20, runs this body.
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CheckFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o0.ResultChecks.throwOnFailure(current)
                } else {
                    o0.ResultChecks.throwOnFailure(current)
                    val flow = firstCapture as uc.Flow
                    // Same pattern as id 2, with the camera state holder and 4 passed to the
                    // collector instead.
                    val collector = h6.HolderCollector(4, secondCapture as CameraStateHolder)
                    label = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached once the flow's collect has finished, either directly or after a resume.
                return Unit
            }
        }
    }
}
