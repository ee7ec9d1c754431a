/*
 * Models one connection point of a widget. connect and reset overwrite all four connection
 * settings at once, and addToSolver registers the anchor as a variable.
 */
package widget.constraint;

/**
 * One side (or centre, or baseline) of a widget. It may connect to a target anchor with a margin,
 * a strength and a connection type.
 */
public class Anchor {
    public enum Type { LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y }

    public enum Strength { STRONG, WEAK }

    public final Type type;
    /**
     * null while unconnected; reset returns it to null.
     */
    public Anchor target;
    public int margin;
    public Strength strength = Strength.STRONG;
    public int connectionType;

    public Anchor(Type type) {
        this.type = type;
    }

    /**
     * Overwrites all four settings, so a reconnect keeps nothing from the earlier link.
     */
    public void connect(Anchor target, int margin, Strength strength, int connectionType) {
        this.target = target;
        this.margin = margin;
        this.strength = strength;
        this.connectionType = connectionType;
    }

    /** Drops the connection: no target, zero margin, STRONG strength and connection type 0. */
    public void reset() {
        connect(null, 0, Strength.STRONG, 0);
    }

    public int getMargin() {
        return margin;
    }

    public Strength getStrength() {
        return strength;
    }

    public int getConnectionType() {
        return connectionType;
    }

    /**
     * Adding twice gives the system two entries for this anchor.
     */
    public void addToSolver(solver.ConstraintSystem system) {
        system.add(this);
    }
}
