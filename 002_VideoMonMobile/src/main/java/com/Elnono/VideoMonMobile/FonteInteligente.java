/*
 * Read-only Swing table of power-related readings, one row per vehicle. The constructor fills an
 * eight-column matrix from each Veiculo's getters and wraps it in a DefaultTableModel. adicionar
 * later appends one more row in the same column order.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class FonteInteligente extends JTable
{
	public FonteInteligente(ArrayList<Veiculo> lista)
    {
        // Uma linha por veículo, oito colunas
        String[][] s = new String[lista.size()][8];
        // For a list of 3 vehicles, s is 3 by 8; an empty list gives a table with headers and no
        // rows.
        for (int i = 0; i < s.length; i++)
        {
            Veiculo v = lista.get(i);
            s[i][0] = v.getNome();
            s[i][1] = v.getOnTime();
            s[i][2] = v.getOffTime();
            s[i][3] = v.getCutTime();
            s[i][4] = v.getBateria();
            s[i][5] = v.getLowBattery();
            s[i][6] = v.getIgnicao();
            s[i][7] = v.getPoliticaVeicular();
        }
        DefaultTableModel dtm = new DefaultTableModel(s, new String[]{
                "Veículo", "On-Time (s)", "Off-Time (s)", "Cut-Time (s)", "Bateria (V)", "Bateria Low", "Ignição", "Política Veícular"
            });
        setModel(dtm);
    }

    /**
     * Returning false for every cell stops users from editing values in place.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    }

    /**
     * Adiciona uma fonteInteligente a Tabela
     */
    public void adicionar(Veiculo v)
    {
        // The index order must match the header order built in the constructor, or values land
        // under the wrong heading.
        String[] s = new String[8];
        s[0] = v.getNome();
        s[1] = v.getOnTime();
        s[2] = v.getOffTime();
        s[3] = v.getCutTime();
        s[4] = v.getBateria();
        s[5] = v.getLowBattery();
        s[6] = v.getIgnicao();
        s[7] = v.getPoliticaVeicular();

        ((DefaultTableModel) getModel()).addRow(s);
    }
}
