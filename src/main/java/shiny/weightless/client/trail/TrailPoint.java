/*
 * A fixed position that ages by one on each tick() and reports finished once its age reaches
 * maxAge, which is 20 unless another value is given.
 */
package shiny.weightless.client.trail;

import net.minecraft.class_243;

public class TrailPoint {
    private final class_243 pos;
    private int age;
    private final int maxAge;

    public TrailPoint(class_243 pos) {
        this.pos = pos;
        this.maxAge = 20;
    }

    public TrailPoint(class_243 pos, int maxAge) {
        this.pos = pos;
        this.maxAge = maxAge;
    }

    public void tick() {
        this.age++;
    }

    public class_243 getPos() {
        return this.pos;
    }

    public int getAge() {
        return this.age;
    }

    /**
     * A maxAge of 0 or less counts as finished from the start.
     */
    public boolean finished() {
        return this.age >= this.maxAge;
    }
}
