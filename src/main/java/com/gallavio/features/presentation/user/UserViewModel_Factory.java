/*
 * Builds UserViewModel objects for Dagger from six use-case providers. get() fetches one value
 * from each provider and passes them to the static newInstance, which calls the UserViewModel
 * constructor. newInstance can also be called directly with ready-made use cases, skipping the
 * providers.
 */
package com.gallavio.features.presentation.user;

import com.gallavio.features.domain.usecase.CleanDisableLike;
import com.gallavio.features.domain.usecase.GetCleanLikeCount;
import com.gallavio.features.domain.usecase.GetUserProfile;
import com.gallavio.features.domain.usecase.SaveBirthday;
import com.gallavio.features.domain.usecase.SaveGender;
import com.gallavio.features.domain.usecase.SaveLocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<GetCleanLikeCount> getCleanLikeCountProvider;

  private final Provider<CleanDisableLike> cleanDisableLikeProvider;

  private final Provider<SaveGender> saveGenderProvider;

  private final Provider<SaveBirthday> saveBirthdayProvider;

  private final Provider<SaveLocation> saveLocationProvider;

  public UserViewModel_Factory(Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetCleanLikeCount> getCleanLikeCountProvider,
      Provider<CleanDisableLike> cleanDisableLikeProvider, Provider<SaveGender> saveGenderProvider,
      Provider<SaveBirthday> saveBirthdayProvider, Provider<SaveLocation> saveLocationProvider) {
    this.getUserProfileProvider = getUserProfileProvider;
    this.getCleanLikeCountProvider = getCleanLikeCountProvider;
    this.cleanDisableLikeProvider = cleanDisableLikeProvider;
    this.saveGenderProvider = saveGenderProvider;
    this.saveBirthdayProvider = saveBirthdayProvider;
    this.saveLocationProvider = saveLocationProvider;
  }

  /**
   * Every call builds a new UserViewModel and makes six get() calls. The calls run left to right
   * in argument order, starting with GetUserProfile and ending with SaveLocation.
   */
  @Override
  public UserViewModel get() {
    return newInstance(getUserProfileProvider.get(), getCleanLikeCountProvider.get(), cleanDisableLikeProvider.get(), saveGenderProvider.get(), saveBirthdayProvider.get(), saveLocationProvider.get());
  }

  /**
   * Static factory that passes the six providers unchanged, in the constructor's order.
   */
  public static UserViewModel_Factory create(Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetCleanLikeCount> getCleanLikeCountProvider,
      Provider<CleanDisableLike> cleanDisableLikeProvider, Provider<SaveGender> saveGenderProvider,
      Provider<SaveBirthday> saveBirthdayProvider, Provider<SaveLocation> saveLocationProvider) {
    return new UserViewModel_Factory(getUserProfileProvider, getCleanLikeCountProvider, cleanDisableLikeProvider, saveGenderProvider, saveBirthdayProvider, saveLocationProvider);
  }

  /**
   * The argument order must match the UserViewModel constructor's parameters. get() depends on
   * that order when it forwards its six fetched values.
   */
  public static UserViewModel newInstance(GetUserProfile getUserProfile,
      GetCleanLikeCount getCleanLikeCount, CleanDisableLike cleanDisableLike,
      SaveGender saveGender, SaveBirthday saveBirthday, SaveLocation saveLocation) {
    return new UserViewModel(getUserProfile, getCleanLikeCount, cleanDisableLike, saveGender, saveBirthday, saveLocation);
  }
}
