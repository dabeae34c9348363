// Stand-in for Minecraft's BundleTooltip.
package net.minecraft.world.inventory.tooltip;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

/**
 * A record, so items() exists here; Minecraft's class offers getItems instead.
 */
public record BundleTooltip(NonNullList<ItemStack> items, int weight) implements TooltipComponent {
}
