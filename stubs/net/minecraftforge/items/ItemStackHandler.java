// Stand-in for Forge's ItemStackHandler: slots of one stack each.
package net.minecraftforge.items;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
        onContentsChanged(slot);
    }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        // Unlike Forge, an occupied slot refuses the whole stack and no stack limit applies; Forge
        // merges matching items up to the slot limit.
        if (stack.m_41619_() || !stacks[slot].m_41619_()) return stack;
        if (!simulate) setStackInSlot(slot, stack);
        return ItemStack.f_41583_;
    }

    protected void onContentsChanged(int slot) {
    }

    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        for (int slot = 0; slot < stacks.length; slot++) {
            if (!stacks[slot].m_41619_()) nbt.m_128365_(String.valueOf(slot), stacks[slot].m_41777_());
        }
        return nbt;
    }

    public void deserializeNBT(CompoundTag nbt) {
        for (int slot = 0; slot < stacks.length; slot++) {
            stacks[slot] = nbt.m_128423_(String.valueOf(slot)) instanceof ItemStack stack ? stack.m_41777_() : ItemStack.f_41583_;
        }
    }
}
