package l3;

/** A part of player a that listens on its behalf. */
public final class ComponentListener {
    public final Player a;

    public ComponentListener(Player a) {
        this.a = a;
    }
}
