/*
 * Turns three parallel arrays of type codes, names and ids into a path list. It reads the first
 * size entries and adds an Integer id or a String name for each one, depending on its type code.
 */
package app.semantics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PathBuilder {
    public static final PathBuilder INSTANCE = new PathBuilder();

    private PathBuilder() {
    }

    @NotNull
    public final List<Object> getPath(int size, @NotNull int[] types, @NotNull String[] names, @NotNull int[] ids) {
        ArrayList path = new ArrayList();
        // Types outside 1 to 5, and types 3 to 5 with a null name, add nothing, so the list can be
        // shorter than size. For example, types {1,3,7}, names {null,"a",null} and ids {5,0,0}
        // give [5, "a"]. A size larger than types.length throws.
        for (int index = 0; index < size; index++) {
            int type = types[index];
            // types 1 and 2 contribute an id, types 3 to 5 a name (when present)
            if (type == 1 || type == 2) {
                path.add(Integer.valueOf(ids[index]));
            } else {
                if (type == 3 || type == 4 || type == 5) {
                    String name = names[index];
                    if (name != null) {
                        path.add(name);
                    }
                }
            }
        }
        return path;
    }
}
