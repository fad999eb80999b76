/*
 * Polls a GPS daemon over HTTP and shows the vehicle on a static map image inside an applet,
 * sleeping five seconds between passes. The worker thread started in init calls makeURL to parse
 * each report into fields that the other methods share: position, accuracy radius, heading and
 * trail. It fetches a new map only when the fix drifts far from the map centre or the zoom
 * changes. It then draws the trail (pintaLinha), the marker (pintaBola) and the odometer
 * (odometria) onto a copy of the map through the shared Graphics g. The zoom box sets zoom, w and
 * changezoom from the Swing thread and interrupts the worker so the change shows without waiting
 * out the sleep.
 */
import static java.lang.Math.PI;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class Static extends JApplet{

	GridBagLayout[] grid = new GridBagLayout[3];
	FlowLayout layout = new FlowLayout();
	JPanel[] pane = new JPanel[3];
	JButton[] button = new JButton[5];

	JLabel[] info1 = new JLabel[8];
	/**
	 * Captions: row 0 labels fields 0–3 and row 1 labels fields 4–7; makeURL fills campos 4–6 and
	 * odometria fills campos 7.
	 */
	String[][] sinfo1 = {{"Veiculo", "Renavan", "Motorista", "Rota"}, {"Velocidade", "Data", "Hora", "Odometria"}};
	JTextField[] campos = new JTextField[8];

	JLabel[] info2 = new JLabel[6];

	/**
	 * Entry i is zoom level i+5, so the listener recovers the zoom as getSelectedIndex()+5, giving
	 * levels 5 to 17.
	 */
	JComboBox zoombox = new JComboBox<>(new String[]{"05","06","07","08","09","10","11","12","13","14","15","16","17"});
	
	ImageIcon mapa;
	
	/**
	 * Graphics of the frame being built; the worker replaces it each pass before pintaLinha and
	 * pintaBola draw through it.
	 */
	Graphics2D g;
	
	double eph;
	double currentLat, currentLng;
	double centerLat, centerLng;
	double angulo;
	/**
	 * Pixel width of the whole world at zoom, 256·2^zoom; at zoom 16 this is 16,777,216.
	 */
	double w;

	int zoom;
	
	boolean changezoom = false;

	/**
	 * Up to ten distinct fixes as {lat, lng}, oldest first; pintaLinha draws them and odometria
	 * measures the last two.
	 */
	Vector<double[]> previousposition = new Vector<double[]>();
	
	double odom = 0;
	/**
	 * Trail point last added to odom, compared by reference, not by value.
	 */
	double[] ultimoContado;

	public void init()
	{	
		centerLat = 0;
		centerLng = 0;
		// Matches index 11 selected below, whose entry is "16".
		zoom = 16;

		w = Math.pow(2,zoom) * 256;

		Container cont = getContentPane();
        cont.setLayout(layout);
		
		zoombox.setSelectedIndex(11);

		for (int i = 0; i < 3; i++)
		{
			pane[i] = new JPanel();
			cont.add(pane[i]);
			grid[i] = new GridBagLayout();
			pane[i].setLayout(grid[i]);
		}

		for (int i = 0; i < 4; i++)
		{
			info1[i] = new JLabel(sinfo1[0][i]);			
			campos[i] = new JTextField(10);
			// Column (i%2)*2 and row i/2 lay the first four label/field pairs in a 2×2 block: i=0
			// takes columns 0–1 of row 0, and i=3 takes columns 2–3 of row 1.
			addInGrid(pane[0],info1[i],(i%2)*2,i/2);
			addInGrid(pane[0],campos[i],(i%2)*2 + 1,i/2);
		}
		
		JSeparator j = new JSeparator(SwingConstants.HORIZONTAL); 
		j.setPreferredSize(new Dimension(500,1));
		pane[0].add(j,new GridBagConstraints(0,2,4,1,1,1,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		pane[0].add(new JLabel("ZOOM"),new GridBagConstraints(4,1,1,1,1,1,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,20,0,0),0,0));
		pane[0].add(zoombox,new GridBagConstraints(4,3,1,1,1,1,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,20,0,0),0,0));
		
		for (int i = 0; i < 4; i++)
		{
			info1[i+4] = new JLabel(sinfo1[1][i]);
			campos[i+4] = new JTextField(10);
			addInGrid(pane[0],info1[i+4],i,3);
			addInGrid(pane[0],campos[i+4],i,4);
		}	

		// Counts only the three panels, so any extra child the worker finds later is the previous
		// map label.
		int compCount = cont.getComponentCount();
		
		
        	Thread thread = new Thread() {
			public void run(){
				while(true){
					try{
						String dadoGPS;
						
						// espera por uma resposta de posição ('O')
						while(true)
						{
							URL u = new URL("http://gpsd.example:2947/w");
							BufferedReader br = new BufferedReader(new InputStreamReader(u.openStream()));
							br.readLine();
							dadoGPS = br.readLine();
							br.close();
							
							if (dadoGPS.charAt(5) == 'O') break;
						}
					
						System.out.println(dadoGPS);
						// The flag is cleared before the URL takes the zoom, so a zoom chosen after
						// this point sets it again and is fetched on the next pass.
						boolean novoZoom = changezoom;
						changezoom = false;
						String url = makeURL(dadoGPS);      
						// At zoom 16 on the equator, 300 px is about 716 m, and the 640x640 image
						// has a half-width of 320 px; the centre starts at 0,0, so a first fix far
						// from there triggers a fetch.
						if (metersToPixel(distance(currentLat,centerLat,currentLng,centerLng)) > 300 || novoZoom)
						{
							mapa = new ImageIcon(new URL(url));  
							centerLat = currentLat;
							centerLng = currentLng;
						}
						// Drops the previous pass's map label so only one is shown.
						if (cont.getComponentCount() > compCount)
						{
							cont.remove(cont.getComponentCount()-1);
						}
						
						// A fresh buffer per pass keeps the overlays off the cached mapa.
						BufferedImage buff = new BufferedImage(mapa.getIconWidth(), mapa.getIconHeight(), BufferedImage.TYPE_INT_ARGB_PRE);
						g = buff.createGraphics();
						g.drawImage(mapa.getImage(), 0, 0, null);

						int[] xy = Adjust(currentLng,currentLat);

						pintaLinha();
						
						pintaBola(mapa.getIconWidth()/2 + xy[0], mapa.getIconHeight()/2 + xy[1], metersToPixel(eph));
	
						odometria();
	
						cont.add(new JLabel(new ImageIcon(buff))); 
						System.out.println("map loaded");
						
						SwingUtilities.updateComponentTreeUI(cont.getComponent(cont.getComponentCount()-1));
					}
					catch(Exception e){
						e.printStackTrace();
					}

					try{
						sleep(5000);
					}
					catch(Exception e){
	
					}
				}
			}
		};
		thread.start();

		zoombox.addActionListener (new ActionListener () {

			public void actionPerformed(ActionEvent e) {
				zoom = zoombox.getSelectedIndex() + 5;
				w = Math.pow(2,zoom) * 256;
				changezoom = true;
				// Ends the worker's sleep early, or makes its next sleep throw at once; that
				// exception is ignored, so the new zoom is fetched on the following pass.
				thread.interrupt();
				System.out.println("changed zoom");         
			}
		});

	}

	public void start(){
		repaint();
	}

	public void addInGrid(JPanel p,Component c, int x, int y)
	{
		p.add(c,new GridBagConstraints(x,y,1,1,1,1,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
	}

	public String makeURL(String dado)
	{
		
		// Space-separated fields used: 2nd time, 5th/6th lat/lng, 9th eph, 10th heading, 11th
		// speed. Example time "1200000000.5" gives 1200000000, then 1199992801 s.
		StringTokenizer tokens = new StringTokenizer(dado," ");
		tokens.nextToken();
		// segundos: +1 s, deslocamento de -2 h, depois em milissegundos
		long timemili = Long.parseLong(tokens.nextToken().substring(0,10));
		timemili += 1;
		timemili -= 7200;
		timemili *= 1000;
		Date date = new Date(timemili);
               	tokens.nextToken();
       		
		tokens.nextToken();
		String lat = tokens.nextToken();
		String lng = tokens.nextToken();

		currentLat = Double.parseDouble(lat);
		currentLng = Double.parseDouble(lng);

		// The trail grows only when the position changes; past ten points the oldest is dropped.
		if (previousposition.isEmpty())
		{
			previousposition.addElement(new double[] {currentLat, currentLng});
		}
		else if (distance(previousposition.lastElement()[0], currentLat, previousposition.lastElement()[1], currentLng) > 0)
		{
			previousposition.addElement(new double[] {currentLat, currentLng});
			if (previousposition.size() > 10) previousposition.removeElementAt(0);
		}

		tokens.nextToken();
		tokens.nextToken();

		try{
			eph = Double.parseDouble(tokens.nextToken());
		}catch(NumberFormatException erro)
		{
			eph = 40;
		}

		try{
			angulo = Double.parseDouble(tokens.nextToken());
			angulo = Math.toRadians(angulo);
		}catch(NumberFormatException erro)
		{
			angulo = 0;
		}

		campos[4].setText(tokens.nextToken()); //velocidade real
		
		// toGMTString yields "d mon yyyy hh:mm:ss GMT", so the first three tokens make a
		// d-mon-yyyy date, showing the already shifted time.
		tokens = new StringTokenizer(date.toGMTString()," ");
		
		String sdate = tokens.nextToken() + "-" + tokens.nextToken() + "-" + tokens.nextToken();
		String shora = tokens.nextToken();
		
		campos[5].setText(sdate);
		campos[6].setText(shora);

		return "http://maps.google.com/staticmap?center=" + lat + "," + lng + "&zoom="
		+ zoom + "&size=640x640&maptype=hybrid&"
		+ "&key=YOUR_API_KEY";
	}

	public void pintaBola(int x, int y,int raio)
	{
		// theta is 120°: the tip lies 8 px from (x,y) at (x+8·sin a, y−8·cos a), pointing up for
		// a=0, and the rear corners lie 4 px away at ±120°; a black copy offset by 1 px is drawn
		// first as a shadow.
		double theta = PI / 1.5;

		g.setColor(Color.black);
		g.fillPolygon(new int[] {(int) (x-8*Math.sin(angulo * -1))+1,(int) (x-4*Math.sin(angulo * -1 + theta))+1,(int) (x-4*Math.sin(angulo * -1 - theta))+1},new int[] {(int) (y-8*Math.cos(angulo * -1))+1,(int) (y-4*Math.cos(angulo * -1 + theta))+1,(int) (y-4*Math.cos(angulo * -1 - theta))+1},3);
		g.setColor(Color.blue);
		g.fillPolygon(new int[] {(int) (x-8*Math.sin(angulo * -1)),(int) (x-4*Math.sin(angulo * -1 + theta)),(int) (x-4*Math.sin(angulo * -1 - theta))},new int[] {(int) (y-8*Math.cos(angulo * -1)),(int) (y-4*Math.cos(angulo * -1 + theta)),(int) (y-4*Math.cos(angulo * -1 - theta))},3);

		g.setColor(new Color(80,80,255));
		g.drawOval(x-raio,y-raio,raio*2,raio*2);

		// The composite stays at 0.2 on g after this method returns.
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.2f));
		g.fillOval(x-raio,y-raio,raio*2,raio*2);
	}

	public void pintaLinha()
	{
		// Resets to opaque so the trail is not drawn at any earlier alpha.
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
		
		g.setColor(Color.red);

		int tam = previousposition.size();
		int[] x = new int[tam], y = new int[tam];

		for (int i = 0; i < tam; i++)
		{
			int[] xy = Adjust(previousposition.elementAt(i)[1],previousposition.elementAt(i)[0]);
			x[i] = mapa.getIconWidth()/2 + xy[0];
			y[i] = mapa.getIconHeight()/2 + xy[1];
		}

		// Drawn three times, shifted by (0,0), (+1,+1) and (−1,−1), to thicken the line.
		g.drawPolyline(x,y,tam);
		for (int i = 0; i < tam; i++)
		{
			x[i]++;
			y[i]++;
		}
		g.drawPolyline(x,y,tam);
		for (int i = 0; i < tam; i++)
		{
			x[i]-=2;
			y[i]-=2;
		}
		g.drawPolyline(x,y,tam);
	}
	
	public void odometria()
	{
		int tam = previousposition.size();
		
		// At least two points are needed to form a segment.
		if (tam > 1 && previousposition.lastElement() != ultimoContado)
		{
			// Only the newest segment is added, once: a repeated fix adds no point to the trail,
			// so its last point was already counted and nothing is added.
			ultimoContado = previousposition.lastElement();
			double dist = distance(previousposition.elementAt(tam - 1)[0], previousposition.elementAt(tam - 2)[0], previousposition.elementAt(tam - 1)[1], previousposition.elementAt(tam - 2)[1]);
			if (dist > 0)
			{
				odom += dist;
			}
		}
		
		campos[7].setText(Math.round(odom) + " m");
	}
	
	/**
	 * Haversine great-circle distance; note the order (lat1, lat2, lng1, lng2). Example: 0.001° of
	 * latitude is about 111 m.
	 */
	public double distance(double lat1, double lat2, double lng1, double lng2)
	{
		double R = 6371000; // metres
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng1 - lng2);

		double a = Math.sin(dLat/2) * Math.sin(dLat/2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng/2) * Math.sin(dLng/2);

		double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1-a));
		return R * c;
	}
	
	/**
	 * m·w divided by the circumference of the parallel at centerLat. Example at latitude 0, zoom
	 * 16: eph 40 gives 40·16777216/40030174 ≈ 16.8, rounded to 17 px.
	 */
	public int metersToPixel(double m)
	{
		double R = 6371000;	
		double c = 2 * Math.PI * R * Math.cos(Math.toRadians(centerLat));

		return Math.round((float) (m*w/c));
	}

	/**
	 * offset is 2^28 and radius is offset/π, so LToX maps −180..180° to 0..2^29, which is
	 * 256·2^21.
	 */
	double offset = 268435456;
	double radius = offset/PI;

	long LToX(double x)
	{
		return Math.round(offset + radius * x * PI / 180);
	}

	long LToY(double y)
	{
		// Mercator y: the equator maps to offset, and values grow southward.
		return Math.round(offset - radius * Math.log((1 + Math.sin(y*PI/180))/(1 - Math.sin(y*PI/180)))/2);
	}

	double XToL(int x)
	{
		// Inverse of LToX; YToL inverts LToY.
		return (Math.round(x) - offset)/radius * 180 / PI;
	}

	double YToL(int y)
	{
		return (PI/2 - 2 * Math.atan(Math.exp((Math.round(y)-offset)/ radius))) * 180 / PI;
	}

	// deslocamento em pixels, no zoom atual, em relação ao centro do mapa
	public int[] Adjust(double lng, double lat)
	{
		// Shifting right by 21−zoom rescales to the current zoom; at zoom 16 this divides by 32,
		// rounding toward negative infinity.
		return new int[] {(int) (LToX(lng) - LToX(centerLng)) >> (21-zoom), (int) (LToY(lat) - LToY(centerLat)) >> (21-zoom)};
	}
}
