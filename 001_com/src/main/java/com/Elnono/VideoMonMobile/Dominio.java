/*
 * Root of the tree that ParseXML returns; pais and version come from attributes of the dominio
 * element.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;

/**
 * A Classe que reprenta o um nivel de usuario (Niveis de Permissões no sistema),
 * vulgo: empresas, usuarios , ....
 * 
 */

public class Dominio {

	/**
	 * Tags utilizadas:<br/>
	 * <ul>
	 *     <li>  domminio (pais, version ) também define o id </li>
	 *     <li>  <a href = "../../../../../../../com/Elnono/VideoMonMobile/Empresa.html">Empresas</a></li>
	 * </ul>
	 */
	
	public String id;
	String pais;
	String version;
	/**
	 * empresa elements sit directly under dominio with no wrapping tag; Main walks this list
	 * first.
	 */
	public ArrayList<Empresa> empresas;
	
	
}
