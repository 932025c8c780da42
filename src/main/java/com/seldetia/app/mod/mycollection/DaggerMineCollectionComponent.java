package com.seldetia.app.mod.mycollection;

import android.app.Application;

import com.seldetia.app.base.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description: MineCollection Dagger Component
 */
public final class DaggerMineCollectionComponent implements MineCollectionComponent {

  private Provider<MineCollectionModel> mineCollectionModelProvider;
  private Provider<MineCollectionContract.Model> modelProvider;
  private Provider<MineCollectionContract.View2> viewProvider;
  private GsonProvider gsonProvider;

  private Provider<MineCollectionPresenter> presenterProvider;
  private ApplicationProvider applicationProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Only reachable through Builder.build, which has already checked both inputs.
   */
  private DaggerMineCollectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Providers are created before the factories that take them; reordering would hand null
   * providers to those factories. DoubleCheck makes the model, view and presenter single instances
   * per component, so each activity that builds a component gets its own presenter.
   */
  private void initialize(final Builder builder) {
    // The app-component providers are not cached; each get() asks the app component again.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.mineCollectionModelProvider =
        DoubleCheck.provider(
            MineCollectionModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider =
        DoubleCheck.provider(
            MineCollectionModule_ProvideModelFactory.create(
                builder.mineCollectionModule, mineCollectionModelProvider));
    this.viewProvider =
        DoubleCheck.provider(MineCollectionModule_ProvideViewFactory.create(builder.mineCollectionModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes the interface-typed model provider, which wraps
    // mineCollectionModelProvider, so both hand out the same model instance.
    this.presenterProvider =
        DoubleCheck.provider(
            MineCollectionPresenter_Factory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MineCollectionActivity mineCollectionActivity) {
    injectMineCollectionActivity(mineCollectionActivity);
  }

  /**
   * The presenter is set through BaseActivityMembersInjector rather than directly on a field of
   * the activity.
   */
  private MineCollectionActivity injectMineCollectionActivity(MineCollectionActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MineCollectionModule mineCollectionModule;
    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing one fails here with the class name instead of deep
     * inside initialize.
     */
    public MineCollectionComponent build() {
      if (mineCollectionModule == null) {
        throw new IllegalStateException(MineCollectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineCollectionComponent(this);
    }

    public Builder mineCollectionModule(MineCollectionModule mineCollectionModule) {
      // Null is rejected when it is set, not at build time.
      this.mineCollectionModule = Preconditions.checkNotNull(mineCollectionModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      // A null from the app component throws a NullPointerException with this message instead of
      // being injected.
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.b.i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
