package fragments;

/** A fragment, held by one controller. */
public final class FragmentNode {
    public final FragmentController controller;

    public FragmentNode(FragmentController controller) {
        this.controller = controller;
    }

    // The controller that this fragment is a child of.
    public FragmentController getChildController() {
        return this.controller;
    }
}
