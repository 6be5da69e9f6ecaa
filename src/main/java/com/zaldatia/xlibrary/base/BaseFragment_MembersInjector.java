/*
 * Fills a BaseFragment's public presenter and activity fields, either from two Providers through
 * injectMembers or one at a time through the static inject methods. create only wraps the
 * providers. Because onAttach also assigns getActivity() to the activity field, whichever of
 * injection or attachment runs later decides its value.
 */
package com.zaldatia.xlibrary.base;

import androidx.fragment.app.FragmentActivity;

import com.zaldatia.xlibrary.prestener.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  private final Provider<FragmentActivity> mFragmentActivityProvider;

  public BaseFragment_MembersInjector(
      Provider<T> mPresenterProvider,
      Provider<FragmentActivity> mFragmentActivityProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentActivityProvider = mFragmentActivityProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(
      Provider<T> mPresenterProvider,
      Provider<FragmentActivity> mFragmentActivityProvider) {
    return new BaseFragment_MembersInjector<T>(
        mPresenterProvider, mFragmentActivityProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // The presenter is assigned before the activity, with each provider queried once per call.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMFragmentActivity(instance, mFragmentActivityProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseFragment<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <T extends BasePresenter> void injectMFragmentActivity(
      BaseFragment<T> instance, FragmentActivity mFragmentActivity) {
    instance.mFragmentActivity = mFragmentActivity;
  }
}
