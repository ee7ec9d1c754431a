/*
 * Collects the anchors added to a layout, in the order they are added.
 */
package solver;

import java.util.ArrayList;

import widget.constraint.Anchor;

/** The system a layout is solved in: one variable per anchor added to it. */
public class ConstraintSystem {
    public final ArrayList<Anchor> variables = new ArrayList<>();

    public void add(Anchor anchor) {
        // Duplicates are kept as separate entries.
        variables.add(anchor);
    }
}
