/*
 * Builds an EditViewModel around a SaveText use case. get() asks the stored provider for a
 * SaveText on each call and hands it to newInstance, which always constructs a new view model.
 * newInstance can also be called directly with a SaveText already at hand.
 */
package com.gallavio.features.presentation.edit;

import com.gallavio.features.domain.usecase.SaveText;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditViewModel_Factory implements Factory<EditViewModel> {
  private final Provider<SaveText> saveTextProvider;

  public EditViewModel_Factory(Provider<SaveText> saveTextProvider) {
    this.saveTextProvider = saveTextProvider;
  }

  @Override
  public EditViewModel get() {
    return newInstance(saveTextProvider.get());
  }

  public static EditViewModel_Factory create(Provider<SaveText> saveTextProvider) {
    return new EditViewModel_Factory(saveTextProvider);
  }

  public static EditViewModel newInstance(SaveText saveText) {
    return new EditViewModel(saveText);
  }
}
