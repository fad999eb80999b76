/*
 * Tabbed panel that shows the same vehicle list in several table views, with tab titles taken from
 * the language resource bundle. Each table is built from the list and wrapped in a scroll pane.
 * atualizaTabelas later reaches back into the first four tabs by position, so the tab order set
 * here is a contract with it.
 */
package com.Elnono.VideoMonMobile;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

public class InfoView extends JTabbedPane
{
	public InfoView(ArrayList<Veiculo> veiculos)
    {
        this.setMinimumSize(new Dimension(300, 200));

        System.err.println("Locale: " + Locale.getDefault().getDisplayCountry());
    	ResourceBundle messages;
		// If no bundle is found for the default locale, the stack trace is printed and loading is
		// retried with pt_BR. A failure there propagates out of the constructor, and getString
		// throws if a key is absent.
		try{
			messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language",
					Locale.getDefault());
		}catch (MissingResourceException mre){
			mre.printStackTrace();
			Locale l = new Locale("pt", "BR");
			messages = ResourceBundle.getBundle("com.Elnono.VideoMonMobile.language",
					l);
		}

        JTable t1 = new TabelaStatusFrota(veiculos);
        JScrollPane j1 = new JScrollPane(t1);
        addTab(messages.getString("statusFrota"), j1);
        JTable t2 = new TabelaInformacoesOnline(veiculos);
        JScrollPane j2 = new JScrollPane(t2);
        addTab(messages.getString("infoOnline"), j2);
        JTable t3 = new TabelaTelemetria(veiculos);
        JScrollPane j3 = new JScrollPane(t3);
        addTab(messages.getString("telemetria"), j3);
        JTable t4 = new TabelaGPS(veiculos);
        JScrollPane j4 = new JScrollPane(t4);
        addTab(messages.getString("gps"), j4); 
        // The cameras tab holds an empty JPanel, not a table, so index 4 must never be cast like
        // the others.
        addTab(messages.getString("cameras"), new JPanel());
        JTable t6 = new TabelaVeiculos(veiculos);
        JScrollPane j6 = new JScrollPane(t6);
        addTab(messages.getString("veiculos"), j6);
        JTable t7 = new TabelaFonteInteligente(veiculos);
        JScrollPane j7 = new JScrollPane(t7);
        addTab(messages.getString("fonteInteligente"), j7);
    }

    /**
     * Each tab is cast to JScrollPane and its viewport's first child is cast to the table class
     * placed at that index. Moving a tab causes a ClassCastException here. Only tabs 0 to 3 are
     * refreshed.
     */
    public void atualizaTabelas(ArrayList<Veiculo> veiculos)
    {
        ((TabelaStatusFrota)((JScrollPane) getComponentAt(0)).getViewport().getComponent(0)).atualiza(veiculos);
        ((TabelaInformacoesOnline)((JScrollPane) getComponentAt(1)).getViewport().getComponent(0)).atualiza(veiculos);
        ((TabelaTelemetria)((JScrollPane) getComponentAt(2)).getViewport().getComponent(0)).atualiza(veiculos);
        ((TabelaGPS)((JScrollPane) getComponentAt(3)).getViewport().getComponent(0)).atualiza(veiculos);
    }
}
