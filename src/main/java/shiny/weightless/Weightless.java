package shiny.weightless;

import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class Weightless {
    public static final String MOD_ID = "weightless";

    /** The sound another player makes while flying. */
    public static final class_3414 OTHER_WEIGHTLESS_FLYING = class_3414.method_47908(id("other_weightless_flying"));

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
