// Stand-in for Curios' CuriosApi: an entity's one-stack curio slot, ticked and rendered as Curios does.
package top.theillusivec4.curios.api;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.items.*;
import top.theillusivec4.curios.api.client.*;
import top.theillusivec4.curios.api.type.capability.*;

public class CuriosApi {
    private static final Map<LivingEntity, CuriosHandler> HANDLERS = new WeakHashMap<>();

    public static CuriosHelper getCuriosHelper() {
        return new CuriosHelper();
    }

    public static class CuriosHelper {
        public LazyOptional<CuriosHandler> getCuriosHandler(LivingEntity entity) {
            return HANDLERS.containsKey(entity) ? LazyOptional.of(() -> HANDLERS.get(entity)) : LazyOptional.empty();
        }
    }

    public static class CuriosHandler {
        private final ItemStackHandler stacks = new ItemStackHandler(1);
        private final SlotContext context;

        public CuriosHandler(LivingEntity wearer, String identifier, ItemStack worn) {
            context = new SlotContext(identifier, wearer);
            stacks.setStackInSlot(0, worn);
            HANDLERS.put(wearer, this);
        }

        public Optional<CuriosHandler> getStacksHandler(String identifier) {
            // Returns this handler when the identifier matches; Curios returns a separate stacks
            // handler for the slot type.
            return Optional.of(this).filter(slot -> identifier.equals(context.identifier()));
        }

        public ItemStackHandler getStacks() {
            return stacks;
        }

        public void tick() {
            ItemStack stack = stacks.getStackInSlot(0);
            if (stack.m_41720_() instanceof ICurioItem curio) curio.curioTick(context, stack);
        }

        public void render(PoseStack poseStack, int light) {
            ItemStack stack = stacks.getStackInSlot(0);
            // Passes a null parent and buffer and zero angles, unlike Curios, which supplies the
            // real render layer values.
            CuriosRendererRegistry.getRenderer(stack.m_41720_())
                    .ifPresent(renderer -> renderer.render(stack, context, poseStack, null, null, light, 0, 0, 0, 0, 0, 0));
        }
    }
}
