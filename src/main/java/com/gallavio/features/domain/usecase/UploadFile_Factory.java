/*
 * Builds UploadFile for Dagger from three providers: an Android Context, an OssHelper and a
 * RemoteRepository. get resolves each in constructor order and hands them to newInstance.
 * UploadDocumentImages_Factory takes a provider of this same UploadFile type.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.core.utils.OssHelper;
import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFile_Factory implements Factory<UploadFile> {
  /**
   * Which Context this yields is decided by the binding behind the provider, not here.
   */
  private final Provider<android.content.Context> contextProvider;

  private final Provider<OssHelper> ossHelperProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  public UploadFile_Factory(Provider<android.content.Context> contextProvider,
      Provider<OssHelper> ossHelperProvider, Provider<RemoteRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.ossHelperProvider = ossHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadFile get() {
    // Arguments are resolved left to right: context, then helper, then repository.
    return newInstance(contextProvider.get(), ossHelperProvider.get(), repositoryProvider.get());
  }

  public static UploadFile_Factory create(Provider<android.content.Context> contextProvider,
      Provider<OssHelper> ossHelperProvider, Provider<RemoteRepository> repositoryProvider) {
    return new UploadFile_Factory(contextProvider, ossHelperProvider, repositoryProvider);
  }

  public static UploadFile newInstance(android.content.Context context, OssHelper ossHelper,
      RemoteRepository repository) {
    return new UploadFile(context, ossHelper, repository);
  }
}
