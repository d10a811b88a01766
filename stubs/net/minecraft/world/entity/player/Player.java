package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;

/** Stand-in for the game's player. */
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this, armorItems);

    public Inventory m_150109_() { return inventory; }
}
