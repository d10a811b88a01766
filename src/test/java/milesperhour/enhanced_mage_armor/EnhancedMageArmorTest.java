/*
 * Loads the mod once through ModLoader into a new temporary config folder, then checks each
 * feature against the loaded registries, config and event bus. The eight armor items are read from
 * ModItems after loading and shared by every test, as is ServerConfig's static state, which the
 * config test rewrites and then resets by deleting the file. Helpers build a new client player,
 * equip pieces through setItemSlot so that each change posts an equipment event, reach that
 * player's mana, post a hurt event of 20 and tick the inventory to drive mana repair.
 */
package milesperhour.enhanced_mage_armor;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import com.mna.api.capabilities.*;
import com.mna.api.items.*;
import com.mna.capabilities.playerdata.magic.*;
import com.mna.items.armor.*;

import milesperhour.enhanced_mage_armor.config.ServerConfig;
import milesperhour.enhanced_mage_armor.item.ModItems;
import milesperhour.enhanced_mage_armor.item.material.ArmorMaterials;

import net.minecraft.*;
import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;

import org.junit.jupiter.api.*;

/** Each feature through the mod as the stand-in host loads it, with its config in a new folder. */
class EnhancedMageArmorTest {
    /**
     * Order matters twice: index i pairs with ArmorItem.Type.values()[i % 4] and with the wizard
     * or battlemage array, and the creative tab must list its items in exactly this order.
     */
    private static final List<String> IDS = List.of("wizard_hood", "wizard_robe", "wizard_leggings", "wizard_boots",
            "battlemage_helmet", "battlemage_chestplate", "battlemage_leggings", "battlemage_boots");
    /**
     * Set once by load; the config test reads and rewrites the server file that loading writes
     * here.
     */
    private static Path configDir;
    private static ArmorItem[] wizard, battlemage;

    @BeforeAll
    static void load() throws Exception {
        // Must come first, because ModItems' entries can only be read with get() once the mod has
        // registered them.
        ModLoader.loadMods(configDir = Files.createTempDirectory("config"));
        wizard = new ArmorItem[]{ModItems.WIZARD_HOOD.get(), ModItems.WIZARD_ROBE.get(), ModItems.WIZARD_LEGGINGS.get(), ModItems.WIZARD_BOOTS.get()};
        battlemage = new ArmorItem[]{ModItems.BATTLEMAGE_HELMET.get(), ModItems.BATTLEMAGE_CHESTPLATE.get(), ModItems.BATTLEMAGE_LEGGINGS.get(), ModItems.BATTLEMAGE_BOOTS.get()};
    }

    /**
     * Looks the piece up by id in Forge's item registry, so tests can check that the registry
     * holds the very object ModItems gives.
     */
    private static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("enhanced_mage_armor", id));
    }

    /** A new client player who puts the pieces on one by one. */
    private static Player wearing(ArmorItem... pieces) {
        // Also becomes the client player, which the Mana and Artifice proxy returns, so code that
        // asks for the client player sees this one; each call replaces the one before.
        Player player = Minecraft.m_91087_().f_91074_ = new Player();
        for (ArmorItem piece : pieces) {
            // m_40402_ gives the piece's own slot, and each setItemSlot posts an equipment change,
            // so a set bonus is applied when the last piece of the set goes on.
            player.m_8061_(piece.m_40402_(), new ItemStack(piece));
        }
        return player;
    }

    private static CastingResource mana(Player player) {
        // A player's magic data is made on first request, so a new player starts with 0 mana and a
        // maximum of 100 before any bonus.
        return player.getCapability(PlayerMagicProvider.MAGIC).orElseThrow().getCastingResource();
    }

    @Test
    void registersTheEightPiecesWithTheirMaterial() {
        for (int i = 0; i < 8; i++) {
            // For i = 5 the type is CHESTPLATE and the set battlemage, so the expected durability
            // is 16 × 25 = 400 and the defense 6.
            ArmorItem.Type type = ArmorItem.Type.values()[i % 4];
            ArmorMaterials material = i < 4 ? ArmorMaterials.WIZARD_ARMOR : ArmorMaterials.BATTLEMAGE_ARMOR;
            ArmorItem piece = (i < 4 ? wizard : battlemage)[i % 4];
            assertSame(piece, item(IDS.get(i)));
            assertEquals(material.m_266425_(type), new ItemStack(piece).m_41776_());
            assertEquals(material.m_7366_(type), piece.m_40404_());
            // The texture is named by the path of the material id plus the layer, 2 for leggings
            // and 1 otherwise: wizard leggings need wizard_armor_layer_2.png.
            String texture = new ResourceLocation(material.m_6082_()).getPath() + "_layer_" + (type == ArmorItem.Type.LEGGINGS ? 2 : 1);
            assertNotNull(getClass().getResource("/assets/enhanced_mage_armor/textures/models/armor/" + texture + ".png"), texture);
        }
    }

    @Test
    void tabShowsTheEightPiecesInOrderUnderItsTranslatedTitle() throws Exception {
        var tab = Registries.f_279569_.getValue(new ResourceLocation("enhanced_mage_armor:enhanced_mage_robes_tab"));
        // m_40787_ is the tab's icon, which must be the wizard hood.
        assertSame(wizard[0], tab.m_40787_().m_41720_());
        assertEquals(IDS.stream().map(EnhancedMageArmorTest::item).toList(), tab.m_261235_().stream().map(ItemStack::m_41720_).toList());
        String lang = new String(getClass().getResourceAsStream("/assets/enhanced_mage_armor/lang/en_us.json").readAllBytes());
        // With no language loaded a translatable title's text is its key, so this checks that
        // en_us.json defines that key.
        assertTrue(lang.contains("\"" + tab.m_40786_().getString() + "\": "));
        IDS.forEach(id -> assertTrue(lang.contains("\"item.enhanced_mage_armor." + id + "\": "), id));
    }

    @Test
    void serverConfigIsWrittenWithDefaultsAndRereadWithCorrections() throws Exception {
        Path file = configDir.resolve("enhanced_mage_armor-server.toml");
        String written = Files.readString(file);
        // The entry is written with its range and default as TOML comments and its value as a
        // double, 800.0.
        assertTrue(written.contains("#Range: 0 - 1,000,000\n#Default: 800\nwizardArmorMaxMana = 800.0"), written);
        assertEquals(List.of(800.0, 50.0, 400.0, 25.0), List.of(ServerConfig.wizardArmorMaxMana, ServerConfig.wizardArmorManaRegen,
                ServerConfig.battlemageArmorMaxMana, ServerConfig.battlemageArmorManaRegen));
        // Only wizardArmorMaxMana is written as 800.0 and only battlemageArmorManaRegen as 25.0;
        // 1200, without a decimal point, is read as the new value, while 901.0 lies outside its
        // entry's range and is reset to the default 25.
        Files.writeString(file, written.replace("= 800.0", "= 1200").replace("= 25.0", "= 901.0"));
        ModLoader.loadConfigs(configDir);
        assertEquals(1200, ServerConfig.wizardArmorMaxMana);
        assertEquals(25, ServerConfig.battlemageArmorManaRegen);
        // With the file gone, loading again writes it fresh with defaults, which puts
        // wizardArmorMaxMana back to 800.
        Files.delete(file);
        ModLoader.loadConfigs(configDir);
        assertEquals(800, ServerConfig.wizardArmorMaxMana);
    }

    @Test
    void theFourthPieceBringsTheSetBonusAndGreenTooltipAndTakingOneOffRemovesThem() {
        for (ArmorItem[] set : List.of(wizard, battlemage)) {
            // The expected bonus is read from ServerConfig when the test runs, so it matches
            // whatever values are loaded at that moment.
            double maxMana = set == wizard ? ServerConfig.wizardArmorMaxMana : ServerConfig.battlemageArmorMaxMana;
            double regen = set == wizard ? ServerConfig.wizardArmorManaRegen : ServerConfig.battlemageArmorManaRegen;
            // Three pieces leave the set one short, so base is the maximum without the bonus.
            Player player = wearing(set[1], set[2], set[3]);
            float base = mana(player).getMaxAmount();
            // The head slot gets the hood, completing the set, then the empty stack, which must
            // take the bonus away again.
            for (ItemStack head : List.of(new ItemStack(set[0]), ItemStack.f_41583_)) {
                player.m_8061_(EquipmentSlot.HEAD, head);
                boolean full = !head.m_41619_();
                assertEquals(full ? base + maxMana : base, mana(player).getMaxAmount(), 1e-3);
                // Regen enters as a time modifier: the wizard's 50 gives 1 / 1.5 − 1 ≈ −0.333, so
                // mana needs two thirds of the base time; the battlemage's 25 gives −0.2, 80% of
                // the time.
                assertEquals(full ? 1 / (1 + regen / 100) - 1 : 0, mana(player).getRegenerationModifier(), 1e-6);
                List<Component> tooltip = new ArrayList<>();
                // Called with null level and flag; the text is the same either way, and only the
                // colour follows the client player's set, green when complete and red otherwise.
                set[0].m_7373_(new ItemStack(set[0]), null, tooltip, null);
                assertEquals(List.of("(4) Set Bonus:", " +" + (int) maxMana + " Max Mana", " +" + (int) regen + "% Mana Regen"),
                        tooltip.stream().map(Component::getString).toList());
                tooltip.forEach(line -> assertEquals(full ? ChatFormatting.GREEN : ChatFormatting.RED, line.color));
            }
        }
    }

    /** What is left of a hit of 20 after the game's hurt event. */
    private static float hurt(Player player, ResourceLocation... tags) {
        // Listeners on the Forge bus may change the amount, so the value read after posting is
        // what is left of the hit.
        LivingHurtEvent event = new LivingHurtEvent(player, new DamageSource(tags), 20);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    @Test
    void fullBattlemageSetHalfReducesBypassesArmorDamageByArmor() {
        // The full set turns a bypasses-armor hit of 20 into the mean of the raw hit and the
        // armor-reduced 13.33: (20 + 13.33) / 2 ≈ 16.67.
        Player player = wearing(battlemage);
        // Armor 15 and toughness 4 let 13.33 of 20 through.
        assertEquals((20 + 40 / 3f) / 2, hurt(player, DamageTypeTags.f_268490_), 1e-4);
        // The armored half, 10, wears each piece by a quarter.
        player.m_150109_().f_35975_.forEach(piece -> assertEquals(2, piece.m_41773_()));
        // A hit without the bypasses-armor tag leaves the event at 20.
        assertEquals(20, hurt(player));
        // Taking the helmet off breaks the set, so the tagged hit is no longer halved.
        player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        assertEquals(20, hurt(player, DamageTypeTags.f_268490_));
    }

    @Test
    void aPieceHitPastItsDurabilityBecomesBrokenMageArmor() {
        // hurtAndBreak's callback fails the test if the normal break ever runs; the piece must be
        // replaced instead.
        for (ArmorItem piece : List.of(wizard[1], battlemage[1])) {
            Player player = wearing(piece);
            ItemStack stack = player.m_6844_(EquipmentSlot.CHEST);
            stack.m_41622_(stack.m_41776_() - 1, player, p -> fail());
            // Damage one short of the maximum leaves the piece in place.
            assertEquals(stack.m_41776_() - 1, player.m_6844_(EquipmentSlot.CHEST).m_41773_());
            stack.m_41622_(1, player, p -> fail());
            // One more point puts the broken form for that slot in its place, holding the very
            // same original stack under its mna tag.
            ItemStack broken = player.m_6844_(EquipmentSlot.CHEST);
            assertSame(BrokenMageArmor.getBySlot(EquipmentSlot.CHEST), broken.m_41720_());
            assertSame(stack, broken.m_41737_("mna").m_128423_("original"));
        }
    }

    /** The damage left on a worn wizard robe after 20 inventory ticks, which bank its one point of repair. */
    private static int damageAfter20Ticks(Player player, int damage, float mana, ItemStack... inventory) {
        player.m_6844_(EquipmentSlot.CHEST).m_41721_(damage);
        mana(player).setAmount(mana);
        for (int i = 0; i < inventory.length; i++) {
            player.m_150109_().f_35974_.set(i, inventory[i]);
        }
        // Each tick calls onInventoryTick on every stack; repair is banked in fractions, so 20
        // ticks make one whole point.
        for (int tick = 0; tick < 20; tick++) {
            player.m_150109_().m_36068_();
        }
        return player.m_6844_(EquipmentSlot.CHEST).m_41773_();
    }

    @Test
    void damagedArmorIsRepairedWithABatteryElseThePlayersMana() {
        // Damage 5 falls to 4 and mana 10 to 9, so the point costs one mana taken from the player.
        Player player = wearing(wizard[1]);
        assertEquals(4, damageAfter20Ticks(player, 5, 10));
        assertEquals(9, mana(player).getAmount(), 1e-4);

        // The empty battery comes first in the inventory, yet the repair is paid from the charged
        // one (5 to 4) while the player's mana stays 10.
        ManaBatteryItem battery = new ManaBatteryItem(new Item.Properties());
        ItemStack empty = new ItemStack(battery), charged = new ItemStack(battery);
        battery.setMana(charged, 5);
        assertEquals(4, damageAfter20Ticks(player, 5, 10, empty, charged));
        assertEquals(4, battery.getMana(charged), 1e-4);
        assertEquals(10, mana(player).getAmount());

        // With 0.01 mana the robe is not repaired.
        assertEquals(5, damageAfter20Ticks(wearing(wizard[1]), 5, 0.01f));
        // An undamaged robe spends no mana.
        assertEquals(0, damageAfter20Ticks(player, 0, 10));
        assertEquals(10, mana(player).getAmount());
    }

    @Test
    void wizardPiecesShowTheirStoredColourElseTheDefault() {
        ItemStack stack = new ItemStack(wizard[0]);
        // Without a display colour tag getColor gives the default; once the tag is set it gives
        // the stored value.
        assertEquals(15790320, ModItems.WIZARD_HOOD.get().m_41121_(stack));
        stack.m_41698_("display").m_128405_("color", 0x3366FF);
        assertEquals(0x3366FF, ModItems.WIZARD_HOOD.get().m_41121_(stack));
    }
}
