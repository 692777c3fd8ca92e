/*
 * Assembles the Publish use case for Dagger from three collaborators: the UploadFile use case and
 * the PublishProduction and PublishQuestion use cases. Their providers are kept from construction
 * and only queried inside get, so each call yields a new Publish wired to whatever those providers
 * return then.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Publish_Factory implements Factory<Publish> {
  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<PublishProduction> publishProductionProvider;

  private final Provider<PublishQuestion> publishQuestionProvider;

  public Publish_Factory(Provider<UploadFile> uploadFileProvider,
      Provider<PublishProduction> publishProductionProvider,
      Provider<PublishQuestion> publishQuestionProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.publishProductionProvider = publishProductionProvider;
    this.publishQuestionProvider = publishQuestionProvider;
  }

  @Override
  public Publish get() {
    // Arguments evaluate left to right, so on every call the providers are resolved in the order
    // uploadFile, publishProduction, publishQuestion.
    return newInstance(uploadFileProvider.get(), publishProductionProvider.get(),
        publishQuestionProvider.get());
  }

  public static Publish_Factory create(Provider<UploadFile> uploadFileProvider,
      Provider<PublishProduction> publishProductionProvider,
      Provider<PublishQuestion> publishQuestionProvider) {
    return new Publish_Factory(uploadFileProvider, publishProductionProvider, publishQuestionProvider);
  }

  public static Publish newInstance(UploadFile uploadFile, PublishProduction publishProduction,
      PublishQuestion publishQuestion) {
    return new Publish(uploadFile, publishProduction, publishQuestion);
  }
}
