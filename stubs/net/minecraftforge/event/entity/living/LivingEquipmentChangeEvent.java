package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;

/** Stand-in for Forge's equipment change event. */
public class LivingEquipmentChangeEvent extends Event {
    private final LivingEntity entity;
    private final ItemStack from;
    private final ItemStack to;

    /**
     * The slot is dropped here, while Forge's event keeps it for getSlot.
     */
    public LivingEquipmentChangeEvent(LivingEntity entity, EquipmentSlot slot, ItemStack from, ItemStack to) {
        this.entity = entity;
        this.from = from;
        this.to = to;
    }

    public LivingEntity getEntity() { return entity; }
    public ItemStack getFrom() { return from; }
    public ItemStack getTo() { return to; }
}
