// Game stand-in, not Minecraft: the example. It loads the entrypoints as Fabric Loader would, drives ticks and frames.
package net.minecraft.client.main;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.*;

import org.joml.Vector3f;

import shiny.weightless.Weightless;
import shiny.weightless.client.particle.ColorParticleEffect;
import shiny.weightless.client.render.WeightlessPosing;
import shiny.weightless.common.component.WeightlessComponent;

public class Main {
    public static class_310 start() throws Exception {
        class_310 client = new class_310();
        client.field_1773.method_19418().pos = new class_243(0, 64, 10);
        joinWorld(client);
        String mod = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Only the first class in each main or client list matches, and they run in file order;
        // Fabric Loader runs every listed entrypoint, with all main ones before the client ones.
        Matcher entrypoint = Pattern.compile("\"(main|client)\": \\[\"([\\w.]+)\"").matcher(mod);
        while (entrypoint.find()) {
            Object entry = Class.forName(entrypoint.group(2)).getConstructor().newInstance();
            if (entry instanceof ModInitializer main) main.onInitialize();
            else ((ClientModInitializer) entry).onInitializeClient();
        }
        return client;
    }

    /** A new world holding a new local player; the last world's sounds stop. */
    public static void joinWorld(class_310 client) {
        client.field_1687 = new class_638();
        client.field_1724 = addPlayer(client);
        client.method_1483().playing.clear();
    }

    public static class_742 addPlayer(class_310 client) {
        class_742 player = new class_742();
        client.field_1687.method_18456().add(player);
        return player;
    }

    /** The player's own tick. */
    public static void move(class_742 player, double x, double z) {
        // Only velocity, position and one counter change here; Minecraft's entity tick also runs
        // movement physics and collision.
        player.method_18799(new class_243(x, 0, z));
        player.method_5814(player.method_23317() + x, player.method_23318(), player.method_23321() + z);
        player.field_6012++;
    }

    public static void tick(class_310 client) {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        client.method_1483().method_18670(false);
    }

    /** One frame of AFTER_ENTITIES, a new buffer for each trail. */
    public static List<class_287> render() {
        List<class_287> buffers = new ArrayList<>();
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext(new class_4587(), layer -> {
            buffers.add(new class_287());
            return buffers.get(buffers.size() - 1);
        }));
        return buffers;
    }

    public static class_703 spawn(class_2396<ColorParticleEffect> type) {
        return ParticleFactoryRegistry.getInstance().create(new ColorParticleEffect(type, new Vector3f(0.2f, 0.4f, 1f)));
    }

    public static int[] color(class_703 particle) {
        class_287 buffer = new class_287();
        particle.method_3074(buffer, class_310.method_1551().field_1773.method_19418(), 0);
        return buffer.colors.get(0);
    }

    public static void main(String[] args) throws Exception {
        class_310 client = start();
        class_742 self = client.field_1724, other = addPlayer(client);
        self.method_5728(true);
        WeightlessComponent.get(other).setAutopilot(true);
        for (class_742 player : List.of(self, other)) {
            player.method_36456(-90);
            WeightlessComponent.get(player).setFlying(true);
            WeightlessComponent.get(player).setTrailColor(player == self ? Color.CYAN : Color.MAGENTA);
        }
        for (int tick = 1; tick <= 12; tick++) {
            move(self, 0.5, 0);
            move(other, 0.15 * tick, 0);
            tick(client);
            if (tick % 4 == 0) printSounds(client, "flying, tick " + tick);
        }
        for (class_287 trail : render()) {
            List<int[]> colors = trail.colors;
            System.out.printf("trail: %d vertices, oldest end %s, newest %s%n", colors.size(), Arrays.toString(colors.get(0)), Arrays.toString(colors.get(colors.size() - 1)));
        }
        for (class_2396<ColorParticleEffect> type : List.of(Weightless.POINT, Weightless.TRAIL)) {
            class_703 particle = spawn(type);
            String born = Arrays.toString(color(particle));
            while (particle.method_3086()) particle.method_3070();
            System.out.printf("%s particle: %s at birth, %s at death%n", type == Weightless.POINT ? "point" : "trail", born, Arrays.toString(color(particle)));
        }
        for (class_742 player : List.of(self, other)) {
            class_591<class_742> model = new class_591<>();
            class_4587 matrices = new class_4587();
            // What the two mixins do while the player flies.
            WeightlessPosing.updateTransforms(matrices, player, 0.5f);
            WeightlessPosing.setAngles(model, player, 0.5f);
            System.out.printf("pose: body pitch %.2f, arm pitch %.2f, lifted %.3f%n", model.field_3391.field_3654, model.field_27433.field_3654, matrices.method_23760().method_23761().m31());
        }
        WeightlessComponent.get(self).setFlying(false);
        WeightlessComponent.get(other).setFlying(false);
        for (int tick = 1; !client.method_1483().playing.isEmpty(); tick++) {
            tick(client);
            if (tick % 4 == 1) printSounds(client, "landed, tick " + tick);
        }
        System.out.println("all sounds ended");
    }

    private static void printSounds(class_310 client, String when) {
        for (class_1113 sound : client.method_1483().playing) {
            System.out.printf("%s: %s volume %.2f pitch %.2f%n", when, sound.method_4775(), sound.method_4781(), sound.method_4782());
        }
    }
}
