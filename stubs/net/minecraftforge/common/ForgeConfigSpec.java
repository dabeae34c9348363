// Stand-in for Forge's ForgeConfigSpec: night-config's ConfigSpec corrects the values, then the file is saved.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import java.util.*;
import java.util.function.*;
import org.apache.commons.lang3.tuple.*;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private CommentedFileConfig config;

    public void setConfig(CommentedFileConfig file) {
        file.load();
        spec.correct(file);
        file.save();
        config = file;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * The text is dropped, so saved files carry no comments, unlike Forge, which writes each
         * comment above its value.
         */
        public Builder comment(String text) {
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            spec.spec.defineInRange(valuePath, defaultValue, min, max);
            return new IntValue(spec, valuePath);
        }
    }

    public record IntValue(ForgeConfigSpec spec, List<String> path) {
        public Integer get() {
            if (spec.config == null) throw new IllegalStateException("Config not loaded");
            return spec.config.getInt(path);
        }
    }
}
