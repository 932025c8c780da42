/*
 * Builds the object graph that hands PinDanListActivity its presenter. A caller gets a Builder
 * from builder(), sets both the AppComponent and the CommenGoodsContract.View2 view, then calls
 * build(). The constructor wires every provider once, in initialize. The app-level providers read
 * from the AppComponent each time they are asked, while the model and presenter providers are
 * cached. So every inject call on one component instance gives out the same presenter, which is
 * written into the activity through BaseActivityMembersInjector.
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
import com.seldetia.app.mvp.contract.CommenGoodsContract;
import com.seldetia.app.mvp.model.PinDanListModel;
import com.seldetia.app.mvp.model.PinDanListModelFactory;
import com.seldetia.app.mvp.presenter.PinDanListPresenter;
import com.seldetia.app.mvp.presenter.PinDanListPresenterFactory;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for PinDanListActivity: one PinDanListModel and one PinDanListPresenter per
 * component instance.
 */
public final class DaggerPinDanListComponent implements PinDanListComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached model provider, handed to the presenter factory as a provider rather than as a built
   * model.
   */
  private Provider<PinDanListModel> pinDanListModelProvider;

  /**
   * Wraps the view passed to setModule; every get returns that same object.
   */
  private Provider<CommenGoodsContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter provider: the first get builds the presenter, and later calls, including
   * repeated inject calls, return the same instance.
   */
  private Provider<PinDanListPresenter> pinDanListPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerPinDanListComponent(Builder builder) {
    initialize(builder);
  }

  public static PinDanListComponent.Builder builder() {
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
    this.pinDanListModelProvider =
        DoubleCheck.provider(
            PinDanListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory serves an object already in hand; build has rejected a missing view, so
    // builder.view is non-null here.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast passes the concrete PinDanListModel provider to the factory without a
    // generic-type check, and that is what the unchecked suppression on initialize covers.
    this.pinDanListPresenterProvider =
        DoubleCheck.provider(
            PinDanListPresenterFactory.create(
                (Provider) pinDanListModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PinDanListActivity activity) {
    injectPinDanListActivity(activity);
  }

  /**
   * The get here builds the model and presenter on the first injection. A second activity injected
   * through the same component receives the presenter built for the first.
   */
  private PinDanListActivity injectPinDanListActivity(PinDanListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, pinDanListPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once through
   * Preconditions.checkNotNull, and calling a setter again replaces the earlier value.
   */
  private static final class Builder implements PinDanListComponent.Builder {
    private AppComponent appComponent;

    private CommenGoodsContract.View2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(CommenGoodsContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PinDanListComponent build() {
      // Inputs that were never set are caught here with an IllegalStateException naming the
      // missing type. For example, build() after only setAppComponent fails on the view check.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CommenGoodsContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPinDanListComponent(this);
    }
  }
}
