/*
 * One thread per vehicle: reads the vehicle's tracker the way briderix.Main does (the gps host and
 * port, the parameters sent as the first line, lines whose sixth character is 'O' or 's' parsed by
 * GPSReader) and shows each good reading: the vehicle's fields, its marker on the map (placed on the
 * first reading, moved on later ones) and the info tables, on the Swing event thread.
 */
package com.Elnono.VideoMonMobile;

import java.awt.geom.Point2D;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

import briderix.GPSReader;

public class ThreadsGps extends Thread {
    Veiculo veiculo;
    ArrayList<Veiculo> veiculos;
    InfoView info;

    public ThreadsGps(Veiculo veiculo, ArrayList<Veiculo> veiculos, InfoView info) {
        super(veiculo.getID());
        this.veiculo = veiculo;
        this.veiculos = veiculos;
        this.info = info;
    }

    public void run() {
        try (Socket u = new Socket(veiculo.gps.host, Integer.parseInt(veiculo.gps.port))) {
            PrintWriter out = new PrintWriter(u.getOutputStream(), true);
            BufferedReader in = new BufferedReader(new InputStreamReader(u.getInputStream()));
            out.println(veiculo.gps.parameters);

            String linha;
            while ((linha = in.readLine()) != null) {
                if (linha.length() > 5 && (linha.charAt(5) == 'O' || linha.charAt(5) == 's')) {
                    int protocolo = linha.charAt(5) == 'O' ? 1 : 2;
                    double[] GPSdata = GPSReader.GPSRead(linha, 6, protocolo);
                    if (GPSdata[0] != -1) // leitura com sucesso
                        SwingUtilities.invokeAndWait(() -> mostra(GPSdata));
                }
            }
        } catch (Exception e) {
            System.out.println(veiculo.getID() + " " + e);
        }
    }

    void mostra(double[] GPSdata) {
        veiculo.latitude = "" + GPSdata[1];
        veiculo.longitude = "" + GPSdata[2];
        veiculo.altitude = "" + GPSdata[3];
        veiculo.direcao = "" + GPSdata[4];
        veiculo.velocidadeGPS = "" + GPSdata[5];

        Device device = new Device();
        device.data = new Date((long) (GPSdata[0] * 1000));
        veiculo.data = device.getData();
        veiculo.hora = device.getHora();

        if (veiculo.marker == null) {
            veiculo.marker = new GPSPoint(GPSdata[1], GPSdata[2], veiculo.getID());
            veiculo.marker.add(MapExplorer.map);
        } else {
            Point2D p = new Point2D.Double(GPSdata[1], GPSdata[2]);
            veiculo.marker.duke.LLs.set(0, p);
            veiculo.marker.duke_blue.LLs.set(0, p);
        }
        info.atualizaTabelas(veiculos);
        MapExplorer.mapRepaint();
    }
}
