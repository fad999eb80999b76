/*
 * Displays vehicle registration data in a seven-column read-only table: ID, renavan, plate, type,
 * make, model and year. The constructor copies getter values row by row and takes headers from the
 * language bundle, retrying with pt-BR if needed. adicionar appends a row. There is no atualiza
 * here, so rows change only by being added.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.table.DefaultTableModel;

public class TabelaVeiculos extends SelectTable {

    public TabelaVeiculos(ArrayList<Veiculo> lista) {

        this.veiculos = lista;
        super.addListener();

        // Row i comes from lista.get(i); an empty list gives only headers.
        String[][] s = new String[lista.size()][7];
        Veiculo v;
        for (int i = 0; i < s.length; i++) {
            v = lista.get(i);
            s[i][0] = v.getID();
            s[i][1] = v.getRenavan();
            s[i][2] = v.getPlaca();
            s[i][3] = v.getTipo();
            s[i][4] = v.getMarca();
            s[i][5] = v.getModelo();
            s[i][6] = v.getAno();
        }

        ResourceBundle messages;
        try {
            messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language", Locale.getDefault());
        } catch (MissingResourceException mre) {
            // Reached only if the default locale has no bundle; if pt-BR is missing too, the
            // exception escapes.
            Locale l = new Locale("pt", "BR");
            messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language", l);
        }

        DefaultTableModel dtm = new DefaultTableModel(s, new String[]{"ID", messages.getString("renavan"), messages.getString("placa"), messages.getString("tipo"), messages.getString("marca"), messages.getString("modelo"), messages.getString("ano")});

        this.setModel(dtm);

    }

    /**
     * Makes every cell read-only to the user.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int column) {
        return false;
    }

    public void adicionar(Veiculo v) {

        // Slots follow the constructor's column order.
        String[] s = new String[7];
        s[0] = v.getID();
        s[1] = v.getRenavan();
        s[2] = v.getPlaca();
        s[3] = v.getTipo();
        s[4] = v.getMarca();
        s[5] = v.getModelo();
        s[6] = v.getAno();

        ((DefaultTableModel) this.getModel()).addRow(s);
    }
}
