/*
 * The fleet monitor's start and the one map that every marker lives on. main reads config.xml from
 * the working directory, opens a window with the vehicle tree, the map and the info tabs, and starts
 * one ThreadsGps per vehicle. The statics below are what SelectTable calls on a click; a vehicle
 * with no reading yet has no marker and is passed over.
 */
package com.Elnono.VideoMonMobile;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.jdic.web.BrMap;

public class MapExplorer {
    static BrMap map = new BrMap();

    public static void tableEverythingIsGreen(ArrayList<Veiculo> veiculos) {
        for (Veiculo v : veiculos)
            if (v.marker != null)
                v.marker.changeToGreen(map);
    }

    public static void tableToBlue(ArrayList<Veiculo> veiculos, int i) {
        if (veiculos.get(i).marker != null)
            veiculos.get(i).marker.changeToBlue(map);
    }

    public static void mapRepaint() {
        map.repaint();
    }

    public static void main(String[] args) throws Exception {
        Dominio dominio = ParseXML.parseFromXML(new File("config.xml").toURI().toString());
        ArrayList<Veiculo> veiculos = new ArrayList<Veiculo>();
        for (Empresa empresa : dominio.empresas)
            for (Departamento departamento : empresa.departamentos)
                veiculos.addAll(departamento.veiculos);

        SwingUtilities.invokeAndWait(() -> {
            InfoView info = new InfoView(veiculos);
            JFrame frame = new JFrame("VideoMonMobile");
            frame.add(new JScrollPane(new JTree(new ArvoreVeiculos(dominio))), BorderLayout.WEST);
            frame.add(map, BorderLayout.CENTER);
            frame.add(info, BorderLayout.SOUTH);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setSize(1000, 800);
            frame.setVisible(true);
            for (Veiculo v : veiculos)
                new ThreadsGps(v, veiculos, info).start();
        });
    }
}
