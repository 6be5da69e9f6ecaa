/*
 * Minimal ParameterizedType holding a raw class and its type arguments, so a generic type such as
 * PageModel<TopicListSampleModel> can be described at runtime. It reports no owner type and
 * returns the same args array it was given.
 */
package app.home.presenter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParameterizedTypeImpl implements ParameterizedType {

    @Override
    @NotNull
    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    @NotNull
    public Type getRawType() {
        return rawType;
    }

    @Override
    @Nullable
    public Type getOwnerType() {
        return (Type) null;
    }

    public ParameterizedTypeImpl(Class<?> raw, Type[] args) {
        rawType = raw;
        typeArguments = args;
    }

    private final Class<?> rawType;

    private final Type[] typeArguments;
}
