/*
 * Company record holding identification, CNPJ, contact fields and its list of departments.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;

public class Empresa
{
    String id;
    String nome;
    String CNPJ;
    String endereco;
    String telefone;
    ArrayList<Departamento> departamentos;
}
