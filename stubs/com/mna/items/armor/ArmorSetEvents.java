package com.mna.items.armor;

import net.minecraft.world.entity.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;

/** Replacement for Mana and Artifice's set bonus listener: the bonus comes and goes with the set. */
@Mod.EventBusSubscriber(modid = "mna", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ArmorSetEvents {
    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        LivingEntity entity = event.getEntity();
        if (event.getFrom().m_41720_() instanceof ISetItem set && !set.isSetEquipped(entity)) {
            set.removeSetBonus(entity);
        }
        if (event.getTo().m_41720_() instanceof ISetItem set && set.isSetEquipped(entity)) {
            set.applySetBonus(entity);
        }
    }
}
