/*
 * Runs at the end of class_591's method_17087. When the entity is a flying class_742, it lets
 * WeightlessPosing overwrite the angles that method just set; injecting at TAIL is what lets these
 * angles win. Other entities keep the pose unchanged.
 */
package shiny.weightless.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_591;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shiny.weightless.client.render.WeightlessPosing;
import shiny.weightless.common.component.WeightlessComponent;

@Mixin(class_591.class)
public class PlayerEntityModelMixin {
    @Inject(method = "method_17087", at = @At("TAIL"))
    private void weightless$setAngles(class_1309 entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, CallbackInfo ci) {
        if (entity instanceof class_742 player && WeightlessComponent.flying(player)) {
            // Passes animationProgress minus field_6012, e.g. 100.5 - 100 = 0.5. The cast through
            // Object is needed because the compiler does not see the mixin as a class_591.
            WeightlessPosing.setAngles((class_591<?>) (Object) this, player, animationProgress - player.field_6012);
        }
    }
}
