/*
 * Checks both ways that ArvoreVeiculos builds a tree. Built from a Dominio, the levels under the
 * root are pais, empresa nome and departamento nome, then one VehicleNode per vehicle. Each
 * VehicleNode's user object is the vehicle's nome, and its v is that very Veiculo. The no-argument
 * constructor builds a sample tree rooted at "Domínio" with twelve leaves; the last is "Carro 12",
 * under "Departamento 4", under "Cidade 2".
 */
package com.Elnono.VideoMonMobile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.Test;

class ArvoreVeiculosTest {
    @Test
    void arvoreDoDominio() {
        Dominio d = new Dominio();
        d.pais = "Brasil";
        Empresa e = new Empresa();
        e.nome = "Empresa";
        Departamento dep = new Departamento();
        dep.nome = "Departamento";
        // Reuses the two vehicles of InfoViewTest.veiculos, so the second node is "Carro 2".
        dep.veiculos = InfoViewTest.veiculos();
        e.departamentos = new ArrayList<Departamento>(java.util.List.of(dep));
        d.empresas = new ArrayList<Empresa>(java.util.List.of(e));

        ArvoreVeiculos arvore = new ArvoreVeiculos(d);
        TreeNode pais = arvore.getChildAt(0), empresa = pais.getChildAt(0), departamento = empresa.getChildAt(0);
        assertEquals("Brasil", ((DefaultMutableTreeNode) pais).getUserObject());
        assertEquals("Empresa", ((DefaultMutableTreeNode) empresa).getUserObject());
        assertEquals("Departamento", ((DefaultMutableTreeNode) departamento).getUserObject());
        assertEquals(2, departamento.getChildCount());
        VehicleNode carro = (VehicleNode) departamento.getChildAt(1);
        assertEquals("Carro 2", carro.getUserObject());
        // assertSame rather than assertEquals: the node must hold the domain's own Veiculo object,
        // not an equal copy.
        assertSame(dep.veiculos.get(1), carro.v);
    }

    @Test
    void arvoreDeExemplo() {
        ArvoreVeiculos arvore = new ArvoreVeiculos();
        assertEquals("Domínio", arvore.getUserObject());
        assertEquals(12, arvore.getLeafCount());
        DefaultMutableTreeNode ultimo = arvore.getLastLeaf();
        assertEquals("Carro 12", ultimo.getUserObject());
        assertEquals("Departamento 4", ((DefaultMutableTreeNode) ultimo.getParent()).getUserObject());
        assertEquals("Cidade 2", ((DefaultMutableTreeNode) ultimo.getParent().getParent()).getUserObject());
    }
}
