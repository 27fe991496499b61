// Minecraft stand-in: ClientWorld, holding its players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
    private final List<class_742> players = new ArrayList<>();

    /**
     * Callers fill this list directly in this stub, whereas Minecraft's world fills it as player
     * entities are added.
     */
    public List<class_742> method_18456() {
        return players;
    }
}
