/*
 * Example host for the Static applet: Java 17 has no applet viewer, so this frame does the host's
 * part (adds a new Static, calls init() and start()) and no more.
 */
import javax.swing.JFrame;

public class StaticFrame {
	public static void main(String[] args) {
		JFrame frame = new JFrame("Static");
		Static applet = new Static();
		frame.add(applet);
		applet.init();
		applet.start();
		frame.setSize(700, 900);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
}
