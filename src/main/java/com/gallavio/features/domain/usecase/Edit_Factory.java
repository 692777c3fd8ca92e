/*
 * Assembles Edit objects for Dagger from three other use cases: an upload step, a production
 * editor and a question editor. Each comes from its own provider and is resolved when get() runs,
 * and newInstance then passes all three to the Edit constructor.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Edit_Factory implements Factory<Edit> {
  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<EditProduction> editProductionProvider;

  private final Provider<EditQuestion> editQuestionProvider;

  public Edit_Factory(Provider<UploadFile> uploadFileProvider,
      Provider<EditProduction> editProductionProvider,
      Provider<EditQuestion> editQuestionProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.editProductionProvider = editProductionProvider;
    this.editQuestionProvider = editQuestionProvider;
  }

  @Override
  public Edit get() {
    // All three providers are queried in turn on each call, upload, then production, then
    // question, and that order must match the parameters of the Edit constructor.
    return newInstance(uploadFileProvider.get(), editProductionProvider.get(), editQuestionProvider.get());
  }

  public static Edit_Factory create(Provider<UploadFile> uploadFileProvider,
      Provider<EditProduction> editProductionProvider,
      Provider<EditQuestion> editQuestionProvider) {
    return new Edit_Factory(uploadFileProvider, editProductionProvider, editQuestionProvider);
  }

  public static Edit newInstance(UploadFile uploadFile, EditProduction editProduction,
      EditQuestion editQuestion) {
    return new Edit(uploadFile, editProduction, editQuestion);
  }
}
