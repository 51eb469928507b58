package z4;

/** Stand-in: kotlin.random platform Random (AbstractPlatformRandom; get = getImpl); the real one, backed by ThreadLocalRandom as Kotlin's default is. */
public class RandomSource extends kotlin.random.AbstractPlatformRandom {
    @Override
    public java.util.Random getImpl() {
        return java.util.concurrent.ThreadLocalRandom.current();
    }

    public java.util.Random get() {
        return getImpl();
    }
}
