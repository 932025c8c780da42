/*
 * Provides MsgDetailActivity with its MsgDetailPresenter by wiring up the objects that presenter
 * requires. A caller takes a Builder from builder(), supplies an AppComponent and a
 * MessageContract.View2, and calls build(); the constructor links each provider once. The
 * AppComponentProviders wrappers read shared objects from the AppComponent. Three of them produce
 * a cached MsgDetailModel, and the model, the view and the rest produce a cached presenter.
 * inject(MsgDetailActivity) places that presenter in the activity with
 * BaseActivityMembersInjector.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.component.AppComponentProviders.AppManagerProvider;
import com.seldetia.app.component.AppComponentProviders.ApplicationProvider;
import com.seldetia.app.component.AppComponentProviders.GsonProvider;
import com.seldetia.app.component.AppComponentProviders.ImageLoaderProvider;
import com.seldetia.app.component.AppComponentProviders.RepositoryManagerProvider;
import com.seldetia.app.component.AppComponentProviders.RxErrorHandlerProvider;
import com.seldetia.app.mvp.contract.MessageContract;
import com.seldetia.app.mvp.model.MsgDetailModel;
import com.seldetia.app.mvp.model.MsgDetailModelFactory;
import com.seldetia.app.mvp.presenter.MsgDetailPresenter;
import com.seldetia.app.mvp.presenter.MsgDetailPresenterFactory;
import com.seldetia.app.mvp.ui.activity.MsgDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for MsgDetailActivity: one MsgDetailModel and one MsgDetailPresenter per component
 * instance.
 */
public final class DaggerMsgDetailComponent implements MsgDetailComponent {
  /**
   * All wrappers are built from the builder's AppComponent, with one set per component instance.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so one MsgDetailModel serves every get on this component.
   */
  private Provider<MsgDetailModel> msgDetailModelProvider;

  /**
   * Returns the MessageContract.View2 passed to Builder.module, unchanged, on every get.
   */
  private Provider<MessageContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so all injections through one component use the same presenter.
   */
  private Provider<MsgDetailPresenter> msgDetailPresenterProvider;

  /**
   * Builder.build is the only caller and has checked both inputs, so initialize never sees a null
   * field.
   */
  private DaggerMsgDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder on each call; build fails until both setters have run.
   */
  public static MsgDetailComponent.Builder builder() {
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
    this.msgDetailModelProvider =
        DoubleCheck.provider(
            MsgDetailModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the given view directly, so the presenter holds the object the caller
    // provided.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast drops MsgDetailModel's type argument to fit the factory's parameter;
    // that unchecked conversion is why initialize is annotated with @SuppressWarnings.
    this.msgDetailPresenterProvider =
        DoubleCheck.provider(
            MsgDetailPresenterFactory.create(
                (Provider) msgDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting two MsgDetailActivity instances with the same component gives both the same
   * presenter, because the provider reuses its first result.
   */
  @Override
  public void inject(MsgDetailActivity activity) {
    injectMsgDetailActivity(activity);
  }

  private MsgDetailActivity injectMsgDetailActivity(MsgDetailActivity instance) {
    // The first get creates the presenter and stores it; later gets hand back that instance.
    BaseActivityMembersInjector.injectPresenter(instance, msgDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Private, but builder() returns it as MsgDetailComponent.Builder, so callers see only the
   * interface methods.
   */
  private static final class Builder implements MsgDetailComponent.Builder {
    private AppComponent appComponent;

    private MessageContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException immediately on null; calling again overwrites the
      // previous value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(MessageContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Because appComponent is checked first, a builder with neither value set reports
     * AppComponent, named by its canonical class name.
     */
    @Override
    public MsgDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MessageContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgDetailComponent(this);
    }
  }
}
