// Minecraft stand-in: SpriteBillboardParticle, drawn as one quad.
package net.minecraft;

import org.joml.Matrix4f;

public abstract class class_4003 extends class_703 {
    public float field_17867 = 0.1f;

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public void method_18142(class_4002 spriteProvider) {
    }

    /**
     * Ignores camera rotation and tickDelta; the game turns the quad to face the camera and
     * interpolates its position.
     */
    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        class_243 cam = camera.method_19326();
        Matrix4f matrix = new Matrix4f().translation((float) (field_3874 - cam.field_1352), (float) (field_3854 - cam.field_1351), (float) (field_3871 - cam.field_1350));
        for (int corner = 0; corner < 4; corner++) {
            vertexConsumer.method_22918(matrix, corner < 2 ? -field_17867 : field_17867, corner % 3 == 0 ? -field_17867 : field_17867, 0)
                    .method_22915(field_3861, field_3842, field_3859, field_3841);
        }
    }
}
