/*
 * Defines the battlemage armor piece: a four-piece set whose bonus, read from ServerConfig, is
 * added to a player's casting resource as a max-mana modifier and a regeneration modifier, both
 * keyed by the set identifier's path so removeSetBonus can take them off. When a hit would break a
 * piece, damageItem swaps it for the matching BrokenMageArmor stack. Each inventory tick maps the
 * slot index onto vanilla numbering, runs onArmorTick for pieces in the armor list, and tries a
 * mana-paid repair through tickRepair.
 */
package milesperhour.enhanced_mage_armor.item.armor;

import com.mna.ManaAndArtifice;
import com.mna.api.items.ITieredItem;
import com.mna.api.items.ManaBatteryItem;
import com.mna.capabilities.playerdata.magic.PlayerMagicProvider;
import com.mna.items.armor.BrokenMageArmor;
import com.mna.items.armor.IBrokenArmorReplaceable;
import com.mna.items.armor.ISetItem;
import com.mna.items.base.IManaRepairable;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import milesperhour.enhanced_mage_armor.config.ServerConfig;
import milesperhour.enhanced_mage_armor.item.material.ArmorMaterials;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.apache.commons.lang3.mutable.MutableObject;
import org.jetbrains.annotations.NotNull;

public class BattlemageArmorItem extends ArmorItem implements ISetItem, ITieredItem<BattlemageArmorItem>, IBrokenArmorReplaceable<BattlemageArmorItem>, IManaRepairable
{
    /**
     * Starts at -1 and changes only through setCachedTier; the field lives on the item, so all
     * stacks of one piece share it.
     */
    private int _tier = -1;

    public BattlemageArmorItem(Type slot, Properties properties) {
        super(ArmorMaterials.BATTLEMAGE_ARMOR, slot, properties);
    }

    @Override
    public int getCachedTier() {
        return _tier;
    }

    @Override
    public void setCachedTier(int tier) {
        _tier = tier;
    }

    /**
     * Its path is the key for both casting-resource modifiers, so add and remove calls must keep
     * using the same identifier.
     */
    private static final ResourceLocation battlemage_armor_set_bonus = new ResourceLocation("enhanced_mage_armor", "battlemage_armor_set_bonus");

    @Override
    public ResourceLocation getSetIdentifier() {
        return battlemage_armor_set_bonus;
    }

    @Override
    public void addSetTooltip(List<Component> tooltip)
    {
        // Colours every line green when the client player wears the full set and red otherwise.
        boolean setEquipped = this.isSetEquipped(ManaAndArtifice.instance.proxy.getClientPlayer());
        // The int casts truncate, so the defaults read +400 Max Mana and +25% Mana Regen, and
        // 33.333333 shows as 33.
        String s = "(4) Set Bonus:\n +" + (int)ServerConfig.battlemageArmorMaxMana + " Max Mana\n +" + (int)ServerConfig.battlemageArmorManaRegen + "% Mana Regen";
        for (String spl: s.split("\n")) {
            tooltip.add(Component.m_237113_(spl).m_130940_(setEquipped ? ChatFormatting.GREEN : ChatFormatting.RED));
        }
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, Level worldIn, @NotNull List<Component> tooltip, @NotNull TooltipFlag flagIn)
    {
        addSetTooltip(tooltip);
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void m_6883_(@NotNull ItemStack stack, @NotNull Level worldIn, @NotNull Entity entityIn, int itemSlot, boolean isSelected) {
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    @Override
    public void applySetBonus(LivingEntity living, EquipmentSlot... setSlots)
    {
        // Non-player wearers get no bonus, and players without the magic capability are skipped by
        // ifPresent.
        if (living instanceof Player)
        {
            living.getCapability(PlayerMagicProvider.MAGIC).ifPresent(magic -> {
                magic.getCastingResource().addModifier(battlemage_armor_set_bonus.getPath(), (float)ServerConfig.battlemageArmorMaxMana);
                // Turns the configured regen speed-up percentage into a regen time modifier
                magic.getCastingResource().addRegenerationModifier(battlemage_armor_set_bonus.getPath(), 1f / (1f + (float)ServerConfig.battlemageArmorManaRegen / 100f) - 1f);
            });
        }
    }

    public void removeSetBonus(LivingEntity living, EquipmentSlot... setSlots)
    {
        if (living instanceof Player)
        {
            living.getCapability(PlayerMagicProvider.MAGIC).ifPresent(magic -> {
                magic.getCastingResource().removeModifier(battlemage_armor_set_bonus.getPath());
                magic.getCastingResource().removeRegenerationModifier(battlemage_armor_set_bonus.getPath());
            });
        }
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken)
    {
        // True when this hit would bring the damage to or past the maximum; for example 298
        // damage, a maximum of 300 and an amount of 2 give 300 >= 300.
        if (stack.m_41773_() + amount >= stack.m_41776_() && entity instanceof LivingEntity)
        {
            BrokenMageArmor brokenItem = BrokenMageArmor.getBySlot(this.m_40402_());

            // Without a broken variant for this slot the piece is damaged and broken the normal
            // way.
            if (brokenItem == null)
            {
                return super.damageItem(stack, amount, entity, onBroken);
            }

            ItemStack brokenStack = brokenItem.convertFrom(stack);
            // The converted stack is put through m_8061_ into the slot from m_40402_, the same
            // slot used to find the broken item, and returning 0 leaves no damage to apply to the
            // original stack.
            entity.m_8061_(this.m_40402_(), brokenStack);
            return 0;
        }

        return super.damageItem(stack, amount, entity, onBroken);
    }

    @Override
    public int itemsForSetBonus() {
        return 4;
    }

    @Override
    public float manaPerRepairTick() {
        return 0.05f;
    }

    @Override
    public float repairPerTick() {
        return 0.04f;
    }

    @Override
    public void onInventoryTick(ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex)
    {
        // Maps the combined slot index onto vanilla numbering: if f_35974_ held 36 stacks and
        // f_35975_ held 4, slot 38 becomes 2 and counts as armor, while slot 40 becomes 0.
        Inventory inv = player.m_150109_();
        int vanillaIndex = slotIndex;
        if (slotIndex >= inv.f_35974_.size())
        {
            vanillaIndex -= inv.f_35974_.size();
            if (vanillaIndex >= inv.f_35975_.size())
            {
                vanillaIndex -= inv.f_35975_.size();
            }
            else
            {
                onArmorTick(stack, level, player);
            }
        }
        stack.m_41666_(level, player, vanillaIndex, selectedIndex == vanillaIndex);
        // Repair is banked under the combined slotIndex, not vanillaIndex.
        tickRepair(stack, player, this.manaPerRepairTick(), this.repairPerTick(), slotIndex);
    }

    static void tickRepair(ItemStack stack, Player player, float manaPerRepairTick, float repairPerTick, int itemSlot)
    {
        if (stack.m_41768_())
        {
            // A mutable holder is needed because the flag is changed inside lambdas, which can
            // only capture effectively final locals.
            MutableObject<Boolean> consumedMana = new MutableObject<>(false);

            // Mana comes first from the first stack in f_35974_ that is a ManaBatteryItem holding
            // mana; the player's own casting resource pays only when no such stack exists or its
            // consumeMana call fails, and only if it has enough.
            Optional<ItemStack> manaCrystal = player.m_150109_().f_35974_.stream().filter(i -> i.m_41720_() instanceof ManaBatteryItem batt && batt.getMana(i) > 0).findFirst();
            if (manaCrystal.isPresent())
            {
                if (((ManaBatteryItem)manaCrystal.get().m_41720_()).consumeMana(manaCrystal.get(), manaPerRepairTick, player))
                {
                    consumedMana.setValue(true);
                }
            }

            player.getCapability(PlayerMagicProvider.MAGIC).ifPresent(magic -> {
                if (!consumedMana.getValue() && magic.getCastingResource().hasEnoughAbsolute(player, manaPerRepairTick))
                {
                    magic.getCastingResource().consume(player, manaPerRepairTick);
                    consumedMana.setValue(true);
                }

                if (consumedMana.getValue())
                {
                    // Only a positive whole amount returned by bankArmorRepair changes the stack,
                    // and it is passed to m_41622_ as a negative number.
                    int repairAmount = magic.bankArmorRepair(itemSlot, repairPerTick);
                    if (repairAmount > 0)
                    {
                        stack.m_41622_(-repairAmount, player, p -> {});
                    }
                }
            });
        }
    }
}
