package rc;

import java.util.concurrent.Executor;

/** A coroutine dispatcher: the context element that runs a coroutine's blocks. */
public abstract class CoroutineDispatcher implements xb.ContextElement, Executor {
}
