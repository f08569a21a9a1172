package yb;

/** COROUTINE_SUSPENDED is what a suspending call returns when it will resume its continuation later. */
public enum a_2 {
    COROUTINE_SUSPENDED
}
