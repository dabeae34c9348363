// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;

public class LazyOptional<T> {
    private final Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(null);
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        map(value -> value).ifPresent(consumer);
    }

    /**
     * Gives an Optional, rerunning the supplier each call; Forge's returns a LazyOptional and
     * caches.
     */
    public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        return supplier == null ? Optional.empty() : Optional.ofNullable(mapper.apply(supplier.get()));
    }
}
