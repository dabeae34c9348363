/*
 * Backs each sling stack with a one-slot ItemStackHandler exposed as Forge's item-handler
 * capability. The constructor loads the slot from the stack's Inventory tag, and every content
 * change writes the whole inventory back under that key, so the stack's tag stays in step with the
 * slot. getHandler is the shared way callers reach the inventory as an ItemStackHandler.
 */
package net.brasanex.TaczSlings.server.item;

import java.util.Optional;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlingCapabilityProvider implements ICapabilitySerializable<CompoundTag> {
    /**
     * A single slot only; callers in BaseSlingItem always address slot 0.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            // Rewrites the full serialized inventory on every change, keeping the Inventory tag
            // current for the next provider built from this stack.
            stack.m_41784_().m_128365_("Inventory", serializeNBT());
        }
    };

    private final LazyOptional<IItemHandler> opt = LazyOptional.of(() -> inventory);
    private final ItemStack stack;

    public SlingCapabilityProvider(ItemStack stack) {
        this.stack = stack;
        // With no tag or no Inventory key the slot stays empty.
        CompoundTag nbt = stack.m_41783_();
        if (nbt != null && nbt.m_128441_("Inventory")) {
            inventory.deserializeNBT(nbt.m_128469_("Inventory"));
        }
    }

    public static Optional<ItemStackHandler> getHandler(ItemStack itemStack) {
        // The cast requires the stack's handler to be an ItemStackHandler, so only stacks backed
        // by this provider should be passed in.
        return itemStack.getCapability(ForgeCapabilities.ITEM_HANDLER).map(h -> (ItemStackHandler) h);
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only the item-handler capability is exposed, and the side argument is ignored.
        return cap == ForgeCapabilities.ITEM_HANDLER ? opt.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        return inventory.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        inventory.deserializeNBT(nbt);
    }
}
