/*
 * Dagger factory for CommonJumper.Impl. The instance is built with no constructor arguments, and
 * get() then sets its getMarketAddress field from the provider. An instance made through
 * newInstance() alone is left without that field.
 */
package com.gallavio.core.utils;

import com.gallavio.features.domain.usecase.GetMarketAddress;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CommonJumper.Impl: built with its empty constructor, then its injected getMarketAddress
 * field is set.
 */
public final class CommonJumper_Impl_Factory implements Factory<CommonJumper.Impl> {
  private final Provider<GetMarketAddress> getMarketAddressProvider;

  public CommonJumper_Impl_Factory(Provider<GetMarketAddress> getMarketAddressProvider) {
    this.getMarketAddressProvider = getMarketAddressProvider;
  }

  @Override
  public CommonJumper.Impl get() {
    CommonJumper.Impl instance = newInstance();
    // The field is set only after construction, so Impl's constructor cannot use getMarketAddress.
    // Each get() asks the provider again.
    instance.getMarketAddress = getMarketAddressProvider.get();
    return instance;
  }

  public static CommonJumper_Impl_Factory create(Provider<GetMarketAddress> getMarketAddressProvider) {
    return new CommonJumper_Impl_Factory(getMarketAddressProvider);
  }

  public static CommonJumper.Impl newInstance() {
    return new CommonJumper.Impl();
  }
}
