/*
 * Holds a widget's eight anchors, its geometry and the settings a constraint solver reads. The
 * anchors list holds the same objects as the named anchor fields, so connecting through either one
 * reaches the same anchor, and both addToSolver and reset walk that list. Position, size and
 * offset are plain fields that reset sets to zero, while updateChildren copies the position into
 * the draw position.
 */
package widget.constraint;

import java.util.ArrayList;
import java.util.Arrays;

/** A laid-out element: its anchors, position, size and the settings the solver reads. */
public class Widget {
    public static final float DEFAULT_BIAS = 0.5F;

    public enum DimensionBehaviour { FIXED }

    public Anchor leftAnchor = new Anchor(Anchor.Type.LEFT);
    public Anchor topAnchor = new Anchor(Anchor.Type.TOP);
    public Anchor rightAnchor = new Anchor(Anchor.Type.RIGHT);
    public Anchor bottomAnchor = new Anchor(Anchor.Type.BOTTOM);
    public Anchor baselineAnchor = new Anchor(Anchor.Type.BASELINE);
    public Anchor centerAnchor = new Anchor(Anchor.Type.CENTER);
    public Anchor centerXAnchor = new Anchor(Anchor.Type.CENTER_X);
    public Anchor centerYAnchor = new Anchor(Anchor.Type.CENTER_Y);
    /**
     * The order is left, top, right, bottom, baseline, centre, centre x, centre y; getAnchor and
     * addToSolver follow it.
     */
    public ArrayList<Anchor> anchors = new ArrayList<>(Arrays.asList(leftAnchor, topAnchor, rightAnchor,
            bottomAnchor, baselineAnchor, centerAnchor, centerXAnchor, centerYAnchor));

    public Widget parent;
    public float circleAngle;
    public int width, height;
    public float dimensionRatio;
    /**
     * These sides, resolutions and weights start at -1, unlike the other ints, which start at
     * zero.
     */
    public int dimensionRatioSide = -1;
    public int x, y, drawX, drawY, offsetX, offsetY;
    public int baselineDistance, minWidth, minHeight, wrapWidth, wrapHeight;
    /**
     * Both biases start at DEFAULT_BIAS, 0.5.
     */
    public float horizontalBias = DEFAULT_BIAS, verticalBias = DEFAULT_BIAS;
    public DimensionBehaviour[] dimensionBehaviors = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    public Object companionWidget;
    public int containerItemSkip;
    public String typeName;
    public int horizontalChainStyle, verticalChainStyle;
    public float[] weights = {-1.0F, -1.0F};
    public int horizontalResolution = -1, verticalResolution = -1;
    /**
     * Maximum width and height, Integer.MAX_VALUE by default.
     */
    public int[] maxDimensions = {Integer.MAX_VALUE, Integer.MAX_VALUE};
    public int matchConstraintDefaultWidth, matchConstraintDefaultHeight;
    public float matchConstraintPercentWidth = 1.0F, matchConstraintPercentHeight = 1.0F;
    public int matchConstraintMaxWidth = Integer.MAX_VALUE, matchConstraintMaxHeight = Integer.MAX_VALUE;
    public int matchConstraintMinWidth, matchConstraintMinHeight;
    public int resolvedDimensionRatioSide = -1;
    public float resolvedDimensionRatio = 1.0F;
    public ResolutionDimension widthResolution = new ResolutionDimension();
    public ResolutionDimension heightResolution = new ResolutionDimension();
    public Object belongingGroup;
    public boolean optimizerMeasurable, optimizerMeasured, groupsToSolver;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ArrayList<Anchor> getAnchors() {
        return anchors;
    }

    /** The anchor of that type, or null when the widget has none. */
    public Anchor getAnchor(Anchor.Type type) {
        // A linear scan that returns the first anchor of the type; with the starting list, every
        // type is present exactly once.
        for (Anchor anchor : anchors) {
            if (anchor.type == type) {
                return anchor;
            }
        }
        return null;
    }

    public void addToSolver(solver.ConstraintSystem system) {
        for (Anchor anchor : anchors) {
            // Adds the eight anchors to the system in list order.
            anchor.addToSolver(system);
        }
    }

    /** Drops the widget's connections, parent, position, size and offset. */
    public void reset() {
        // Bias, ratios, minimum sizes and match-constraint settings are left untouched.
        for (Anchor anchor : anchors) {
            anchor.reset();
        }
        parent = null;
        // The chained assignment sets all eight fields to zero.
        x = y = width = height = drawX = drawY = offsetX = offsetY = 0;
    }

    public void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /** Takes the widget's own position as its draw position. */
    public void updateChildren() {
        // The offset is not added, and no other widget is touched.
        drawX = x;
        drawY = y;
    }
}
