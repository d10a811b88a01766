package net.minecraftforge.common.capabilities;

import java.util.function.*;

/** Stand-in for Forge's capability; here it makes the instance too. */
public class Capability<T> {
    public final Supplier<T> factory;

    public Capability(Supplier<T> factory) { this.factory = factory; }
}
