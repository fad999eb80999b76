/*
 * Manages a map pushpin for one position on a BrMap as two sprites, green and blue, at the same
 * coordinates. The constructor GPSPoint(latitude, longitude, ID) builds both sprites. The green
 * flag records which sprite is taken to be on the map, and add puts that one there. The change
 * methods swap sprites by removing the current one and adding the other.
 */
package com.Elnono.VideoMonMobile;

import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;

import org.jdic.web.BrMap;
import org.jdic.web.BrMapSprite;

public class GPSPoint {
	BrMapSprite duke;
	BrMapSprite duke_blue;
	
		public GPSPoint(double latitude, double longitude, final String ID)
		{
			System.out.println("entrou");
			// Marcador verde na posição geográfica dada
			duke = new BrMapSprite("duke", null)
			{
				ImageIcon img = makeMarker(ID,"10FF10");

				@Override
				public void paint(Graphics g, int[] x, int[] y)
				{
					// Only the first coordinate is drawn, with the icon shifted 13 px left and 30
					// px up from the projected point.
					img.paintIcon(null, g, x[0] - 13, y[0] - 30);
				}
			};
			
			duke_blue = new BrMapSprite("duke", null)
			{
				ImageIcon img = makeMarker(ID,"4060FF");

				@Override
				public void paint(Graphics g, int[] x, int[] y)
				{
					img.paintIcon(null, g, x[0] - 13, y[0] - 30);
				}
			};
			duke.LLs.add(new Point2D.Double(latitude, longitude));
			duke_blue.LLs.add(new Point2D.Double(latitude, longitude));
			System.out.println(latitude+" "+longitude);
		}
		
		public ImageIcon makeMarker(String ID, String color)
		{
			ImageIcon marker;
			try {
				// The image is requested from an online chart service with the ID and the hex
				// color embedded in the URL. A malformed URL falls back to a bundled image
				// resource.
				marker = new ImageIcon(new URL(
						"http://chart.apis.google.com/chart?cht=d&chdp=mapsapi&chl=pin'i\\'["+ID+
						"'-2'f\\hv'a\\]h\\]o\\"+ color +"'fC\\000000'tC\\000000'eC\\Lauto'f\\&ext=.png"));
			}catch (MalformedURLException ex) {
	            marker = new ImageIcon(getClass().getResource("../../../images/pin30_green_dot.png"));
	        }
			return marker;
		}
		
		/**
		 * Adds the PushPin marker to a specific BrMap.
		 * @param m
		 */
		public void add(BrMap m)
		{
			m.getSprites().add(green?duke:duke_blue);
		}
		
		/**
		 * Removes the PushPin marker from a specific BrMap.
		 * @param m
		 */
		public void remove(BrMap m)
		{
			m.getSprites().remove(green?duke:duke_blue);
		}
		boolean green = true;
		
		/**
		 * Toggles green/blue
		 * @param m
		 */
		public void changeColor(BrMap m)
		{
			// For example, with green true, duke is removed, duke_blue is added and green becomes
			// false.
			m.getSprites().remove(green?duke:duke_blue);
			m.getSprites().add(green?duke_blue:duke);
			green = !green;
		}
		
		public void changeToGreen(BrMap m)
		{
			m.getSprites().remove(green?duke:duke_blue);
			m.getSprites().add(duke);
			green = true;
		}
		
		public void changeToBlue(BrMap m)
		{
			m.getSprites().remove(green?duke:duke_blue);
			m.getSprites().add(duke_blue);
			green = false;
		}
}
