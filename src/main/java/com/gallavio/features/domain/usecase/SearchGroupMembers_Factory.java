/*
 * Supplies SearchGroupMembers instances for Dagger; the use case takes no constructor arguments,
 * so this factory keeps no fields.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

public final class SearchGroupMembers_Factory implements Factory<SearchGroupMembers> {
  @Override
  public SearchGroupMembers get() {
    return new SearchGroupMembers();
  }

  /**
   * Hands out the one factory held by InstanceHolder, which the JVM initializes lazily on first
   * access.
   */
  public static SearchGroupMembers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchGroupMembers newInstance() {
    return new SearchGroupMembers();
  }

  private static final class InstanceHolder {
    private static final SearchGroupMembers_Factory INSTANCE = new SearchGroupMembers_Factory();
  }
}
