/*
 * Dagger members injector for ClassifyFragment: each injectMembers call asks the presenter
 * provider for a presenter and hands it, with the fragment, to
 * BaseFragmentMembersInjector.injectPresenter.
 */
package com.seldetia.app.mod.classify;

import com.seldetia.app.base.BaseFragmentMembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ClassifyFragmentInjector implements MembersInjector<ClassifyFragment> {
  private final Provider<ClassifyPresenter> presenterProvider;

  public ClassifyFragmentInjector(Provider<ClassifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassifyFragment> create(Provider<ClassifyPresenter> presenterProvider) {
    return new ClassifyFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassifyFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
