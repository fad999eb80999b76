/*
 * Holds one department node of the config.xml tree, whose id ParseXML reads from the departamento
 * element's attribute, and the vehicles under it.
 */
package com.Elnono.VideoMonMobile;

import java.util.ArrayList;

/**
 * A Classe que reprenta o segundo nivel de usuarios, Departamento ou Dominio.
 */
@SuppressWarnings("unused")
public class Departamento {
	/**
	 * Tags utilizadas: <br/>
	 * <p>
	 * <ul>
	 * <li> departamento (id) (a tag do departamento é otimizada, posto que o nome é
	 * especificado no parse)
	 * <ul>
	 * <li> description</li>
	 * <li> Endereço = Endereço do departamento</li>
	 * <li> Telefone = Telefone de contato do departamento</li>
	 * <li> veiculos= Lista de Veiculos (Terceiranização de Classe)
	 *     (<a href = "../../../../../../../com/Elnono/VideoMonMobile/Veiculo.html">Veiculos</a>)
	 * </li>
	 * </ul>
	 * </ul>
	 */
	
	String id;
	String description;
	String endereco;
	String telefone;
	/**
	 * XStream fills this from veiculo elements placed directly inside departamento, with no
	 * wrapping list tag; Main walks it to start one thread per vehicle.
	 */
	public ArrayList<Veiculo> veiculos;
	
	
	
}
