/*
 * Root of the domain model, holding country, version and the list of companies.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;

public class Dominio
{
    public String id;
    String pais;
    String version;

    ArrayList<Empresa> empresas;
}
