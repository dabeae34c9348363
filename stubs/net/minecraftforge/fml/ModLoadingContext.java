// Stand-in for Forge's ModLoadingContext: keeps the configs by file name and loads them.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public final Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();
    public String activeModId;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.put(activeModId + "-" + type.name().toLowerCase() + ".toml", spec);
    }

    public void loadConfigs(Path folder) throws IOException {
        Files.createDirectories(folder);
        // Loads every spec from one folder at once; Forge loads server configs per world when the
        // server starts.
        configs.forEach((name, spec) -> spec.setConfig(CommentedFileConfig.builder(folder.resolve(name)).sync().build()));
    }
}
