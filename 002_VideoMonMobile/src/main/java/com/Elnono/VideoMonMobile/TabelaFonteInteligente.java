/*
 * Shows vehicles in a read-only Swing table with nine columns: ID, name, ignition, ignition date,
 * on, off and cut times, battery and vehicle policy. The constructor copies each vehicle's getter
 * values into a string grid, loads localized headers and installs a DefaultTableModel. adicionar
 * appends one more row in the same column order. There is no atualiza here, so existing rows keep
 * the values they were built with.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.table.DefaultTableModel;

public class TabelaFonteInteligente extends SelectTable {

    public TabelaFonteInteligente(ArrayList<Veiculo> lista) {

        this.veiculos = lista;
        super.addListener();
        // Rows follow list order, so row i always maps to lista.get(i). An empty list gives a
        // table with headers and no rows.
        String[][] s = new String[lista.size()][9];
        Veiculo v;
        for (int i = 0; i < s.length; i++) {
            v = lista.get(i);
            s[i][0] = v.getID();
            s[i][1] = v.getNome();
            s[i][2] = v.getIgnicao();
            s[i][3] = v.getDataIgnicao();
            s[i][4] = v.getOnTime();
            s[i][5] = v.getOffTime();
            s[i][6] = v.getCutTime();
            s[i][7] = v.getBateria();
            s[i][8] = v.getPoliticaVeicular();

        }

        ResourceBundle messages;
        try {
            messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language", Locale.getDefault());
        } catch (MissingResourceException mre) {
            // Reached only when no bundle resolves for the default locale. If the pt-BR lookup
            // also fails, the exception leaves the constructor.
            Locale l = new Locale("pt", "BR");
            messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language", l);
        }

        DefaultTableModel dtm = new DefaultTableModel(s, new String[]{"ID", messages.getString("veiculo"), messages.getString("ignicao"), messages.getString("dataIgnicao"), messages.getString("onTime"), messages.getString("offTime"), messages.getString("cutTime"), messages.getString("bateria"), messages.getString("politicaVeicular")});

        this.setModel(dtm);



    }

    /**
     * Blocks in-place editing by the user; code can still change cells through the model.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int column) {
        return false;
    }

    /**
     * @brief Adiciona novo Veiculo à Tabela.
     */
    public void adicionar(Veiculo v) {
        // Slot order must match the header array built in the constructor, or values land under
        // the wrong column.
        String[] s = new String[9];


        s[0] = v.getID();
        s[1] = v.getNome();
        s[2] = v.getIgnicao();
        s[3] = v.getDataIgnicao();
        s[4] = v.getOnTime();
        s[5] = v.getOffTime();
        s[6] = v.getCutTime();
        s[7] = v.getBateria();
        s[8] = v.getPoliticaVeicular();

        ((DefaultTableModel) this.getModel()).addRow(s);

    }
}
