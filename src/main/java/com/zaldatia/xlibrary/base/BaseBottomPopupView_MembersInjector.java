/*
 * Assigns a presenter to a BaseBottomPopupView's public field, either by drawing one from a
 * Provider through injectMembers or by passing one straight to the static injectMPresenter. create
 * only wraps the given provider.
 */
package com.zaldatia.xlibrary.base;

import com.zaldatia.xlibrary.prestener.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomPopupView_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseBottomPopupView<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseBottomPopupView_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseBottomPopupView<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseBottomPopupView_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseBottomPopupView<T> instance) {
    // The provider is queried once per injection, so whether instances share a presenter depends
    // on how that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseBottomPopupView<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
