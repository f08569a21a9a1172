/*
 * Has no members, so a registry instance carries no callbacks itself.
 */
package app.adapter.impl;

public final class CallbackRegistry {
}
