package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

/** Stand-in for Forge's registry object. */
public class RegistryObject<T> implements Supplier<T> {
    T value;

    @Override
    public T get() { return Objects.requireNonNull(value, "Registry Object not present"); }
}
