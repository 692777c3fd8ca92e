/*
 * Produces ReportCrash use cases for Dagger from an Android Context and a DingRepository, both
 * held as providers and resolved only when get runs; each call creates a new instance.
 */
package com.gallavio.features.domain.usecase;

import android.content.Context;

import com.gallavio.features.data.DingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportCrash_Factory implements Factory<ReportCrash> {
  private final Provider<Context> contextProvider;

  private final Provider<DingRepository> dingProvider;

  public ReportCrash_Factory(Provider<Context> contextProvider,
      Provider<DingRepository> dingProvider) {
    this.contextProvider = contextProvider;
    this.dingProvider = dingProvider;
  }

  @Override
  public ReportCrash get() {
    // The Context provider is resolved before the DingRepository provider because Java evaluates
    // arguments left to right.
    return newInstance(contextProvider.get(), dingProvider.get());
  }

  public static ReportCrash_Factory create(Provider<Context> contextProvider,
      Provider<DingRepository> dingProvider) {
    return new ReportCrash_Factory(contextProvider, dingProvider);
  }

  public static ReportCrash newInstance(Context context, DingRepository ding) {
    return new ReportCrash(context, ding);
  }
}
