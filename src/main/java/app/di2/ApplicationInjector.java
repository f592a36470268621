/*
 * GeneratedApplication.onCreate casts its component to this type and calls inject() once.
 */
package app.di2;

public interface ApplicationInjector {
    void inject();
}
