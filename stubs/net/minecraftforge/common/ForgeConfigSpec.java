package net.minecraftforge.common;

import java.util.*;

import com.electronwill.nightconfig.core.*;

/** Stand-in for Forge's config spec: number values with comments, defaults and ranges. */
public class ForgeConfigSpec {
    private final List<DoubleValue> values = new ArrayList<>();
    private CommentedConfig config;

    /** Puts back the default of each value missing or out of range, and writes the comments. */
    public void correct(CommentedConfig config) {
        for (DoubleValue value : values) {
            if (!(config.get(value.path) instanceof Number number) || number.doubleValue() < value.min || number.doubleValue() > value.max) {
                config.set(value.path, value.defaultValue);
            }
            config.setComment(value.path, value.comment);
        }
    }

    /** The config the values read from now on. */
    public void setConfig(CommentedConfig config) { this.config = config; }

    public static class Builder {
        private final List<String> comment = new ArrayList<>();
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        /** Adds a line to the next value's comment. */
        public Builder comment(String line) {
            comment.add(line);
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            spec.values.add(new DoubleValue(spec, path, String.join("\n", comment), defaultValue, min, max));
            comment.clear();
            return spec.values.get(spec.values.size() - 1);
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public record DoubleValue(ForgeConfigSpec spec, String path, String comment, double defaultValue, double min, double max) {
        /**
         * Before setConfig this throws NullPointerException; Forge's throws IllegalStateException
         * instead.
         */
        public Double get() { return ((Number) spec.config.get(path)).doubleValue(); }
    }
}
