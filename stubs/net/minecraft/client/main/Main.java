// Stand-in for the game (not Minecraft): the example. It loads the mod's entrypoints from fabric.mod.json,
// as Fabric Loader would, drives ticks and frames, and prints what the mod computed.
package net.minecraft.client.main;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    /** Makes the client, its camera and a world, then calls the mod's entrypoints. */
    public static class_310 start() throws ReflectiveOperationException, java.io.IOException {
        class_310 client = new class_310();
        client.field_1773.method_19418().pos = new class_243(0, 64, 10);
        joinWorld(client);
        String mod = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        Matcher entrypoint = Pattern.compile("\"(main|client)\": \\[\"([\\w.]+)\"").matcher(mod);
        while (entrypoint.find()) {
            Object entry = Class.forName(entrypoint.group(2)).getConstructor().newInstance();
            if (entry instanceof ModInitializer main) main.onInitialize();
            else ((ClientModInitializer) entry).onInitializeClient();
        }
        return client;
    }

    /** A new world holding only a new local player; the sounds of the last one stop. */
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

    /** The player's own tick: it moves by the velocity and ages. */
    public static void move(class_742 player, class_243 velocity) {
        player.method_18799(velocity);
        player.method_5814(player.method_23317() + velocity.field_1352, player.method_23318() + velocity.field_1351, player.method_23321() + velocity.field_1350);
        player.field_6012++;
    }

    public static void tick(class_310 client) {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        client.method_1483().method_18670(false);
    }

    /** One frame of AFTER_ENTITIES, each buffer asked for recorded apart. */
    public static List<class_287> render() {
        List<class_287> buffers = new ArrayList<>();
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext(new class_4587(), layer -> {
            buffers.add(new class_287());
            return buffers.get(buffers.size() - 1);
        }));
        return buffers;
    }

    public static class_287 draw(class_703 particle) {
        class_287 buffer = new class_287();
        particle.method_3074(buffer, class_310.method_1551().field_1773.method_19418(), 0);
        return buffer;
    }

    public static void main(String[] args) throws Exception {
        class_310 client = start();
        class_742 self = client.field_1724, other = addPlayer(client);
        other.method_5814(0, 66, 0);
        self.method_5728(true);
        WeightlessComponent.get(other).setAutopilot(true);
        for (class_742 player : List.of(self, other)) {
            player.method_36456(-90);
            WeightlessComponent.get(player).setFlying(true);
            WeightlessComponent.get(player).setTrailColor(player == self ? Color.CYAN : Color.MAGENTA);
        }

        for (int tick = 1; tick <= 12; tick++) {
            move(self, new class_243(0.5, 0, 0));
            move(other, new class_243(0.15 * tick, 0, 0));
            tick(client);
            if (tick % 4 == 0) printSounds(client, "tick " + tick);
        }

        for (class_287 trail : render()) {
            int last = trail.colors.size() - 1;
            System.out.printf("trail: %d vertices, oldest end %s, newest end %s%n", last + 1, Arrays.toString(trail.colors.get(0)), Arrays.toString(trail.colors.get(last)));
        }

        for (class_2396<ColorParticleEffect> type : List.of(Weightless.POINT, Weightless.TRAIL)) {
            class_703 particle = ParticleFactoryRegistry.getInstance().create(new ColorParticleEffect(type, new Vector3f(0.2f, 0.6f, 1f)), new class_243(0, 65, 0), class_243.field_1353);
            int[] born = draw(particle).colors.get(0);
            while (particle.method_3086()) particle.method_3070();
            System.out.printf("%s particle: colour %s at birth, %s at death after %d ticks%n", type == Weightless.POINT ? "point" : "trail", Arrays.toString(born), Arrays.toString(draw(particle).colors.get(0)), particle.field_3866);
        }

        for (class_742 player : List.of(self, other)) {
            class_591<class_742> model = new class_591<>();
            class_4587 matrices = new class_4587();
            // What the two mixins do while the player flies.
            WeightlessPosing.updateTransforms(matrices, player, 0.5f);
            WeightlessPosing.setAngles(model, player, 0.5f);
            System.out.printf("pose: body pitch %.2f, left arm pitch %.2f yaw %.2f, right leg pivot y %.2f, lifted %.3f%n", model.field_3391.field_3654, model.field_27433.field_3654, model.field_27433.field_3675, model.field_3392.field_3656, matrices.method_23760().method_23761().m31());
        }

        WeightlessComponent.get(self).setFlying(false);
        WeightlessComponent.get(other).setFlying(false);
        for (int tick = 1; !client.method_1483().playing.isEmpty(); tick++) {
            tick(client);
            if (tick % 4 == 1 || client.method_1483().playing.isEmpty()) printSounds(client, "landed, tick " + tick);
        }
    }

    private static void printSounds(class_310 client, String when) {
        for (class_1113 sound : client.method_1483().playing) {
            System.out.printf("%s: %s volume %.2f pitch %.2f%n", when, sound.method_4775(), sound.method_4781(), sound.method_4782());
        }
        if (client.method_1483().playing.isEmpty()) System.out.println(when + ": all sounds ended");
    }
}
