package l3;

/** A part of a player that listens on its behalf. */
public final class ComponentListener {
    public final Player player;

    public ComponentListener(Player player) {
        this.player = player;
    }
}
