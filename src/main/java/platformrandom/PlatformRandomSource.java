package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomSource;

/**
 * Random source backed by the platform's ThreadLocalRandom.
 */
public final class PlatformRandomSource extends RandomSource {
    @Override
    public Random random() {
        // Returns the calling thread's generator, so it must not be handed to other threads.
        return ThreadLocalRandom.current();
    }
}
