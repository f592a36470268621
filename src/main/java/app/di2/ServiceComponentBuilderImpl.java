/*
 * Takes the service Hilt passes in, checks that it is set, and builds a service component over the
 * singleton component; service() must come before build().
 */
package app.di2;

import android.app.Service;

import dagger.internal.Preconditions;

/**
 * Holds the singleton component; SingletonComponentImpl.serviceComponentBuilder() creates a new one
 * on every call.
 */
public final class ServiceComponentBuilderImpl implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  public final SingletonComponentImpl singletonComponent;
  public Service service;

  public ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final ServiceComponentBuilderImpl service(Service service) {
    // A null service throws NullPointerException here rather than at build().
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public final ServiceComponentImpl build() {
    // IllegalStateException if service() was skipped; the service itself is not passed on to the
    // component.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(singletonComponent);
  }
}
