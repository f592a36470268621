package feed.details;

/**
 * Inject callback for fragment.
 */

public interface FragmentInjector {
    /**
     * Called from InjectableFragment.onAttach at most once per instance, guarded by its injected
     * flag.
     */
    void inject();
}
