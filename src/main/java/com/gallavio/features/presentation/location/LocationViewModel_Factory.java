/*
 * Builds a LocationViewModel from its only dependency. get takes a GetLocationInfo from the stored
 * provider and hands it to newInstance, which calls the constructor. create and the public
 * constructor give equivalent factories.
 */
package com.gallavio.features.presentation.location;

import com.gallavio.features.domain.usecase.GetLocationInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<GetLocationInfo> getLocationInfoProvider;

  public LocationViewModel_Factory(Provider<GetLocationInfo> getLocationInfoProvider) {
    this.getLocationInfoProvider = getLocationInfoProvider;
  }

  @Override
  public LocationViewModel get() {
    // Each call constructs a new LocationViewModel. Whether the GetLocationInfo is shared between
    // calls depends on the provider.
    return newInstance(getLocationInfoProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<GetLocationInfo> getLocationInfoProvider) {
    return new LocationViewModel_Factory(getLocationInfoProvider);
  }

  public static LocationViewModel newInstance(GetLocationInfo getLocationInfo) {
    return new LocationViewModel(getLocationInfo);
  }
}
