/*
 * Records a widget's position and size, plus the target, margin, strength and connection type of
 * each of its anchors. The constructor makes one ChildSnapshot per anchor, in the widget's anchor
 * order. restoreFrom refreshes the stored values by reading the widget again, and leaves the
 * widget itself unchanged.
 */
package widget.constraint;

import java.util.ArrayList;

// Captures a widget's position, size and anchor connections.
public class LayoutSnapshot {
        public int width, height;
        public int left, top;
        public ArrayList<ChildSnapshot> children = new ArrayList<>();

        public LayoutSnapshot(Widget widget) {
            left = widget.x;
            top = widget.y;
            width = widget.getWidth();
            height = widget.getHeight();
            ArrayList<Anchor> anchors = widget.getAnchors();
            int numAnchors = anchors.size();
            for (int i = 0; i < numAnchors; i++) {
                Anchor anchor = anchors.get(i);
                children.add(new ChildSnapshot(anchor));
            }
        }

        /**
         * The number of children is fixed when the snapshot is built, so anchors added to the
         * widget later are not recorded. Each child is matched by anchor type, so a different
         * widget of the same shape can also be read.
         */
        public void restoreFrom(Widget widget) {
            left = widget.x;
            top = widget.y;
            width = widget.getWidth();
            height = widget.getHeight();
            int numAnchors = children.size();
            for (int i = 0; i < numAnchors; i++) {
                ChildSnapshot snapshot = children.get(i);
                snapshot.anchor = widget.getAnchor(snapshot.anchor.type);
                Anchor anchor = snapshot.anchor;
                if (anchor != null) {
                    snapshot.target = anchor.target;
                    snapshot.margin = anchor.getMargin();
                    snapshot.strength = snapshot.anchor.getStrength();
                    snapshot.connectionType = snapshot.anchor.getConnectionType();
                } else {
                    snapshot.target = null;
                    snapshot.margin = 0;
                    snapshot.strength = Anchor.Strength.STRONG;
                    snapshot.connectionType = 0;
                }
            }
        }

        public static class ChildSnapshot {
            public Anchor anchor;
            public Anchor target;
            public int margin;
            public Anchor.Strength strength;
            public int connectionType;

            public ChildSnapshot(Anchor anchor) {
                this.anchor = anchor;
                this.target = anchor.target;
                this.margin = anchor.getMargin();
                // Strength and connection type are read straight from the anchor's fields, while
                // margin goes through getMargin.
                this.strength = anchor.strength;
                this.connectionType = anchor.connectionType;
            }
        }
    }
