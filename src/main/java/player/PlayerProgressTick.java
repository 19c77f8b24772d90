package player;

/**
 * The progress tick of a player: holds the player whose progress it updates.
 */
public class PlayerProgressTick {
    public final BasePlayerView player;

    /**
     * The player is fixed at construction, so one tick serves one player.
     */
    public PlayerProgressTick(BasePlayerView player) {
        this.player = player;
    }
}
