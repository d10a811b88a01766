package net.minecraftforge.registries;

import net.minecraft.world.item.*;

/** Stand-in for Forge's registries. */
public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
}
