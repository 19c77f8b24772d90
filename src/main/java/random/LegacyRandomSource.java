package random;

import java.util.Random;

import app.random.RandomSource;
import app.random.ThreadLocalFactory;

/**
 * Random source keeping one java.util.Random per thread, for platforms without a usable
 * ThreadLocalRandom.
 */
public final class LegacyRandomSource extends RandomSource {
    /**
     * Holds one Random per thread, and get() returns the calling thread's own.
     */
    private final ThreadLocalFactory implStorage = new ThreadLocalFactory(0);

    @Override
    public Random random() {
        // The cast relies on implStorage holding only Random values.
        return (Random) implStorage.get();
    }
}
