/*
 * A widget that holds child widgets and passes solver registration and offsets down the tree.
 * addToSolver registers its own eight anchors, then each child in list order. updateChildren
 * records the draw position and pushes offsets to the children, recursing into every child that is
 * not a RootWidgetContainer. updateAll also walks down into child containers. reset empties the
 * child list and sets every widget field back to its default.
 */
package widget.constraint;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public ArrayList<Widget> children = new ArrayList<>();

    @Override
    public void addToSolver(solver.ConstraintSystem system) {
        leftAnchor.addToSolver(system);
        topAnchor.addToSolver(system);
        rightAnchor.addToSolver(system);
        bottomAnchor.addToSolver(system);
        baselineAnchor.addToSolver(system);
        centerAnchor.addToSolver(system);
        centerXAnchor.addToSolver(system);
        centerYAnchor.addToSolver(system);
        int numWidgets = children.size();
        for (int i = 0; i < numWidgets; i++) {
            Widget widget = children.get(i);
            widget.addToSolver(system);
        }
    }

    /**
     * ArrayList.remove drops only the first occurrence. The parent is cleared even when the widget
     * was not in the list.
     */
    public void removeChild(Widget widget) {
        children.remove(widget);
        widget.parent = null;
    }

    @Override
    public void reset() {
        // The children are dropped from the list, but their own parent fields are left as they
        // were.
        children.clear();
        leftAnchor.reset();
        topAnchor.reset();
        rightAnchor.reset();
        bottomAnchor.reset();
        baselineAnchor.reset();
        centerXAnchor.reset();
        centerYAnchor.reset();
        centerAnchor.reset();
        parent = null;
        circleAngle = 0;
        width = 0;
        height = 0;
        dimensionRatio = 0;
        dimensionRatioSide = -1;
        x = 0;
        y = 0;
        drawX = 0;
        drawY = 0;
        offsetX = 0;
        offsetY = 0;
        baselineDistance = 0;
        minWidth = 0;
        minHeight = 0;
        wrapWidth = 0;
        wrapHeight = 0;
        horizontalBias = Widget.DEFAULT_BIAS;
        verticalBias = Widget.DEFAULT_BIAS;
        dimensionBehaviors[0] = Widget.DimensionBehaviour.FIXED;
        dimensionBehaviors[1] = Widget.DimensionBehaviour.FIXED;
        companionWidget = null;
        containerItemSkip = 0;
        typeName = null;
        horizontalChainStyle = 0;
        verticalChainStyle = 0;
        weights[0] = -1.0F;
        weights[1] = -1.0F;
        horizontalResolution = -1;
        verticalResolution = -1;
        maxDimensions[0] = Integer.MAX_VALUE;
        maxDimensions[1] = Integer.MAX_VALUE;
        matchConstraintDefaultWidth = 0;
        matchConstraintDefaultHeight = 0;
        matchConstraintPercentWidth = 1.0F;
        matchConstraintPercentHeight = 1.0F;
        matchConstraintMaxWidth = Integer.MAX_VALUE;
        matchConstraintMaxHeight = Integer.MAX_VALUE;
        matchConstraintMinWidth = 0;
        matchConstraintMinHeight = 0;
        resolvedDimensionRatioSide = -1;
        resolvedDimensionRatio = 1.0F;
        // Either resolution object may be null, so each is reset only when present.
        ResolutionDimension anchor = this.widthResolution;
        if (anchor != null) {
            anchor.reset();
        }
        ResolutionDimension anchor2 = this.heightResolution;
        if (anchor2 != null) {
            anchor2.reset();
        }
        belongingGroup = null;
        optimizerMeasurable = false;
        optimizerMeasured = false;
        groupsToSolver = false;
    }

    @Override
    public void updateChildren() {
        int ox = x;
        int oy = y;
        int w = width;
        int h = height;
        drawX = ox;
        drawY = oy;
        // The null check comes after drawX and drawY are set, so a container with no list still
        // records its draw position.
        if (children == null) {
            return;
        }
        int numWidgets = children.size();
        for (int i = 0; i < numWidgets; i++) {
            Widget widget = children.get(i);
            // A child's offset is this container's draw position plus its own offset. With x=10
            // and offsetX=5, each child gets offset 15.
            widget.setOffset(drawX + offsetX, drawY + offsetY);
            // Children that are RootWidgetContainer get their offset but are not recursed into
            // here.
            if (!(widget instanceof RootWidgetContainer)) {
                widget.updateChildren();
            }
        }
    }

    /**
     * Child containers are updated through updateChildren and then again by this loop. A
     * RootWidgetContainer child is updated only through this loop, because updateChildren skips
     * recursing into it.
     */
    public void updateAll() {
        updateChildren();
        if (children == null) {
            return;
        }
        int numWidgets = children.size();
        for (int i = 0; i < numWidgets; i++) {
            Widget widget = children.get(i);
            if (widget instanceof WidgetContainer) {
                ((WidgetContainer)widget).updateAll();
            }
        }
    }

    @Override
    public void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        int numChildren = children.size();
        for (int i = 0; i < numChildren; i ++) {
            Widget child = children.get(i);
            child.setOffset(x + this.offsetX, y + this.offsetY);
        }
    }
}
