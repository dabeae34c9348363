/*
 * Builds a Forge server config spec holding draw, store and swap delays in ticks for four sling
 * tiers. The static initializer runs the builder's configure with the Server constructor, which
 * defines every value and yields both the filled Server and the finished spec. SERVER gives live
 * value handles to readers such as the sling item, while SERVER_SPEC is what Forge loads the file
 * against.
 */
package net.brasanex.TaczSlings.server.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class SlingConfig {
    public static final Server SERVER;
    public static final ForgeConfigSpec SERVER_SPEC;

    static {
        // configure passes the builder to Server::new and then builds the spec, so the Server
        // fields exist before the spec does.
        final Pair<Server, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Server::new);
        SERVER_SPEC = specPair.getRight();
        SERVER = specPair.getLeft();
    }

    public static class Server {
        public final ForgeConfigSpec.IntValue tier1_draw;
        public final ForgeConfigSpec.IntValue tier1_store;
        public final ForgeConfigSpec.IntValue tier1_swap;

        public final ForgeConfigSpec.IntValue tier2_draw;
        public final ForgeConfigSpec.IntValue tier2_store;
        public final ForgeConfigSpec.IntValue tier2_swap;

        public final ForgeConfigSpec.IntValue tier3_draw;
        public final ForgeConfigSpec.IntValue tier3_store;
        public final ForgeConfigSpec.IntValue tier3_swap;

        public final ForgeConfigSpec.IntValue tier4_draw;
        public final ForgeConfigSpec.IntValue tier4_store;
        public final ForgeConfigSpec.IntValue tier4_swap;

        public Server(ForgeConfigSpec.Builder builder) {
            // All twelve values sit under this one section; the pop at the end must match this
            // push or later definitions would nest inside it.
            builder.push("Sling Delays (in Ticks)");

            // Each delay is bounded to 0..100 ticks; at the standard 20 ticks per second the tier
            // 1 draw default of 15 is 0.75 s.
            tier1_draw = builder.comment("Tier 1 Draw Time").defineInRange("tier1_draw", 15, 0, 100);
            tier1_store = builder.comment("Tier 1 Store Time").defineInRange("tier1_store", 8, 0, 100);
            tier1_swap = builder.comment("Tier 1 Swap Time").defineInRange("tier1_swap", 12, 0, 100);

            // Defaults shrink with tier: draw goes 15, 9, 5, 0 from tier 1 to tier 4, with store
            // and swap following the same trend.
            tier2_draw = builder.comment("Tier 2 Draw Time").defineInRange("tier2_draw", 9, 0, 100);
            tier2_store = builder.comment("Tier 2 Store Time").defineInRange("tier2_store", 5, 0, 100);
            tier2_swap = builder.comment("Tier 2 Swap Time").defineInRange("tier2_swap", 7, 0, 100);

            tier3_draw = builder.comment("Tier 3 Draw Time").defineInRange("tier3_draw", 5, 0, 100);
            tier3_store = builder.comment("Tier 3 Store Time").defineInRange("tier3_store", 3, 0, 100);
            tier3_swap = builder.comment("Tier 3 Swap Time").defineInRange("tier3_swap", 4, 0, 100);

            // Tier 4 defaults to zero for all three delays.
            tier4_draw = builder.comment("Tier 4 Draw Time").defineInRange("tier4_draw", 0, 0, 100);
            tier4_store = builder.comment("Tier 4 Store Time").defineInRange("tier4_store", 0, 0, 100);
            tier4_swap = builder.comment("Tier 4 Swap Time").defineInRange("tier4_swap", 0, 0, 100);

            builder.pop();
        }
    }
}
