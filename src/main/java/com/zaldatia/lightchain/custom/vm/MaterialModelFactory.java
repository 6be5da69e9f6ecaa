/*
 * Supplies ViewModels that are all built on the one material repository handed to this factory.
 */
package com.zaldatia.lightchain.custom.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zaldatia.lightchain.custom.data.MaterialRepository;

import org.jetbrains.annotations.NotNull;

public final class MaterialModelFactory extends ViewModelProvider.NewInstanceFactory {

    @NotNull
    public final MaterialRepository repository;

    public MaterialModelFactory(@NotNull MaterialRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // modelClass is not consulted: every request gets a new MaterialViewModel, cast unchecked
        // to the requested type.
        return (T) new MaterialViewModel(repository);
    }
}
