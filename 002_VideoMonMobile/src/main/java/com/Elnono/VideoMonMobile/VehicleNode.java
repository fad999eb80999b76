/*
 * Wraps a Veiculo in a Swing tree node, keeping the vehicle alongside its displayed label.
 */
package com.Elnono.VideoMonMobile;

import javax.swing.tree.DefaultMutableTreeNode;

// Tree node holding a vehicle, labelled with the vehicle's name
public class VehicleNode extends DefaultMutableTreeNode {
    Veiculo v;
    public VehicleNode(Veiculo ve) {
        super(ve.nome);
        v = ve;
    }
}
