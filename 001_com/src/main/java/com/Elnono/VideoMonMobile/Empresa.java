/*
 * One company node between the domain and its departments; ParseXML reads id from the empresa
 * element's attribute and fills the other strings from child elements of the same name.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;

/**
 * A Classe que reprenta o segundo nivel de usuarios (Niveis de Permissões no sistema),
 * vulgo: Empresa.
 */

public class Empresa {
	/**
	 * Tags utilizadas:
	 * <p>
	 * <ul>
	 *     <li>CNPJ </li>
	 *     <li>(empresa ID )</li>
	 *         <li> endereco = endereço da empresa</li>
	 *         <li> telefone = telefone de contato com a empresa</li>
	 *         <li>  departamentos = lista de Departamentos
	 *           (Terceiranização de Classe)(<a href = "../../../../../../../com/Elnono/VideoMonMobile/Departamento.html">Departamentos</a>) </li>
	 * </ul>
	 */
	
	public String id;
	public String CNPJ;
	public String endereco;
	public String telefone;
	public String description;
	/**
	 * Filled from departamento children with no wrapping tag; Main walks it to reach each vehicle.
	 */
	public ArrayList<Departamento> departamentos;
	

}
