/*
 * Supplies ShareHandler objects to Dagger. It holds providers for a Context, UserAction,
 * RecordShare and an IWXAPI client. On each get it takes one value from each provider and passes
 * them to newInstance.
 */
package com.gallavio.core.utils;

import android.content.Context;

import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.RecordShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareHandler_Factory implements Factory<ShareHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<RecordShare> recordShareProvider;

  private final Provider<IWXAPI> wxClientProvider;

  public ShareHandler_Factory(
      Provider<Context> contextProvider,
      Provider<UserAction> actionProvider,
      Provider<RecordShare> recordShareProvider,
      Provider<IWXAPI> wxClientProvider) {
    this.contextProvider = contextProvider;
    this.actionProvider = actionProvider;
    this.recordShareProvider = recordShareProvider;
    this.wxClientProvider = wxClientProvider;
  }

  @Override
  public ShareHandler get() {
    // Each get calls every provider once, in constructor-argument order, and builds a new
    // ShareHandler. Whether those values are shared objects depends on how each provider is bound.
    return newInstance(
        contextProvider.get(), actionProvider.get(), recordShareProvider.get(), wxClientProvider.get());
  }

  /**
   * The static create wraps the providers without them being called until get runs.
   */
  public static ShareHandler_Factory create(
      Provider<Context> contextProvider,
      Provider<UserAction> actionProvider,
      Provider<RecordShare> recordShareProvider,
      Provider<IWXAPI> wxClientProvider) {
    return new ShareHandler_Factory(contextProvider, actionProvider, recordShareProvider, wxClientProvider);
  }

  /**
   * newInstance builds a handler directly from ready values, bypassing the providers.
   */
  public static ShareHandler newInstance(
      Context context, UserAction action, RecordShare recordShare, IWXAPI wxClient) {
    return new ShareHandler(context, action, recordShare, wxClient);
  }
}
