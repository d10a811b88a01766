package com.mna.api.items;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

/** Replacement for Mana and Artifice's mana battery: mana kept on its stack. */
public class ManaBatteryItem extends Item {
    public ManaBatteryItem(Properties properties) { super(properties); }

    public float getMana(ItemStack stack) { return stack.m_41698_("mna").m_128423_("mana") instanceof Float mana ? mana : 0; }
    public void setMana(ItemStack stack, float mana) { stack.m_41698_("mna").m_128365_("mana", mana); }

    /** Takes the amount from the stack; refuses, taking nothing, when it holds less. */
    public boolean consumeMana(ItemStack stack, float amount, Player player) {
        if (getMana(stack) < amount) {
            return false;
        }
        setMana(stack, getMana(stack) - amount);
        return true;
    }
}
