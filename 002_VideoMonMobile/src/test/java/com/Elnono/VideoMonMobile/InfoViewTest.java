/*
 * Builds InfoView over two hand-made vehicles and reads its tables back through the Swing
 * components. It checks the seven tab titles and one column header. It also checks that
 * atualizaTabelas copies a vehicle's data and hora into the first four tabs. Finally, adicionar on
 * TabelaVeiculos and on FonteInteligente must each append one row with the vehicle's fields in
 * column order.
 */
package com.Elnono.VideoMonMobile;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

class InfoViewTest {
    /**
     * Vehicles "1" and "2" get nome "Carro 1" and "Carro 2" and placa "ABC0001" and "ABC0002";
     * ArvoreVeiculosTest uses them too.
     */
    static ArrayList<Veiculo> veiculos() {
        ArrayList<Veiculo> lista = new ArrayList<Veiculo>();
        for (String id : new String[]{"1", "2"}) {
            Veiculo v = new Veiculo();
            v.id = id;
            v.nome = "Carro " + id;
            v.placa = "ABC000" + id;
            lista.add(v);
        }
        return lista;
    }

    /**
     * Assumes each tab is a JScrollPane whose viewport holds the JTable as its first child.
     */
    static JTable tabela(InfoView info, int aba) {
        return (JTable) ((JScrollPane) info.getComponentAt(aba)).getViewport().getComponent(0);
    }

    @Test
    void seteAbasComOsTitulosDoBundle() {
        InfoView info = new InfoView(veiculos());
        List<String> titulos = new ArrayList<String>();
        for (int i = 0; i < info.getTabCount(); i++)
            titulos.add(info.getTitleAt(i));
        assertEquals(List.of("Status da Frota", "Informações Online", "Telemetria", "GPS", "Câmeras", "Veículos",
                "Fonte Inteligente"), titulos);
        assertEquals("Velocidade (km/h)", tabela(info, 0).getColumnName(7));
    }

    @Test
    void atualizaTabelasReescreveDataEHora() {
        ArrayList<Veiculo> lista = veiculos();
        InfoView info = new InfoView(lista);
        lista.get(1).data = "18/12/2026";
        lista.get(1).hora = "12:00:03";
        info.atualizaTabelas(lista);
        // Data and hora sit in columns 2 and 3 on tabs 0, 2 and 3, but in columns 1 and 2 on tab
        // 1.
        int[][] colunas = {{2, 3}, {1, 2}, {2, 3}, {2, 3}};
        for (int aba = 0; aba < 4; aba++) {
            assertEquals("18/12/2026", tabela(info, aba).getValueAt(1, colunas[aba][0]));
            assertEquals("12:00:03", tabela(info, aba).getValueAt(1, colunas[aba][1]));
        }
    }

    @Test
    void adicionarAcrescentaUmaLinhaNaOrdemDasColunas() {
        ArrayList<Veiculo> lista = veiculos();
        // Removing the second vehicle first lets adicionar grow a one-row model to two rows.
        Veiculo novo = lista.remove(1);
        novo.bateria = "12.6";
        TabelaVeiculos tabela = new TabelaVeiculos(lista);
        tabela.adicionar(novo);
        assertEquals(2, tabela.getRowCount());
        assertEquals("2", tabela.getValueAt(1, 0));
        assertEquals("ABC0002", tabela.getValueAt(1, 2));

        FonteInteligente antiga = new FonteInteligente(lista);
        antiga.adicionar(novo);
        assertEquals(2, antiga.getRowCount());
        assertEquals("Carro 2", antiga.getValueAt(1, 0));
        assertEquals("12.6", antiga.getValueAt(1, 4));
    }
}
