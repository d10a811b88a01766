package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

/** Stand-in for the game's living entity. */
public class LivingEntity extends Entity {
    /** Worn armor by slot index: feet, legs, chest, head. */
    protected final List<ItemStack> armorItems = Arrays.asList(ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_);

    public ItemStack m_6844_(EquipmentSlot slot) { return armorItems.get(slot.m_20749_()); }

    /** setItemSlot; Forge then posts the change on the game bus. */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        ItemStack from = armorItems.set(slot.m_20749_(), stack);
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, stack));
    }

    public int m_21230_() { return (int) sumArmor(ArmorItem::m_40404_); }
    /**
     * Ignores the attribute and gives worn toughness; the game reads any attribute.
     */
    public double m_21133_(Attributes attribute) { return sumArmor(ArmorItem::m_40405_); }

    private double sumArmor(ToDoubleFunction<ArmorItem> value) {
        return armorItems.stream().filter(stack -> stack.m_41720_() instanceof ArmorItem)
                .mapToDouble(stack -> value.applyAsDouble((ArmorItem) stack.m_41720_())).sum();
    }
}
