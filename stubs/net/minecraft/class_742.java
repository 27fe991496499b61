// Minecraft stand-in: AbstractClientPlayerEntity.
package net.minecraft;

public class class_742 extends class_1657 {
    private class_243 lastVelocity = class_243.field_1353;

    @Override
    public void method_18799(class_243 velocity) {
        // This stub keeps the previous velocity on every set, whereas Minecraft records it once
        // per tick.
        lastVelocity = method_18798();
        super.method_18799(velocity);
    }

    public class_243 method_49339(float tickDelta) {
        return lastVelocity.method_35590(method_18798(), tickDelta);
    }
}
