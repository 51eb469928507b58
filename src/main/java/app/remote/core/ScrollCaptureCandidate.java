/*
 * Immutable record of one scroll capture candidate: its semantic node, its depth, its viewport
 * bounds in window pixels and its layout coordinates. SelectorMapper reads depth and viewport
 * bounds from it, ScrollCaptureCollector gathers instances into a vector, and toString lists all
 * four fields.
 */
package app.remote.core;

import bounds.PixelRect;

import nodes.NodeCoordinates;

import semantics.SemanticNode;

public final class ScrollCaptureCandidate {
    public final SemanticNode node;
    public final int depth;
    public final PixelRect viewportBoundsInWindow;
    public final NodeCoordinates coordinates;

    public ScrollCaptureCandidate(SemanticNode node, int depth, PixelRect viewportBoundsInWindow, NodeCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
