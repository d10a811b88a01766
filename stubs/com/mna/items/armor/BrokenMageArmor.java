package com.mna.items.armor;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

/** Replacement for Mana and Artifice's broken mage armor, one per armor slot. */
public class BrokenMageArmor extends Item {
    private static final Map<EquipmentSlot, BrokenMageArmor> BY_SLOT = new EnumMap<>(EquipmentSlot.class);

    static {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            BY_SLOT.put(slot, new BrokenMageArmor());
        }
    }

    private BrokenMageArmor() { super(new Properties()); }

    /** The broken form for a slot, null where there is none. */
    public static BrokenMageArmor getBySlot(EquipmentSlot slot) { return BY_SLOT.get(slot); }

    public ItemStack convertFrom(ItemStack original) {
        ItemStack broken = new ItemStack(this);
        broken.m_41698_("mna").m_128365_("original", original);
        return broken;
    }
}
