/*
 * Lists vehicles in a five-column read-only table ordered ID, date, time, name and messages, so
 * date and time come before the name here. The constructor builds rows from getters and headers
 * from the language bundle, falling back to pt-BR. adicionar appends a row in that order, and
 * atualiza refreshes only the date and time cells.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.table.DefaultTableModel;

public class TabelaInformacoesOnline extends SelectTable {

    public TabelaInformacoesOnline(ArrayList<Veiculo> lista) {

        this.veiculos = lista;
        super.addListener();
        // Row i holds lista.get(i); an empty list gives a header-only table.
        String[][] s = new String[lista.size()][5];
        Veiculo v;
        for (int i = 0; i < s.length; i++) {
            v = lista.get(i);
            s[i][0] = v.getID();
            s[i][1] = v.getData();
            s[i][2] = v.getHora();
            s[i][3] = v.getNome();
            s[i][4] = v.getMensagens();
        }

        ResourceBundle messages;
        try {
            messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language", Locale.getDefault());
        } catch (MissingResourceException mre) {
            Locale l = new Locale("pt", "BR");
            messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language", l);
        }

        DefaultTableModel dtm = new DefaultTableModel(s, new String[]{"ID", messages.getString("data"), messages.getString("hora"), messages.getString("veiculo"), messages.getString("mensagens")});

        this.setModel(dtm);

    }

    /**
     * Cells are read-only to the user; model writes still apply.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int column) {

        return false;

    }

    public void adicionar(Veiculo v) {
        String[] s = new String[5];
        s[0] = v.getID();
        s[1] = v.getData();
        s[2] = v.getHora();
        s[3] = v.getNome();
        s[4] = v.getMensagens();

        ((DefaultTableModel) this.getModel()).addRow(s);

    }

    /**
     * Entry i of the list updates row i, so order and length must match the rows already present.
     * The name and messages columns are left unchanged.
     */
    public void atualiza(ArrayList<Veiculo> veiculos) {

        Veiculo v;
        for (int i = 0; i < veiculos.size(); i++) {
            v = veiculos.get(i);
            this.getModel().setValueAt(v.data, i, 1);
            this.getModel().setValueAt(v.hora, i, 2);
        }


    }
}
