/*
 * A sound that follows one player while that player flies, with one sound for the local player
 * (self) and another for others. While the player flies and method_5624 or autopilot holds, each
 * method_16896 call moves the sound to the player and raises field_5442 and field_5441 with
 * squared speed. Once those conditions fail, both values are eased toward 0 for up to 10 calls.
 * After that the sound removes itself from FlyingPlayerTracker and calls method_24876.
 */
package shiny.weightless.client.sound;

import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_1657;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import shiny.weightless.FlyingPlayerTracker;
import shiny.weightless.Weightless;
import shiny.weightless.common.component.WeightlessComponent;

public class WeightlessFlyingSoundInstance extends class_1101 {
    private final class_1657 player;
    private final boolean self;

    /**
     * lastAge holds the age of the last active call, so age - lastAge counts the calls since the
     * player stopped flying.
     */
    private int lastAge;
    private int age;

    public WeightlessFlyingSoundInstance(class_1657 player, boolean self) {
        super(self ? class_3417.field_14572 : Weightless.OTHER_WEIGHTLESS_FLYING, class_3419.field_15248, class_1113.method_43221());

        this.player = player;
        this.self = self;
        this.field_5446 = true;
        this.field_5451 = 0;
        this.field_5442 = self ? 0.25f : 1f;
        this.field_5441 = 0.8f;
    }

    public void method_16896() {
        if (!this.player.method_31481() && WeightlessComponent.flying(player) && (this.player.method_5624() || WeightlessComponent.autopilot(this.player))) {
            this.field_5439 = (float) this.player.method_23317();
            this.field_5450 = (float) this.player.method_23318();
            this.field_5449 = (float) this.player.method_23321();

            // The local player's own velocity is used for self; others use FlyingPlayerTracker's
            // tracked velocity.
            float speedSquared = (float) (this.self ? this.player.method_18798().method_1027() : FlyingPlayerTracker.getVelocity(player).method_1027());

            // Below 1.0E-7 the base values return; above it, a quarter of the squared speed, held
            // within 0..1, is added: 2.0 gives 0.75 (self) or 1.5, and 1.3.
            if (speedSquared < 1.0E-7) {
                this.field_5442 = this.self ? 0.25f : 1f;
                this.field_5441 = 0.8f;
            } else {
                this.field_5442 = (this.self ? 0.25f : 1f) + class_3532.method_15363(speedSquared / 4, 0, 1);
                this.field_5441 = 0.8f + class_3532.method_15363(speedSquared / 4, 0, 1);
            }

            this.lastAge = this.age;
        } else if (this.age > 0) {
            if (this.age - this.lastAge < 10) {
                // Each call moves both values 10% of the way toward 0, so 1.0 becomes 0.9.
                this.field_5442 = class_3532.method_16439(0.1f, this.field_5442, 0f);
                this.field_5441 = class_3532.method_16439(0.1f, this.field_5441, 0f);
            } else {
                FlyingPlayerTracker.removeSound(this.player.method_5667());
                this.method_24876();
            }
        }

        this.age++;
    }
}
