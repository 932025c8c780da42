/*
 * Wires the dependencies for RealseWeiboActivity and stores its presenter through
 * BaseActivity_MembersInjector.injectMPresenter, not through the app's own
 * BaseActivityMembersInjector. The caller sets an AppComponent and an UploadStatusContract.View2
 * on the Builder from builder() and then calls build(). build refuses to proceed if either is
 * missing. initialize links AppComponent adapters into a cached model factory, and then links that
 * model with the view and other adapters into a cached presenter factory. Every inject on one
 * component instance therefore receives the same presenter.
 */
package com.seldetia.app.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.seldetia.app.component.AppComponentProviders.AppManagerProvider;
import com.seldetia.app.component.AppComponentProviders.ApplicationProvider;
import com.seldetia.app.component.AppComponentProviders.GsonProvider;
import com.seldetia.app.component.AppComponentProviders.ImageLoaderProvider;
import com.seldetia.app.component.AppComponentProviders.RepositoryManagerProvider;
import com.seldetia.app.component.AppComponentProviders.RxErrorHandlerProvider;
import com.seldetia.app.mvp.contract.UploadStatusContract;
import com.seldetia.app.mvp.model.RealseWeiboModel;
import com.seldetia.app.mvp.model.RealseWeiboModelFactory;
import com.seldetia.app.mvp.presenter.RealseWeiboPresenter;
import com.seldetia.app.mvp.presenter.RealseWeiboPresenterFactory;
import com.seldetia.app.mvp.ui.activity.RealseWeiboActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for RealseWeiboActivity, which sits on the MVPArms BaseActivity directly: one model
 * and one presenter per component instance.
 */
public final class DaggerRealseWeiboComponent implements RealseWeiboComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Built lazily and once; the presenter factory receives the provider, not the model.
   */
  private Provider<RealseWeiboModel> realseWeiboModelProvider;

  /**
   * Fixed provider around the UploadStatusContract.View2 from setModule.
   */
  private Provider<UploadStatusContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Holds the single presenter this component ever builds.
   */
  private Provider<RealseWeiboPresenter> realseWeiboPresenterProvider;

  /**
   * Only build calls this, once both builder fields are known to be non-null.
   */
  private DaggerRealseWeiboComponent(Builder builder) {
    initialize(builder);
  }

  public static RealseWeiboComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The app-component providers come first because the model factory takes them; the presenter
   * comes last because it takes the model and view providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model once, on first demand, and reuses it afterwards.
    this.realseWeiboModelProvider =
        DoubleCheck.provider(
            RealseWeiboModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view was already null-checked by setModule and again by build, so the wrapped value is
    // present.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Casting to the raw Provider type hands the concrete model provider to the factory without
    // generic checking; this is the unchecked warning suppressed on initialize.
    this.realseWeiboPresenterProvider =
        DoubleCheck.provider(
            RealseWeiboPresenterFactory.create(
                (Provider) realseWeiboModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RealseWeiboActivity activity) {
    injectRealseWeiboActivity(activity);
  }

  /**
   * The first injection creates model and presenter; each later call reuses them.
   */
  private RealseWeiboActivity injectRealseWeiboActivity(RealseWeiboActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, realseWeiboPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws on null through Preconditions.checkNotNull, so a bad argument fails at the
   * call site rather than in build.
   */
  private static final class Builder implements RealseWeiboComponent.Builder {
    private AppComponent appComponent;

    private UploadStatusContract.View2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(UploadStatusContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RealseWeiboComponent build() {
      // An unset input ends in IllegalStateException; for instance, a builder given only the view
      // fails here on AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(UploadStatusContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerRealseWeiboComponent(this);
    }
  }
}
