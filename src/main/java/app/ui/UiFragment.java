package app.ui;

/** A fragment: its parent, its host, whether it is added, and the manager it is added to. */
public class UiFragment {
    public UiFragment parentFragment;
    public Object host;
    public boolean added;
    public UiFragmentManager manager;

    public UiFragmentManager getParentManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }
}
