package lordetix.spencer.ksp.orbit.calculator;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
