package com.mna.items.armor;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

/** Replacement for Mana and Artifice's armor set piece. */
public interface ISetItem {
    ResourceLocation getSetIdentifier();
    int itemsForSetBonus();
    void applySetBonus(LivingEntity living, EquipmentSlot... setSlots);
    void removeSetBonus(LivingEntity living, EquipmentSlot... setSlots);
    void addSetTooltip(List<Component> tooltip);

    /** True when the entity wears at least itemsForSetBonus pieces of this set. */
    default boolean isSetEquipped(LivingEntity entity) {
        if (entity == null) {
            return false;
        }
        int worn = 0;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (entity.m_6844_(slot).m_41720_() instanceof ISetItem piece && piece.getSetIdentifier().equals(getSetIdentifier())) {
                worn++;
            }
        }
        return worn >= itemsForSetBonus();
    }
}
