/*
 * Stand-in for org.jdic.web.BrMapSprite of the browser map renderer, which no registry serves: only
 * the members that GPSPoint calls. A sprite is a list of geographic points (x latitude, y longitude)
 * that BrMap projects into its bounds and hands to paint.
 */
package org.jdic.web;

import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class BrMapSprite {
    public List<Point2D> LLs = new ArrayList<Point2D>();
    public BrMapSprite(String name, Object style) {
    }

    /** Draws the projected points as a line; subclasses draw their own figure. */
    public void paint(Graphics g, int[] x, int[] y) {
        g.drawPolyline(x, y, x.length);
    }
}
