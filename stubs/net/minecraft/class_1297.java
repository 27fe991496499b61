// Minecraft stand-in: Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public int field_6012;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private boolean sprinting;

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    /**
     * Ignores tickDelta; the game's version interpolates from the previous yaw.
     */
    public float method_5705(float tickDelta) {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /**
     * Always false here; the game's entity reports true once removed.
     */
    public boolean method_31481() {
        return false;
    }

    public UUID method_5667() {
        return uuid;
    }
}
