package s;

/** Camera controls: c is the torch. */
public final class CameraControls {
    public final u.Torch c;

    public CameraControls(u.Torch c) {
        this.c = c;
    }
}
