/*
 * Poses a player model for weightless flight. updateTransforms shifts the whole pose vertically by
 * a wave driven by field_6012 and tickDelta. setAngles turns the player's velocity, made relative
 * by WeightlessComponent.relativeMovement, into offsets added to field_3654, field_3675 and
 * field_3674 of five model parts. It then places two of those parts from field_3391's result and
 * passes each part to method_17138 on its paired part.
 */
package shiny.weightless.client.render;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_591;
import net.minecraft.class_742;

import shiny.weightless.FlyingPlayerTracker;
import shiny.weightless.common.component.WeightlessComponent;

public class WeightlessPosing {
    public static void updateTransforms(class_4587 matrices, class_1657 player, float tickDelta) {
        // tickDelta is added to field_6012 so the offset changes smoothly between steps of
        // field_6012.
        float y = class_3532.method_15374(0.05f * (player.field_6012 + tickDelta)) * 0.15f;

        matrices.method_46416(0, y, 0);
    }

    public static void setAngles(class_591<?> model, class_742 player, float tickDelta) {
        class_243 velocity;

        // The local player (field_1724) uses its own interpolated velocity; every other player
        // uses the value lerped by FlyingPlayerTracker.
        if (player == class_310.method_1551().field_1724) {
            velocity = player.method_49339(tickDelta);
        } else {
            velocity = FlyingPlayerTracker.getLerpedVelocity(player, tickDelta);
        }

        // Either method_5624 or the component's autopilot flag turns autopilot on for
        // relativeMovement.
        boolean autopilot = player.method_5624() || WeightlessComponent.autopilot(player);
        class_243 movement = WeightlessComponent.relativeMovement(velocity, player.method_5705(tickDelta), autopilot);

        double x = movement.field_1352;
        double y = movement.field_1351;
        // Sideways movement adds half its size to z: x = -0.4 with z = 0.2 gives 0.4.
        double z = movement.field_1350 + Math.abs(x) * 0.5;

        // bound is 0.4 * pi, about 1.257, and limits the x-driven field_3675 offsets in one
        // direction.
        double bound = 4 * Math.PI / 10;

        model.field_27433.field_3654 += (float) z;
        model.field_3401.field_3654 += (float) z;
        model.field_3397.field_3654 += (float) z;
        model.field_3392.field_3654 += (float) z;

        model.field_3391.field_3654 += (float) (z * 0.5 + Math.abs(y * 0.001));

        // x * 1.2 is held within -0.15..bound for left and -bound..0.15 for right; x = 0.5 gives
        // 0.6 for left and 0.15 for right.
        float left = (float) class_3532.method_15350(x * 1.2, -0.15, bound);
        float right = (float) class_3532.method_15350(x * 1.2, -bound, 0.15);

        model.field_27433.field_3675 += left;
        model.field_3401.field_3675 += right;
        // field_3397 and field_3392 take 85% of the same offsets.
        model.field_3397.field_3675 += left * 0.85f;
        model.field_3392.field_3675 += right * 0.85f;
        model.field_3391.field_3675 += (float) x * 0.2f;

        // Only negative y produces roll; the paired parts receive it with opposite signs.
        float roll = (float) Math.min(0, y);

        model.field_27433.field_3674 += roll;
        model.field_3401.field_3674 -= roll;
        model.field_3397.field_3674 += roll;
        model.field_3392.field_3674 -= roll;

        // These positions are set, not added, from field_3391's final field_3654: a value of 0.2
        // gives 12 - 0.8 = 11.2 and 2.
        model.field_3397.field_3656 = 12 - Math.abs(model.field_3391.field_3654) * 4;
        model.field_3397.field_3655 = model.field_3391.field_3654 * 10;

        model.field_3392.field_3656 = 12 - Math.abs(model.field_3391.field_3654) * 4;
        model.field_3392.field_3655 = model.field_3391.field_3654 * 10;

        // Uses field_6012 without tickDelta and applies the same amount with opposite signs to the
        // two parts.
        model.field_3397.field_3674 -= class_3532.method_15374(player.field_6012 * 0.09f) * 0.05f + 0.05f;
        model.field_3392.field_3674 += class_3532.method_15374(player.field_6012 * 0.09f) * 0.05f + 0.05f;

        // Runs last, so method_17138 receives each part after every adjustment above.
        model.field_3484.method_17138(model.field_27433);
        model.field_3486.method_17138(model.field_3401);
        model.field_3482.method_17138(model.field_3397);
        model.field_3479.method_17138(model.field_3392);
        model.field_3483.method_17138(model.field_3391);
    }
}
