/*
 * Renders vehicles' GPS readings as a read-only Swing table of twelve columns: ID, name, date,
 * time, direction, GPS speed, altitude, latitude, longitude, EPV, EPH and satellite count. The
 * constructor fills a string grid from Veiculo getters and wraps it in a DefaultTableModel with
 * headers from the language bundle. adicionar appends one row. atualiza rewrites columns 2 to 11
 * of existing rows in place and leaves ID and name as first loaded.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.table.DefaultTableModel;

public class TabelaGPS extends SelectTable {

    public TabelaGPS(ArrayList<Veiculo> lista) {

        this.veiculos = lista;
        super.addListener();
        // One row per vehicle, in list order; an empty list yields headers only.
        String[][] s = new String[lista.size()][12];
        Veiculo v;
        for (int i = 0; i < s.length; i++) {
            v = lista.get(i);
            s[i][0] = v.getID();
            s[i][1] = v.getNome();
            s[i][2] = v.getData();
            s[i][3] = v.getHora();
            s[i][4] = v.getDirecao();
            s[i][5] = v.getVelocidadeGPS();
            s[i][6] = v.getAltitude();
            s[i][7] = v.getLatitude();
            s[i][8] = v.getLongitude();
            s[i][9] = v.getEPV();
            s[i][10] = v.getEPH();
            s[i][11] = v.getNoSatelites();
        }

        ResourceBundle messages;
        try {
            messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language", Locale.getDefault());
        } catch (MissingResourceException mre) {
            // Used only if no bundle resolves for the default locale. A second failure propagates
            // to the caller.
            Locale l = new Locale("pt", "BR");
            messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language", l);
        }

        // Every key must exist in the bundle, otherwise getString throws MissingResourceException
        // and no model is set.
        DefaultTableModel dtm = new DefaultTableModel(s, new String[]{"ID", messages.getString("veiculo"), messages.getString("data"), messages.getString("hora"), messages.getString("direcao"), messages.getString("velocidade"), messages.getString("altitude"), messages.getString("latitude"), messages.getString("longitude"), messages.getString("epv"), messages.getString("eph"), messages.getString("numSatelites")});

        this.setModel(dtm);

    }

    /**
     * Keeps users from editing cells; atualiza still writes through the model.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int column) {

        return false;

    }

    /**
     * @brief Adiciona novo Veiculo à Tabela.
     */
    public void adicionar(Veiculo v) {

        // Same twelve-slot layout as the constructor's rows, so a new row lines up with the
        // headers.
        String[] s = new String[12];
        s[0] = v.getID();
        s[1] = v.getNome();
        s[2] = v.getData();
        s[3] = v.getHora();
        s[4] = v.getDirecao();
        s[5] = v.getVelocidadeGPS();
        s[6] = v.getAltitude();
        s[7] = v.getLatitude();
        s[8] = v.getLongitude();
        s[9] = v.getEPV();
        s[10] = v.getEPH();
        s[11] = v.getNoSatelites();

        ((DefaultTableModel) this.getModel()).addRow(s);

    }

    /**
     * Matches vehicles to rows by position, so entry i overwrites row i. The list must keep the
     * table's row order and have no more entries than rows; otherwise setValueAt throws. It reads
     * Veiculo fields directly rather than through getters.
     */
    public void atualiza(ArrayList<Veiculo> veiculos) {

        Veiculo v;
        for (int i = 0; i < veiculos.size(); i++) {
            v = veiculos.get(i);
            // Each setValueAt fires a cell-updated event, so the view refreshes cell by cell.
            this.getModel().setValueAt(v.data, i, 2);
            this.getModel().setValueAt(v.hora, i, 3);
            this.getModel().setValueAt(v.direcao, i, 4);
            this.getModel().setValueAt(v.velocidadeGPS, i, 5);
            this.getModel().setValueAt(v.altitude, i, 6);
            this.getModel().setValueAt(v.latitude, i, 7);
            this.getModel().setValueAt(v.longitude, i, 8);
            this.getModel().setValueAt(v.epv, i, 9);
            this.getModel().setValueAt(v.eph, i, 10);
            this.getModel().setValueAt(v.nosatelites, i, 11);
        }


    }
}
