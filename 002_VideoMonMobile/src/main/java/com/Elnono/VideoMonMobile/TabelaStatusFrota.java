/*
 * Presents fleet status as a ten-column read-only table: ID, name, date, time, situation, street,
 * city, speed, direction and odometer. Rows are built from Veiculo getters in list order, and
 * headers come from the language bundle with a pt-BR fallback. adicionar appends a row in the same
 * order. atualiza rewrites only the date, time and direction cells (columns 2, 3 and 8) of
 * existing rows, so situation, address, speed and odometer keep the values set at construction or
 * by adicionar.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.table.DefaultTableModel;

public class TabelaStatusFrota extends SelectTable {

    public TabelaStatusFrota(ArrayList<Veiculo> lista) {

        this.veiculos = lista;
        super.addListener();
        // Row i is built from lista.get(i), which atualiza relies on later when it writes by
        // index.
        String[][] s = new String[lista.size()][10];
        Veiculo v;
        for (int i = 0; i < s.length; i++) {
            v = lista.get(i);
            s[i][0] = v.getID();
            s[i][1] = v.getNome();
            s[i][2] = v.getData();
            s[i][3] = v.getHora();
            s[i][4] = v.getSituacao();
            s[i][5] = v.getLogradouro();
            s[i][6] = v.getCidade();
            s[i][7] = v.getVelocidade();
            s[i][8] = v.getDirecao();
            s[i][9] = v.getOdometria();
        }

        ResourceBundle messages;
        try {
            messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language", Locale.getDefault());
        } catch (MissingResourceException mre) {
            // Tried only when the default-locale lookup finds no bundle; if this one also fails,
            // construction fails.
            Locale l = new Locale("pt", "BR");
            messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language", l);
        }

        DefaultTableModel dtm = new DefaultTableModel(s, new String[]{"ID", messages.getString("veiculo"), messages.getString("data"), messages.getString("hora"), messages.getString("situacao"), messages.getString("logradouro"), messages.getString("cidade"), messages.getString("velocidade"), messages.getString("direcao"), messages.getString("odometria")});

        this.setModel(dtm);

    }

    /**
     * Prevents user edits; atualiza still changes cells through the model.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int column) {

        return false;

    }

    public void adicionar(Veiculo v) {

        // Slot order mirrors the header array, with direction at 8 as atualiza expects.
        String[] s = new String[10];
        s[0] = v.getID();
        s[1] = v.getNome();
        s[2] = v.getData();
        s[3] = v.getHora();
        s[4] = v.getSituacao();
        s[5] = v.getLogradouro();
        s[6] = v.getCidade();
        s[7] = v.getVelocidade();
        s[8] = v.getDirecao();
        s[9] = v.getOdometria();

        ((DefaultTableModel) this.getModel()).addRow(s);

    }

    /**
     * Row index equals list index. For example, with three rows and a four-entry list, i = 3 makes
     * setValueAt throw.
     */
    public void atualiza(ArrayList<Veiculo> veiculos) {

        Veiculo v;
        for (int i = 0; i < veiculos.size(); i++) {
            v = veiculos.get(i);
            this.getModel().setValueAt(v.data, i, 2);
            this.getModel().setValueAt(v.hora, i, 3);
            this.getModel().setValueAt(v.direcao, i, 8);
        }


    }
}
