package milesperhour.enhanced_mage_armor;

import milesperhour.enhanced_mage_armor.config.ServerConfig;
import milesperhour.enhanced_mage_armor.item.CreativeModeTab;
import milesperhour.enhanced_mage_armor.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("enhanced_mage_armor")
public class EnhancedMageArmor
{
    /**
     * Hands both deferred registers the mod bus, so the items and then the tab are made when their
     * registry events fire there.
     */
    public EnhancedMageArmor()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        CreativeModeTab.register(modEventBus);
        // A SERVER config: Forge keeps it per world as enhanced_mage_armor-server.toml, so its
        // values are only set once a world loads.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ServerConfig.SPEC);
    }
}
