/*
 * Department record holding identification, contact fields and its list of vehicles.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;

public class Departamento
{
    String id;
    String nome;
    String endereco;
    String telefone;
    ArrayList<Veiculo> veiculos;
}
