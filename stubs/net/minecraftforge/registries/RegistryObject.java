// Stand-in for Forge's RegistryObject: empty until its registry fills.
package net.minecraftforge.registries;

import java.util.*;

public class RegistryObject<T> {
    T value;

    public T get() {
        return Objects.requireNonNull(value, "Registry Object not present");
    }
}
