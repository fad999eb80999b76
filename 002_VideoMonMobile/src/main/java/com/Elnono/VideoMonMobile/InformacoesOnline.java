/*
 * Read-only table listing the date, time, name and messages of each vehicle. It is filled once
 * from the list, and adicionar extends it one row at a time.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class InformacoesOnline extends JTable
{
	public InformacoesOnline(ArrayList<Veiculo> lista)
    {
        // Uma linha por veículo, quatro colunas
        String[][] s = new String[lista.size()][4];
        // A list of n vehicles gives an n by 4 matrix, in the same column order as the headers
        // passed to the model.
        for (int i = 0; i < s.length; i++)
        {
            Veiculo v = lista.get(i);
            s[i][0] = v.getData();
            s[i][1] = v.getHora();
            s[i][2] = v.getNome();
            s[i][3] = v.getMensagens();
        }
        DefaultTableModel dtm = new DefaultTableModel(s, new String[]{
                "Data", "Hora", "Veículo", "Mensagens"
            });
        setModel(dtm);
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    }

    public void adicionar(Veiculo v)
    {
        // Uses the same four-column order as the constructor, so appended rows line up with the
        // headers.
        String[] s = new String[4];
        s[0] = v.getData();
        s[1] = v.getHora();
        s[2] = v.getNome();
        s[3] = v.getMensagens();

        ((DefaultTableModel) getModel()).addRow(s);
    }
}
