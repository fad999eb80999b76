/*
 * Read-only fleet status table with one nine-column row per vehicle: name, date, time, status,
 * street, city, speed, heading and odometer. The constructor builds the first rows from the list,
 * and adicionar appends more rows in the same order.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class StatusFrota extends JTable
{
	public StatusFrota(ArrayList<Veiculo> lista)
    {
        // Uma linha por veículo, nove colunas
        String[][] s = new String[lista.size()][9];
        // Five vehicles give a 5 by 9 matrix; an empty list leaves only the headers.
        for (int i = 0; i < s.length; i++)
        {
            Veiculo v = lista.get(i);
            s[i][0] = v.getNome();
            s[i][1] = v.getData();
            s[i][2] = v.getHora();
            s[i][3] = v.getSituacao();
            s[i][4] = v.getLogradouro(); 
            s[i][5] = v.getCidade();
            s[i][6] = v.getVelocidade();
            s[i][7] = v.getDirecao();
            s[i][8] = v.getOdometria();
        }
        DefaultTableModel dtm = new DefaultTableModel(s, new String[]{
                "Veículo", "Data", "Hora", "Situação", "Logradouro", "Cidade", "Velocidade (Km/h)", "Direção", "Odometria (Km)"
            });
        setModel(dtm);
    }

    /**
     * Every cell is reported as non-editable, so the table is for display only.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    }

    public void adicionar(Veiculo v)
    {
        // The index order must stay aligned with the constructor's headers.
        String[] s = new String[9];
        s[0] = v.getNome();
        s[1] = v.getData();
        s[2] = v.getHora(); 
        s[3] = v.getSituacao();
        s[4] = v.getLogradouro(); 
        s[5] = v.getCidade();
        s[6] = v.getVelocidade();
        s[7] = v.getDirecao();
        s[8] = v.getOdometria();

        ((DefaultTableModel) getModel()).addRow(s);
    }
}
