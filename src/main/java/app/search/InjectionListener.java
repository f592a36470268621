package app.search;

/** Component that injects the search fragment once it is attached. */
public interface InjectionListener {

    /** Prepares dependencies on attach to context. */
    void onInjectionReady();

}
