package player;

/**
 * The progress tick of a player: holds the player whose progress it updates.
 */
public class AdErrorWrapper {
    public final BasePlayerView player;

    public AdErrorWrapper(BasePlayerView player) {
        this.player = player;
    }
}
