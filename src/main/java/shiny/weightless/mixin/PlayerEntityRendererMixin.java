/*
 * Runs at the end of class_1007's method_4212 and, for flying players only, lets WeightlessPosing
 * change the matrix stack after the method's own transforms. Other players render with the
 * unmodified transforms.
 */
package shiny.weightless.mixin;

import net.minecraft.class_1007;
import net.minecraft.class_4587;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shiny.weightless.client.render.WeightlessPosing;
import shiny.weightless.common.component.WeightlessComponent;

@Mixin(class_1007.class)
public class PlayerEntityRendererMixin {
    @Inject(method = "method_4212", at = @At("TAIL"))
    private void weightless$setupTransforms(class_742 player, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta, float scale, CallbackInfo ci) {
        if (WeightlessComponent.flying(player)) {
            WeightlessPosing.updateTransforms(matrices, player, tickDelta);
        }
    }
}
