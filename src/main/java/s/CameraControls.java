package s;

/** Camera controls: the torch. */
public final class CameraControls {
    public final u.Torch torch;

    public CameraControls(u.Torch torch) {
        this.torch = torch;
    }
}
