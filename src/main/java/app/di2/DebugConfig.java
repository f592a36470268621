/*
 * One compile-time constant; javac inlines it, so callers must be recompiled when it changes.
 */
package app.di2;

/**
 * Build switches. PREMIUM_OVERRIDE is false in every build, so premium always comes from the stored
 * flag that only a purchase reported by Play Billing sets.
 */
public final class DebugConfig {
    public static final boolean PREMIUM_OVERRIDE = false;
}
