/*
 * Runs on the client for a worn sling: it asks SlingCapabilityProvider for the stack's item
 * handler, takes slot 0 and passes that stack to the game's item renderer with the FIXED display
 * context and the light it was given. The offset is applied only between m_85836_ and m_85849_ on
 * the supplied matrix stack.
 */
package net.brasanex.TaczSlings.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.brasanex.TaczSlings.server.item.SlingCapabilityProvider;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Draws the gun stored in a worn sling on the wearer's back; an empty sling draws nothing.
 */
public class SlingCurioRenderer implements ICurioRenderer {

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // getHandler gives a LazyOptional; if the stack has no handler the lambda never runs and
        // nothing is drawn.
        SlingCapabilityProvider.getHandler(stack).ifPresent(handler -> {
            ItemStack gun = handler.getStackInSlot(0);
            // Returning before m_85836_ leaves the matrix stack exactly as it came.
            if (gun.m_41619_()) return;

            matrixStack.m_85836_();
            // Down from the neck to the middle of the back, and just behind the body.
            matrixStack.m_252880_(0.0F, 0.4F, 0.2F);
            Minecraft.m_91087_().m_91291_().m_269128_(gun, ItemDisplayContext.FIXED, light, OverlayTexture.f_118083_,
                    matrixStack, renderTypeBuffer, slotContext.entity().m_9236_(), 0);
            matrixStack.m_85849_();
        });
    }
}
