/*
 * A single-element ContextSet that carries a name and joins others through plus.
 */
package app.coroutine;

import app.context.ContextSet;

public final class NamedContext extends ContextSet {
    public final String name;

    public NamedContext(String name) {
        this.name = name;
    }
}
