/*
 * Builds the graph that puts a presenter into an EvaluationActivity. builder() returns a Builder
 * whose appComponent and module methods take the AppComponent and an UploadResultContract.View2.
 * build() checks both before the private constructor's initialize creates the providers in
 * dependency order. inject(activity) pulls the presenter from its memoized provider and sets it
 * through BaseActivityMembersInjector. Provider fields are assigned only during construction, so a
 * single component hands every activity it injects the same presenter and model.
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
import com.seldetia.app.mvp.contract.UploadResultContract;
import com.seldetia.app.mvp.model.EvaluationModel;
import com.seldetia.app.mvp.model.EvaluationModelFactory;
import com.seldetia.app.mvp.presenter.EvaluationPresenter;
import com.seldetia.app.mvp.presenter.EvaluationPresenterFactory;
import com.seldetia.app.mvp.ui.activity.EvaluationActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for EvaluationActivity: one EvaluationModel and one EvaluationPresenter per
 * component instance.
 */
public final class EvaluationComponentImpl implements EvaluationComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Because of DoubleCheck, one component only ever yields a single EvaluationModel.
   */
  private Provider<EvaluationModel> evaluationModelProvider;

  /**
   * InstanceFactory around the view given to module(), so get always returns that object.
   */
  private Provider<UploadResultContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck-wrapped: the presenter is made on the first get and returned unchanged afterwards.
   */
  private Provider<EvaluationPresenter> evaluationPresenterProvider;

  /**
   * Private, leaving Builder.build, with its null checks, as the only way in.
   */
  private EvaluationComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static EvaluationComponent.Builder builder() {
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
    this.evaluationModelProvider =
        DoubleCheck.provider(
            EvaluationModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw (Provider) cast below removes the model provider's type argument so the factory will
    // take it; that unchecked conversion is what the method annotation suppresses. The same
    // applicationProvider object goes to both factories.
    this.evaluationPresenterProvider =
        DoubleCheck.provider(
            EvaluationPresenterFactory.create(
                (Provider) evaluationModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(EvaluationActivity activity) {
    // The memoized provider means repeated injections through one component share one
    // EvaluationPresenter.
    injectEvaluationActivity(activity);
  }

  private EvaluationActivity injectEvaluationActivity(EvaluationActivity instance) {
    // The first injection's get is what builds the presenter; constructing the component creates
    // none.
    BaseActivityMembersInjector.injectPresenter(instance, evaluationPresenterProvider.get());
    return instance;
  }

  /**
   * This builder's setters are named appComponent and module rather than setAppComponent and
   * setModule. Each returns this, and a repeated call keeps the last non-null value.
   */
  private static final class Builder implements EvaluationComponent.Builder {
    private AppComponent appComponent;

    private UploadResultContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Dagger's Preconditions throws NullPointerException on null, so the field never holds null
      // after this call.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(UploadResultContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EvaluationComponent build() {
      // With null refused by the setters, a null here means the method was never called; the
      // exception names the missing type's canonical name with " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(UploadResultContract.View2.class.getCanonicalName() + " must be set");
      }
      return new EvaluationComponentImpl(this);
    }
  }
}
