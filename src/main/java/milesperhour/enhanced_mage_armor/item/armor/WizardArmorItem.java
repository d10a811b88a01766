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
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DyeableArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.apache.commons.lang3.mutable.MutableObject;
import org.jetbrains.annotations.NotNull;

public class WizardArmorItem extends DyeableArmorItem implements ISetItem, ITieredItem<WizardArmorItem>, IBrokenArmorReplaceable<WizardArmorItem>, IManaRepairable {
    /**
     * Starts at -1 and holds whatever setCachedTier last stored.
     */
    private int _tier = -1;

    /**
     * Its path is the one key used both to add and to remove the set-bonus modifiers, so
     * applySetBonus and removeSetBonus must keep using it.
     */
    private static final ResourceLocation wizard_armor_set_bonus = new ResourceLocation("enhanced_mage_armor", "wizard_armor_set_bonus");

    public WizardArmorItem(ArmorItem.Type slot, Item.Properties properties) {
        super(ArmorMaterials.WIZARD_ARMOR, slot, properties);
    }

    @Override
    public int getCachedTier() {
        return this._tier;
    }

    @Override
    public void setCachedTier(int tier) {
        this._tier = tier;
    }

    @Override
    public ResourceLocation getSetIdentifier() {
        return wizard_armor_set_bonus;
    }

    @Override
    public int m_41121_(ItemStack stack) {
        CompoundTag compoundTag = stack.m_41737_("display");
        // Reads the "color" entry of the "display" tag and falls back to the fixed 15790320 when
        // either the tag or the entry is absent.
        return compoundTag != null && compoundTag.m_128425_("color", 99) ? compoundTag.m_128451_("color") : 15790320;
    }

    public void addSetTooltip(List<Component> tooltip) {
        boolean setEquipped = isSetEquipped(ManaAndArtifice.instance.proxy.getClientPlayer());
        // Casting to int truncates the config values, so a max-mana setting of 12.7 is shown as
        // +12; the "(4)" text mirrors itemsForSetBonus.
        String s = "(4) Set Bonus:\n +"+(int)ServerConfig.wizardArmorMaxMana+" Max Mana\n +"+(int)ServerConfig.wizardArmorManaRegen+"% Mana Regen";
        // Each line turns green when the client player wears the set and red otherwise.
        for (String spl : s.split("\n"))
            tooltip.add(Component.m_237113_(spl).m_130940_(setEquipped ? ChatFormatting.GREEN : ChatFormatting.RED));
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, Level worldIn, @NotNull List<Component> tooltip, @NotNull TooltipFlag flagIn) {
        // Set lines go in first, so they show above the lines super adds.
        this.addSetTooltip(tooltip);
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void m_6883_(@NotNull ItemStack stack, @NotNull Level worldIn, @NotNull Entity entityIn, int itemSlot, boolean isSelected) {
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    @Override
    public void applySetBonus(LivingEntity living, EquipmentSlot... setSlots) {
        if (living instanceof Player) {
            living.getCapability(PlayerMagicProvider.MAGIC).ifPresent(playerMagic -> {
                playerMagic.getCastingResource().addModifier(wizard_armor_set_bonus.getPath(), (float) ServerConfig.wizardArmorMaxMana);
                // Turns a percentage boost into the modifier value, e.g. a setting of 25 gives
                // 1/1.25 - 1 = -0.2.
                playerMagic.getCastingResource().addRegenerationModifier(wizard_armor_set_bonus.getPath(), (1f / (1f + (float) ServerConfig.wizardArmorManaRegen / 100f)) - 1f);
            });
        }
    }

    @Override
    public void removeSetBonus(LivingEntity living, EquipmentSlot... setSlots) {
        if (living instanceof Player) {
            living.getCapability(PlayerMagicProvider.MAGIC).ifPresent(playerMagic -> {
                playerMagic.getCastingResource().removeModifier(wizard_armor_set_bonus.getPath());
                playerMagic.getCastingResource().removeRegenerationModifier(wizard_armor_set_bonus.getPath());
            });
        }
    }


    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        // When this hit would reach the damage limit, the piece is replaced instead of broken;
        // returning 0 keeps super from applying the damage.
        if (stack.m_41773_() + amount >= stack.m_41776_() && entity instanceof LivingEntity) {
            BrokenMageArmor brokenItem = BrokenMageArmor.getBySlot(m_40402_());
            if (brokenItem == null) {
                return super.damageItem(stack, amount, entity, onBroken);
            }
            ItemStack brokenStack = brokenItem.convertFrom(stack);
            entity.m_8061_(m_40402_(), brokenStack);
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
        return 0.05f;
    }

    @Override
    public void onInventoryTick(ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex) {
        Inventory inv = player.m_150109_();
        int vanillaIndex = slotIndex;
        // Indices past f_35974_ are shifted down by its size; those that then fall within f_35975_
        // also get an armor tick, and those beyond it are shifted by f_35975_'s size as well. With
        // sizes of 36 and 4, index 38 becomes 2 and runs onArmorTick, while index 40 becomes 0.
        if (slotIndex >= inv.f_35974_.size()) {
            vanillaIndex -= inv.f_35974_.size();
            if (vanillaIndex >= inv.f_35975_.size())
                vanillaIndex -= inv.f_35975_.size();
            else
                this.onArmorTick(stack, level, player);
        }
        stack.m_41666_(level, player, vanillaIndex, selectedIndex == vanillaIndex);
        // Repair is banked under the unmapped slotIndex, not vanillaIndex.
        tickRepair(stack, player, this.manaPerRepairTick(), this.repairPerTick(), slotIndex);
    }

    /**
     * Battery mana is tried first, and the player's own casting resource only when no battery
     * paid, so at most one source is charged per tick.
     */
    static void tickRepair(ItemStack stack, Player player, float manaPerRepairTick, float repairPerTick, int itemSlot) {
        if (stack.m_41768_()) {
            // A mutable holder, because the lambda below cannot reassign a local flag.
            MutableObject<Boolean> consumedMana = new MutableObject<>(false);
            // Only the first stack in f_35974_ whose item is a ManaBatteryItem holding mana is
            // tried; if it fails to pay, no other battery is checked.
            Optional<ItemStack> manaCrystal = player.m_150109_().f_35974_.stream().filter(i -> i.m_41720_() instanceof ManaBatteryItem batt && batt.getMana(i) > 0).findFirst();
            if (manaCrystal.isPresent() && ((ManaBatteryItem) manaCrystal.get().m_41720_()).consumeMana(manaCrystal.get(), manaPerRepairTick, player)) {
                consumedMana.setValue(true);
            }
            player.getCapability(PlayerMagicProvider.MAGIC).ifPresent(playerMagic -> {
                if (!consumedMana.getValue() && playerMagic.getCastingResource().hasEnoughAbsolute(player, manaPerRepairTick)) {
                    playerMagic.getCastingResource().consume(player, manaPerRepairTick);
                    consumedMana.setValue(true);
                }
                if (consumedMana.getValue()) {
                    // The bank returns how much repair to apply now; only a positive amount is
                    // applied, by passing negative damage to the stack.
                    int repairAmount = playerMagic.bankArmorRepair(itemSlot, repairPerTick);
                    if (repairAmount > 0) {
                        stack.m_41622_(-repairAmount, player, p -> {});
                    }
                }
            });
        }
    }
}
