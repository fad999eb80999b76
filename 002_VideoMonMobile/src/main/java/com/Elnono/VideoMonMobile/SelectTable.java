/*
 * Vehicle table whose mouse handling drives map highlighting through MapExplorer. addListener must
 * be called to attach the handlers, and each call adds another listener. veiculos must be set
 * before the first click, because both handlers pass it on.
 */
package com.Elnono.VideoMonMobile;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JTable;

public class SelectTable extends JTable
    {
        ArrayList<Veiculo> veiculos;
        /**
         * Keeps a reference to the table, because inside the anonymous listener this refers to the
         * listener.
         */
        JTable me = this;

        public void addListener()
        {
            addMouseListener(new MouseListener()
            {

                public void mouseClicked(MouseEvent e)
                {
                }

                public void mousePressed(MouseEvent e)
                {
                    // A press first resets every vehicle, and the release then marks each selected
                    // row, so the selection as it stands after the click is what gets highlighted.
                    MapExplorer.tableEverythingIsGreen(veiculos);
                }

                public void mouseReleased(MouseEvent e)
                {
                    // The row index i is passed as a position in veiculos, so the rows must be in
                    // the list's order.
                    for(int i=0;i < me.getRowCount();i++)
                        if(me.isRowSelected(i))
                            MapExplorer.tableToBlue(veiculos,i);
                    MapExplorer.mapRepaint();
                }

                public void mouseEntered(MouseEvent e)
                {
                }

                public void mouseExited(MouseEvent e)
                {
                }
            });
        }
    }
