/*
 * Routed provider contract that adds only a context getter to IProvider.
 */
package com.zaldatia.lightchain.base.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAbilityService  extends IProvider {

    Context getContext();
}
