package net.minecraftforge.fml;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import com.electronwill.nightconfig.core.file.*;

import net.minecraft.core.registries.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

/** Stand-in for FML's mod loading, from each class folder that holds a META-INF/mods.toml. */
public class ModLoader {
    private static final Map<String, IEventBus> MOD_BUSES = new HashMap<>();

    public static void loadMods(Path configDir) throws Exception {
        List<Class<?>> subscribers = new ArrayList<>();
        for (URL modsToml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            List<Path> classFiles;
            try (Stream<Path> files = Files.walk(root)) {
                classFiles = files.filter(file -> file.toString().endsWith(".class")).toList();
            }
            for (Path file : classFiles) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
                if (type.isAnnotationPresent(Mod.class)) {
                    String modId = ModLoadingContext.get().modId = type.getAnnotation(Mod.class).value();
                    new FMLJavaModLoadingContext(MOD_BUSES.computeIfAbsent(modId, id -> new IEventBus()));
                    type.getDeclaredConstructor().newInstance();
                }
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    subscribers.add(type);
                }
            }
        }
        for (Class<?> type : subscribers) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUSES.get(subscriber.modid()) : MinecraftForge.EVENT_BUS).register(type);
        }
        MOD_BUSES.values().forEach(bus -> bus.post(new RegisterEvent(ForgeRegistries.ITEMS)));
        MOD_BUSES.values().forEach(bus -> bus.post(new RegisterEvent(Registries.f_279569_)));
        // Forge loads server configs from the world's serverconfig folder when a server starts;
        // this stub reads them from configDir right after registration.
        loadConfigs(configDir);
    }

    /** Reads each server config from configDir, putting back the default of a value missing or out of range, then tells its mod. */
    public static void loadConfigs(Path configDir) throws Exception {
        Files.createDirectories(configDir);
        for (ModConfig config : ModLoadingContext.get().configs) {
            CommentedFileConfig file = CommentedFileConfig.builder(configDir.resolve(config.getFileName())).preserveInsertionOrder().build();
            file.load();
            config.getSpec().correct(file);
            file.save();
            config.getSpec().setConfig(file);
            MOD_BUSES.get(config.modId()).post(new ModConfigEvent(config));
        }
    }
}
