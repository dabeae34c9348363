// Stand-in for the game and Forge: loads the mod, connects a player and presses the sling key.
package host;

import com.tacz.guns.api.item.*;
import java.nio.file.*;
import java.util.*;
import net.brasanex.TaczSlings.*;
import net.brasanex.TaczSlings.client.*;
import net.minecraft.client.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.network.simple.*;
import net.minecraftforge.registries.*;
import org.lwjgl.glfw.*;
import top.theillusivec4.curios.api.*;

public class Host {
    private static final IEventBus FORGE_BUS = new IEventBus();
    public static final Item GUN = new Gun();

    public static class Gun extends Item implements IGun {
        public Gun() {
            super(new Item.Properties());
        }
    }

    public static void start() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        if (ModLoadingContext.get().activeModId != null) return;
        ModLoadingContext.get().activeModId = TaczSlings.class.getAnnotation(Mod.class).value();
        new TaczSlings();
        // Only nested classes of ClientEvents are checked, and only those listing Dist.CLIENT are
        // registered; Forge finds annotated classes across the whole mod.
        for (Class<?> type : ClientEvents.class.getClasses()) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : FORGE_BUS).register(type);
            }
        }
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new FMLClientSetupEvent());
    }

    public static void loadServerConfig(Path world) throws Exception {
        ModLoadingContext.get().loadConfigs(world.resolve("serverconfig"));
    }

    public static ServerPlayer connect(int tier, ItemStack held) {
        ServerPlayer player = new ServerPlayer(new Level(false));
        Item sling = ForgeRegistries.ITEMS.getValue(new ResourceLocation("taczslings", "sling_tier_" + tier));
        new CuriosApi.CuriosHandler(player, "sling", new ItemStack(sling));
        player.m_21008_(null, held);
        SimpleChannel.connectedPlayer = player;
        return player;
    }

    public static void pressSlingKey() {
        KeyMapping.click(GLFW.GLFW_KEY_X);
        FORGE_BUS.post(new InputEvent.Key());
    }

    public static CuriosApi.CuriosHandler curios(LivingEntity entity) {
        return CuriosApi.getCuriosHelper().getCuriosHandler(entity).map(handler -> handler).orElseThrow();
    }

    public static ItemStack sling(LivingEntity entity) {
        return curios(entity).getStacks().getStackInSlot(0);
    }

    public static ItemStack stored(LivingEntity entity) {
        return sling(entity).getCapability(ForgeCapabilities.ITEM_HANDLER).map(handler -> handler.getStackInSlot(0)).orElseThrow();
    }

    public static void main(String[] args) throws Exception {
        start();
        loadServerConfig(Path.of(args[1]));
        ServerPlayer player = connect(Integer.parseInt(args[0]), new ItemStack(GUN));
        for (String step : List.of("store", "draw")) {
            pressSlingKey();
            int ticks = 0;
            for (; ticks < 100 && sling(player).m_41784_().m_128441_("SwapTimer"); ticks++) curios(player).tick();
            System.out.println(step + " after " + ticks + " ticks: message " + player.actionBar
                    + ", sound " + player.m_9236_().played + ", hand " + name(player.m_21205_()) + ", sling " + name(stored(player)));
            player.actionBar.clear();
            player.m_9236_().played.clear();
        }
    }

    private static String name(ItemStack stack) {
        return stack.m_41619_() ? "empty" : "the gun";
    }
}
