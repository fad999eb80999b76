/*
 * Shows telemetry per vehicle in an eleven-column read-only table: ID, name, date, time, speed,
 * odometer, temperature, panic button, siren, bau and door. The constructor maps each vehicle's
 * getters into a row and loads localized headers, trying pt-BR if the default locale has no
 * bundle. adicionar appends a row in the same order. atualiza refreshes only the date and time
 * cells (columns 2 and 3), so the sensor columns keep the values they were given when the row was
 * created.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.table.DefaultTableModel;

public class TabelaTelemetria extends SelectTable {

    public TabelaTelemetria(ArrayList<Veiculo> lista) {

        this.veiculos = lista;
        super.addListener();
        // One row per vehicle in list order; an empty list gives headers only.
        String[][] s = new String[lista.size()][11];
        Veiculo v;
        for (int i = 0; i < s.length; i++) {
            v = lista.get(i);
            s[i][0] = v.getID();
            s[i][1] = v.getNome();
            s[i][2] = v.getData();
            s[i][3] = v.getHora();
            s[i][4] = v.getVelocidade();
            s[i][5] = v.getOdometria();
            s[i][6] = v.getTemperatura();
            s[i][7] = v.getBotPanico();
            s[i][8] = v.getSirene();
            s[i][9] = v.getBau();
            s[i][10] = v.getPorta();
        }

        ResourceBundle messages;
        try {
            messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language", Locale.getDefault());
        } catch (MissingResourceException mre) {
            // Runs only when no bundle resolves for the default locale; a second failure escapes
            // the constructor.
            Locale l = new Locale("pt", "BR");
            messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language", l);
        }

        // Each header key must be present in the bundle, or getString throws
        // MissingResourceException.
        DefaultTableModel dtm = new DefaultTableModel(s, new String[]{"ID", messages.getString("veiculo"), messages.getString("data"), messages.getString("hora"), messages.getString("velocidade"), messages.getString("odometria"), messages.getString("temperatura"), messages.getString("botaoDePanico"), messages.getString("sirene"), messages.getString("bau"), messages.getString("porta")});

        this.setModel(dtm);

    }

    /**
     * Cells cannot be edited from the table view; model writes still work.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int column) {

        return false;

    }

    public void adicionar(Veiculo v) {

        // Eleven slots in header order; a shifted index would put a value under another column's
        // heading.
        String[] s = new String[11];
        s[0] = v.getID();
        s[1] = v.getNome();
        s[2] = v.getData();
        s[3] = v.getHora();
        s[4] = v.getVelocidade();
        s[5] = v.getOdometria();
        s[6] = v.getTemperatura();
        s[7] = v.getBotPanico();
        s[8] = v.getSirene();
        s[9] = v.getBau();
        s[10] = v.getPorta();

        ((DefaultTableModel) this.getModel()).addRow(s);

    }

    /**
     * Entry i updates row i, so the list must match the table's row order and be no longer than
     * its row count.
     */
    public void atualiza(ArrayList<Veiculo> veiculos) {

        Veiculo v;
        for (int i = 0; i < veiculos.size(); i++) {
            v = veiculos.get(i);
            this.getModel().setValueAt(v.data, i, 2);
            this.getModel().setValueAt(v.hora, i, 3);
        }


    }
}
