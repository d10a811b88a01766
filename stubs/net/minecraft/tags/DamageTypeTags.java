package net.minecraft.tags;

import net.minecraft.resources.*;

/** Stand-in for the game's damage type tags, as ids. */
public class DamageTypeTags {
    public static final ResourceLocation f_268490_ = new ResourceLocation("bypasses_armor");
}
