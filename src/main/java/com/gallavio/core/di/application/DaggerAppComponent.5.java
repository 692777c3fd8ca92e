package com.gallavio.core.di.application;

import android.content.Context;
import com.gallavio.core.platform.Cache;
import com.gallavio.core.utils.OssHelper;
import com.gallavio.features.data.CommentRepository;
import com.gallavio.features.data.PublishCraftRepository;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.CheckInterestFishpond;
import com.gallavio.features.domain.usecase.CleanDisableLike;
import com.gallavio.features.domain.usecase.DeleteCrafts;
import com.gallavio.features.domain.usecase.GetAuthorComments;
import com.gallavio.features.domain.usecase.GetCollection;
import com.gallavio.features.domain.usecase.GetComments;
import com.gallavio.features.domain.usecase.GetCurrentUser;
import com.gallavio.features.domain.usecase.GetEvaluationDetail;
import com.gallavio.features.domain.usecase.GetFishExperienceList;
import com.gallavio.features.domain.usecase.GetFishpondInterested;
import com.gallavio.features.domain.usecase.GetFishpondList;
import com.gallavio.features.domain.usecase.GetFishpondPickList;
import com.gallavio.features.domain.usecase.GetHotTopicList;
import com.gallavio.features.domain.usecase.GetMessageList;
import com.gallavio.features.domain.usecase.GetOrderDetail;
import com.gallavio.features.domain.usecase.GetUserProfile;
import com.gallavio.features.domain.usecase.RecordShare;
import com.gallavio.features.domain.usecase.SelectFishpond;
import com.gallavio.features.domain.usecase.UploadFile;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Every provider field must be assigned before any getter below runs; calling get() on an unset
 * field throws NullPointerException. Each getter builds a new use case on every call, and only the
 * provider's own scope decides whether the repository behind it is shared.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<PublishCraftRepository> providePublishCraftRepositoryProvider;

  private Provider<CommentRepository> provideCommentRepositoryProvider;

  private Provider<OssHelper> provideOssHelperProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  /**
   * The string-keyed factory map is empty, so injection is dispatched only through the class-keyed
   * factories from the first argument.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private CheckInterestFishpond getCheckInterestFishpond() {
    return new CheckInterestFishpond(provideRemoteRepositoryProvider.get());
  }

  /**
   * A new Cache is created on each call. Callers that expect to share cached state must hold on to
   * the instance they receive.
   */
  private Cache getCache() {
    return new Cache(provideContextProvider.get());
  }

  private GetCurrentUser getGetCurrentUser() {
    return new GetCurrentUser(provideRemoteRepositoryProvider.get());
  }

  private GetFishExperienceList getGetFishExperienceList() {
    return new GetFishExperienceList(provideRemoteRepositoryProvider.get());
  }

  private SelectFishpond getSelectFishpond() {
    return new SelectFishpond(provideRemoteRepositoryProvider.get());
  }

  private GetFishpondInterested getGetFishpondInterested() {
    return new GetFishpondInterested(provideRemoteRepositoryProvider.get());
  }

  private GetFishpondList getGetFishpondList() {
    return new GetFishpondList(provideRemoteRepositoryProvider.get());
  }

  /**
   * Both dependencies are built fresh here rather than reused, so this use case never shares
   * instances with other callers of the two getters.
   */
  private GetFishpondPickList getGetFishpondPickList() {
    return new GetFishpondPickList(getGetFishpondInterested(), getGetFishpondList());
  }

  private DeleteCrafts getDeleteCrafts() {
    return new DeleteCrafts(providePublishCraftRepositoryProvider.get());
  }

  private GetMessageList getGetMessageList() {
    return new GetMessageList(provideRemoteRepositoryProvider.get());
  }

  private CleanDisableLike getCleanDisableLike() {
    return new CleanDisableLike(provideRemoteRepositoryProvider.get());
  }

  private RecordShare getRecordShare() {
    return new RecordShare(provideRemoteRepositoryProvider.get());
  }

  private GetEvaluationDetail getGetEvaluationDetail() {
    return new GetEvaluationDetail(provideRemoteRepositoryProvider.get());
  }

  private GetAuthorComments getGetAuthorComments() {
    return new GetAuthorComments(provideCommentRepositoryProvider.get());
  }

  private GetComments getGetComments() {
    return new GetComments(provideCommentRepositoryProvider.get());
  }

  /**
   * All three dependencies are resolved at the moment of the call. A failure in any one provider
   * stops UploadFile from being created.
   */
  private UploadFile getUploadFile() {
    return new UploadFile(
        provideContextProvider.get(), provideOssHelperProvider.get(), provideRemoteRepositoryProvider.get());
  }

  private GetUserProfile getGetUserProfile() {
    return new GetUserProfile(provideRemoteRepositoryProvider.get());
  }

  private GetOrderDetail getGetOrderDetail() {
    return new GetOrderDetail(provideRemoteRepositoryProvider.get());
  }

  private GetCollection getGetCollection() {
    return new GetCollection(provideRemoteRepositoryProvider.get());
  }

  private GetHotTopicList getGetHotTopicList() {
    return new GetHotTopicList(provideRemoteRepositoryProvider.get());
  }

}
