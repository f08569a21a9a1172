/*
 * A final class with no members, so its objects hold no state.
 */
package app.core;

public final class CameraStateOwner {
}
