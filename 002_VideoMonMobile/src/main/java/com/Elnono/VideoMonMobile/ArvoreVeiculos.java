/*
 * Builds the root node of a Swing tree of vehicles grouped by organisation. The no-argument
 * constructor builds a fixed sample hierarchy of plain string nodes. The Dominio constructor
 * mirrors a loaded domain model instead, placing one VehicleNode per vehicle under its department
 * and company. The whole tree is built once in the constructor and hung under this node.
 */
package com.Elnono.VideoMonMobile;

import javax.swing.tree.DefaultMutableTreeNode;

public class ArvoreVeiculos extends DefaultMutableTreeNode
{
    /**
     * The sample tree runs Domínio, Empresa, Estado, then Cidade 1 with Departamentos 1 to 3
     * (Carros 1 to 8) and Cidade 2 with Departamento 4 (Carros 9 to 12). The c1, depa1 and cidade1
     * variables are reused, so each node is added to its parent before the variable is reassigned.
     */
    public ArvoreVeiculos()
    {
        super("Domínio");
        DefaultMutableTreeNode c1 = new DefaultMutableTreeNode("Carro 1");
        DefaultMutableTreeNode depa1 = new DefaultMutableTreeNode("Departamento 1");
        depa1.add(c1);
        c1 = new DefaultMutableTreeNode("Carro 2");
        depa1.add(c1);
        c1 = new DefaultMutableTreeNode("Carro 3");
        depa1.add(c1);

        DefaultMutableTreeNode cidade1 = new DefaultMutableTreeNode("Cidade 1");
        cidade1.add(depa1);

        depa1 = new DefaultMutableTreeNode("Departamento 2");
        c1 = new DefaultMutableTreeNode("Carro 4");
        depa1.add(c1);
        c1 = new DefaultMutableTreeNode("Carro 5");
        depa1.add(c1);
        c1 = new DefaultMutableTreeNode("Carro 6");
        depa1.add(c1);

        cidade1.add(depa1);

        depa1 = new DefaultMutableTreeNode("Departamento 3");
        c1 = new DefaultMutableTreeNode("Carro 7");
        depa1.add(c1);
        c1 = new DefaultMutableTreeNode("Carro 8");
        depa1.add(c1);

        cidade1.add(depa1);

        DefaultMutableTreeNode estado1 = new DefaultMutableTreeNode("Estado");
        estado1.add(cidade1);

        cidade1 = new DefaultMutableTreeNode("Cidade 2");
        depa1 = new DefaultMutableTreeNode("Departamento 4");
        c1 = new DefaultMutableTreeNode("Carro 9");
        depa1.add(c1);
        c1 = new DefaultMutableTreeNode("Carro 10");
        depa1.add(c1);
        c1 = new DefaultMutableTreeNode("Carro 11");
        depa1.add(c1);
        c1 = new DefaultMutableTreeNode("Carro 12");
        depa1.add(c1);

        cidade1.add(depa1);

        estado1.add(cidade1);

        DefaultMutableTreeNode empresa1 = new DefaultMutableTreeNode("Empresa");
        empresa1.add(estado1);
        
        add(empresa1);
    }

    /**
     * The implicit super() leaves this root with a null label, and the country node sits under it.
     * The empresas, departamentos and veiculos lists must all be non-null, or the for-each loops
     * throw NullPointerException; an empty list just leaves a node with no children.
     */
    public ArvoreVeiculos(Dominio d)
    {
        DefaultMutableTreeNode d1 = new DefaultMutableTreeNode(d.pais);
        for (Empresa e : d.empresas)
        {
            DefaultMutableTreeNode e1 = new DefaultMutableTreeNode(e.nome);
            for (Departamento dep : e.departamentos)
            {
                DefaultMutableTreeNode dep1 = new DefaultMutableTreeNode(dep.nome);
                for (Veiculo v : dep.veiculos)
                {
                    VehicleNode v1 = new VehicleNode(v);
                    dep1.add(v1);
                }
                e1.add(dep1);
            }
            d1.add(e1);
        }
        add(d1);
    }
}
