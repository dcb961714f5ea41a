/* Stand-in of the Bukkit API: a scoreboard that keeps its objectives. */
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {

    private final List<Objective> objectives = new ArrayList<>();

    public Objective registerNewObjective(String name, String criteria) {
        // Duplicate names allowed; Bukkit throws.
        Objective objective = new Objective(name);
        objectives.add(objective);
        return objective;
    }

    /**
     * Returns the objective shown in the slot, or null where there is none
     */
    public Objective getObjective(DisplaySlot slot) {
        return objectives.stream().filter(objective -> objective.getDisplaySlot() == slot).findFirst().orElse(null);
    }
}
