/*
 * Stand-in for org.jdic.web.BrMap, the browser map renderer, which no registry serves: a plain Swing
 * component with no map tiles. It projects the points of its sprites into its bounds (north up,
 * east right) and calls each sprite's paint with the projected points.
 */
package org.jdic.web;

import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComponent;

public class BrMap extends JComponent {
    private final List<BrMapSprite> sprites = new CopyOnWriteArrayList<BrMapSprite>();

    public List<BrMapSprite> getSprites() {
        return sprites;
    }

    /** Fixed once the first point is painted, so that markers move across the map. */
    private Point2D centro;

    @Override
    protected void paintComponent(Graphics g) {
        // Projeção equirretangular, cerca de 5 m por pixel, centrada no primeiro ponto visto
        double k = 20000;
        for (BrMapSprite s : sprites) {
            int n = s.LLs.size();
            if (centro == null && n > 0) {
                centro = s.LLs.get(0);
            }
            int[] x = new int[n], y = new int[n];
            for (int i = 0; i < n; i++) {
                Point2D p = s.LLs.get(i);
                x[i] = getWidth() / 2 + (int) ((p.getY() - centro.getY()) * k * Math.cos(Math.toRadians(centro.getX())));
                y[i] = getHeight() / 2 + (int) ((centro.getX() - p.getX()) * k);
            }
            s.paint(g, x, y);
        }
    }
}
