package app.auth;

/**
 * Implemented by the object returned from generatedComponent(); inject() runs at most once per fragment instance.
 */
public interface InjectionEntryPoint {
  void inject();
}
