/*
 * Declares nothing inside its body; only the type itself is defined.
 */
package androidx.camera.camera2.compat.quirk;

public final class TorchFlashRequiredFor3aUpdateQuirk {
}
