/*
 * One-method contract that the activity component is cast to before injection.
 */
package language;

/**
 * Cast target of the activity component for IntroLangActivity; its base class calls inject() once, when a
 * context is available.
 */
public interface IntroLangActivityInjector {
    void inject();
}
