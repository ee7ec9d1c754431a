/*
 * Holds a resolved size and whether it is resolved; reset returns these to zero and false.
 */
package widget.constraint;

/** A dimension of a widget as the solver resolved it. */
public class ResolutionDimension {
    public int value;
    public boolean resolved;

    public void reset() {
        value = 0;
        resolved = false;
    }
}
